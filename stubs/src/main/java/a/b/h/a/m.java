// Stand-in for the support library's activity base under its short name: a framework Activity
// whose lifecycle a() follows its callbacks.
package a.b.h.a;

import android.app.Activity;
import android.os.Bundle;

import a.a.b.d_2;
import a.a.b.g_2;

public class m extends Activity {
    private final g_2 lifecycle = new g_2();

    public d_2 a() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.b = d_2.b_2.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.b = d_2.b_2.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.b = d_2.b_2.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.b = d_2.b_2.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.b = d_2.b_2.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.b = d_2.b_2.DESTROYED;
        super.onDestroy();
    }
}
