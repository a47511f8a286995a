/*
 * Consumer that casts each item to VersionBean and publishes it on the shared RxBus subject, where
 * UpdateObserver receives it.
 */
package app.ui;

import app.core.RxBus;
import app.update.VersionBean;
import io.reactivex.functions.Consumer;

public final class BusPublisher<T> implements Consumer<Object> {
    public static final BusPublisher INSTANCE = new BusPublisher();

    @Override
    public final void accept(Object it) {
        // A non-VersionBean item throws ClassCastException here, before anything is published.
        RxBus.INSTANCE.subject.onNext(
                (VersionBean) it);
    }
}
