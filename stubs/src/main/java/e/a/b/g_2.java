// Stand-in for Kotlin's Lambda base class under its short name.
package e.a.b;

public abstract class g_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public g_2(int arity) {
        super(arity);
    }
}
