// Stand-in for RxJava's PublishSubject under its short name: emits to the current subscribers.
package d.a.i;

import d.a.b.b_2;

public final class a_2<T> {
    private final io.reactivex.subjects.PublishSubject<T> subject =
            io.reactivex.subjects.PublishSubject.create();

    public void a(T value) {
        subject.onNext(value);
    }

    public b_2 a(d.a.d.b_2<? super T> onNext) {
        return new b_2(subject.subscribe(onNext));
    }
}
