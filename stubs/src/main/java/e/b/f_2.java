// Stand-in for Kotlin's KProperty under its short name.
package e.b;

public interface f_2 {
}
