package app.update;

public final class VersionInfoMapper<T, R> implements d.a.d.c_2<T, R> {
    @Override
    public Object apply(Object o) {
        ResponseWrapper it = (ResponseWrapper) o;
        if (it == null) {
            e.a.b.f_2.a("it");
            throw null;
        }

        return (VersionBean) LotteryServer.unwrapWith(this.server, it);
    }

    public VersionInfoMapper(LotteryServer server) {
        this.server = server;
    }

    public final LotteryServer server;
}
