/*
 * Singleton that sends fixed-token events to the Adjust SDK. Each public method passes one
 * hard-coded token to trackEvent, which wraps it in a new AdjustEvent. INSTANCE is created in the
 * static initializer, and the private constructor prevents other instances.
 */
package app.helpers;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public final class AdjustEventTracker {
  public static final AdjustEventTracker INSTANCE;

  static {
    AdjustEventTracker instance = new AdjustEventTracker();
    INSTANCE = instance;
  }

  private AdjustEventTracker() {
  }

  private final void trackEvent(final String eventToken) {
    Adjust.trackEvent(new AdjustEvent(eventToken));
  }

  public final void trackEventOne() {
    this.trackEvent("pwy6ts");
  }

  public final void trackEventTwo() {
    this.trackEvent("swx1rv");
  }

  public final void trackEventThree() {
    this.trackEvent("bflad3");
  }

  public final void trackEventFour() {
    this.trackEvent("xub33i");
  }

  public final void trackEventFive() {
    this.trackEvent("i7o5p1");
  }
}
