package app.ui;

import android.support.v7.app.AlertController;

import a.a.b.d_2;
import a.a.b.g_2;
import a.b.h.a.l.a_2;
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
        // Any other object on the bus is ignored.
        if (it instanceof VersionBean) {
            d_2 lifecycle = this.activity.a();
            // Only prompt while the activity is in the foreground
            if (((g_2) lifecycle).b == d_2.b_2.RESUMED) {
                // Only versions strictly above 8 prompt. 8 is also the version number
                // PluginLaunchHandler sends to getEntryUrl, so change both together.
                if (((VersionBean) it).version > 8) {
                    a_2 builder = new a_2(this.activity);
                    String message = this.activity.getString(R.string.tip_new_version);
                    builder.a_4.h = message;
                    // The listener keeps this observer so it can reach the activity that starts
                    // the download view.
                    UpdateClickListener listener = new UpdateClickListener(this, it);
                    AlertController.a_2 params = builder.a_4;
                    params.i = params.a.getText(android.R.string.ok);
                    AlertController.a_2 negativeParams = builder.a_4;
                    negativeParams.k = listener;
                    negativeParams.l = negativeParams.a.getText(android.R.string.no);
                    builder.a_4.n = null;
                    builder.a().show();
                }
            }
        }
    }
}
