/*
 * Consumer that reads an UpdateBean during the splash and chooses where the app goes next. When
 * switchValue is not 1, it opens the main screen with the tab info of the EntryBean it was built
 * with. When switchValue is 1, addOnType picks the route: 2 throws; 3 fetches an entry URL from
 * the platform and passes the result to PluginRouteHandler; any other value opens MainActivity
 * with the bean's main URL and finishes the splash. Any exception thrown leaves accept to the
 * caller.
 */
package app.ui;

import android.content.Intent;
import android.util.Patterns;

import app.update.EntryBean;
import app.update.EntryUrlMapper;
import app.update.LotteryServer;
import app.update.UpdateBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.dorroro.lott.activity.MainActivity;
import com.dorroro.lott.activity.SplashActivity;

public final class PluginLaunchHandler<T> implements Consumer<Object> {
    public final EntryBean info;
    public final SplashActivity activity;

    public PluginLaunchHandler(SplashActivity activity, EntryBean info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void accept(Object it) throws Exception {
        UpdateBean updateBean = (UpdateBean) it;
        if (updateBean.switchValue == 1) {
            if (updateBean.addOnType != 2) {
                if (updateBean.addOnType != 3) {
                    // Patterns.WEB_URL must match the whole string. An empty or malformed main URL
                    // throws, so MainActivity is never started with it.
                    if (!Patterns.WEB_URL.matcher(updateBean.getMainURL()).matches()) {
                        throw new Exception("MainURL is null");
                    }
                    SplashActivity activity = this.activity;
                    // The URL is passed under the extra key "PARAM_KEY_PLUGIN_URL". The finish
                    // call that follows removes the splash, so back does not return to it.
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class)
                            .putExtra("PARAM_KEY_PLUGIN_URL", updateBean.getMainURL()));
                    this.activity.finish();
                    return;
                }
                // Type 3: the entry url is fetched from the platform first
                if (!Patterns.WEB_URL.matcher(updateBean.platformIP).matches()) {
                    throw new Exception("PlatformIP is null");
                }
                // The request runs on the io scheduler, and its mapped EntryBean is delivered on
                // the main thread, where PluginRouteHandler opens the main screen.
                LotteryServer instance = LotteryServer.companion.getInstance();
                instance.api.getEntryUrl("com.jkgkk.guanjunzhuangbei", 8, "VO")
                        .map(new EntryUrlMapper(instance))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PluginRouteHandler(this));
                // Returning here skips the final openMain, so the splash waits for the
                // asynchronous reply instead of moving on.
                return;
            }
            throw new Exception("AddOnType == 2. Lading apk is not supported for the moment");
        }
        // This line runs whenever switchValue is anything but 1, for example 0.
        SplashActivity.openMain(this.activity, this.info.tabInfo);
    }
}
