// Stand-in for RxJava's Function under its short name; RxJava itself calls it.
package d.a.d;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
