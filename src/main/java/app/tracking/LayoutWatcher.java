/*
 * Keeps one watcher per activity in a static map keyed by the activity's hashCode. startTracking
 * creates a watcher and registers it as a global-layout listener on the activity's root view, and
 * stopTracking drops it and unregisters it. On each layout pass, processViews runs on the main
 * thread. It walks the clickable views, skips sensitive ones and those whose text is empty or over
 * 300 characters, and attaches the suggested-event click listener to the rest. Every method except
 * the constructor first checks CrashShieldHandler and routes throwables to it, so once a failure
 * is reported for an object or the class, its methods return early.
 */
package app.tracking;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** Watches an activity's view tree on layout and hands views with short, non-empty text to the tracker. */
final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A weak reference lets a finished activity be collected. get() then returns null, and the
     * root-view lookups and the null check in the scan stop work in that case.
     */
    private WeakReference<Activity> activityRef;
    private final Handler handler;
    /**
     * Holds whether the listener is registered. attachListener and detachListener flip it with
     * getAndSet, so each acts once per change of state.
     */
    private AtomicBoolean attached;

    private LayoutWatcher(Activity activity) {
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
        attached = new AtomicBoolean(false);
    }

    /**
     * Builds the scan as a Runnable and runs it inline when already on the main thread, otherwise
     * posts it through the main-looper handler, since views may be touched only from the UI
     * thread.
     */
    private void processViews() {
        if (CrashShieldHandler.isReported(this)) {
            return;
        }

        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Here "this" is the Runnable, so its crash-shield state is kept apart from
                    // the watcher's own.
                    if (CrashShieldHandler.isReported(this)) {
                        return;
                    }
                    try {
                        final View rootView = AppEventUtility.getRootView(activityRef.get());
                        final Activity activity = activityRef.get();

                        // Either value being null means the activity is gone or has no root view,
                        // and the scan ends with nothing attached.
                        if (rootView == null || activity == null) {
                            return;
                        }

                        final List<View> viewList = SuggestedEventViewHierarchy.getAllClickableViews(rootView);

                        for (final View view : viewList) {
                            if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                continue;
                            }
                            final String text = ViewHierarchy.getTextOfView(view);
                            // A button reading "Pay" (3 characters) passes, while a view with no
                            // text or a 301-character block is skipped.
                            if (text.isEmpty() || text.length() > 300) {
                                continue;
                            }
                            ViewOnClickListener.attachListener(view, rootView, activity.getLocalClassName());
                        }
                    } catch (Exception ignored) {
                        // failures here are silently ignored
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, this);
                    }
                }
            };
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    /**
     * getAndSet(true) returns the old value, so a second call is a no-op. The flag is set before
     * the root-view check, so if the root is null the flag stays true and a later call does not
     * retry until detachListener resets it.
     */
    private void attachListener() {
        if (CrashShieldHandler.isReported(this)) {
            return;
        }

        try {
            if (attached.getAndSet(true)) {
                return;
            }
            View rootView = AppEventUtility.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }
            final ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(this);
                // Runs the scan once right away, so views already laid out are handled without
                // waiting for the next layout pass.
                processViews();
                Activity activity = this.activityRef.get();
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    /**
     * startTracking adds an entry only when none exists for the hash, and stopTracking removes it,
     * so repeated starts for one activity keep a single watcher.
     */
    private static final Map<Integer, LayoutWatcher> instances = new HashMap<>();

    static void startTracking(final Activity activity) {
        if (CrashShieldHandler.isReported(LayoutWatcher.class)) {
            return;
        }

        try {
            final int activityHash = activity.hashCode();
            if (!instances.containsKey(activityHash)) {
                final LayoutWatcher watcher = new LayoutWatcher(activity);
                instances.put(activityHash, watcher);
                watcher.attachListener();
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, LayoutWatcher.class);
        }
    }

    private void detachListener() {
        if (CrashShieldHandler.isReported(this)) {
            return;
        }

        try {
            // The flag is cleared even when the root view or observer is no longer available
            // below.
            if (!attached.getAndSet(false)) {
                return;
            }
            View rootView = AppEventUtility.getRootView(activityRef.get());
            if (rootView == null) {
                return;
            }
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (!observer.isAlive()) {
                return;
            }
            // Before API 16 (JELLY_BEAN) the removal method has the older name
            // removeGlobalOnLayoutListener. From 16 on, removeOnGlobalLayoutListener is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeGlobalOnLayoutListener(this);
            } else {
                observer.removeOnGlobalLayoutListener(this);
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }

    static void stopTracking(Activity activity) {
        if (CrashShieldHandler.isReported(LayoutWatcher.class)) {
            return;
        }

        try {
            int activityHash = activity.hashCode();
            if (instances.containsKey(activityHash)) {
                LayoutWatcher watcher = instances.get(activityHash);
                // The entry leaves the map before detaching, so the map drops the watcher even if
                // detachListener fails.
                instances.remove(activityHash);
                watcher.detachListener();
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, LayoutWatcher.class);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (CrashShieldHandler.isReported(this)) {
            return;
        }

        try {
            processViews();
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }
}
