package app.update;

import i.c.p;

public interface ServerApi {

  @i.c.d_2("V1/GetVersionInfo") d.a.e_2<ResponseWrapper<VersionBean>> getVersionInfo(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);

  @i.c.d_2("V1/GetEntryUrl") d.a.e_2<ResponseWrapper<EntryBean>> getEntryUrl(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);

  @i.c.d_2("V1/GetUpdateInfo") d.a.e_2<ResponseWrapper<UpdateBean>> getUpdateInfo(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);
}
