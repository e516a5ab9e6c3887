package com.velledex.walletcodes.b2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

/**
 * Runs the app the way Android would under Robolectric: launches the manifest's LAUNCHER activity,
 * idles the main looper while background work finishes, and follows every activity the current
 * one starts. The app's server is the stand-in, started on a free loopback port.
 */
public final class AppDriver {
    public Activity current;

    /** Starts the stand-in server and points the app's REST and Steam URLs at it. */
    public static StandInServer startServer(int port) {
        StandInServer server = StandInServer.start(port);
        System.setProperty("walletcodes.api.url", server.url());
        System.setProperty("walletcodes.steam.url", server.url());
        return server;
    }

    public Activity launch() throws ClassNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric's windows count as hidden, so Lottie would wait forever to play; with the
        // animator scale at 0 an animation jumps to its end and its end callbacks run.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(screen, intent).setup().get();
        return current;
    }

    /** Idles the main looper and follows started activities until the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets the app run for a while with nothing to wait for (the launcher's steps). */
    public void settle(long ms) throws Exception {
        waitFor(() -> false, ms);
    }

    private void step() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            start(next);
        }
    }

    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : current.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }
}
