/*
 * A Kotlin function object of no arguments whose invoke hands back LotteryServer.InstanceHolder's
 * single instance, for use as a lazy initializer.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the singleton for the lazy {@link LotteryServer} instance.
 */
public final class LotteryServerInitializer extends Lambda<LotteryServer> implements Function0<LotteryServer> {

  public static final LotteryServerInitializer INSTANCE = new LotteryServerInitializer();

  public LotteryServer invoke() {
    return LotteryServer.InstanceHolder.getInstance();
  }

  public LotteryServerInitializer() {
    // The 0 passed to Kotlin's Lambda is the function's arity.
    super(0);
  }
}
