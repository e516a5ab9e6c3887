/*
 * Creates the MutableLiveData behind ContactUsViewModel.getPaymentProviderLiveData, which only
 * loadPaymentProviders fills. The stateless INSTANCE lets every view model's lazy reuse one
 * factory object.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velledex.walletcodes.b2c.domain.model.PaymentProvider;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class PaymentProviderLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends PaymentProvider>>> implements Function0<MutableLiveData<Resource<? extends PaymentProvider>>> {
    public static final PaymentProviderLiveDataFactory INSTANCE = new PaymentProviderLiveDataFactory();

    PaymentProviderLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends PaymentProvider>> invoke() {
        return new MutableLiveData<>();
    }
}
