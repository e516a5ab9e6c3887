package app.signin2;

/**
 * Usable wherever a callback object is required but the result is not needed.
 */
public class DefaultSignInCallbacks extends SignInCallbacksStub {
    // Ignores the sign-in result.
    @Override
    public void onSignInComplete(SignInResponse response) {
    }
}
