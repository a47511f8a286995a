// Stand-in for Kotlin's SynchronizedLazyImpl under its short name; hands on to kotlin.LazyKt.
package e;

public final class d_2<T> implements c_2<T> {
    private final kotlin.Lazy<T> lazy;

    // mask bit 2: the lock takes its default, the lazy value itself.
    public d_2(e.a.a.a_2<T> initializer, Object lock, int mask) {
        lazy = kotlin.LazyKt.lazy(lock, initializer::a);
    }

    public T a() {
        return lazy.getValue();
    }
}
