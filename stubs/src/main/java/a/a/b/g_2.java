// Stand-in for the support library's LifecycleRegistry under its short name: b is the state.
package a.a.b;

public final class g_2 extends d_2 {
    public d_2.b_2 b = d_2.b_2.INITIALIZED;
}
