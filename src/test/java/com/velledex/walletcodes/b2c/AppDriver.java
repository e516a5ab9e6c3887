package com.velledex.walletcodes.b2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.velledex.walletcodes.b2c.base.BaseApplication;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Assert;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import resource.Resource;
import standin.server.StandInServer;

/**
 * Runs the app the way Android would under Robolectric: launches the manifest's LAUNCHER activity,
 * idles the main looper while background work finishes, and follows every activity the current
 * one starts, back to the one below when it finishes (with its result when it was started for
 * one). The app's server is the stand-in, started on a free loopback port.
 */
public final class AppDriver {
    public Activity current;
    /** Intents the app hands to other apps (web links, sign-in choosers), newest last. */
    public final List<Intent> outside = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<IntentForResult> starts = new ArrayDeque<>();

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
        screens.clear();
        starts.clear();
        return start(new IntentForResult(intent, -1, null));
    }

    /** A first start as a new user makes it: splash, the intro pages, then the main screen. */
    public Activity launchToMain() throws Exception {
        launch();
        if (!waitFor(() -> current.getClass().getSimpleName().equals("OnBoardingActivity"), 20_000)) {
            throw new AssertionError("no onboarding: " + current);
        }
        find("next_btn").performClick();
        find("get_started_btn").performClick();
        if (!waitFor(() -> current.getClass().getSimpleName().equals("MainActivity"), 20_000)) {
            throw new AssertionError("no main screen: " + current);
        }
        return current;
    }

    /**
     * Opens a link as a tap on it in an e-mail does: the activity whose intent filter takes it. The
     * stand-in's links carry its loopback address; the real server's carry the API host.
     */
    public Activity open(StandInServer server, String link) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace(server.url(), "https://apis.vouchers.example/")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo taker = current.getPackageManager().resolveActivity(intent, 0).activityInfo;
        return start(new IntentForResult(intent.setClassName(taker.packageName, taker.name), -1, null));
    }

    /** An account registered and confirmed earlier, through the app's own AuthRepository2. */
    public static void signUp(StandInServer server, String name, String email, String password) throws Exception {
        success(BaseApplication.getAppContainer().getAppState().register(name, email, password, "captcha"));
        success(BaseApplication.getAppContainer().getAppState().confirmRegister(Uri.parse(server.outbox(email).get(0)).getLastPathSegment()));
    }

    /** Repositories deliver on the main looper, which is the test thread: idle it until the result is in. */
    public static <T> Resource<T> await(Single<Resource<T>> single) throws InterruptedException {
        TestObserver<Resource<T>> observer = single.test();
        for (int i = 0; i < 2000 && !observer.await(10, TimeUnit.MILLISECONDS); i++) shadowOf(Looper.getMainLooper()).idle();
        observer.assertComplete();
        return observer.values().get(0);
    }

    public static <T> T success(Single<Resource<T>> single) throws InterruptedException {
        Resource<T> result = await(single);
        Assert.assertTrue(result instanceof Resource.Error ? ((Resource.Error<?>) result).getMessage() : "", result instanceof Resource.Success);
        return ((Resource.Success<T>) result).getData();
    }

    @SuppressWarnings("unchecked")
    private Activity start(IntentForResult started) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(screen, started.intent).setup());
        starts.push(started);
        current = screens.peek().get();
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
        // The app's clock moves on as the test waits, so its delayed work runs when it is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        current = screens.peek().get(); // a recreated screen is a new instance
        IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() != null
                && next.intent.getComponent().getPackageName().equals(current.getPackageName())) {
            start(next);
        } else if (next != null) {
            outside.add(next.intent);
        } else if (current.isFinishing() && screens.size() > 1) {
            IntentForResult finished = starts.pop();
            int code = shadowOf(current).getResultCode();
            Intent data = shadowOf(current).getResultIntent();
            screens.pop().pause().stop().destroy();
            current = screens.peek().get();
            if (finished.requestCode >= 0) {
                shadowOf(current).receiveResult(finished.intent, code, data);
            }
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

    /** On the landing page: Google's account chooser answers with this account, and the app signs in to main. */
    public void signInWithGoogle(String id, String name, String email) throws Exception {
        GoogleSignIn.setTestAccount(id, name, email);
        find("button_google").performClick();
        if (!waitFor(() -> !outside.isEmpty(), 5_000)) {
            throw new AssertionError("no Google account chooser");
        }
        shadowOf(current).receiveResult(outside.get(outside.size() - 1), Activity.RESULT_OK, new Intent());
        GoogleSignIn.setTestAccount(null, null, null);
        if (!waitFor(() -> current.getClass().getSimpleName().equals("MainActivity"), 20_000)) {
            throw new AssertionError("not signed in to main: " + current);
        }
    }
}
