// Stand-in for the support library's AlertDialog.Builder under its short name: builds a
// framework AlertDialog from the parameters in a_4.
package a.b.h.a.l;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public final class a_2 {
    public final AlertController.a_2 a_4;

    public a_2(Context context) {
        a_4 = new AlertController.a_2(context);
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(a_4.a)
                .setMessage(a_4.h)
                .setPositiveButton(a_4.i, a_4.k)
                .setNegativeButton(a_4.l, a_4.n)
                .create();
    }
}
