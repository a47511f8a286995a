/*
 * RxJava function that turns a ResponseWrapper into its EntryBean payload through
 * LotteryServer.unwrapWith, so a failed status becomes a stream error.
 */
package app.update;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EntryMapper<T, R> implements Function<T, R> {

    @Override
    public Object apply(Object o) {
        ResponseWrapper it = (ResponseWrapper) o;
        Intrinsics.checkNotNullParameter(it, "it");

        // This throws ClassCastException when the payload is not an EntryBean.
        return (EntryBean) LotteryServer.unwrapWith(this.server, it);
    }

    public EntryMapper(LotteryServer server) {
        this.server = server;
    }

    public final LotteryServer server;
}
