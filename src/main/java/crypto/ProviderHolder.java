/*
 * Stores one security provider and returns it unchanged, including null.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

public class ProviderHolder {
    private Provider provider;

    public ProviderHolder(Provider provider, SecureRandom secureRandom) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }

}
