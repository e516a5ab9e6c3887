/*
 * Creates the MutableLiveData that holds the provider string chosen through
 * ContactUsViewModel.selectProvider. Its value is null until the first selection.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SelectedProviderLiveDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final SelectedProviderLiveDataFactory INSTANCE = new SelectedProviderLiveDataFactory();

    SelectedProviderLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
