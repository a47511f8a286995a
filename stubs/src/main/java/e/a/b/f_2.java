// Stand-in for Kotlin's Intrinsics under its short name; hands on to the Kotlin runtime.
package e.a.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static void a(String name) {
        Intrinsics.checkNotNullParameter(null, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
