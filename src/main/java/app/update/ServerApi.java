package app.update;

import i.c.p;
import io.reactivex.Observable;

public interface ServerApi {

  @i.c.d_2("V1/GetVersionInfo") Observable<ResponseWrapper<VersionBean>> getVersionInfo(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);

  @i.c.d_2("V1/GetEntryUrl") Observable<ResponseWrapper<EntryBean>> getEntryUrl(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);

  @i.c.d_2("V1/GetUpdateInfo") Observable<ResponseWrapper<UpdateBean>> getUpdateInfo(@p("SerNo") String serNo, @p("Version") int version, @p("Channel") String channel);
}
