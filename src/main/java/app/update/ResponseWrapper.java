/*
 * Generic envelope for every ServerApi response: Gson fills a status code, a message and a typed
 * result. LotteryServer.unwrap reads status to choose between returning result and throwing with
 * message.
 */
package app.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseWrapper<T> {

  /**
   * 对应 status 字段 {@code Status}。
   */
  @SerializedName("Status")
  public int status;

  /**
   * 对应 message 字段。
   */
  public String message;

  /**
   * 对应 result 字段 {@code Result}。
   */
  @SerializedName("Result")
  public T result;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ResponseWrapper) {
        ResponseWrapper wrapper = (ResponseWrapper) other;
        if (this.status == wrapper.status) {
          if (Intrinsics.areEqual(this.message, wrapper.message)) {
            if (Intrinsics.areEqual(this.result, wrapper.result)) {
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
    // Status, message and result fold in with multiplier 31, and a null counts as 0; status 1 with
    // null message and null result gives (1*31+0)*31+0 = 961.
    int hash = this.status;
    int partial = hash * 31;
    String message = this.message;
    hash = (partial + (message != null ? message.hashCode() : 0)) * 31;
    final T result = this.result;
    return hash + (result != null ? result.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ResponseWrapper(status=" + this.status + ", message=" + this.message + ", result=" + this.result + ")";
  }
}
