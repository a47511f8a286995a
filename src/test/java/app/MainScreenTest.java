/*
 * Each test reaches MainActivity the way a user does, by starting SplashActivity through
 * AppHarness and following the intent it launches; some first change the server data with put. The
 * tests then check the tab bar, the WebView and the client that MainActivity installed. request
 * builds WebResourceRequest objects with a dynamic proxy, so the client's callbacks can be called
 * directly without a page load. The harness rule resets the data before each test and ends the
 * started activities after it.
 */
package app;

import static app.AppHarness.Servers.config;
import static app.AppHarness.Servers.entry;
import static app.AppHarness.Servers.platform;
import static app.AppHarness.Servers.platformUrl;
import static app.AppHarness.Servers.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroro.lott.activity.MainActivity;
import com.dorroro.lott.activity.SplashActivity;
import com.dorroro.lott.view.TabView;
import com.jkgkk.guanjunzhuangbei.R;

import java.lang.reflect.Proxy;

import app.core.RxBus;
import app.core.ViewIds;
import app.ui.LongClickConsumer;
import app.update.VersionBean;
import app.widget.TabItemView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen (tabs, links, progress, long press, new-version prompt), opened through the
 * splash.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * main and webView are set by openMain, which each test must call before it uses them.
     */
    private MainActivity main;
    private WebView webView;

    @Rule
    public final AppHarness harness = new AppHarness();

    private void openMain() throws Exception {
        // The splash starts with a null intent, as a launcher would start it; follow ends the
        // finishing splash and returns the MainActivity built from the intent the splash sent.
        main = (MainActivity) AppHarness.follow(AppHarness.start(SplashActivity.class, null));
        webView = main.findViewById(ViewIds.main_wv);
    }

    private TabItemView tab(int index) {
        // Relies on the TabView's children being TabItemViews in tab order.
        return (TabItemView) ((TabView) main.findViewById(ViewIds.main_tab)).getChildAt(index);
    }

    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : Uri.parse(url));
    }

    @Test
    public void tabBarShowsTheTabsAndTheFirstPage() throws Exception {
        openMain();
        TabView tabView = main.findViewById(ViewIds.main_tab);
        // The reset data gives exactly two tabs, Home and Results.
        assertEquals(2, tabView.getChildCount());
        assertEquals("Home", tab(0).nameView.getText().toString());
        assertEquals("Results", tab(1).nameView.getText().toString());
        assertTrue(tab(0).isSelected());
        assertFalse(tab(1).isSelected());
        // The default image shows while an icon loads and where it can't be loaded.
        assertEquals(R.mipmap.defalut_tab_icon_normal,
                shadowOf(tab(1).iconView.getDrawable()).getCreatedFromResId());
        // Zero width and equal weights give every tab an equal share of the bar.
        for (int i = 0; i < 2; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab(i).getLayoutParams();
            assertEquals(0, params.width);
            assertEquals(1f, params.weight, 0f);
        }
        // The first tab's page is loaded at start; entry() builds it from the lower-cased name
        // "home".
        assertEquals("https://home.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pluginUrlIsShownWithoutTabs() throws Exception {
        // Naming the platform in the entry makes the splash run the update check there, and Switch
        // 1 with AddOnType 1 answers with a plug-in URL.
        put(config, "GetEntryUrl", entry(platformUrl, "Home"));
        put(platform, "GetUpdateInfo",
                "{\"Switch\":1,\"AddOnType\":1,\"MainURL\":\"http://plugin.example/start\"}");
        openMain();
        assertEquals("http://plugin.example/start", shadowOf(webView).getLastLoadedUrl());
        // On the plug-in route the tab bar is never filled.
        assertEquals(0, ((TabView) main.findViewById(ViewIds.main_tab)).getChildCount());
    }

    @Test
    public void switchingTabsLoadsItsPageAndClearsHistoryOnce() throws Exception {
        openMain();
        tab(1).performClick();
        assertEquals("https://results.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(tab(1).isSelected());
        assertFalse(tab(0).isSelected());
        // The flag is set as soon as the tab is switched, and it stays set until the page
        // finishes.
        assertTrue(MainActivity.getClearHistory(main));
        // onPageFinished is called by hand because Robolectric's WebView never loads a page, so
        // the client never hears of one finishing.
        webView.getWebViewClient().onPageFinished(webView, "https://results.example/");
        assertFalse(MainActivity.getClearHistory(main));

        // Tapping the tab that is already selected neither reloads its page nor sets the flag, so
        // the unrelated URL loaded just before stays the last one.
        webView.loadUrl("about:blank");
        tab(1).performClick();
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertTrue(tab(1).isSelected());
        assertFalse(MainActivity.getClearHistory(main));
    }

    @Test
    public void linksLoadInPlaceOrGoToTheSystem() throws Exception {
        openMain();
        WebViewClient client = webView.getWebViewClient();
        // An ordinary https link answers false, so the WebView loads it in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://home.example/a")));
        // A link ending in the #_blank fragment is consumed, and no activity is started for it.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://home.example/#_blank")));
        assertNull(shadowOf(main).getNextStartedActivity());

        // A link with a scheme the WebView doesn't load is handed to the system as an ACTION_VIEW
        // intent carrying that URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:12345")));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("tel:12345", view.getDataString());

        // checkActivities(true) makes startActivity throw when no activity handles the intent, so
        // the weixin link takes the failure path and shows the tip_error_url toast.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, request("weixin://pay")));
        assertEquals(main.getString(R.string.tip_error_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressBarShowsWhileAPageLoads() throws Exception {
        openMain();
        WebViewClient client = webView.getWebViewClient();
        View progress = main.findViewById(ViewIds.main_pb);
        // The bar shows while a page loads and hides when it finishes; an error, here with a null
        // error argument, hides it too.
        client.onPageStarted(webView, "https://home.example/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, "https://home.example/");
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(webView, "https://home.example/", null);
        client.onReceivedError(webView, request("https://home.example/"), null);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void longPressIsConsumed() throws Exception {
        openMain();
        View.OnLongClickListener listener = shadowOf(webView).getOnLongClickListener();
        assertSame(LongClickConsumer.INSTANCE, listener);
        // Answering true consumes the long press, so the WebView does nothing further with it.
        assertTrue(listener.onLongClick(webView));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newerVersionPromptsOnAResumedScreenOnly() throws Exception {
        // Version 9 is above the 8 the app sends, which is what triggers the prompt.
        put(config, "GetVersionInfo", "{\"Version\":9,\"DownloadUrl\":\"https://dl.example/9\"}");
        openMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.tip_new_version),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets work posted by the button click start the download intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example/9", download.getDataString());

        // Clearing the dialogs means the null check below sees only a dialog opened after the
        // pause.
        ShadowDialog.reset();
        // The activity is paused directly through Instrumentation rather than through its
        // controller, so the harness can still end it after the test.
        new Instrumentation().callActivityOnPause(main);
        VersionBean newer = new VersionBean();
        newer.version = 9;
        // The newer version is published straight onto the bus, so nothing depends on the server;
        // a paused screen must not show a prompt.
        RxBus.INSTANCE.subject.onNext(newer);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void currentVersionDoesNotPrompt() throws Exception {
        openMain();
        // The reset data serves version 8, equal to the app's, so no dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
