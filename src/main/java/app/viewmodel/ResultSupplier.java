/*
 * Creates the empty MutableLiveData behind PaymentViewModel2's result; submitOtp and
 * confirmPayment both route payPayment results into this one holder, and neither sends without a
 * pending request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import wallet.model.PaymentRequestResponse;
import resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ResultSupplier extends Lambda<MutableLiveData<Resource<? extends PaymentRequestResponse>>> implements Function0<MutableLiveData<Resource<? extends PaymentRequestResponse>>> {
    public static final ResultSupplier INSTANCE = new ResultSupplier();

    ResultSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends PaymentRequestResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
