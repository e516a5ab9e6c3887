/*
 * Creates the MutableLiveData that ContactUsViewModel.fetchProviders writes its lookup response
 * into. It is built on the first getLookUpLiveData call, reused afterwards, and holds no value
 * before the first result.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LookUpLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends LookUpContactUsResponse>>> implements Function0<MutableLiveData<Resource<? extends LookUpContactUsResponse>>> {
    public static final LookUpLiveDataFactory INSTANCE = new LookUpLiveDataFactory();

    LookUpLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends LookUpContactUsResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
