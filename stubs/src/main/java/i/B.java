// Stand-in for Retrofit's Platform under its short name: the plain JVM platform, with no
// callback executor and no default call adapters or converters.
package i;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class B {
    public static final B a = new B();

    public Executor a() {
        return null;
    }

    public List<Object> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Object> b() {
        return Collections.emptyList();
    }

    public int c() {
        return 0;
    }

    public boolean a(Method method) {
        return method.isDefault();
    }
}
