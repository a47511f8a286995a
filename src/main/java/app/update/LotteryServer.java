package app.update;

import com.google.gson.Gson;

import f.F;
import f.K;

import i.B;
import i.G;
import i.I;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LotteryServer {

    public final <T> T unwrap(ResponseWrapper<T> wrapper) {

        try {

            if (wrapper.status == 1) {

                return wrapper.result;

            } else {
                throw new Exception(wrapper.message);
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public static final Object unwrapWith(LotteryServer server, ResponseWrapper wrapper) {
        return server.unwrap(wrapper);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds the Retrofit service for the given base URL.
    public final ServerApi createApi(String baseUrl) {

        B platform = B.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        I.a(baseUrl, "baseUrl == null");
        F httpUrl = F.b(baseUrl);
        I.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.g_3;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        i.b.a.a_2 converterFactory = new i.b.a.a_2(gson);
        I.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        i.a.a.h_2 callAdapterFactory = new i.a.a.h_2(null, false);
        I.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        if (httpUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        K client = new K(new K.a_2());
        Executor executor = platform.a();
        List allCallAdapters = new ArrayList<>(callAdapterFactories);
        allCallAdapters.addAll(platform.a(executor));
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.c() + converterCount;
        List allConverters = new ArrayList<>(capacity);
        allConverters.add(new i.a_2());
        allConverters.addAll(converterFactories);
        allConverters.addAll(platform.b());
        List converters = Collections.unmodifiableList(allConverters);
        List callAdapters = Collections.unmodifiableList(allCallAdapters);
        G retrofit = new G(client, httpUrl, converters, callAdapters, executor, false);
        I.a(ServerApi.class);
        if (retrofit.f) {
            B currentPlatform = B.a;
            for (Method method : ServerApi.class.getDeclaredMethods()) {
                if (!currentPlatform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        Object service = Proxy.newProxyInstance(ServerApi.class.getClassLoader(), new Class[]{ServerApi.class},
                new i.F(retrofit, ServerApi.class));
        return (ServerApi) service;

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
            return LotteryServer.lazyInstance.getValue();
        }

        public Companion() {
        }
    }

    public static final LotteryServer.Companion companion = new Companion(null);
    // Lazily created singleton.
    public static final Lazy<LotteryServer> lazyInstance;

    static {
        lazyInstance = LazyKt.lazy(LotteryServerInitializer.INSTANCE);
    }
}
