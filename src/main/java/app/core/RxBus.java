package app.core;

/**
 * A single enum constant gives one bus per process, built once when the enum is first used.
 */
public enum RxBus {
    INSTANCE;

    /**
     * Publishers such as BusPublisher and every SubscribingActivity share this one final subject.
     */
    public final d.a.i.a_2<Object> subject;

    private RxBus() {
        d.a.i.a_2<Object> create = new d.a.i.a_2<>();
        this.subject = create;
    }
}
