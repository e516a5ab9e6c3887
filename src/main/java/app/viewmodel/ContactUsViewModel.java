/*
 * Holds the state of a contact form. Each fetch or load method subscribes to one
 * ContactUsRepository call and routes its Resource into its own LiveData, while the select methods
 * store the user's current string choices. Every subscription is added to the base class's
 * composite disposable, and every LiveData and list is built lazily by a shared factory INSTANCE
 * on first access. The repository must be in place before any fetch, load or submit call, since
 * getContactUsRepository throws otherwise.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Country;
import app.repository.ContactUsRepository;

import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData;
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse;

import resource.Resource;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import network.model.IssueResponse;

public final class ContactUsViewModel extends BaseViewModel {

    private final Lazy issueLiveData;

    private final Lazy lookUpLiveData;

    private final Lazy paymentProviderLiveData;

    private final Lazy issues;

    private final Lazy providers;

    private final Lazy submitLiveData;
    private final Lazy inquiryLiveData;
    private final Lazy countryLiveData;
    private final Lazy inquiries;
    private final Lazy selectedInquiryLiveData;
    private final Lazy selectedIssueLiveData;
    private final Lazy selectedProviderLiveData;

    public ContactUsRepository contactUsRepository;

    /**
     * The service locator call is what fills contactUsRepository here; if it leaves the field
     * null, the first fetch, load or submit call fails inside getContactUsRepository.
     */
    public ContactUsViewModel() {
        ServiceLocatorKt.provideRepository().injectContactUsViewModel(this);
        // Each LiveData or list is built only on its first getter call and then kept, so every
        // observer of, say, getInquiryLiveData shares one instance for the life of this view
        // model.
        this.inquiryLiveData = LazyKt.lazy(InquiryLiveDataFactory.INSTANCE);
        this.issueLiveData = LazyKt.lazy(IssueLiveDataFactory.INSTANCE);
        this.lookUpLiveData = LazyKt.lazy(LookUpLiveDataFactory.INSTANCE);
        this.paymentProviderLiveData = LazyKt.lazy(PaymentProviderLiveDataFactory.INSTANCE);
        this.countryLiveData = LazyKt.lazy(CountryLiveDataFactory.INSTANCE);
        this.selectedInquiryLiveData = LazyKt.lazy(SelectedInquiryLiveDataFactory.INSTANCE);
        this.selectedIssueLiveData = LazyKt.lazy(SelectedIssueLiveDataFactory.INSTANCE);
        this.selectedProviderLiveData = LazyKt.lazy(SelectedProviderLiveDataFactory.INSTANCE);
        this.issues = LazyKt.lazy(IssuesFactory.INSTANCE);
        this.inquiries = LazyKt.lazy(InquiriesFactory.INSTANCE);
        this.providers = LazyKt.lazy(ProvidersFactory.INSTANCE);
        this.submitLiveData = LazyKt.lazy(SubmitLiveDataFactory.INSTANCE);
    }

    /**
     * Returns the same list on every call. It starts empty and nothing in this class adds to it,
     * so callers fill it and read it back here.
     */
    public final ArrayList<String> getInquiries() {
        return (ArrayList) this.inquiries.getValue();
    }

    public final ArrayList<String> getIssues() {
        return (ArrayList) this.issues.getValue();
    }

    public final ArrayList<String> getProviders() {
        return (ArrayList) this.providers.getValue();
    }

    /**
     * When the field is still null this throws UninitializedPropertyAccessException naming
     * contactUsRepository instead of returning null, so every repository-backed call fails fast.
     */
    public final ContactUsRepository getContactUsRepository() {
        ContactUsRepository contactUsRepository2 = this.contactUsRepository;
        if (contactUsRepository2 != null) {
            return contactUsRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactUsRepository");
        return null;
    }

    /**
     * Returns the composite's add result: true normally, or false if the composite was already
     * disposed, in which case RxJava disposes the new subscription at once and nothing reaches
     * inquiryLiveData.
     */
    public final boolean fetchInquiry(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().getInquiryResponse(key), getInquiryLiveData(), null, 2, null));
    }

    public final boolean fetchIssues(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().getContactUsConfig(key), getIssueLiveData(), null, 2, null));
    }

    /**
     * The lookup result goes to lookUpLiveData, not paymentProviderLiveData, which only
     * loadPaymentProviders fills.
     */
    public final boolean fetchProviders(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().getContactUs(key), getLookUpLiveData(), null, 2, null));
    }

    public final boolean loadPaymentProviders() {
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().getPaymentProviders(), getPaymentProviderLiveData(), null, 2, null));
    }

    public final boolean loadCountries() {
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().getCountries(), getCountryLiveData(), null, 2, null));
    }

    public final MutableLiveData<Resource<LookUpContactUsInquiryResponse>> getInquiryLiveData() {
        return (MutableLiveData) this.inquiryLiveData.getValue();
    }

    public final MutableLiveData<Resource<IssueResponse>> getIssueLiveData() {
        return (MutableLiveData) this.issueLiveData.getValue();
    }

    public final MutableLiveData<Resource<LookUpContactUsResponse>> getLookUpLiveData() {
        return (MutableLiveData) this.lookUpLiveData.getValue();
    }

    public final MutableLiveData<Resource<PaymentProvider>> getPaymentProviderLiveData() {
        return (MutableLiveData) this.paymentProviderLiveData.getValue();
    }

    public final MutableLiveData<Resource<Country>> getCountryLiveData() {
        return (MutableLiveData) this.countryLiveData.getValue();
    }

    public final MutableLiveData<String> getSelectedInquiryLiveData() {
        return (MutableLiveData) this.selectedInquiryLiveData.getValue();
    }

    public final MutableLiveData<String> getSelectedIssueLiveData() {
        return (MutableLiveData) this.selectedIssueLiveData.getValue();
    }

    public final MutableLiveData<String> getSelectedProviderLiveData() {
        return (MutableLiveData) this.selectedProviderLiveData.getValue();
    }

    public final MutableLiveData<Resource> getSubmitLiveData() {
        return (MutableLiveData) this.submitLiveData.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread, so the select methods are for UI callers.
     * Observers are notified again even when the new string equals the current one.
     */
    public final void selectInquiry(String selectedInquiry) {
        Intrinsics.checkNotNullParameter(selectedInquiry, "selectedInquiry");
        getSelectedInquiryLiveData().setValue(selectedInquiry);
    }

    public final void selectIssue(String selectedIssue) {
        Intrinsics.checkNotNullParameter(selectedIssue, "selectedIssue");
        getSelectedIssueLiveData().setValue(selectedIssue);
    }

    public final void selectProvider(String selectedProvider) {
        Intrinsics.checkNotNullParameter(selectedProvider, "selectedProvider");
        getSelectedProviderLiveData().setValue(selectedProvider);
    }

    /**
     * Both arguments are null-checked up front and passed through unchanged. The outcome arrives
     * on submitLiveData as a raw Resource, so observers must check its subtype themselves.
     */
    public final boolean submitContactUs(ContactUsFormData contactUsRequest, String captchaToken) {
        Intrinsics.checkNotNullParameter(contactUsRequest, "contactUsRequest");
        Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getContactUsRepository().submitContactUs(contactUsRequest, captchaToken), getSubmitLiveData(), null, 2, null));
    }
}
