/*
 * Consumer for a fetched EntryBean that decides the splash's next step. If the platform IP fully
 * matches Patterns.WEB_URL, it moves on to the update check. Otherwise it opens the main screen
 * straight away with the bean's tab info.
 */
package app.ui;

import android.util.Patterns;

import app.update.EntryBean;
import io.reactivex.functions.Consumer;

import com.dorroro.lott.activity.SplashActivity;

public final class SplashUrlHandler<T> implements Consumer<Object> {
    public final SplashActivity activity;

    public SplashUrlHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        EntryBean entryBean = (EntryBean) obj;
        // An empty or malformed platform IP fails this match and skips the update check.
        if (Patterns.WEB_URL.matcher(entryBean.getPlatformIP()).matches()) {
            SplashActivity.checkUpdate(this.activity, entryBean);
            return;
        }
        SplashActivity.openMain(this.activity, entryBean.tabInfo);
    }
}
