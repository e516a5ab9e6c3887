/*
 * Fills the user repository, country repository and preference store of a SettingsViewModel by
 * writing its public fields directly. Each setter replaces what the field held before and does not
 * check its argument.
 */
package app.viewmodel;

import app.repository.CountryRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;

public final class SettingsViewModelInjector {
    public static void setUserRepository(SettingsViewModel inst, UserRepository userRepository) {
        inst.userRepository = userRepository;
    }

    public static void setConfigRepository(SettingsViewModel inst, CountryRepository configRepository) {
        inst.configRepository = configRepository;
    }

    public static void setPrefManager(SettingsViewModel inst, PrefsStore prefManager) {
        inst.prefManager = prefManager;
    }
}
