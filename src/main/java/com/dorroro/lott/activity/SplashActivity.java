/*
 * Launch flow: onCreate asks the configuration server for the entry on an io thread, maps the
 * answer with EntryMapper, and passes it to SplashUrlHandler, or a failure to SplashFailHandler,
 * on the main thread. The static helpers take the activity as an argument, so handler objects can
 * drive it. checkUpdate points the shared LotteryServer's api at the entry's platform and runs the
 * update check, whose result goes to PluginLaunchHandler or SplashErrorHandler. openMain passes
 * the tabs on to MainActivity, and showError toasts a failure and may end the splash.
 */
package com.dorroro.lott.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.ui.PluginLaunchHandler;
import app.ui.SplashErrorHandler;
import app.ui.SplashFailHandler;
import app.ui.SplashUrlHandler;
import app.ui.SubscribingActivity;
import app.update.EntryBean;
import app.update.EntryMapper;
import app.update.LotteryServer;
import app.update.TabInfo;
import app.update.UpdateInfoMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: asks the configuration server for the entry, then SplashUrlHandler routes on.
 */
public final class SplashActivity extends SubscribingActivity {
    /**
     * MainActivity receives the tabs under this extra key, as a Parcelable list.
     */
    public static final String PARAM_KEY_TAB_INFO = "PARAM_KEY_TAB_INFO";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LotteryServer server = LotteryServer.companion.getInstance();
        server.serverApi.getEntryUrl("com.jkgkk.guanjunzhuangbei", 8, "VO")
                .map(new EntryMapper(server))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashUrlHandler(this), new SplashFailHandler(this));
    }

    /**
     * The update check on the platform that the entry names; the platform's api is kept for
     * PluginLaunchHandler.
     */
    public static void checkUpdate(SplashActivity activity, EntryBean entryBean) {
        LotteryServer server = LotteryServer.companion.getInstance();
        // Each call replaces the shared api, so whatever reads server.api afterwards talks to the
        // platform of the latest entry.
        server.api = server.createApi(entryBean.getPlatformIP());
        server.api.getUpdateInfo("com.jkgkk.guanjunzhuangbei", 8, "VO")
                .map(new UpdateInfoMapper(server))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PluginLaunchHandler(activity, entryBean),
                        new SplashErrorHandler(activity, entryBean));
    }

    public static void openMain(SplashActivity activity, List<TabInfo> tabInfo) {
        // The list is copied into an ArrayList because the extra accepts only that type, whatever
        // List implementation the caller passed.
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class)
                .putParcelableArrayListExtra(PARAM_KEY_TAB_INFO, new ArrayList<>(tabInfo)));
        // The splash is finished so Back does not return to it.
        activity.finish();
    }

    public static void showError(SplashActivity activity, Throwable t, boolean finish) {
        Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        // With finish false the splash stays open, so the flow can go on to openMain after the
        // error is shown.
        if (finish) {
            activity.finish();
        }
    }
}
