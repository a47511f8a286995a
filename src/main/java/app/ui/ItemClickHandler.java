package app.ui;

import com.dorroro.lott.activity.MainActivity;

import java.util.ArrayList;

import app.shell.core.callback.ClickCallback;

/**
 * Keeps the activity and the given list by reference; nothing is copied.
 */
public final class ItemClickHandler implements ClickCallback {
    public final MainActivity activity;
    public final ArrayList items;

    public ItemClickHandler(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}
