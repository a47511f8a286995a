// Stand-in for Kotlin's DefaultConstructorMarker under its short name.
package e.a.b;

public final class d_2 {
}
