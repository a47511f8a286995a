package app.update;

/**
 * Supplies the singleton for the lazy {@link LotteryServer} instance.
 */
public final class ServerCallAdapterFactory extends e.a.b.g_2<LotteryServer> implements e.a.a.a_2<LotteryServer> {

  public static final ServerCallAdapterFactory INSTANCE = new ServerCallAdapterFactory();

  public LotteryServer a() {
    return LotteryServer.InstanceHolder.getInstance();
  }

  public ServerCallAdapterFactory() {
    super(0);
  }
}
