// Stand-in for the support library's AlertController: only its parameter holder, a_2.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    public static final class a_2 {
        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
