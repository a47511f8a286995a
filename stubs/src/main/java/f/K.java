// Stand-in for OkHttp's OkHttpClient under its short name; hands on to OkHttp.
package f;

import okhttp3.OkHttpClient;

public final class K {
    public final OkHttpClient client;

    public K(a_2 builder) {
        client = builder.builder.build();
    }

    public static final class a_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
