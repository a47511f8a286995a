// Stand-in for Retrofit's built-in converters under their short name: a String body stays as
// it is; any other type is left to the next converter.
package i;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class a_2 implements BiFunction<Type, String, Object> {
    @Override
    public Object apply(Type type, String body) {
        return type == String.class ? body : null;
    }
}
