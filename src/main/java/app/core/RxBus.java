/*
 * A single app-wide PublishSubject that relays any object to its current subscribers.
 */
package app.core;

import io.reactivex.subjects.PublishSubject;

public enum RxBus {
    INSTANCE;

    public final PublishSubject<Object> subject;

    private RxBus() {
        this.subject = PublishSubject.create();
    }
}
