/*
 * Version-check payload that Gson fills from JSON: a download URL and an integer version, which
 * equals and hashCode both use.
 */
package app.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VersionBean {

  /**
   * 对应 downloadUrl 字段 {@code DownloadUrl}。
   */
  @SerializedName("DownloadUrl")
  public String downloadUrl;

  /**
   * 对应 version 字段 {@code Version}。
   */
  @SerializedName("Version")
  public int version;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof VersionBean) {
        VersionBean other = (VersionBean) obj;
        // The URL is compared first, null-safe, and then the version number.
        if (Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
          if (this.version == other.version) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String string = downloadUrl;
    int result = (string != null ? string.hashCode() : 0);
    // A null downloadUrl counts as 0, so version 5 with no URL hashes to 0*31+5 = 5.
    result = result * 31 + version;
    return result;
  }

  @Override
  public String toString() {
    return "VersionBean(downloadUrl="
        + downloadUrl + ", version="
        + version + ')';
  }
}
