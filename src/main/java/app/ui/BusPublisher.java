package app.ui;

import app.core.RxBus;
import app.update.VersionBean;
import d.a.d.b_2;

public final class BusPublisher<T> implements b_2<Object> {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final BusPublisher INSTANCE = new BusPublisher();

    @Override
    public final void accept(Object it) {
        // Any non-VersionBean fails the cast before anything reaches the bus.
        RxBus.INSTANCE.subject.a(
                (VersionBean) it);
    }
}
