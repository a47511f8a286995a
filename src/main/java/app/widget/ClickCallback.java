/*
 * The one callback through which a tap on a tab reaches its listener.
 */
package app.widget;

import android.view.View;

/**
 * Told by TabView of a tap on one of its tabs; isSelected is the tab's state before the tap.
 */
public interface ClickCallback {
    void onItemSelected(View item, boolean isSelected, int index);
}
