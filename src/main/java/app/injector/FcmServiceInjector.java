/*
 * Declares field injection for the messaging service and a factory binding it to an AppComponent.
 */
package app.injector;

import app.di2.AppComponent;
import com.velledex.walletcodes.b2c.util.FcmService;

public interface FcmServiceInjector {
    void injectService(FcmService parameter);

    interface Factory {
        FcmServiceInjector create(AppComponent appComponent);
    }
}
