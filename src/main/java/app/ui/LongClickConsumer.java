/*
 * Long-click listener that returns true, marking every long click as consumed so the view's
 * default long-press handling does not run.
 */
package app.ui;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    public static final LongClickConsumer INSTANCE = new LongClickConsumer();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
