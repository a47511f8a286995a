// Stand-in for RxJava's Schedulers under its short name.
package d.a.h;

public final class b_2 {
    public static io.reactivex.Scheduler a() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
