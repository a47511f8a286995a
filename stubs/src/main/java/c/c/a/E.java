// Stand-in for Picasso under its short name: a small image loader on OkHttp and BitmapFactory.
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class E {
    private static final E shared = new E();
    private final OkHttpClient client = new OkHttpClient();

    public static E a() {
        return shared;
    }

    public Request a(String url) {
        return new Request(url);
    }

    public final class Request {
        private final String url;
        private int placeholder;
        private int error;

        Request(String url) {
            this.url = url;
        }

        public Request a(int placeholderId) {
            placeholder = placeholderId;
            return this;
        }

        public Request b(int errorId) {
            error = errorId;
            return this;
        }

        // Shows the placeholder, loads the image off the main thread, then shows it, or the error
        // image when the load fails; the callback, if any, runs after either.
        public void a(ImageView view, Runnable callback) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            Handler main = new Handler(Looper.getMainLooper());
            io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
                Bitmap bitmap = null;
                try (Response response = client.newCall(
                        new okhttp3.Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    }
                } catch (Exception e) {
                    System.err.println(e.getMessage());
                }
                Bitmap loaded = bitmap;
                main.post(() -> {
                    if (loaded != null) {
                        view.setImageBitmap(loaded);
                    } else if (error != 0) {
                        view.setImageResource(error);
                    }
                    if (callback != null) {
                        callback.run();
                    }
                });
            });
        }
    }
}
