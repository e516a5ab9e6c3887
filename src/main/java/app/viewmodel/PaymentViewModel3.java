/*
 * Drives a checkout screen: it picks a denomination and a payment method, collects the values the
 * user types, has denomination input verified, and submits a transaction, publishing each step
 * through MutableLiveData for the view to observe. Selecting a denomination reloads its payment
 * methods and its denomination fields; selecting a payment method loads the wallet fields; both go
 * through fetchDynamicFields, which fills dynamicFields or walletFields. Input arrives through
 * setUserInfoValue into denominationInfo or userInfo, and each change recomputes readiness flags
 * from that shared state, which refreshFormValidity combines into one form-valid value.
 * loadPaymentOptions fills verifiedInfo, and submitPayment builds the PaymentRequest from all of
 * it, logging a guest in first when no account has arrived. Every subscription is added to the
 * base class's CompositeDisposable.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Country;
import app.model.Product;
import app.repository.AuthRepository2;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.LookUpRepository;
import app.repository.PaymentRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.payment.adapter.PriceComparator;
import app.request.PaymentRequest;
import resource.Resource;
import network.model.DynamicFieldList;
import network.model.LookupDescriptionResponse;
import app.settings.PrefsStore;

import androidx.lifecycle.MutableLiveData;

import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.domain.model.DenominationMeta;
import com.velledex.walletcodes.b2c.domain.model.DynamicField;
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;
import com.velledex.walletcodes.b2c.domain.model.VerifiedInformation;
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation;
import com.velledex.walletcodes.b2c.domain.source.exception.NullRequestDataException;
import com.google.gson.JsonObject;
import com.paypal.checkout.PayPalCheckout;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.RemoteConfigManager;

import wallet.model.PaymentRequestResponse;
import wallet.model.User;

/**
 * Holds one checkout at a time: the selection, the typed input and the verification result live in
 * instance fields that the load callbacks overwrite.
 */
public final class PaymentViewModel3 extends BaseViewModel {

    /**
     * Filled by the service-locator injection in the constructor. Each has a getter that throws an
     * uninitialized-property exception if the field is still null when read.
     */
    public PaymentRepository paymentRepository;
    public ProductRepository productRepository;
    public DenominationRepository denominationRepository;
    public UserRepository userRepository;
    public AuthRepository2 authRepository;
    public CountryRepository countryRepository;
    public LookUpRepository lookUpRepository;
    public PrefsStore prefManager;
    public RemoteConfigManager remoteConfigManager;

    /**
     * Each delegate builds its value on the first getter call and returns that same instance
     * afterwards, so observers and writers share one LiveData. userData holds the PaymentRequest
     * that submitPayment fills and the transaction callbacks update.
     */
    private final Lazy userData$delegate;
    private final Lazy loginResult$delegate;
    private final Lazy denominationsResult$delegate;
    private final Lazy guestLoginResult$delegate;
    private final Lazy paymentMethodsResult$delegate;
    private final Lazy validationResult$delegate;
    private final Lazy selectedDenominationLive$delegate;
    private final Lazy selectedPaymentMethodLive$delegate;
    private final Lazy dynamicFieldsResult$delegate;
    private final Lazy walletFieldsResult$delegate;
    private final Lazy paymentOptionsResult$delegate;
    private final Lazy submitEnabled$delegate;
    private final Lazy userInfoCompleteLive$delegate;
    private final Lazy lookupResult$delegate;
    /**
     * Built eagerly, not lazily, and assigned before observeCountries runs, so a country emission
     * that arrives during construction finds it set.
     */
    private final MutableLiveData<Resource<Country>> resourceEvents;
    private final Lazy formValidLive$delegate;
    private final Lazy validationRequired$delegate;
    private final Lazy fieldsComplete$delegate;

    /**
     * accessToken holds the PayPal order id from a transaction response with action 4 and is read
     * by handleRedirect. loggedIn is set to true by loginUser when an account arrives and selects
     * the direct or the guest transaction path.
     */
    private String accessToken;
    private String countryCode;
    private String clientId;
    private User session;
    private boolean loggedIn;

    /**
     * While urlSlug is null or empty, selectDenomination looks the product up; setting it through
     * setUrlSlug starts a denomination load.
     */
    private String urlSlug;
    private Denomination denomination;
    private PaymentMethod paymentMethod;

    /**
     * dynamicFields and walletFields hold the field definitions from the last fetch.
     * denominationInfo and userInfo hold name and value pairs typed by the user, matched to fields
     * by name.
     */
    private List<DynamicField> dynamicFields;
    private List<DynamicField> walletFields;
    private ArrayList<DynamicInformation> denominationInfo;
    private ArrayList<DynamicInformation> userInfo;
    /**
     * Null until loadPaymentOptions succeeds. It is reset to null whenever denomination input
     * changes or new fields arrive.
     */
    private ArrayList<VerifiedInformation> verifiedInfo;

    /**
     * While consentGiven is true, the form is valid only with a non-empty consentId, which
     * submitPayment sends as the gifted user's email.
     */
    private boolean consentGiven;
    private String consentId;

