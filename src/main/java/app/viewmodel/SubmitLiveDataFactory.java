/*
 * Creates the MutableLiveData that receives submitContactUs outcomes. Its Resource type is raw, so
 * observers must check the subtype to tell success from error.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SubmitLiveDataFactory extends Lambda<MutableLiveData<Resource>> implements Function0<MutableLiveData<Resource>> {
    public static final SubmitLiveDataFactory INSTANCE = new SubmitLiveDataFactory();

    SubmitLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource> invoke() {
        return new MutableLiveData<>();
    }
}
