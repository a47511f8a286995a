/*
 * Builds the network client and unwraps its replies. Each instance creates a Retrofit ServerApi
 * with Gson and RxJava 2 adapters while it is constructed. One shared instance is made lazily on
 * the first Companion.getInstance call. The mapper classes pass each ResponseWrapper through
 * unwrap, which returns the payload on success and throws otherwise.
 */
package app.update;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LotteryServer {

    public final <T> T unwrap(ResponseWrapper<T> wrapper) {

        try {

            // Only status 1 counts as success, and the payload is returned as it is, even when
            // null.
            if (wrapper.status == 1) {

                return wrapper.result;

            } else {
                // The server's message becomes the exception text.
                throw new Exception(wrapper.message);
            }

        } catch (Throwable thrown) {
            // The catch also receives the exception thrown just above and rethrows it unchecked,
            // so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Static bridge that the mapper classes call with their stored server.
     */
    public static final Object unwrapWith(LotteryServer server, ResponseWrapper wrapper) {
        return server.unwrap(wrapper);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Builds the Retrofit service for the given base URL.
    public final ServerApi createApi(String baseUrl) {
        // Retrofit rejects a base URL that does not end in a slash. The Gson converter parses
        // bodies into ResponseWrapper, and the RxJava 2 adapter lets the methods return
        // Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ServerApi.class);
    }

    public ServerApi api;

    // The system property lottery.server, when set, points the app at another server.
    public final ServerApi serverApi = createApi(System.getProperty("lottery.server",
            Intrinsics.areEqual("release", "VO") ? "http://203.0.113.1:7081/" : "http://203.0.113.2:7081/"));

    public LotteryServer(DefaultConstructorMarker marker) {
    }

    public LotteryServer() {
    }

    static final class InstanceHolder {

        public static final InstanceHolder NONE = null;
        public static final LotteryServer INSTANCE = new LotteryServer((DefaultConstructorMarker) null);

        public static final LotteryServer getInstance() {
            return INSTANCE;
        }
    }

    public static final class Companion {

        public static final KProperty[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance",
                    "getInstance()Lcom/dorroro/lott/net/LotteryServer;");
            Reflection.property1(property);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final LotteryServer getInstance() {
            // LazyKt.lazy with no mode is synchronized, so concurrent first calls share one
            // instance built by LotteryServerInitializer.
            return LotteryServer.lazyInstance.getValue();
        }

        public Companion() {
        }
    }

    public static final LotteryServer.Companion companion = new Companion(null);
    // Lazily created singleton.
    public static final Lazy<LotteryServer> lazyInstance;

    static {
        // Nothing is built when the class loads; the initializer runs on the first getValue call.
        lazyInstance = LazyKt.lazy(LotteryServerInitializer.INSTANCE);
    }
}
