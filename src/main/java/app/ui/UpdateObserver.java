/*
 * Bus subscriber that turns a published VersionBean into an update prompt. Items of other types
 * are ignored. A VersionBean prompts only when the activity is resumed and its version is above 8;
 * the dialog's OK button then hands the bean to UpdateClickListener.
 */
package app.ui;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.app.AlertDialog;

import app.update.VersionBean;
import io.reactivex.functions.Consumer;

import com.jkgkk.guanjunzhuangbei.R;

public final class UpdateObserver<T> implements Consumer<Object> {
    public final SubscribingActivity activity;

    public UpdateObserver(SubscribingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        if (it instanceof VersionBean) {
            // A bean that arrives while the activity is not resumed is dropped, not queued, and
            // PublishSubject does not replay it later.
            Lifecycle lifecycle = this.activity.getLifecycle();
            // Only prompt while the activity is in the foreground
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                // A strict comparison: version 9 prompts, while 8 or lower shows nothing.
                if (((VersionBean) it).version > 8) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    String message = this.activity.getString(R.string.tip_new_version);
                    builder.setMessage(message);
                    UpdateClickListener listener = new UpdateClickListener(this, it);
                    builder.setPositiveButton(android.R.string.ok, listener);
                    // The negative button has a null listener, so pressing it only closes the
                    // dialog.
                    builder.setNegativeButton(android.R.string.no, null);
                    builder.create().show();
                }
            }
        }
    }
}