    public PaymentViewModel3() {
        // Injection must come first: the getters used below, such as getCountryRepository in
        // observeCountries, throw while their fields are unset.
        ServiceLocatorKt.provideRepository().injectPaymentViewModel3(this);
        this.userData$delegate = LazyKt.lazy(PaymentRequest::new);
        this.countryCode = "";
        this.loginResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.denominationsResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.guestLoginResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.paymentMethodsResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.validationResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.selectedDenominationLive$delegate = LazyKt.lazy(MutableLiveData::new);
        this.selectedPaymentMethodLive$delegate = LazyKt.lazy(MutableLiveData::new);
        this.dynamicFieldsResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.walletFieldsResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.paymentOptionsResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.submitEnabled$delegate = LazyKt.lazy(MutableLiveData::new);
        this.userInfoCompleteLive$delegate = LazyKt.lazy(MutableLiveData::new);
        this.lookupResult$delegate = LazyKt.lazy(MutableLiveData::new);
        this.resourceEvents = new MutableLiveData<>();
        this.formValidLive$delegate = LazyKt.lazy(MutableLiveData::new);
        this.validationRequired$delegate = LazyKt.lazy(MutableLiveData::new);
        this.fieldsComplete$delegate = LazyKt.lazy(MutableLiveData::new);
        // Start empty instead of null, so the loops in bindDynamicValues, buildFieldValueMap and
        // the completeness checks need no null test.
        this.dynamicFields = CollectionsKt.emptyList();
        this.walletFields = CollectionsKt.emptyList();
        this.denominationInfo = new ArrayList<>();
        this.userInfo = new ArrayList<>();
        // Subscribed last: a synchronous emission writes resourceEvents and countryCode.
        observeCountries();
    }

    /**
     * The subscription lasts as long as the disposable set. The returned boolean is the result of
     * adding it to that set.
     */
    private final boolean observeCountries() {
        PaymentViewModel3 viewModel = this;
        return this.getCompositeDisposable().add(this.getCountryRepository().getSelectedCountry2().subscribe((resource) -> {
            handleCountryResource(viewModel, resource);
        }));
    }

    /**
     * Example: consentGiven true with consentId "" or null gives false; consentGiven true with "x"
     * gives true; consentGiven false gives true whatever consentId holds.
     */
    private final boolean isConsentValid() {
        boolean given = this.consentGiven;
        boolean invalid = false;
        if (given) {
            CharSequence sequence = this.consentId;
            if ((sequence == null || (sequence.length() > 0 ? 1 : 0) != 1 ? 0 : 1) != 0) {
                return true;
            }
        }
        if (!this.consentGiven) {
            return true;
        }
        return invalid;
    }

    /**
     * True when no userInfo entry has an empty value, so an empty list counts as filled. A field
     * that was never typed into has no entry and does not block.
     */
    private final boolean allUserInfoFilled() {
        Iterator<DynamicInformation> iterator = this.userInfo.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while ((((DynamicInformation) match).getValue().length() == 0 ? 1 : 0) == 0);
        return (DynamicInformation) match == null;
    }

    private final boolean hasDenomination() {
        return this.denomination != null;
    }

    private final boolean hasPaymentMethod() {
        return this.paymentMethod != null;
    }

    /**
     * A meta flow of 1 skips every other check. Otherwise every denominationInfo value must be
     * non-empty, and when the meta requires validation, verifiedInfo must also be present.
     * Example: one entry "" gives false; all filled, requiresValidation true and verifiedInfo null
     * gives false; after loadPaymentOptions fills verifiedInfo it gives true.
     */
    private final boolean isReadyToSubmit() {
        Denomination current = this.denomination;
        if (current != null) {
            DenominationMeta meta = current.getMeta();
            if (meta != null && meta.getFlow() == 1) {
                return true;
            }
        }
        Iterator<DynamicInformation> iterator = this.denominationInfo.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while ((((DynamicInformation) match).getValue().length() == 0 ? 1 : 0) == 0);
        if ((DynamicInformation) match == null) {
            Denomination denomination1 = this.denomination;
            int needsValidation;
            DenominationMeta meta;
            if (denomination1 != null && (meta = denomination1.getMeta()) != null && meta.getRequiresValidation()) {
                needsValidation = 1;
            } else {
                needsValidation = 0;
            }
            return needsValidation == 0 || this.verifiedInfo != null;
        }
        return false;
    }

