/*
 * RxJava function that turns a ResponseWrapper into its UpdateBean payload through
 * LotteryServer.unwrapWith, so a failed status becomes a stream error.
 */
package app.update;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfoMapper<T, R> implements Function<T, R> {

    @Override
    public Object apply(Object o) {
        ResponseWrapper it = (ResponseWrapper) o;
        Intrinsics.checkNotNullParameter(it, "it");

        // This throws ClassCastException when the payload is not an UpdateBean.
        return (UpdateBean) LotteryServer.unwrapWith(this.server, it);
    }

    public UpdateInfoMapper(LotteryServer server) {
        this.server = server;
    }

    public final LotteryServer server;
}
