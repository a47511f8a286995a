// Stand-in for RxJava's CompositeDisposable under its short name.
package d.a.b;

public final class a_2 {
    private final io.reactivex.disposables.CompositeDisposable disposables =
            new io.reactivex.disposables.CompositeDisposable();

    public void b(b_2 subscription) {
        disposables.add(subscription.disposable);
    }

    public void b() {
        disposables.dispose();
    }
}
