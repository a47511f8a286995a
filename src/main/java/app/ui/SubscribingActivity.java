/*
 * Base activity that subscribes an UpdateObserver to the shared RxBus subject in onCreate and ends
 * that subscription in onDestroy. Every subclass can therefore show update prompts published on
 * the bus while it is alive.
 */
package app.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.core.RxBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubscribingActivity extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Disposable subscription =
                RxBus.INSTANCE.subject.subscribe(new UpdateObserver(this));
        // The subscription is kept in the composite so that onDestroy ends it; otherwise the
        // subject would keep a reference to the destroyed activity.
        this.disposables.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Disposing before super means no bus item reaches the activity during teardown.
        this.disposables.dispose();
        super.onDestroy();
    }
}
