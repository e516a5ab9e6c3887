package app.viewmodel;

import androidx.lifecycle.w_2;
import wallet.model.PaymentRequestResponse;
import app.resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the payment result holder. The shared INSTANCE returns a new holder on
 * every invoke.
 */
final class ResultSupplier extends Lambda<w_2<Resource<? extends PaymentRequestResponse>>> implements Function0<w_2<Resource<? extends PaymentRequestResponse>>> {
    public static final ResultSupplier INSTANCE = new ResultSupplier();

    ResultSupplier() {
        super(0);
    }

    @Override
    public final w_2<Resource<? extends PaymentRequestResponse>> invoke() {
        return new w_2<>();
    }
}
