/*
 * Creates the MutableLiveData that PointsViewModel uses as resultLiveData for voucher redemption.
 * processPayment moves it from Idle to a matching point item or to an error.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import network.model.PointItem;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class PaymentStatusFactory extends Lambda<MutableLiveData<Resource<? extends PointItem>>> implements Function0<MutableLiveData<Resource<? extends PointItem>>> {
    public static final PaymentStatusFactory INSTANCE = new PaymentStatusFactory();

    PaymentStatusFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends PointItem>> invoke() {
        return new MutableLiveData<>();
    }
}
