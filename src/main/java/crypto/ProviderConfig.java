/*
 * Holds optional per-purpose security providers for signing and for encryption; each one falls
 * back to the base provider from ProviderHolder when it is left null.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

public final class ProviderConfig extends ProviderHolder {

    private Provider signingProvider;

    private Provider cipherProvider;

    public ProviderConfig() {
        // Every provider is null here, so both getters below return null.
        this(null, null, null, null, null);
    }

    public ProviderConfig(
            Provider provider,
            Provider notUsed,
            Provider signingProvider,
            Provider cipherProvider,
            SecureRandom secureRandom) {
        super(provider, secureRandom);
        this.signingProvider = signingProvider;
        this.cipherProvider = cipherProvider;
    }

    public Provider getSigningProvider(){
        // A null signing provider means the base provider is used, so passing only a base provider
        // makes both getters return that provider.
        return signingProvider == null ? this.getProvider() : signingProvider;
    }

    public Provider getCipherProvider(){
         return cipherProvider == null ? this.getProvider() : cipherProvider;
    }
}
