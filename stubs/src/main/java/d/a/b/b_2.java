// Stand-in for one RxJava subscription (a Disposable) under its short name.
package d.a.b;

public final class b_2 {
    final io.reactivex.disposables.Disposable disposable;

    public b_2(io.reactivex.disposables.Disposable disposable) {
        this.disposable = disposable;
    }
}
