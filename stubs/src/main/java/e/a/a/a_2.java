// Stand-in for Kotlin's Function0 under its short name.
package e.a.a;

public interface a_2<R> {
    R a();
}
