package app.viewmodel;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Product;
import app.repository.ProductRepository;
import app.repository.TransactionRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.velledex.walletcodes.b2c.util.Constants.TemplateOfflinePayment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import wallet.model.Transaction;
import resource.Resource;

import android.util.Log;

/**
 * Checkout state for one transaction. It loads the transaction and then its product, and for
 * status 1 it pushes the stored display details into the string holders.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public PrefsStore prefManager;

    public TransactionRepository transactionRepository;
    public ProductRepository productRepository;
    public UserRepository userRepository;
    private String code;
    private Transaction product;
    private String name;
    private TemplateOfflinePayment selectedOption;
    private boolean updated;
    private final Lazy descriptionLiveData;
    private String subtitle;
    private final Lazy labelLiveData;
    private final Lazy nameLiveData;
    private final Lazy codeLiveData;
    private final Lazy productResultLiveData;
    private final Lazy productLiveData;
    private final Lazy subtitleLiveData;

    /**
     * Creates a new transaction checkout view model.
     */
    public CheckoutViewModel() {
        // Injection has to come before the two calls below: both read the user repository, which
        // throws while unassigned.
        ServiceLocatorKt.provideRepository().injectCheckoutViewModel(this);
        // Both subscriptions start before any holder below exists. Their callbacks touch only the
        // updated flag and the log, never the holders, so this order is allowed.
        watchTransactionUpdates();
        invalidateTransactions();
        // Holders are built on first access. Each supplier returns a new holder per call, so
        // instances never share one.
        productLiveData = LazyKt.lazy(ProductSupplier.INSTANCE);
        productResultLiveData = LazyKt.lazy(ProductResultSupplier.INSTANCE);
        codeLiveData = LazyKt.lazy(CodeSupplier.INSTANCE);
        nameLiveData = LazyKt.lazy(NameSupplier.INSTANCE);
        descriptionLiveData = LazyKt.lazy(DescriptionSupplier.INSTANCE);
        subtitleLiveData = LazyKt.lazy(SubtitleSupplier.INSTANCE);
        labelLiveData = LazyKt.lazy(LabelSupplier.INSTANCE);
    }

    /**
     * Gets the preference manager.
     *
     * @return the preference manager.
     */
    public final PrefsStore getPrefManager() {
        PrefsStore prefsStore = this.prefManager;
        if (prefsStore != null) {
            return prefsStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    /**
     * Gets the product live data.
     *
     * @return the product live data.
     */
    public final MutableLiveData<Resource<Transaction>> getProductLiveData() {
        return (MutableLiveData) this.productLiveData.getValue();
    }

    /**
     * Gets the product result live data.
     *
     * @return the product result live data.
     */
    public final MutableLiveData<Resource<Product>> getProductResultLiveData() {
        return (MutableLiveData) this.productResultLiveData.getValue();
    }

    /**
     * Gets the transaction repository.
     *
     * @return the transaction repository.
     */
    public final TransactionRepository getTransactionRepository() {
        TransactionRepository transactionRepository = this.transactionRepository;
        if (transactionRepository != null) {
            return transactionRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transactionRepository");
        return null;
    }

    /**
     * Gets the product repository.
     *
     * @return the product repository.
     */
    public final ProductRepository getProductRepository() {
        ProductRepository productRepository = this.productRepository;
        if (productRepository != null) {
            return productRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productRepository");
        return null;
    }

    /**
     * Gets the user repository.
     *
     * @return the user repository.
     */
    public final UserRepository getUserRepository() {
        UserRepository userRepository = this.userRepository;
        if (userRepository != null) {
            return userRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    /**
     * Gets the name live data.
     *
     * @return the name live data.
     */
    public final MutableLiveData<String> getNameLiveData() {
        return (MutableLiveData) this.nameLiveData.getValue();
    }

    /**
     * Gets the label live data.
     *
     * @return the label live data.
     */
    public final MutableLiveData<String> getLabelLiveData() {
        return (MutableLiveData) this.labelLiveData.getValue();
    }

    /**
     * Gets the description live data.
     *
     * @return the description live data.
     */
    public final MutableLiveData<String> getDescriptionLiveData() {
        return (MutableLiveData) this.descriptionLiveData.getValue();
    }

    /**
     * Gets the subtitle live data.
     *
     * @return the subtitle live data.
     */
    public final MutableLiveData<String> getSubtitleLiveData() {
        return (MutableLiveData) this.subtitleLiveData.getValue();
    }

    /**
     * Gets the code live data.
     *
     * @return the code live data.
     */
    public final MutableLiveData<String> getCodeLiveData() {
        return (MutableLiveData) this.codeLiveData.getValue();
    }

    /**
     * Returns the current product.
     *
     * @return the current product or null when no product has been resolved yet.
     */
    public final Transaction getProduct() {
        return this.product;
    }

    /**
     * Indicates whether the transaction has been updated.
     *
     * @return true when the transaction has been updated.
     */
    public final boolean isUpdated() {
        return this.updated;
    }

    /**
     * Set to true by any Success from the account stream. Only callers set it back.
     */
    public final void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Loads a product by its identifier.
     *
     * @param productId the product identifier.
     * @return true when the request has been enqueued.
     */
    public final boolean loadProduct(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // The product result goes to its own holder, separate from the transaction holder.
        return getCompositeDisposable().add(BaseViewModel.subscribeFlowable$default(this, getProductRepository().getProductById(productId), getProductResultLiveData(), null, 2, null));
    }

    /**
     * Loads the target transaction by its identifier.
     *
     * @param transactionId the transaction identifier.
     * @return true when the request has been enqueued.
     */
    public final boolean loadTransaction(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // The handler casts its input to Resource.Success, so it must only receive success
        // results.
        return getCompositeDisposable().add(subscribeSingle(getTransactionRepository().getTransaction(transactionId), getProductLiveData(), new TransactionResultHandler()));
    }

    /**
     * Subscribes to user repository updates.
     */
    private final boolean watchTransactionUpdates() {
        final CheckoutViewModel viewModel = this;
        // Only Success results raise the flag; other results leave it unchanged.
        return getCompositeDisposable().add(getUserRepository().observeAccount().subscribe(resource -> markUpdated(viewModel, resource)));
    }

    /**
     * Marks the view model as updated when a success result arrives.
     *
     * @param resource the received result.
     */
    private static void markUpdated(CheckoutViewModel viewModel, Resource resource) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (resource instanceof Resource.Success) {
            viewModel.setUpdated(true);
        }
    }

    /**
     * Registers the current device as a guest session.
     *
     * @return true when the request has been enqueued.
     */
    public final boolean registerGuest() {
        final CheckoutViewModel viewModel = this;
        // The "guest" marker is stored on both completion and failure, so the local state changes
        // even when the request fails.
        return getCompositeDisposable().add(getUserRepository().logout2(getPrefManager().getDeviceUuid()).subscribe(() -> saveGuestUser(viewModel), error -> saveGuestUserOnError(viewModel, error)));
    }

    /**
     * Persists the guest account locally after the remote request completes.
     */
    private static void saveGuestUser(CheckoutViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getPrefManager().setNotificationReminder("guest");
    }

    /**
     * Persists the guest account locally even when the remote request fails.
     *
     * @param throwable the request error.
     */
    private static void saveGuestUserOnError(CheckoutViewModel viewModel, Throwable throwable) {
        // Same effect as the success path. The error is neither logged nor passed on.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getPrefManager().setNotificationReminder("guest");
    }

    /**
     * Intentionally does nothing.
     *
     * @param status ignored
     */

    public final void onStatusChanged(String status) {
    }

    /**
     * Invalidates local transactions synchronization state.
     *
     * @return true when the request has been enqueued.
     */
    private final boolean invalidateTransactions() {
        final CheckoutViewModel viewModel = this;
        // Completion only writes a debug log; no view model state changes.
        return getCompositeDisposable().add(getUserRepository().clearTransactions().subscribe(() -> logInvalidationComplete(viewModel)));
    }

    /**
     * Requests the account; the result is ignored.

     */
    public final boolean checkSession() {
        // Both callbacks are empty, so the fetched account and any error are discarded.
        return getCompositeDisposable().add(getUserRepository().getAccount().subscribe(CheckoutViewModel::onSessionChecked, error -> onSessionError(error)));
    }

    /**
     * Ignores a failed account request.
     *
     * @param data error
     */
    private static void onSessionError(Throwable data) {
    }

    /**
     * Ignores the account result.
     *
     * @param data account result
     */
    private static void onSessionChecked(Resource data) {
    }

    /**
     * Persists displayed details for the opened transaction.
     *
     * @param name the transaction name.
     * @param subtitle the transaction subtitle.
     * @param code the transaction code.
     * @param selectedOption the selected payment option.
     */
    public final void setDetails(String name, String subtitle, String code, TemplateOfflinePayment selectedOption) {
        // Only stored here. They reach the holders when a status-1 transaction result arrives and
        // the stored name is non-null.
        this.name = name;
        this.subtitle = subtitle;
        this.code = code;
        this.selectedOption = selectedOption;
    }

    public final void setProduct(Transaction transaction) {
        this.product = transaction;
    }

    private static void logInvalidationComplete(CheckoutViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Log.d(viewModel.getClass().getName(), "Transactions invalidation completed");
    }

    /**
     * Static accessors through which the inner handler reads the private detail fields.
     */
    public static final String getCode(CheckoutViewModel checkoutViewModel) {
        return checkoutViewModel.code;
    }

    public static final String getName2(CheckoutViewModel checkoutViewModel) {
        return checkoutViewModel.name;
    }

    public static final TemplateOfflinePayment getSelectedOption(CheckoutViewModel checkoutViewModel) {
        return checkoutViewModel.selectedOption;
    }

    public static final String getSubtitle(CheckoutViewModel checkoutViewModel) {
        return checkoutViewModel.subtitle;
    }

    /**
     * Handler for transaction details, resolves product, code and option labels.
     */
    private final class TransactionResultHandler extends Lambda implements Function1 {
        /**
         * Arity 1: invoked with exactly one argument, the result.
         */
        public TransactionResultHandler() {
            super(1);
        }

        /**
         * Handles the transaction result.
         *
         * @param transactionResult the transaction request result.
         */
        public void handleSuccess(Resource.Success transactionResult) {
            Intrinsics.checkNotNullParameter(transactionResult, "it");
            final Object data = transactionResult.getData();
            final CheckoutViewModel viewModel = CheckoutViewModel.this;
            // Unchecked cast. The data may be null, which the checks below allow for.
            Transaction transaction = (Transaction) data;
            viewModel.setProduct(transaction);

            // The product is requested for every status, before the status check below.
            if (transaction != null && transaction.getProductId() != null) viewModel.loadProduct(transaction.getProductId());

            // Read back right after setProduct, so this is the transaction just stored.
            final Transaction product = viewModel.getProduct();
            // details are filled in only for a status of 1
            final Integer status = product == null ? null : product.getStatus();
            // Null counts as not 1. Checking null first keeps the unboxing in status != 1 from
            // throwing.
            if (status == null || status != 1) return;

            // A null stored name skips all five holders, including label, description, subtitle
            // and code.
            if (getName2(CheckoutViewModel.this) != null) {
            viewModel.getNameLiveData().setValue(getName2(CheckoutViewModel.this));

            // With no option selected, the label becomes null.
            viewModel.getLabelLiveData().setValue(getSelectedOption(CheckoutViewModel.this) == null ? null : getSelectedOption(CheckoutViewModel.this).getLabel());

            // With no option selected, the description becomes null. The payment
            // method name passed to getDescription may itself be null.
            viewModel.getDescriptionLiveData().setValue(getSelectedOption(CheckoutViewModel.this) != null ? getSelectedOption(CheckoutViewModel.this).getDescription(viewModel.getProduct() == null ? null : viewModel.getProduct().getPaymentMethodName()) : null);

            viewModel.getSubtitleLiveData().setValue(getSubtitle(CheckoutViewModel.this));

            viewModel.getCodeLiveData().setValue(getCode(CheckoutViewModel.this));
            }
        }

        @Override
        public Object invoke(Object obj) {
            // A non-success input throws ClassCastException here.
            handleSuccess((Resource.Success) obj);
            return Unit.INSTANCE;
        }
    }
}
