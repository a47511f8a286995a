/*
 * Loads one WebView in onCreate, after fitting it with a MainWebViewClient and a long-press
 * consumer: the plug-in URL from the intent when there is one, otherwise the first tab's page,
 * with the TabView filled and wired to an ItemClickHandler that holds the same tab list. The
 * version check runs either way: the request goes out on an io thread, VersionInfoMapper maps the
 * answer, and BusPublisher receives the result on the main thread, while ErrorLogger takes
 * failures. clearHistory is shared with MainWebViewClient through the static accessors, since the
 * client holds the activity and not the field.
 */
package com.dorroro.lott.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import com.dorroro.lott.view.TabView;
import com.jkgkk.guanjunzhuangbei.R;

import java.util.ArrayList;

import app.core.ViewIds;
import app.ui.BusPublisher;
import app.ui.ErrorLogger;
import app.ui.ItemClickHandler;
import app.ui.LongClickConsumer;
import app.ui.MainWebViewClient;
import app.ui.SubscribingActivity;
import app.update.LotteryServer;
import app.update.TabInfo;
import app.update.VersionInfoMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows a plug-in page, or the tabs under the tab bar, in one WebView.
 */
public final class MainActivity extends SubscribingActivity {
    /**
     * Views cached by id and filled on first lookup by findCachedViewById.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set on a tab switch; MainWebViewClient clears the history once the page has finished.
     */
    private boolean clearHistory;

    public static boolean getClearHistory(MainActivity activity) {
        return activity.clearHistory;
    }

    public static void setClearHistory(MainActivity activity, boolean clearHistory) {
        activity.clearHistory = clearHistory;
    }

    /**
     * A lookup that finds nothing stores null, so the next call for that id asks findViewById
     * again rather than keeping the miss.
     */
    public View findCachedViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = (WebView) findCachedViewById(ViewIds.main_wv);
        webView.setWebViewClient(new MainWebViewClient(this));
        webView.setOnLongClickListener(LongClickConsumer.INSTANCE);
        // A plug-in URL takes precedence; the tab extra is read only when this one is absent.
        String pluginUrl = getIntent().getStringExtra("PARAM_KEY_PLUGIN_URL");
        if (pluginUrl != null) {
            webView.loadUrl(pluginUrl);
        } else {
            ArrayList<TabInfo> tabInfo =
                    getIntent().getParcelableArrayListExtra(SplashActivity.PARAM_KEY_TAB_INFO);
            TabView tabView = (TabView) findCachedViewById(ViewIds.main_tab);
            tabView.setTabData(tabInfo);
            tabView.setOnTabItemSelectedListener(new ItemClickHandler(this, tabInfo));
            // The tab list from the splash must be present and hold at least one tab, since its
            // first entry is read here without a check.
            webView.loadUrl(tabInfo.get(0).getTabUrl());
        }
        LotteryServer server = LotteryServer.companion.getInstance();
        // The app id, version 8 and channel VO are the same values SplashActivity sends in its
        // requests.
        server.serverApi.getVersionInfo("com.jkgkk.guanjunzhuangbei", 8, "VO")
                .map(new VersionInfoMapper(server))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(BusPublisher.INSTANCE, ErrorLogger.INSTANCE);
    }
}
