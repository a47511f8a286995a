/*
 * Holds one entry payload that Gson fills from JSON: a list of tabs, an item count and a platform
 * address string. Its equals and hashCode compare and hash by the content of these fields.
 */
package app.update;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * 这是返回数据的实体类。
 */
public final class EntryBean {

  /**
   * 对应 TabInfo 字段。
   */
  @SerializedName("TabInfo")
  public List<TabInfo> tabInfo;

  /**
   * 对应 itemNumber 字段。
   */
  public int itemNumber;

  /**
   * 对应 PlatFormIP 字段 {@code PlatFormIP}。
   */
  @SerializedName("PlatFormIP")
  public String platformIP;

  public final String getPlatformIP() {
    return platformIP;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof EntryBean) {
        EntryBean other = (EntryBean) obj;
        // areEqual is null-safe, so two beans whose tabInfo is null match; list equality compares
        // the TabInfo elements pairwise, in order.
        if (Intrinsics.areEqual(this.tabInfo, other.tabInfo)) {
          if (this.itemNumber == other.itemNumber) {
            if (Intrinsics.areEqual(this.platformIP, other.platformIP)) {
              return true;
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
    int result = tabInfo != null ? tabInfo.hashCode() : 0;
    // Fields fold left to right with multiplier 31, and a null counts as 0; e.g. null tabInfo,
    // itemNumber 2 and null platformIP give (0*31+2)*31+0 = 62.
    result = (result * 31 + itemNumber) * 31
        + (platformIP != null ? platformIP.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EntryBean(tabInfo=" + tabInfo + ", itemNumber="
        + itemNumber + ", platformIP="
        + platformIP + ')';
  }
}
