/*
 * Runs the app's real start under Robolectric from a plain main method and drives it by a step
 * list read from system properties. main hands the class to JUnitCore so the Robolectric runner
 * builds the Android environment. launch then starts a server, launches the app through AppDriver
 * and takes a first screenshot. It then plays each step and settles after it, so app.current is
 * the screen the step led to. shot and dump both read app.current's decor view, so they show
 * whichever activity is in front at that moment.
 */
package com.velledex.walletcodes.b2c;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * Starts the app on Robolectric outside a test run: the stand-in server on a free loopback port,
 * then the manifest's LAUNCHER activity; then runs the steps of -Dlaunch.steps, following every
 * screen the app opens, writes PNG screenshots and prints the screen.
 *   ./build.sh -q test-compile exec:exec@launch "-Dlaunch.steps=shot:splash;dump"
 * Steps: type:ID=TEXT  click:ID  back  shot:NAME  dump   (ID = a view id name of R.id)
 * Surefire does not run it (no "Test" in its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Prints every failure's stack trace and exits with 0 only when the launch test passed, so a
     * script can check the status.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StandInServer server = AppDriver.startServer(0);
        AppDriver app = new AppDriver();
        app.launch();
        File out = new File(System.getProperty("launch.out", "target/launch"));
        System.out.println("launch: " + app.current.getApplication().getClass().getName() + ", " + app.current.getClass().getSimpleName());
        shot(app.current.getWindow().getDecorView(), new File(out, "0-" + app.current.getClass().getSimpleName() + ".png"));
        app.settle(3000);
        System.out.println("launch: now on " + app.current.getClass().getSimpleName());
        // Steps are split on ';' and blank entries, such as the one after a trailing ';', are
        // skipped. Without the property, the run takes one screenshot named start and dumps the
        // tree.
        for (String step : System.getProperty("launch.steps", "shot:start;dump").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (verb) {
                case "type": {
                    // The limit of 2 keeps any further '=' inside the text, and "type:name" with
                    // no '=' clears the field.
                    String[] kv = arg.split("=", 2);
                    ((TextView) app.find(kv[0])).setText(kv.length > 1 ? kv[1] : "");
                    break;
                }
                case "click": app.find(arg).performClick(); break;
                case "back": app.current.onBackPressed(); break;
                case "shot": shot(app.current.getWindow().getDecorView(), new File(out, arg + ".png")); break;
                case "dump": dump(app.current.getWindow().getDecorView(), ""); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            // Settling after every step, not only after clicks, lets a screen the step opened
            // become app.current before the line below prints it.
            app.settle(2000);
            System.out.println("launch: " + step + " -> " + app.current.getClass().getSimpleName());
        }
        server.stop();
    }

    private static void shot(View root, File png) throws Exception {
        // An unlaid-out root has zero size, so the fallback is 720 by 1280 pixels: the 360dp by
        // 640dp screen of the @Config qualifiers at the xhdpi factor of 2.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("launch: screenshot " + png);
    }

    private static void dump(View v, String indent) {
        // Only ids whose top byte, the resource package, is non-zero have entry names. 0x7f0a0012
        // shifts to 0x7f and is named, while a generated id such as 5 shifts to 0 and is left
        // blank, so getResourceEntryName is never asked about it.
        String id = v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
