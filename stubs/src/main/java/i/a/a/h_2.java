// Stand-in for Retrofit's RxJava 2 call adapter under its short name: a method returning Observable
// gets an observable that runs the call when subscribed.
package i.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.function.BiFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class h_2 implements BiFunction<Type, Callable<?>, Object> {
    private final Scheduler scheduler;

    // The call always runs synchronously on the subscribing thread, so isAsync changes nothing.
    public h_2(Scheduler scheduler, boolean isAsync) {
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Type returnType, Callable<?> call) {
        if (!(returnType instanceof ParameterizedType)
                || ((ParameterizedType) returnType).getRawType() != Observable.class) {
            return null;
        }
        Observable<Object> observable = Observable.fromCallable(call);
        return scheduler != null ? observable.subscribeOn(scheduler) : observable;
    }
}
