// Stand-in for Retrofit's service proxy handler under its short name.
package i;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class F implements InvocationHandler {
    private final G retrofit;

    public F(G retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return retrofit.a(method).apply(args);
    }
}
