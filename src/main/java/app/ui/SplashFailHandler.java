package app.ui;

import d.a.d.b_2;

import com.dorroro.lott.activity.SplashActivity;

public final class SplashFailHandler<T> implements b_2<Object> {
    public final SplashActivity activity;

    public SplashFailHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        SplashActivity splashActivity = this.activity;
        // Mask 2 leaves the boolean at its default. Unlike SplashErrorHandler, this handler opens
        // no next screen.
        SplashActivity.showError$default(splashActivity, t, false, 2);
    }
}
