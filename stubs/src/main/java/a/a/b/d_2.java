// Stand-in for the support library's Lifecycle under its short name.
package a.a.b;

public abstract class d_2 {
    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
