/*
 * Routes a challenge result: "Y" or "N" statuses end the flow and hand options to the shared
 * controller. A pending challenge opens a native or HTML screen chosen by UI type, and anything
 * else reports settings with code "101" and cleans up. sendFinishBroadcast uses the context saved
 * by startChallengeActivity. Once a finish is sent, finishRequested stays true and launchChallenge
 * ignores every later call, since nothing in this class resets it.
 */
package app.challenge;

import android.content.Context;
import android.content.Intent;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import com.cardinalcommerce.threeds.core.ChallengeManager;
import com.cardinalcommerce.threeds.data.StepUpData;
import com.cardinalcommerce.threeds.model.Options;
import com.cardinalcommerce.threeds.model.Settings2;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import ui.bridge.Controller;

/**
 * Keeps the application context from the last startChallengeActivity call so that sendFinishBroadcast can use
 * it later.
 */
public class ChallengeLauncher {

    /**
     * Holds the application context rather than the caller's, so this static field does not keep
     * an Activity alive.
     */
    private static Context context;
    public static boolean finishRequested = false;

    public static void sendFinishBroadcast() {
        // Null until startChallengeActivity has run; in that case no broadcast is sent and
        // finishRequested stays false.
        if (context != null) {
            Intent intent = new Intent("finish_activity");
            finishRequested = true;
            context.sendBroadcast(intent);
        }
    }

    protected static void startChallengeActivity(Context ctx, StepUpData stepUpData, UiCustomization uiCustomization) {
        context = ctx.getApplicationContext();
        Intent intent = null;
        // Codes "01" to "04" open the native view and "05" opens the HTML view; any other code
        // leaves intent null, so no screen starts.
        switch (stepUpData.getUiType()) {
            case "01":
            case "02":
            case "03":
            case "04":
                 intent = new Intent(context.getApplicationContext(), ChallengeNativeView.class);
                 break;
            case "05":
                intent = new Intent(context.getApplicationContext(), ChallengeHTMLView.class);
                break;
        }

        if (intent != null) {
            intent.putExtra("StepUpData", stepUpData);
            intent.putExtra("UiCustomization", uiCustomization);
            // NEW_TASK is needed when ctx is not an Activity; CLEAR_TOP reuses a running instance
            // of the screen by clearing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(intent);
        }
    }

    public static void launchChallenge(StepUpData stepUpData, Context ctx, UiCustomization uiCustomization) {
        Controller controller = ChallengeManager.controller;
        if (!finishRequested) {

            // Either status, in any letter case, is handled as final: the open screen is told to
            // finish before cleanup, and the options are then handed to the controller.
            if (stepUpData.getTransStatus().equalsIgnoreCase("Y") || stepUpData.getTransStatus().equalsIgnoreCase("N")) {
                Options options = new Options(stepUpData.getTransactionId(), stepUpData.getTransStatus());
                sendFinishBroadcast();

                ChallengeManager.getInstance().cleanUp();
                controller.setOptions(options);

            } else if (stepUpData.getChallengeCompletionIndicator().equalsIgnoreCase("N")) {
                startChallengeActivity(ctx, stepUpData, uiCustomization);
            } else {

                controller.setSettings(new Settings2("101", stepUpData.getTransStatus() + " : "));
                ChallengeManager.getInstance().cleanUp();
            }

        }
    }
}
