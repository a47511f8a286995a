// Stand-in for Kotlin's property reference under its short name.
package e.a.b;

public final class h_2 implements e.b.f_2 {
    public final Object owner;
    public final String name;
    public final String signature;

    public h_2(Object owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
