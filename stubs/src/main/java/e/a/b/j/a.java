// Stand-in for Kotlin's Reflection factory under its short name.
package e.a.b.j;

public final class a {
    public static Class<?> a(Class<?> owner) {
        return owner;
    }

    public static e.b.f_2 a(e.a.b.h_2 property) {
        return property;
    }
}
