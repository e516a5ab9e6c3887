/*
 * Reorders a past purchase in two steps that must run in order. reorder submits a ReorderRequest
 * and keeps the returned item. loadDenominations then fetches that item's product denominations
 * and selects the one whose id matches the purchased denomination. Each step publishes its
 * Resource to its own LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.ReorderRepository;
import app.request.ReorderRequest;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import java.util.List;

import network.model.DenominationItem;
import resource.Resource;

/**
 * Reorder from the transactions tab: where the past purchase can be bought again, then that
 * product's denominations with the purchased one selected, for checkout.
 */
public final class DenominationViewModel extends BaseViewModel {
    public ReorderRepository reorderRepository;

    private final MutableLiveData<Resource<DenominationItem>> reorderResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Denomination>>> denominationsResult = new MutableLiveData<>();
    /**
     * Set by reorder's callback and read by loadDenominations. Until it is set, loadDenominations
     * throws a NullPointerException before any request starts.
     */
    private DenominationItem reorderItem;
    /**
     * Stays null until a loaded denomination matches. A later load with no match keeps the
     * previous value.
     */
    private Denomination selectedDenomination;

    public DenominationViewModel() {
        ServiceLocatorKt.provideRepository().injectDenominationViewModel(this);
    }

    public MutableLiveData<Resource<DenominationItem>> getReorderResult() {
        return reorderResult;
    }

    public MutableLiveData<Resource<List<Denomination>>> getDenominationsResult() {
        return denominationsResult;
    }

    public Denomination getSelectedDenomination() {
        return selectedDenomination;
    }

    /** GET product/{core_id}/reorder. */
    public boolean reorder(String productId, String denominationId) {
        return getCompositeDisposable().add(subscribeSingle(reorderRepository.submitReorder(new ReorderRequest(productId, denominationId)),
                reorderResult, success -> {
                    reorderItem = success.getData();
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /** The reordered product's denominations; the purchased one becomes the selected one. */
    public boolean loadDenominations() {
        // The product slug comes from the stored reorder item, and the remaining three arguments
        // are fixed.
        return getCompositeDisposable().add(subscribeSingle(reorderRepository.getDenominations(reorderItem.getProductSlug(), Boolean.TRUE, Boolean.FALSE, null),
                denominationsResult, success -> {
                    for (Denomination denomination : success.getData()) {
                        // Ids are compared as strings, so an id of 42 matches a stored
                        // denomination id of "42". The loop never breaks, so with duplicate ids
                        // the last match wins.
                        if (String.valueOf(denomination.getId()).equals(reorderItem.getDenominationId())) {
                            selectedDenomination = denomination;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
