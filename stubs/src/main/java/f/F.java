// Stand-in for OkHttp's HttpUrl under its short name; hands on to OkHttp.
package f;

import java.util.List;

import okhttp3.HttpUrl;

public final class F {
    public final HttpUrl url;
    public final List<String> g_3;

    private F(HttpUrl url) {
        this.url = url;
        this.g_3 = url.pathSegments();
    }

    public static F b(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? new F(parsed) : null;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
