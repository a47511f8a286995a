// Stand-in for Retrofit under its short name. Real Retrofit can't read the short-named
// annotations, so this makes the call itself: GET base URL + the @d_2 path with the @p query
// parameters, through OkHttp; the body becomes the declared type argument by the first converter
// that takes it, and the first call adapter that takes the return type wraps the call.
package i;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

import f.K;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class G {
    private final K client;
    private final f.F baseUrl;
    private final List<BiFunction<Type, String, Object>> converters;
    private final List<BiFunction<Type, Callable<?>, Object>> callAdapters;
    private final Map<Method, Function<Object[], Object>> serviceMethods = new ConcurrentHashMap<>();
    public final boolean f;

    public G(K client, f.F baseUrl, List converters, List callAdapters, Executor callbackExecutor,
             boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.callAdapters = callAdapters;
        this.f = validateEagerly;
    }

    public Function<Object[], Object> a(Method method) {
        return serviceMethods.computeIfAbsent(method, m -> {
            i.c.d_2 get = m.getAnnotation(i.c.d_2.class);
            if (get == null) {
                throw new IllegalArgumentException("No GET path on " + m);
            }
            Type returnType = m.getGenericReturnType();
            Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            Annotation[][] parameters = m.getParameterAnnotations();
            return args -> first(callAdapters, returnType, (Callable<?>) () -> {
                HttpUrl.Builder url = baseUrl.url.resolve(get.value()).newBuilder();
                for (int n = 0; n < parameters.length; n++) {
                    url.addQueryParameter(((i.c.p) parameters[n][0]).value(), String.valueOf(args[n]));
                }
                Request request = new Request.Builder().url(url.build()).build();
                try (Response response = client.client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    return first(converters, bodyType, response.body().string());
                }
            });
        });
    }

    // The first of the chain that takes the type gives the value.
    private static <A> Object first(List<BiFunction<Type, A, Object>> chain, Type type, A input) {
        for (BiFunction<Type, A, Object> link : chain) {
            Object value = link.apply(type, input);
            if (value != null) {
                return value;
            }
        }
        throw new IllegalArgumentException("Nothing takes " + type);
    }
}
