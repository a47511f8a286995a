/*
 * Positive-button listener for the update dialog. It opens the VersionBean's download URL with an
 * ACTION_VIEW intent from the observer's activity, then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.update.VersionBean;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateObserver observer;
    public final Object info;

    public UpdateClickListener(UpdateObserver observer, Object info) {
        this.observer = observer;
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // info is held as an Object and cast here. It is the item that UpdateObserver checked with
        // instanceof before building this listener.
        observer.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(((VersionBean) info).downloadUrl)));
        dialog.dismiss();
    }
}
