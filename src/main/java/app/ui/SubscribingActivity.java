package app.ui;

import android.os.Bundle;

import a.b.h.a.m;
import app.core.RxBus;
import d.a.b.a_2;
import d.a.b.b_2;

public class SubscribingActivity extends m {
    public final a_2 disposables = new a_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity instance subscribes once, in onCreate, with its own UpdateObserver.
        b_2 subscription =
                RxBus.INSTANCE.subject.a(new UpdateObserver(this));
        a_2 disposables = this.disposables;
        // The subscription is kept with this activity so onDestroy can end it.
        disposables.b(subscription);
    }

    @Override
    public void onDestroy() {
        // This runs before super.onDestroy() so no update dialog is built for a destroyed
        // activity.
        this.disposables.b();
        super.onDestroy();
    }
}
