/*
 * Walks the app one screen at a time: it starts the splash, prints each screen's class and whether
 * it is finishing, its tabs, the WebView's last URL, any new toast and any dialog that is showing,
 * and then follows to the activity that screen launched. The loop ends on the first screen that
 * launches nothing. The run uses no AppHarness rule, so nothing resets the data first or ends the
 * activities afterwards.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorroro.lott.activity.SplashActivity;
import com.dorroro.lott.view.TabView;

import app.core.ViewIds;
import app.widget.TabItemView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app under Robolectric and prints each screen as a user sees it.
 * Not a test (no Test suffix); run it as README says.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // Counts the toasts already printed; ShadowToast keeps the latest toast across screens, so
        // without this each screen would print it again.
        int toastsSeen = 0;
        Activity screen = AppHarness.start(SplashActivity.class, null);
        while (screen != null) {
            System.out.println("Screen: " + screen.getClass().getSimpleName()
                    + (screen.isFinishing() ? " (finishing)" : ""));
            // findViewById gives null on a screen without a tab bar, such as the splash, and the
            // loop condition guards against that.
            TabView tabs = screen.findViewById(ViewIds.main_tab);
            for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                TabItemView tab = (TabItemView) tabs.getChildAt(i);
                System.out.println("  tab: " + tab.nameView.getText() + (tab.isSelected() ? " (selected)" : ""));
            }
            WebView webView = screen.findViewById(ViewIds.main_wv);
            if (webView != null) {
                System.out.println("  WebView: " + shadowOf(webView).getLastLoadedUrl());
            }
            if (ShadowToast.shownToastCount() > toastsSeen) {
                toastsSeen = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning a dialog after it has been dismissed, so only one
            // that is still showing is printed.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: "
                        + ((TextView) dialog.findViewById(android.R.id.message)).getText() + " ["
                        + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                        + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
            }
            // follow ends a finishing screen and returns null when no activity was started, which
            // stops the walk.
            screen = AppHarness.follow(screen);
        }
    }
}
