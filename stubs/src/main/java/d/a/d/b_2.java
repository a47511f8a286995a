// Stand-in for RxJava's Consumer under its short name; RxJava itself calls it.
package d.a.d;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
