/*
 * Drives only the splash: each test changes the configuration and platform data with put, starts
 * SplashActivity, lets AppHarness settle every request, and then reads the MainActivity intent
 * that was sent without starting it. tabNames reads the parcelled tab list back out of that
 * intent. Together the cases cover an entry with no platform, the platform's update check with its
 * switch and add-on types, update failures that are shown before main opens, and a failed entry
 * request, which ends the splash.
 */
package app;

import static app.AppHarness.Servers.config;
import static app.AppHarness.Servers.entry;
import static app.AppHarness.Servers.platform;
import static app.AppHarness.Servers.platformUrl;
import static app.AppHarness.Servers.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorroro.lott.activity.MainActivity;
import com.dorroro.lott.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import app.update.TabInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the launcher to the main screen, on each route and failure. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Launches the splash and returns the MainActivity intent it started, with the splash finished. */
    private static Intent launchToMain() throws Exception {
        SplashActivity splash = AppHarness.start(SplashActivity.class, null);
        // The intent is removed from the shadow's queue here, so each launch is read exactly once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If nothing was started, next is null and the test fails here.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    private static List<String> tabNames(Intent main) {
        List<String> names = new ArrayList<>();
        List<TabInfo> tabs = main.getParcelableArrayListExtra(SplashActivity.PARAM_KEY_TAB_INFO);
        for (TabInfo tab : tabs) {
            names.add(tab.tabName);
        }
        return names;
    }

    @Test
    public void entryWithoutPlatformOpensMainWithItsTabs() throws Exception {
        // The reset data names no platform, so the tabs come straight from the entry.
        assertEquals(List.of("Home", "Results"), tabNames(launchToMain()));
    }

    @Test
    public void platformWithSwitchOffOpensMainWithEntryTabs() throws Exception {
        put(config, "GetEntryUrl", entry(platformUrl, "Home", "Results"));
        // With Switch 0 the entry's own tabs are used and no toast is shown.
        put(platform, "GetUpdateInfo", "{\"Switch\":0,\"AddOnType\":0}");
        assertEquals(List.of("Home", "Results"), tabNames(launchToMain()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pluginUrlIsHandedToMain() throws Exception {
        put(config, "GetEntryUrl", entry(platformUrl, "Home"));
        put(platform, "GetUpdateInfo",
                "{\"Switch\":1,\"AddOnType\":1,\"MainURL\":\"http://plugin.example/start\"}");
        assertEquals("http://plugin.example/start",
                launchToMain().getStringExtra("PARAM_KEY_PLUGIN_URL"));
    }

    @Test
    public void addOnType3OpensMainWithThePlatformsTabs() throws Exception {
        put(config, "GetEntryUrl", entry(platformUrl, "Home"));
        put(platform, "GetUpdateInfo",
                "{\"Switch\":1,\"AddOnType\":3,\"PlatFormIP\":\"" + platformUrl + "\"}");
        put(platform, "GetEntryUrl", entry("", "Lotto", "Keno"));
        assertEquals(List.of("Lotto", "Keno"), tabNames(launchToMain()));
    }

    @Test
    public void updateCheckErrorsAreShownThenMainOpensWithEntryTabs() throws Exception {
        put(config, "GetEntryUrl", entry(platformUrl, "Home", "Results"));
        // Each pair holds the platform's GetUpdateInfo result and the toast expected for it. The
        // last result is null, which removes the file, so the server answers Status 0 and its
        // message becomes the toast.
        String[][] cases = {
                {"{\"Switch\":1,\"AddOnType\":2}",
                        "AddOnType == 2. Lading apk is not supported for the moment"},
                {"{\"Switch\":1,\"AddOnType\":0,\"MainURL\":\"not a url\"}", "MainURL is null"},
                {"{\"Switch\":1,\"AddOnType\":3,\"PlatFormIP\":\"\"}", "PlatformIP is null"},
                {null, "No V1/GetUpdateInfo for SerNo com.jkgkk.guanjunzhuangbei"},
        };
        // All cases run in one test: each launch leaves a finishing splash that the rule ends
        // afterwards, and each toast replaces the one before.
        for (String[] c : cases) {
            put(platform, "GetUpdateInfo", c[0]);
            assertEquals(List.of("Home", "Results"), tabNames(launchToMain()));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void launchFailureIsShownAndEndsTheSplash() throws Exception {
        // Without an entry the configuration server answers Status 0, so its message is toasted
        // and the splash finishes without starting anything.
        put(config, "GetEntryUrl", null);
        SplashActivity splash = AppHarness.start(SplashActivity.class, null);
        assertEquals("No V1/GetEntryUrl for SerNo com.jkgkk.guanjunzhuangbei",
                ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
