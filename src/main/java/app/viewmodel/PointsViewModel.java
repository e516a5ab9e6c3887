/*
 * Redeems voucher codes and pages through a user's points. processPayment sends a code to
 * PaymentRepository and sets resultLiveData to Idle on subscription. It then publishes one of
 * three things: the matching point item, a copied error message, or an EmptyError. A match also
 * calls updatePoint, which fetches the account again through UserRepository. loadPoints separately
 * requests the page held in pageNo and routes it into pointsLiveData. Both repositories must be
 * injected first, because their getters throw while the fields are null.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.PaymentRepository;
import app.repository.UserRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.velledex.walletcodes.b2c.domain.model.Point;

import resource.Resource;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import network.model.PointItem;
import network.model.PointsResponse;

public final class PointsViewModel extends BaseViewModel {

    private final Lazy points;

    private final Lazy pointsLiveData;

    public PaymentRepository paymentRepository;

    /**
     * Pages start at 1. loadPoints reads this value at call time and setCurrentPage only changes
     * it, so callers set the page first and then call loadPoints.
     */
    private int pageNo = 1;

    public UserRepository userRepository;

    private final Lazy resultLiveData;

    public PointsViewModel() {
        ServiceLocatorKt.provideRepository().injectPointsViewModel(this);
        this.pointsLiveData = LazyKt.lazy(PointsLiveDataFactory.INSTANCE);
        this.points = LazyKt.lazy(PointListFactory.INSTANCE);
        this.resultLiveData = LazyKt.lazy(PaymentStatusFactory.INSTANCE);
    }

    public final MutableLiveData<Resource<PointItem>> getResultLiveData() {
        return (MutableLiveData) this.resultLiveData.getValue();
    }

    public final PaymentRepository getPaymentRepository() {
        PaymentRepository paymentRepository2 = this.paymentRepository;
        if (paymentRepository2 != null) {
            return paymentRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
        return null;
    }

    public final boolean processPayment(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Each call adds a new subscription, so overlapping redemptions all write to the same
        // resultLiveData. Because the handlers use setValue, applyVoucher must deliver its result
        // on the main thread.
        return getCompositeDisposable().add(getPaymentRepository().applyVoucher(code).doOnSubscribe(disposable -> onVoucherSubscribe(this, disposable)).subscribe(resource -> onVoucherResult(this, code, resource), throwable -> onVoucherError(this, throwable)));
    }

    private static final void onVoucherSubscribe(PointsViewModel paymentViewModel, Disposable disposable) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        // Idle is set before any result arrives. A success with no matching code, or a result that
        // is neither Success nor ErrorMessage, therefore leaves observers at Idle.
        paymentViewModel.getResultLiveData().setValue(Resource.Idle.INSTANCE);
    }

    private static final void onVoucherResult(PointsViewModel paymentViewModel, String code, Resource resource) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            PointsResponse pointsResponse = (PointsResponse) success.getData();
            if (pointsResponse != null) {
                Iterable points = pointsResponse.getPoints();
                if (points != null) {
                    // index is counted only so that more than Integer.MAX_VALUE items, which would
                    // wrap it negative, throw. It is not read otherwise.
                    int index = 0;
                    for (Object item : points) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        PointItem pointItem = (PointItem) item;
                        // A point whose code matches the redeemed one is updated and published
                        if (Intrinsics.areEqual(pointItem.getCode(), code)) {
                            Object data = success.getData();
                            Intrinsics.checkNotNull(data);
                            // If several items share the code, each match calls updatePoint and
                            // sets a new Success, so the last match is the value left in
                            // resultLiveData.
                            paymentViewModel.updatePoint(((PointsResponse) data).getId());
                            paymentViewModel.getResultLiveData().setValue(new Resource.Success<>(pointItem));
                        }
                        index = nextIndex;
                    }
                }
            }
        }
        if (resource instanceof Resource.Error.ErrorMessage) {
            Resource.Error.ErrorMessage errorMessage = (Resource.Error.ErrorMessage) resource;
            // The error is rebuilt with the same message and code instead of being passed on as it
            // is.
            paymentViewModel.getResultLiveData().setValue(new Resource.Error.ErrorMessage(errorMessage.getMessage(), errorMessage.getCode()));
        }
    }

    private static final void onVoucherError(PointsViewModel paymentViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        // The original throwable is dropped. Observers get an EmptyError wrapping a fresh
        // Throwable with no message, so the cause of the failure does not reach them.
        paymentViewModel.getResultLiveData().setValue(new Resource.Error.EmptyError(new Throwable()));
    }

    /**
     * Returns the same list on every call, starting empty. Nothing in this class fills it;
     * loadPoints results go to pointsLiveData instead.
     */
    public final ArrayList<Point> getPoints() {
        return (ArrayList) this.points.getValue();
    }

    public final MutableLiveData<Resource<List<Point>>> getPointsLiveData() {
        return (MutableLiveData) this.pointsLiveData.getValue();
    }

    public final UserRepository getUserRepository() {
        UserRepository userRepository2 = this.userRepository;
        if (userRepository2 != null) {
            return userRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    public final boolean loadPoints() {
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getUserRepository().getUserPoints(this.pageNo), getPointsLiveData(), null, 2, null));
    }

    /**
     * Fetches the signed-in account again, so the stored user holds the new points. Success and
     * failure are only logged. Nothing reaches the result or points LiveData from here.
     */
    private final boolean updatePoint(long j) {
        return getCompositeDisposable().add(getUserRepository().getAccount().ignoreElement().subscribe(() -> onUpdatePointSuccess(this), throwable -> onUpdatePointError(this, throwable)));
    }

    private static final void onUpdatePointSuccess(PointsViewModel paymentViewModel) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        Log.d(paymentViewModel.getClass().getName(), "success update p point");
    }

    private static final void onUpdatePointError(PointsViewModel paymentViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "this$0");
        Log.e(paymentViewModel.getClass().getName(), "error update p point");
    }

    public final int getCurrentPage() {
        return this.pageNo;
    }

    /**
     * There is no range check: 0 or a negative page is stored and sent as given by the next
     * loadPoints.
     */
    public final void setCurrentPage(int i) {
        this.pageNo = i;
    }
}
