/*
 * WebViewClient for the main activity's web view. It decides which navigations stay inside the
 * view, shows the progress bar while a page loads, and hides it when the page finishes or fails.
 * It shares a clear-history flag with ItemClickHandler through MainActivity: the handler sets the
 * flag before loading a tab, and onPageFinished clears the history once and then resets it.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.core.ViewIds;
import kotlin.text.StringsKt;

import com.jkgkk.guanjunzhuangbei.R;
import com.dorroro.lott.activity.MainActivity;

public final class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // String.valueOf turns a null request into the text "null", which fails both http checks
        // and takes the non-web branch.
        String urlString = String.valueOf(request != null ? request.getUrl() : null);
        // Non-web schemes are handed over to the system
        if (!StringsKt.startsWith(urlString, "http://", true)
                && !StringsKt.startsWith(urlString, "https://", true)) {
            // Any failure to start the activity, such as ActivityNotFoundException when no app
            // handles the scheme, is caught, logged and shown as a short toast.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        request != null ? request.getUrl() : null));
            } catch (Exception e) {
                System.err.println(e.getMessage());
                Toast.makeText(activity.getApplicationContext(), R.string.tip_error_url,
                        Toast.LENGTH_SHORT).show();
            }
            // Returning true stops the web view from loading the URL itself, whether or not the
            // intent started.
            return true;
        } else if (StringsKt.regionMatches(urlString, urlString.length() - 6, "_blank", 0, 6,
                true)) {
            // Links ending in "_blank" are swallowed
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public void onPageStarted(WebView view, String s, Bitmap bitmap) {
        super.onPageStarted(view, s, bitmap);
        // The view is looked up on each callback instead of being stored. It is made visible on
        // every page start, including redirects.
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(ViewIds.main_pb);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String s) {
        // After a tab switch, clearing here leaves the newly loaded page as the only history
        // entry, so back cannot return to the previous tab's pages. The flag is reset immediately,
        // so later navigations keep their history.
        if (MainActivity.getClearHistory(activity)) {
            ((WebView) activity.findCachedViewById(ViewIds.main_wv)).clearHistory();
            MainActivity.setClearHistory(activity, false);
        }
        super.onPageFinished(view, s);
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(ViewIds.main_pb);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                WebResourceError webResourceError) {
        // This callback fires for any failed resource load, such as an image or iframe, not just
        // the main page. So a subresource error hides the bar even while the page is still
        // loading.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(ViewIds.main_pb);
        progressBar.setVisibility(View.GONE);
    }
}
