/*
 * Creates the MutableLiveData behind ContactUsViewModel.getInquiryLiveData, which holds no value
 * until fetchInquiry's result is written. The INSTANCE holds no state, so one object serves every
 * view model's lazy.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class InquiryLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends LookUpContactUsInquiryResponse>>> implements Function0<MutableLiveData<Resource<? extends LookUpContactUsInquiryResponse>>> {
    public static final InquiryLiveDataFactory INSTANCE = new InquiryLiveDataFactory();

    InquiryLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends LookUpContactUsInquiryResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
