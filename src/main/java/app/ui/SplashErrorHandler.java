/*
 * Error consumer for the splash flow. It reports the throwable through SplashActivity.showError
 * with false, then still opens the main screen with the tab info of the EntryBean it was built
 * with. A failure therefore falls back to that stored entry.
 */
package app.ui;

import app.update.EntryBean;
import io.reactivex.functions.Consumer;

import com.dorroro.lott.activity.SplashActivity;

public final class SplashErrorHandler<T> implements Consumer<Object> {
    public final EntryBean info;
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity, EntryBean entryBean) {
        this.activity = activity;
        this.info = entryBean;
    }

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        SplashActivity.showError(this.activity, t, false);
        SplashActivity.openMain(this.activity, this.info.tabInfo);
    }
}
