// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.threeds.core;

import ui.bridge.Controller;

/** FQN unconfirmed; its controller is typed with the project's copy of the SDK's interface. */
public final class ChallengeManager {
    private static final ChallengeManager INSTANCE = new ChallengeManager();
    public static Controller controller;

    private ChallengeManager() {}

    public static ChallengeManager getInstance() {
        return INSTANCE;
    }

    public void cleanUp() {
    }
}
