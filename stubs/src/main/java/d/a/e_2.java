// Stand-in for RxJava's Observable under its short name; hands each call on to RxJava.
package d.a;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class e_2<T> {
    private final Observable<T> observable;

    public e_2(Observable<T> observable) {
        this.observable = observable;
    }

    public <R> e_2<R> a(d.a.d.c_2<? super T, ? extends R> mapper) {
        return new e_2<>(observable.map(mapper));
    }

    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(observable.subscribeOn(scheduler));
    }

    public e_2<T> a(Scheduler scheduler) {
        return new e_2<>(observable.observeOn(scheduler));
    }

    public d.a.b.b_2 a(d.a.d.b_2<? super T> onNext) {
        return new d.a.b.b_2(observable.subscribe(onNext));
    }

    // As in RxJava, an exception thrown by onNext reaches onError.
    public d.a.b.b_2 a(d.a.d.b_2<? super T> onNext, d.a.d.b_2<? super Throwable> onError) {
        return new d.a.b.b_2(observable.subscribe(onNext, onError));
    }
}
