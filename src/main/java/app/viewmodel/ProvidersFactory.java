/*
 * Builds the empty list returned by ContactUsViewModel.getProviders. The lazy there keeps the
 * first one built and returns it on every later call.
 */
package app.viewmodel;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ProvidersFactory extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public static final ProvidersFactory INSTANCE = new ProvidersFactory();

    ProvidersFactory() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
