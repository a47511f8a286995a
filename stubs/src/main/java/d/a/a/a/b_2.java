// Stand-in for RxAndroid's AndroidSchedulers under its short name: runs work on the main Looper.
package d.a.a.a;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static io.reactivex.Scheduler a() {
        Handler main = new Handler(Looper.getMainLooper());
        return io.reactivex.schedulers.Schedulers.from(main::post);
    }
}