    /**
     * A non-empty denominationMetaId marks a denomination-field request: the result goes to
     * dynamicFieldsResult and the list to dynamicFields. Null or empty marks a wallet-field
     * request bound to walletFieldsResult and walletFields. A selected denomination is required;
     * checkNotNull throws without one.
     */
    private final boolean fetchDynamicFields(String denominationMetaId, Integer paymentMethodId) {
        CompositeDisposable disposables = this.getCompositeDisposable();
        PaymentRepository paymentRepo = this.getPaymentRepository();
        Denomination selectedDenomination = this.denomination;
        Intrinsics.checkNotNull(selectedDenomination);
        class DynamicFieldsCallback extends Lambda implements Function1 {
            void onResult(Resource.Success<? extends List<DynamicField>> resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                List<DynamicField> list = (List) resource.getData();
                if (list == null) {
                    return;
                }
                // New fields void any earlier verification. verifiedInfo is cleared before the
                // validation and fields-complete flags are recomputed, so those flags see the
                // reset state.
                PaymentViewModel3.this.clearVerifiedInformation();
                PaymentViewModel3.this.updateDenominationValidation();
                updateFieldsCompleteFlag(PaymentViewModel3.this);
                // Uses the same empty test as the subscription below, so the stored list matches
                // the LiveData the result was posted to.
                CharSequence sequence = denominationMetaId;
                if ((sequence != null && sequence.length() != 0 ? 0 : 1) == 0) {
                    PaymentViewModel3.this.dynamicFields = list;
                } else {
                    setWalletFields(PaymentViewModel3.this, list);
                }
                // Recomputed last, after verifiedInfo has been cleared, so a previously valid form
                // that needed validation turns invalid.
                PaymentViewModel3.this.refreshFormValidity();
            }

            @Override
            public Object invoke(Object value) {
                onResult((Resource.Success<? extends List<DynamicField>>) value);
                return Unit.INSTANCE;
            }

            DynamicFieldsCallback() {
                super(1);
            }
        }
        // The session is passed as well; it stays null until loginUser receives an account.
        return disposables.add(this.subscribeSingle(paymentRepo.getDynamicFields(denominationMetaId, paymentMethodId, selectedDenomination.getProductId(), this.session),
                (denominationMetaId != null && denominationMetaId.length() != 0 ? 0 : 1) == 0 ? this.getDynamicFieldsResult() : this.getWalletFieldsResult(), new DynamicFieldsCallback()));
    }

    /**
     * The value is true exactly when no denominationInfo entry is empty; allowed is always true
     * here, so only the presence of an empty entry can make it false.
     */
    private final void updateFieldsCompleteState() {
        MutableLiveData<Boolean> completeLive = this.getFieldsCompleteLive();
        Iterator<DynamicInformation> iterator = this.denominationInfo.iterator();
        boolean allowed;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            allowed = true;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while ((((DynamicInformation) match).getValue().length() == 0 ? 1 : 0) == 0);
        completeLive.setValue(match != null ? false : allowed);
    }

    private final void updateSubmitReadiness() {
        // Publishes isReadyToSubmit, which also holds true with no denomination selected as long
        // as every entry is filled.
        this.getSubmitEnabled().setValue(this.isReadyToSubmit());
    }

    private final void updateUserInfoComplete() {
        // An empty userInfo publishes true.
        this.getUserInfoCompleteLive().setValue(this.allUserInfoFilled());
    }

    private final void clearVerifiedInformation() {
        this.verifiedInfo = null;
    }

    private final void refreshFormValidity() {
        // The conditions are evaluated left to right and stop at the first false. Example: with a
        // denomination but no payment method the value is false and the input checks are not
        // evaluated.
        this.getFormValidLive().setValue(this.hasDenomination() && this.hasPaymentMethod() && this.isReadyToSubmit() && this.allUserInfoFilled() && this.isConsentValid());
    }

