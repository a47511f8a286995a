package app.ui;

import io.reactivex.functions.Consumer;

import com.dorroro.lott.activity.SplashActivity;

public final class SplashFailHandler<T> implements Consumer<Object> {
    public final SplashActivity activity;

    public SplashFailHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        // The splash finishes. Unlike SplashErrorHandler, this handler opens no next screen.
        SplashActivity.showError(this.activity, t, true);
    }
}
