/*
 * Generic envelope that Gson fills from a JSON response, binding the status_code, message, error,
 * code and data keys to private fields through SerializedName. Of these, only message and
 * statusCode have setters, and setMessage rejects null. equals, hashCode and toString cover all
 * five fields, so two envelopes are equal only when every field matches.
 */
package network.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandardResponse<T extends Object> {

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    new Companion(null);
  }

  @SerializedName("status_code")
  private int statusCode;

  @SerializedName("message")
  private String message;

  @SerializedName("error")
  private boolean error;

  @SerializedName("code")
  private int code;

  /**
   * Typed by T, so Gson needs the full generic type to build the payload; the field keeps its
   * default null when the key is absent.
   */
  @SerializedName("data")
  private T data;

  public final int getCode() {
    return code;
  }

  public final T getData() {
    return data;
  }

  public final String getMessage() {
    return message;
  }

  public final int getStatusCode() {
    return statusCode;
  }

  public final void setMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "<set-?>");
    this.message = message;
  }

  public final void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StandardResponse)) return false;
    StandardResponse other = (StandardResponse) o;
    if (statusCode != other.statusCode) return false;
    if (!Intrinsics.areEqual(message, other.message)) return false;
    if (error != other.error) return false;
    if (code != other.code) return false;
    if (!Intrinsics.areEqual(data, other.data)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order with multiplier 31, counting nulls as 0 and error as 1 or
    // 0. For example, statusCode 200, null message, false error, code 0 and null data give 200 *
    // 31^4 = 184,704,200.
    int result = statusCode;
    result = result * 31 + (message == null ? 0 : message.hashCode());
    result = result * 31 + (error ? 1 : 0);
    result = result * 31 + code;
    result = result * 31 + (data == null ? 0 : data.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "StandardResponse(statusCode=" + statusCode + ", message=" + message + ", error=" + error + ", code=" + code + ", data=" + data + ")";
  }
}