    /**
     * Builds the JSON body for loadPaymentOptions: one property per dynamic field that has a
     * denominationInfo entry of the same name, taking the first match. Example: fields a and b
     * with entries b="5" and c="x" give {"b":"5"}; a is left out and c is ignored.
     */
    private final JsonObject buildFieldValueMap() {
        JsonObject fieldValues = new JsonObject();
        for (DynamicField field: this.getDynamicFields()) {
            Iterator<DynamicInformation> iterator = this.getDenominationInfo().iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((DynamicInformation) match).getName(), field.getName()));
            DynamicInformation information = (DynamicInformation) match;
            if (information != null) {
                fieldValues.addProperty(information.getName(), information.getValue());
            }
        }
        return fieldValues;
    }

    /**
     * Copies typed values into the field objects: denominationInfo into dynamicFields and userInfo
     * into walletFields, matched by name. Fields without a match keep their current value. Both
     * lists are then saved through the repository; this runs after a transaction response arrives.
     */
    private final void bindDynamicValues() {
        Iterator<DynamicField> fieldIterator = this.dynamicFields.iterator();
        while (true) {
            boolean hasNext = fieldIterator.hasNext();
            Object match = null;
            if (!hasNext) {
                break;
            }
            DynamicField field = (DynamicField) fieldIterator.next();
            Iterator<DynamicInformation> iterator = this.getDenominationInfo().iterator();
            while (iterator.hasNext()) {
                Object next;
                Object found = next = iterator.next();
                if (Intrinsics.areEqual(((DynamicInformation) next).getName(), field.getName())) {
                    match = found;
                    break;
                }
            }
            DynamicInformation information = (DynamicInformation) match;
            if (information == null) {
                continue;
            }
            field.setValue(information.getValue());
        }
        for (DynamicField field: this.walletFields) {
            Iterator<DynamicInformation> iterator = this.userInfo.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((DynamicInformation) match).getName(), field.getName()));
            DynamicInformation information = (DynamicInformation) match;
            if (information != null) {
                field.setValue(information.getValue());
            }
        }
        // Subscribed without handlers, so the outcome of each save is not reported back.
        this.getCompositeDisposable().add(this.getPaymentRepository().saveDynamicFields(this.dynamicFields).subscribe());
        this.getCompositeDisposable().add(this.getPaymentRepository().saveDynamicFields(this.walletFields).subscribe());
    }

    private final void applyVerifiedInformation(Product product) {
        // A null product fails checkNotNull. Setting the slug starts loadDenominationByUrlSlug
        // before the product is posted to validationResult.
        Intrinsics.checkNotNull(product);
        this.setUrlSlug(product.getUrlSlug());
        this.getValidationResult().setValue(product);
    }

    /**
     * Example: requiresValidation true and verifiedInfo null publish true; once verifiedInfo is
     * set, or when the meta does not require validation, false. No denomination or no meta also
     * publishes false.
     */
    public final void updateDenominationValidation() {
        MutableLiveData<Boolean> requiredLive = this.getValidationRequiredLive();
        Denomination current = this.denomination;
        boolean allowed = true;
        int needsValidation;
        DenominationMeta meta;
        if (current != null && (meta = current.getMeta()) != null && meta.getRequiresValidation()) {
            needsValidation = 1;
        } else {
            needsValidation = 0;
        }
        requiredLive.setValue(needsValidation == 0 || this.verifiedInfo != null ? false : allowed);
    }

    public final User getSession() {
        return this.session;
    }

    public final MutableLiveData<Resource<User>> getLoginResult() {
        return (MutableLiveData) this.loginResult$delegate.getValue();
    }

    public final UserRepository getUserRepository() {
        // Throws when injection has not filled the field; the trailing return of null is never
        // reached. The other repository and store getters follow the same pattern.
        UserRepository repository = this.userRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    public final MutableLiveData<Boolean> getFormValidLive() {
        return (MutableLiveData) this.formValidLive$delegate.getValue();
    }

    public final MutableLiveData<Resource<DynamicFieldList>> getPaymentOptionsResult() {
        return (MutableLiveData) this.paymentOptionsResult$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getValidationRequiredLive() {
        return (MutableLiveData) this.validationRequired$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getFieldsCompleteLive() {
        return (MutableLiveData) this.fieldsComplete$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getUserInfoCompleteLive() {
        return (MutableLiveData) this.userInfoCompleteLive$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getSubmitEnabled() {
        return (MutableLiveData) this.submitEnabled$delegate.getValue();
    }

    public final void loadDenominationByUrlSlug(String urlSlug) {
        Intrinsics.checkNotNullParameter(urlSlug, "urlSlug");
        CompositeDisposable disposables = this.getCompositeDisposable();
        DenominationRepository denominationRepo = this.getDenominationRepository();
        // The guest flag is taken from loggedIn at the time of the call, not when the result
        // arrives.
        boolean isGuest = !this.loggedIn;
        class DenominationsCallback extends Lambda implements Function1 {
            void onResult(Resource.Success<? extends List<Denomination>> resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Auto-selects only when nothing is selected yet, so a denomination chosen by
                // selectDenomination before its product lookup is kept.
                if (PaymentViewModel3.this.getDenomination() == null) {
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    // The order comes from PriceComparator and the first element wins. An empty
                    // list selects nothing.
                    List list = CollectionsKt.sortedWith((Iterable) data, new PriceComparator<>());
                    if (!list.isEmpty()) {
                        PaymentViewModel3.this.selectDenomination((Denomination) list.get(0));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                onResult((Resource.Success<? extends List<Denomination>>) value);
                return Unit.INSTANCE;
            }

            DenominationsCallback() {
                super(1);
            }
        }
        disposables.add(this.subscribeSingle(denominationRepo.getDenominations(urlSlug, Boolean.TRUE, isGuest, 1), this.getDenominationsResult(), new DenominationsCallback()));
    }

    public final void loadPaymentMethods() {
        // Clears the current method first, which also re-evaluates form validity, so the old
        // method is not kept with the new denomination. Nothing is fetched while no denomination
        // is selected.
        this.selectPaymentMethod(null);
        if (this.denomination != null) {
            CompositeDisposable disposables = this.getCompositeDisposable();
            DenominationRepository denominationRepo = this.getDenominationRepository();
            Denomination selectedDenomination = this.denomination;
            Intrinsics.checkNotNull(selectedDenomination);
            class PaymentMethodsCallback extends Lambda implements Function1 {
                void onResult(Resource.Success<? extends List<PaymentMethod>> resource) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    PaymentViewModel3 viewModel = PaymentViewModel3.this;
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    Iterable iterable = (Iterable) data;
                    PaymentViewModel3 self = PaymentViewModel3.this;
                    Iterator iterator = iterable.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Intrinsics.areEqual(((PaymentMethod) match).getKey(), self.getPreferredKey()));
                    PaymentMethod method = (PaymentMethod) match;
                    if (method == null && !((List) data).isEmpty()) {
                        method = (PaymentMethod) ((List) data).get(0);
                    }
                    viewModel.selectPaymentMethod(method);
                }

                @Override
                public Object invoke(Object value) {
                    onResult((Resource.Success<? extends List<PaymentMethod>>) value);
                    return Unit.INSTANCE;
                }

                PaymentMethodsCallback() {
                    super(1);
                }
            }
            // Requests methods for the denomination's own urlSlug, not the view model's, along
            // with the login state and clientId at call time.
            disposables.add(this.subscribeSingle(denominationRepo.getPaymentMethods(selectedDenomination.getUrlSlug(), this.loggedIn, this.clientId), this.getPaymentMethodsResult(), new PaymentMethodsCallback()));
        }
    }

    private static final void handleCountryResource(PaymentViewModel3 viewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Every country resource, including loading and error states, is forwarded. countryCode
        // changes only on success, and before the resource is forwarded, so observers read it.
        if (resource instanceof Resource.Success) {
            Object data = ((Resource.Success) resource).getData();
            Intrinsics.checkNotNull(data);
            // countryCode receives the country's getCurrency value.
            viewModel.setCountryCode(((Country) data).getCurrency());
        }
        viewModel.getResourceEvents().setValue(resource);
    }

    public static final void setWalletFields(PaymentViewModel3 viewModel, List list) {
        viewModel.walletFields = list;
    }

    public final boolean loadLookUp() {
        // No callback is given, so the lookup response only reaches lookupResult.
        return this.getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, this.getLookUpRepository().getDynamicFields(), this.getLookupResult(), null, 2, null));
    }

    /**
     * Subscribes to a flowable, so each account emission replaces the session. Resources that are
     * not a success leave session and loggedIn unchanged, and this callback only sets loggedIn to
     * true.
     */
    public final boolean loginUser() {
        class SessionCallback extends Lambda implements Function1 {
            void onResult(Resource<User> resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                if (resource instanceof Resource.Success) {
                    PaymentViewModel3 viewModel = PaymentViewModel3.this;
                    Object data = ((Resource.Success) resource).getData();
                    Intrinsics.checkNotNull(data);
                    viewModel.setSession((User) data);
                    setLoggedIn(PaymentViewModel3.this, true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onResult((Resource<User>) value);
                return Unit.INSTANCE;
            }

            SessionCallback() {
                super(1);
            }
        }
        return this.getCompositeDisposable().add(this.subscribeFlowable(this.getUserRepository().observeAccount(), this.getLoginResult(), new SessionCallback()));
    }

    public static final void setLoggedIn(PaymentViewModel3 viewModel, boolean m1) {
        viewModel.loggedIn = m1;
    }

    public final void submitPayment() {
        // Fills the shared PaymentRequest from current state before creating the transaction.
        // transactionId is cleared first so a value from an earlier submit is not sent with this
        // one.
        PaymentRequest paymentRequest = this.getUserData();
        ArrayList nullList = null;
        paymentRequest.setTransactionId(null);
        // The first userInfo entry named "email" is used; with no such entry or a null value, ""
        // is sent.
        Iterator emailIterator = this.userInfo.iterator();
        Object match;
        do {
            if (!emailIterator.hasNext()) {
                match = null;
                break;
            }
            match = emailIterator.next();
        } while (!Intrinsics.areEqual(((DynamicInformation) match).getName(), "email"));
        DynamicInformation information = (DynamicInformation) match;
        String email = "";
        if (information != null) {
            String value = information.getValue();
            if (value != null) {
                email = value;
            }
        }
        paymentRequest.setEmail(email);
        // The phone comes from the first entry named "phonenumber" or "phone_number"; with
        // neither, "0" is sent.
        Iterator phoneIterator = this.userInfo.iterator();
        Object match2;
        DynamicInformation information1;
        do {
            if (!phoneIterator.hasNext()) {
                match2 = null;
                break;
            }
            match2 = phoneIterator.next();
            information1 = (DynamicInformation) match2;
        } while ((!Intrinsics.areEqual(information1.getName(), "phonenumber") && !Intrinsics.areEqual(information1.getName(), "phone_number")
                ? 0 : 1) == 0);
        DynamicInformation information2 = (DynamicInformation) match2;
        String phone = "0";
        if (information2 != null) {
            String value = information2.getValue();
            if (value != null) {
                phone = value;
            }
        }
        paymentRequest.setPhoneNumber(phone);
        PaymentMethod method = this.getPaymentMethod();
        // priceId is the payment method's id, or null without a method.
        paymentRequest.setPriceId(method == null ? null : method.getId());
        // An empty denominationInfo sends null instead of an empty list.
        paymentRequest.setFields(this.getDenominationInfo().size() != 0 ? this.getDenominationInfo() : nullList);
        paymentRequest.setValidation(this.verifiedInfo);
        // The recipient e-mail goes out only while "send as gift" is ticked.
        paymentRequest.setGiftedUserEmail(this.consentGiven ? this.consentId : null);
        CompositeDisposable disposables = this.getCompositeDisposable();
        Disposable disposable;
        // Both branches post their result to guestLoginResult and use callbacks with the same
        // body.
        if (this.loggedIn) {
            class TransactionCallbackLoggedIn extends Lambda implements Function1 {
                void onResult(Resource.Success<PaymentRequestResponse> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PaymentRequestResponse response = it.getData();
                    if (response != null) {
                        PaymentViewModel3 viewModel = PaymentViewModel3.this;
                        // The transaction id is written back into the shared request, so it stays
                        // available after the response.
                        viewModel.getUserData().setTransactionId(response.getTransactionId());
                        // For action 4 the PayPal id is stored in accessToken before
                        // handleRedirect runs, because handleRedirect reads it from there.
                        if (response.getAction() == 4) {
                            viewModel.setAccessToken(response.getPaypalTransactionId());
                            viewModel.handleRedirect(response.getCurrency());
                        }
                        // Runs for every non-null response, whatever the action.
                        refreshDynamicFields(viewModel);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    onResult((Resource.Success<PaymentRequestResponse>) value);
                    return Unit.INSTANCE;
                }

                TransactionCallbackLoggedIn() {
                    super(1);
                }
            }
            disposable = this.subscribeSingle(this.getPaymentRepository().createTransaction(this.getUserData()), this.getGuestLoginResult(), new TransactionCallbackLoggedIn());
        } else {
            // Guest path: guestLogin with the email and phone just set, which are non-null so the
            // checks pass, then saveFcmToken, then createTransaction. Each flatMap step ignores
            // the resource from the step before and only sequences the calls.
            AuthRepository2 authRepo = this.getAuthRepository();
            String email2 = this.getUserData().getEmail();
            Intrinsics.checkNotNull(email2);
            String phone2 = this.getUserData().getPhoneNumber();
            Intrinsics.checkNotNull(phone2);
            PaymentViewModel3 viewModel = this;
            Single single = authRepo.guestLogin(email2, phone2).flatMap((resource) -> loadGuestToken(viewModel, resource)).flatMap((resource) -> loadAccountFromGuest(viewModel, (Resource) resource));
            Intrinsics.checkNotNullExpressionValue(single, "authRepository.guestLogi\u2026equest)\n                }");
            class TransactionCallbackGuest extends Lambda implements Function1 {
                void onResult(Resource.Success<PaymentRequestResponse> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PaymentRequestResponse response = it.getData();
                    if (response != null) {
                        PaymentViewModel3 viewModel = PaymentViewModel3.this;
                        viewModel.getUserData().setTransactionId(response.getTransactionId());
                        if (response.getAction() == 4) {
                            viewModel.setAccessToken(response.getPaypalTransactionId());
                            viewModel.handleRedirect(response.getCurrency());
                        }
                        refreshDynamicFields(viewModel);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    onResult((Resource.Success<PaymentRequestResponse>) value);
                    return Unit.INSTANCE;
                }

                TransactionCallbackGuest() {
                    super(1);
                }
            }
            disposable = this.subscribeSingle(single, this.getGuestLoginResult(), new TransactionCallbackGuest());
        }
        disposables.add(disposable);
    }

    public final AuthRepository2 getAuthRepository() {
        AuthRepository2 authRepository1 = this.authRepository;
        if (authRepository1 != null) {
            return authRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authRepository");
        return null;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final CountryRepository getCountryRepository() {
        CountryRepository countryRepository1 = this.countryRepository;
        if (countryRepository1 != null) {
            return countryRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryRepository");
        return null;
    }

    public final DenominationRepository getDenominationRepository() {
        DenominationRepository denominationRepository1 = this.denominationRepository;
        if (denominationRepository1 != null) {
            return denominationRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("denominationRepository");
        return null;
    }

    public final void setCountryCode(String countryCode) {
        // Null is rejected; the empty string is the value before any country arrives.
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final ArrayList<DynamicInformation> getDenominationInfo() {
        return this.denominationInfo;
    }

    public final List<DynamicField> getDynamicFields() {
        return this.dynamicFields;
    }

    public final void setDynamicFields(List<DynamicField> list) {
        // Null is rejected; an empty list is the valid "no fields" value.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.dynamicFields = list;
    }

    public final MutableLiveData<Resource<List<DynamicField>>> getDynamicFieldsResult() {
        return (MutableLiveData) this.dynamicFieldsResult$delegate.getValue();
    }

    /**
     * isSession chooses the list. true writes userInfo and refreshes user-info completeness. false
     * writes denominationInfo and refreshes the submit, validation and fields-complete flags.
     */
    public final void setUserInfoValue(String name, String value, boolean isSession) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Upsert by name: a matching entry is updated in place, otherwise a new one is appended.
        // updated records whether a match was found.
        Unit updated = null;
        if (isSession) {
            Iterator<DynamicInformation> iterator = this.userInfo.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((DynamicInformation) match).getName(), name));
            DynamicInformation information = (DynamicInformation) match;
            if (information != null) {
                information.setValue(value);
                updated = Unit.INSTANCE;
            }
            if (updated == null) {
                this.userInfo.add(new DynamicInformation(name, value));
            }
            this.updateUserInfoComplete();
        } else {
            // Changing denomination input drops any earlier verification, so validationRequired
            // returns to true, when the meta requires it, until loadPaymentOptions runs again.
            this.verifiedInfo = null;
            Iterator<DynamicInformation> iterator = this.denominationInfo.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((DynamicInformation) match).getName(), name));
            DynamicInformation information = (DynamicInformation) match;
            if (information != null) {
                information.setValue(value);
                updated = Unit.INSTANCE;
            }
            if (updated == null) {
                this.denominationInfo.add(new DynamicInformation(name, value));
            }
            // These run after the list has changed and verifiedInfo has been cleared, so all three
            // flags see the new value.
            this.updateSubmitReadiness();
            this.updateDenominationValidation();
            this.updateFieldsCompleteState();
        }
        // Runs for both lists, so every edit republishes form validity.
        this.refreshFormValidity();
    }

    public final MutableLiveData<Resource<List<DynamicField>>> getWalletFieldsResult() {
        return (MutableLiveData) this.walletFieldsResult$delegate.getValue();
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final String getPreferredKey() {
        // Returns the key stored as default in the preference store; loadPaymentMethods and
        // isRemembered compare method keys against it.
        return this.getPrefManager().getDefaultPaymentMethod();
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final MutableLiveData<Resource<List<Denomination>>> getDenominationsResult() {
        return (MutableLiveData) this.denominationsResult$delegate.getValue();
    }

    /**
     * True when the selected method is the one stored as default.
     */
    public final boolean isRemembered() {
        return this.paymentMethod != null && Intrinsics.areEqual(this.paymentMethod.getKey(), this.getPreferredKey());
    }

    public final MutableLiveData<Resource<List<PaymentMethod>>> getPaymentMethodsResult() {
        return (MutableLiveData) this.paymentMethodsResult$delegate.getValue();
    }

    /**
     * Sends the current denomination input under the selected denomination's id. A selected
     * denomination is required; checkNotNull throws without one.
     */
    public final boolean loadPaymentOptions() {
        CompositeDisposable disposables = this.getCompositeDisposable();
        PaymentRepository paymentRepo = this.getPaymentRepository();
        Denomination selectedDenomination = this.denomination;
        Intrinsics.checkNotNull(selectedDenomination);
        class FieldsCallback extends Lambda implements Function1 {
            void onResult(Resource.Success<DynamicFieldList> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // verifiedInfo is rebuilt from scratch: the response's fields followed by its
                // wallet fields, replacing any earlier list.
                PaymentViewModel3.this.verifiedInfo = new ArrayList<>();
                ArrayList list = PaymentViewModel3.this.verifiedInfo;
                Intrinsics.checkNotNull(list);
                Object data = it.getData();
                Intrinsics.checkNotNull(data);
                list.addAll(((DynamicFieldList) data).getFields());
                ArrayList list1 = PaymentViewModel3.this.verifiedInfo;
                Intrinsics.checkNotNull(list1);
                Object data2 = it.getData();
                Intrinsics.checkNotNull(data2);
                list1.addAll(((DynamicFieldList) data2).getWalletFields());
                // These run after verifiedInfo is set, so submit readiness, form validity and the
                // validation flag all see the new list.
                updateSubmitState(PaymentViewModel3.this);
                updateFormValidity(PaymentViewModel3.this);
                PaymentViewModel3.this.updateDenominationValidation();
            }

            @Override
            public Object invoke(Object value) {
                onResult((Resource.Success<DynamicFieldList>) value);
                return Unit.INSTANCE;
            }

            FieldsCallback() {
                super(1);
            }
        }
        return disposables.add(this.subscribeSingle(paymentRepo.sendJsonObject(selectedDenomination.getId(), this.buildFieldValueMap()), this.getPaymentOptionsResult(), new FieldsCallback()));
    }

    /**
     * Only success resources act; other states are ignored. Each call adds a new subscription to
     * the disposable set.
     */
    public final boolean observeProduct(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        PaymentViewModel3 viewModel = this;
        return this.getCompositeDisposable().add(this.getProductRepository().getProductById(id).subscribe((resource) -> {
            handleVerifiedResult(viewModel, resource);
        }));
    }

    public final void selectDenomination(Denomination denomination) {
        // The denomination is stored before the product lookup. When the lookup sets urlSlug and
        // loads denominations, that load's callback finds one selected and keeps it. With no
        // urlSlug set, a null denomination fails checkNotNull.
        this.denomination = denomination;
        CharSequence sequence = this.urlSlug;
        if ((sequence != null && sequence.length() != 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNull(denomination);
            this.observeProduct(denomination.getProductId());
        }
        // Reloads the payment methods for the new denomination, which clears the previous method.
        this.loadPaymentMethods();
        this.getSelectedDenominationLive().setValue(denomination);
        if ((denomination == null ? null : denomination.getMeta()) != null) {
            DenominationMeta meta = denomination.getMeta();
            this.fetchDynamicFields(meta == null ? null : meta.getDenominationMetaId(), null);
        } else {
            // Without a meta no fetch happens; dynamicFieldsResult gets an EmptyError wrapping
            // NullRequestDataException, and dynamicFields keeps its previous list.
            this.getDynamicFieldsResult().setValue(new Resource.Error.EmptyError(new NullRequestDataException()));
        }
        this.refreshFormValidity();
    }

    public final MutableLiveData<Resource<LookupDescriptionResponse>> getLookupResult() {
        return (MutableLiveData) this.lookupResult$delegate.getValue();
    }

    /**
     * A null method clears the selection and fetches nothing, so walletFields keeps the list from
     * the previous method.
     */
    public final void selectPaymentMethod(PaymentMethod method) {
        this.paymentMethod = method;
        this.getSelectedPaymentMethodLive().setValue(method);
        if (method != null) {
            this.fetchDynamicFields(null, method.getPaymentMethodId());
        }
        this.refreshFormValidity();
    }

    public final LookUpRepository getLookUpRepository() {
        LookUpRepository lookUpRepository1 = this.lookUpRepository;
        if (lookUpRepository1 != null) {
            return lookUpRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lookUpRepository");
        return null;
    }

    /**
     * Stores the selected method's key as the default through the preference store and returns
     * that call's Boolean result. It returns null when no method is selected or its key is null.
     */
    public final Boolean isPreferredMethodSaved() {
        PaymentMethod method = this.paymentMethod;
        Boolean result = null;
        if (method != null) {
            String key = method.getKey();
            if (key != null) {
                result = this.getPrefManager().setDefaultPaymentMethod(key);
            }
        }
        return result;
    }

    public final MutableLiveData<Resource<PaymentRequestResponse>> getGuestLoginResult() {
        return (MutableLiveData) this.guestLoginResult$delegate.getValue();
    }

    public final PaymentRepository getPaymentRepository() {
        PaymentRepository paymentRepository1 = this.paymentRepository;
        if (paymentRepository1 != null) {
            return paymentRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
        return null;
    }

    public final PaymentRequest getUserData() {
        return (PaymentRequest) this.userData$delegate.getValue();
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getUrlSlug() {
        return this.urlSlug;
    }

    /**
     * A null slug is stored without starting a load.
     */
    public final void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        if (urlSlug != null) {
            this.loadDenominationByUrlSlug(urlSlug);
        }
    }

    public final PrefsStore getPrefManager() {
        PrefsStore prefManager1 = this.prefManager;
        if (prefManager1 != null) {
            return prefManager1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    public final void setSession(User user) {
        this.session = user;
    }

    public final ProductRepository getProductRepository() {
        ProductRepository productRepository1 = this.productRepository;
        if (productRepository1 != null) {
            return productRepository1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productRepository");
        return null;
    }

    public final RemoteConfigManager getRemoteConfigManager() {
        RemoteConfigManager remoteConfigManager1 = this.remoteConfigManager;
        if (remoteConfigManager1 != null) {
            return remoteConfigManager1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
        return null;
    }

    public final MutableLiveData<Resource<Country>> getResourceEvents() {
        return this.resourceEvents;
    }

    public final void markTermsRejected() {
        // Dropping consent makes the consent check pass whatever consentId holds.
        this.consentGiven = false;
        this.refreshFormValidity();
    }

    public final MutableLiveData<Product> getValidationResult() {
        return (MutableLiveData) this.validationResult$delegate.getValue();
    }

    public final Denomination getDenomination() {
        return this.denomination;
    }

    public final void setConsentId(String consentId) {
        // Validity is recomputed at once, because a given consent needs a non-empty id.
        this.consentId = consentId;
        refreshFormValidity();
    }

    public final MutableLiveData<Denomination> getSelectedDenominationLive() {
        return (MutableLiveData) this.selectedDenominationLive$delegate.getValue();
    }

    public final PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public final MutableLiveData<PaymentMethod> getSelectedPaymentMethodLive() {
        return (MutableLiveData) this.selectedPaymentMethodLive$delegate.getValue();
    }

    private static final void handleVerifiedResult(PaymentViewModel3 viewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (resource instanceof Resource.Success) {
            viewModel.applyVerifiedInformation((Product) ((Resource.Success) resource).getData());
        }
    }

    /**
     * The static helpers below let the local callback classes and lambdas reach private members
     * and fields of the view model.
     */
    public static final void resetVerifiedInformation(final PaymentViewModel3 paymentViewModel3) {
        paymentViewModel3.clearVerifiedInformation();
    }

    public static final void updateFieldsCompleteFlag(final PaymentViewModel3 paymentViewModel3) {
        paymentViewModel3.updateFieldsCompleteState();
    }

    public static final void refreshDynamicFields(final PaymentViewModel3 paymentViewModel3) {
        paymentViewModel3.bindDynamicValues();
    }

    public static final void updateFormValidity(final PaymentViewModel3 paymentViewModel3) {
        paymentViewModel3.refreshFormValidity();
    }

    public static final void updateSubmitState(final PaymentViewModel3 paymentViewModel3) {
        paymentViewModel3.updateSubmitReadiness();
    }

    private static final SingleSource loadGuestToken(PaymentViewModel3 viewModel, Resource resource) {
        // The resource from guestLogin is not inspected; the chain moves on to saving the FCM
        // token.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return viewModel.getAuthRepository().saveFcmToken();
    }

    public static final void setVerifiedInfo(PaymentViewModel3 viewModel, ArrayList verifiedInfo) {
        viewModel.verifiedInfo = verifiedInfo;
    }

    public static final ArrayList verifiedInfoOf(PaymentViewModel3 viewModel) {
        return viewModel.verifiedInfo;
    }

    private static final SingleSource loadAccountFromGuest(PaymentViewModel3 viewModel, Resource resource) {
        // The resource from saveFcmToken is not inspected. The request sent is the shared userData
        // as submitPayment filled it.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return viewModel.getPaymentRepository().createTransaction(viewModel.getUserData());
    }

    public final void markTermsAccepted() {
        // Once consent is given, the form stays invalid until setConsentId supplies a non-empty
        // id.
        this.consentGiven = true;
        this.refreshFormValidity();
    }

    /**
     * Starts the PayPal checkout for the order the server created (action 4); its id was kept in
     * accessToken. The order already carries its amount and currency, so currency is not needed.
     */
    public final void handleRedirect(String currency) {
        // The id is copied into a local first, so the checkout callback sets the value held when
        // checkout started, even if accessToken changes later.
        String orderId = this.accessToken;
        PayPalCheckout.startCheckout(actions -> actions.set(orderId));
    }
}
