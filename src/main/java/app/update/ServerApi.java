/*
 * Retrofit declaration of three GET endpoints that all send SerNo, Version and Channel as query
 * parameters and emit the server's envelope as an RxJava Observable; LotteryServer builds the
 * implementation.
 */
package app.update;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServerApi {

  /**
   * The paths have no leading slash, so Retrofit resolves them under the base URL's own path.
   */
  @GET("V1/GetVersionInfo") Observable<ResponseWrapper<VersionBean>> getVersionInfo(@Query("SerNo") String serNo, @Query("Version") int version, @Query("Channel") String channel);

  @GET("V1/GetEntryUrl") Observable<ResponseWrapper<EntryBean>> getEntryUrl(@Query("SerNo") String serNo, @Query("Version") int version, @Query("Channel") String channel);

  @GET("V1/GetUpdateInfo") Observable<ResponseWrapper<UpdateBean>> getUpdateInfo(@Query("SerNo") String serNo, @Query("Version") int version, @Query("Channel") String channel);
}
