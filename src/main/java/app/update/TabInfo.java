/*
 * Describes one tab (icon, confirm icon, name and URL) as an immutable value that Gson fills from
 * JSON and that Android can pass between components as a Parcelable. writeToParcel and
 * TabInfoCreator must handle the fields in the same order, and equals, hashCode and toString all
 * cover the four fields.
 */
package app.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TabInfo implements Parcelable {

  public final String getTabUrl() {
    return this.tabUrl;
  }

  @SerializedName("TabIcon")
  public final String tabIcon;

  /**
   * tabIconConfirm is the only value allowed to be null here; a null for any of the other three
   * throws.
   */
  public TabInfo(String tabIcon, String tabIconConfirm, String tabName, String tabUrl) {
    Intrinsics.checkNotNullParameter(tabIcon, "tabIcon");
    Intrinsics.checkNotNullParameter(tabName, "tabName");
    Intrinsics.checkNotNullParameter(tabUrl, "tabUrl");
    this.tabIcon = tabIcon;
    this.tabIconConfirm = tabIconConfirm;
    this.tabName = tabName;
    this.tabUrl = tabUrl;
  }

  @SerializedName("TabIconConfirm")
  public final String tabIconConfirm;

  @SerializedName("TabName")
  public final String tabName;
  @SerializedName("TabUrl")
  public final String tabUrl;

  /**
   * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
   */
  public static final Creator  CREATOR = new TabInfoCreator();

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Write order is tabIcon, tabIconConfirm, tabName, tabUrl. createFromParcel reads the fields
    // back in exactly this order, so reordering either side swaps fields.
    parcel.writeString(tabIcon);
    parcel.writeString(tabIconConfirm);
    parcel.writeString(tabName);
    parcel.writeString(tabUrl);
  }

  public static final class TabInfoCreator implements Creator {
    @Override
    public final TabInfo createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Java evaluates the arguments left to right, which matches the write order; a null read for
      // tabIcon, tabName or tabUrl makes the constructor throw.
      return new TabInfo(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new TabInfo[size];
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TabInfo) {
        TabInfo that = (TabInfo) other;
        if (Intrinsics.areEqual(this.tabIcon, that.tabIcon)) {
          if (Intrinsics.areEqual(this.tabIconConfirm, that.tabIconConfirm)) {
            if (Intrinsics.areEqual(this.tabName, that.tabName)) {
              if (Intrinsics.areEqual(this.tabUrl, that.tabUrl)) {
                return true;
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
    String value = this.tabIcon;
    // Uses the same 31-based fold as the other beans, over tabIcon, tabIconConfirm, tabName and
    // tabUrl in that order, with a null counting as 0.
    int result = ((value != null ? value.hashCode() : 0) * 31 + (this.tabIconConfirm != null ? this.tabIconConfirm.hashCode() : 0)) * 31;
    value = this.tabName;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.tabUrl;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TabInfo(tabIcon=" + this.tabIcon + ", tabIconConfirm=" + this.tabIconConfirm + ", tabName=" + this.tabName + ", tabUrl=" + this.tabUrl + ")";
  }
}
