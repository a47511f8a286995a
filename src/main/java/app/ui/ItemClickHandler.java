/*
 * Callback that runs when a different item is tapped: it loads that item's TabInfo URL into the
 * main web view and marks the activity to clear its history.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import com.dorroro.lott.activity.MainActivity;

import java.util.ArrayList;

import app.core.ViewIds;
import app.update.TabInfo;
import app.widget.ClickCallback;

public final class ItemClickHandler implements ClickCallback {
    public final MainActivity activity;
    /**
     * Read by the callback's index. Every element used must be a TabInfo, and an index past the
     * end throws.
     */
    public final ArrayList items;

    public ItemClickHandler(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemSelected(View item, boolean isSelected, int index) {
        // A tap on the tab already selected changes nothing.
        if (!isSelected) {
            // This is set before loadUrl so that MainWebViewClient.onPageFinished wipes the back
            // history once the new tab's page has loaded.
            MainActivity.setClearHistory(activity, true);
            ((WebView) activity.findCachedViewById(ViewIds.main_wv))
                    .loadUrl(((TabInfo) items.get(index)).getTabUrl());
        }
    }
}
