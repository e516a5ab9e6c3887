package app.viewmodel;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.PaymentRepository;
import app.request.PaymentRequest;
import resource.Resource;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import wallet.model.PaymentRequestResponse;

public final class PaymentViewModel2 extends BaseViewModel {
    public PaymentRepository paymentRepository;
    private final Lazy resultLiveData;
    private PaymentRequest payment;

    /**
     * Creates a new payment view model.
     */
    public PaymentViewModel2() {
        // Must run before anything reads paymentRepository, since its getter throws until the
        // field is assigned.
        ServiceLocatorKt.provideRepository().injectPaymentViewModel2(this);
        this.resultLiveData = LazyKt.lazy(ResultSupplier.INSTANCE);
    }

    /**
     * Gets the payment result live data.
     *
     * @return the result live data.
     */
    public final MutableLiveData<Resource<PaymentRequestResponse>> getResultLiveData() {
        return (MutableLiveData) this.resultLiveData.getValue();
    }

    /**
     * Gets the payment repository.
     *
     * @return the payment repository.
     */
    public final PaymentRepository getPaymentRepository() {
        PaymentRepository paymentRepository = this.paymentRepository;
        if (paymentRepository != null) {
            return paymentRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
        return null;
    }

    /**
     * Gets the pending payment request.
     *
     * @return the pending payment request.
     */
    public final PaymentRequest getPayment() {
        // Null until setPayment is called; submitOtp does nothing while it stays null.
        return this.payment;
    }

    /**
     * Submits an OTP code for the pending payment request.
     *
     * @param otp the payment pin entered by the user.
     */
    public final void submitOtp(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        // Without a pending request the OTP is dropped and nothing is sent.
        if (this.payment != null) {
            PaymentRequest paymentRequest = this.payment;
            if (paymentRequest != null) {
                // The pin is written onto the stored request itself, so getPayment later returns
                // it with the last OTP entered.
                paymentRequest.setPin(otp);
            }
            PaymentRepository paymentRepository = getPaymentRepository();
            PaymentRequest paymentRequest2 = this.payment;
            Intrinsics.checkNotNull(paymentRequest2);
            // Each call with a pending request sends the same request object again; the outcome
            // lands in the result holder.
            getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, paymentRepository.payPayment(paymentRequest2), getResultLiveData(), null, 2, null));
        }
    }

    /**
     * Sends the pending request as it stands, e.g. a PayPal approval whose order id is in its
     * paymentId. Nothing is sent without a pending request.
     */
    public final void confirmPayment() {
        if (this.payment != null) {
            getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getPaymentRepository().payPayment(this.payment), getResultLiveData(), null, 2, null));
        }
    }

    /**
     * Sets the pending payment request.
     *
     * @param paymentRequest the pending payment request.
     */
    public final void setPayment(PaymentRequest paymentRequest) {
        this.payment = paymentRequest;
    }
}
