// Stand-in for Kotlin's Lazy under its short name.
package e;

public interface c_2<T> {
    T a();
}
