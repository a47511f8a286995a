/*
 * Update-check payload that Gson fills from JSON: integer flags and numbers such as allowUpdate,
 * apkVersion, switch and uploadToast, plus the APK and main URLs, a platform address and a plugin
 * activity name. Its equals, hashCode and toString cover all nine fields, so a new field must be
 * added to all three.
 */
package app.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBean {

  /**
   * 对应 addOnType 字段 {@code AddOnType}。
   */
  @SerializedName("AddOnType")
  public int addOnType;

  /**
   * 对应 allowUpdate 字段 {@code AllowUpdate}。
   */
  @SerializedName("AllowUpdate")
  public int allowUpdate;

  /**
   * 对应 apkUrl 字段 {@code ApkUrl}。
   */
  @SerializedName("ApkUrl")
  public String apkUrl;

  /**
   * 对应 apkVersion 字段 {@code ApkVersion}。
   */
  @SerializedName("ApkVersion")
  public int apkVersion;

  /**
   * 对应 mainURL 字段 {@code MainURL}。
   */
  @SerializedName("MainURL")
  public String mainURL;

  /**
   * Returns MainURL as parsed, which is null when the JSON lacks it.
   */
  public final String getMainURL() {
    return mainURL;
  }

  /**
   * 对应 platformIP 字段 {@code PlatFormIP}。
   */
  @SerializedName("PlatFormIP")
  public String platformIP;

  /**
   * 对应 pluginLaunchActivity 字段 {@code PluginLaunchActivity}。
   */
  @SerializedName("PluginLaunchActivity")
  public String pluginLaunchActivity;

  /**
   * 对应 switch 字段 {@code Switch}。
   */
  @SerializedName("Switch")
  public int switchValue;

  /**
   * 对应 uploadToast 字段 {@code UploadToast}。
   */
  @SerializedName("UploadToast")
  public int uploadToast;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof UpdateBean) {
        UpdateBean other = (UpdateBean) obj;
        // Fields are compared in declaration order, stopping at the first mismatch; strings use
        // null-safe areEqual and ints use ==.
        if (this.addOnType == other.addOnType) {
          if (this.allowUpdate == other.allowUpdate) {
            if (Intrinsics.areEqual(this.apkUrl, other.apkUrl)) {
              if (this.apkVersion == other.apkVersion) {
                if (Intrinsics.areEqual(this.mainURL, other.mainURL)) {
                  if (Intrinsics.areEqual(this.platformIP, other.platformIP)) {
                    if (Intrinsics.areEqual(this.pluginLaunchActivity, other.pluginLaunchActivity)) {
                      if (this.switchValue == other.switchValue) {
                        if (this.uploadToast == other.uploadToast) {
                          return true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*31 + value, with ints taken directly and strings by hashCode,
    // or 0 when null; overflow wraps. E.g. with only switchValue 2 and uploadToast 3 nonzero and
    // all strings null, every earlier step stays 0, then (0*31+2)*31+3 = 65.
    int result = addOnType;
    int partial = result * 31 + allowUpdate;
    result = partial * 31 + (apkUrl != null ? apkUrl.hashCode() : 0);
    partial = result * 31 + apkVersion;
    result = partial * 31 + (mainURL != null ? mainURL.hashCode() : 0);
    result = result * 31 + (platformIP != null ? platformIP.hashCode() : 0);
    result = result * 31 + (pluginLaunchActivity != null ? pluginLaunchActivity.hashCode() : 0);
    return (result * 31 + switchValue) * 31 + uploadToast;
  }

  @Override
  public String toString() {
    // switchValue is printed under the label switch, matching its JSON key.
    return "UpdateBean(addOnType="
        + addOnType + ", allowUpdate="
        + allowUpdate + ", apkUrl="
        + apkUrl + ", apkVersion="
        + apkVersion + ", mainURL="
        + mainURL + ", platformIP="
        + platformIP + ", pluginLaunchActivity="
        + pluginLaunchActivity + ", switch="
        + switchValue + ", uploadToast="
        + uploadToast + ')';
  }
}
