// Stand-in for Retrofit's Gson converter under its short name: JSON body to the declared type.
package i.b.a;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class a_2 implements BiFunction<Type, String, Object> {
    private final com.google.gson.Gson gson;

    public a_2(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, String body) {
        return gson.fromJson(body, type);
    }
}
