/*
 * Shows transaction history as a filterable list and switches between list, loading, no-data and
 * no-connection layouts by applying one of four ConstraintSets to the root view. Resource states
 * from MainViewModel's product-items LiveData go through handleTransactionsState, which picks a
 * layout and feeds non-empty lists to TransactionHistoryAdapter. Status chips and MainViewModel's
 * selected value mirror each other through selectDenomination codes. Adapter callbacks open the
 * voucher code sheet or the contact screen, or run a chain: reorder, then on Success load
 * denominations, then on their Success call CheckoutActivity.start. The layout handlers and
 * constraint builders read the binding set in onCreateView, so none may run before it.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.velledex.walletcodes.b2c.domain.source.exception.NullTokenException;
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.chip.ChipGroup;

import app.ui.binding.HistoryFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wallet.model.Transaction;

import resource.Resource;

import app.settings2.VoucherCodeSheet;

import transactionhistory.TransactionHistoryAdapter;

import util.ViewUtils;

import app.viewmodel.DenominationViewModel;
import app.viewmodel.MainViewModel;

import java.util.Collection;
import java.util.List;

public final class HistoryFragment extends Fragment implements TransactionHistoryAdapter.TransactionHistoryActionListener {
    /**
     * This fragment is passed in as the adapter's TransactionHistoryActionListener and so receives
     * its reorder, view-code and contact-support callbacks.
     */
    private final Lazy adapterLazy;
    /**
     * Assigned in onCreateView. Every read checks it and throws
     * UninitializedPropertyAccessException while it is unset, and that includes the four
     * constraint-set builders.
     */
    private HistoryFragmentBinding binding;
    /**
     * Both providers resolve against the host activity, so this DenominationViewModel comes from
     * the activity's ViewModelStore and is shared with anything else asking that store for the
     * same class.
     */
    private final Lazy denominationViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DenominationViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentViewModelFactoryProvider(this));
    /**
     * Each constraint-set Lazy is built once per fragment instance from the root as it is at first
     * use. Views are matched by id when the set is later applied.
     */
    private final Lazy listConstraintsLazy;
    private final Lazy loadingConstraintsLazy;
    /**
     * Scoped to the host activity's store, so the selected filter and transaction state outlive
     * this fragment's view.
     */
    private final Lazy mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
    private final Lazy noConnectionConstraintsLazy;
    private final Lazy noDataConstraintsLazy;

    public HistoryFragment() {
        // The constraint sets clone the inflated layout, so they are only built on first use.
        adapterLazy = LazyKt.lazy(() -> new TransactionHistoryAdapter(HistoryFragment.this));
        noDataConstraintsLazy = LazyKt.lazy(() -> createNoDataConstraints(HistoryFragment.this));
        listConstraintsLazy = LazyKt.lazy(() -> createListConstraints(HistoryFragment.this));
        loadingConstraintsLazy = LazyKt.lazy(() -> createLoadingConstraints(HistoryFragment.this));
        noConnectionConstraintsLazy = LazyKt.lazy(() -> createNoConnectionConstraints(HistoryFragment.this));
    }

    /**
     * Acts only on Success. It first removes every observer this view's lifecycle owner has on
     * denominationsResult, so a later emission cannot start checkout again. It then calls
     * CheckoutActivity.start with a null second argument and the view model's selected
     * denomination. Other states are ignored and the observer stays attached.
     */
    private static final void handleDenominationsResult(HistoryFragment historyFragment, Resource state) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        if (state instanceof Resource.Success) {
            historyFragment.getDenominationViewModel().getDenominationsResult().removeObservers(historyFragment.getViewLifecycleOwner());
            FragmentActivity requireActivity = historyFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CheckoutActivity.start(requireActivity, null, historyFragment.getDenominationViewModel().getSelectedDenomination());
        }
    }

    /**
     * Idle is skipped so the initial value triggers nothing. Success removes the reorder observers
     * and moves on to loading denominations. Error shows a short toast.
     */
    private static final void handleReorderState(HistoryFragment historyFragment, Resource state) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        if (state instanceof Resource.Idle) {
            return;
        }
        if (state instanceof Resource.Success) {
            // The reorder observers are removed before the denomination step starts, so a further
            // reorder emission cannot start that step a second time.
            historyFragment.getDenominationViewModel().getReorderResult().removeObservers(historyFragment.getViewLifecycleOwner());
            historyFragment.observeDenominationsResult();
        } else if (state instanceof Resource.Error) {
            // An Error leaves the observer registered, so later values on reorderResult still
            // reach this method.
            Toast.makeText(historyFragment.requireContext(), historyFragment.getString(R.string.error_unexpected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step of the reorder chain, started only from a reorder Success. The observer is
     * attached before loadDenominations is called so the load's result reaches it, and
     * handleDenominationsResult detaches it on Success.
     */
    private final void observeDenominationsResult() {
        // A value left from an earlier load is replayed first on observe; it is skipped.
        final Object previousResult = getDenominationViewModel().getDenominationsResult().getValue();
        getDenominationViewModel().getDenominationsResult().observe(getViewLifecycleOwner(), new Observer() {
            private boolean firstDelivery = true;

            @Override
            public final void onChanged(Object obj) {
                // The comparison is by identity and only on the first delivery. Example: if an
                // earlier load left Success instance S, observe delivers S at once, firstDelivery
                // is true and obj == S, so S is dropped; the next value from loadDenominations is
                // handled. Any later delivery is handled even if it is the same instance.
                boolean replayed = firstDelivery && obj == previousResult;
                firstDelivery = false;
                if (replayed) {
                    return;
                }
                HistoryFragment.onDenominationsResult(HistoryFragment.this, (Resource) obj);
            }
        });
        getDenominationViewModel().loadDenominations();
    }

    private static final void onDenominationsResult(HistoryFragment historyFragment, Resource it) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        handleDenominationsResult(historyFragment, it);
    }

    private final TransactionHistoryAdapter getAdapter() {
        return (TransactionHistoryAdapter) this.adapterLazy.getValue();
    }

    private final DenominationViewModel getDenominationViewModel() {
        return (DenominationViewModel) this.denominationViewModelLazy.getValue();
    }

    private final ConstraintSet getListConstraints() {
        return (ConstraintSet) this.listConstraintsLazy.getValue();
    }

    private final ConstraintSet getLoadingConstraints() {
        return (ConstraintSet) this.loadingConstraintsLazy.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy.getValue();
    }

    private final ConstraintSet getNoConnectionConstraints() {
        return (ConstraintSet) this.noConnectionConstraintsLazy.getValue();
    }

    private final ConstraintSet getNoDataConstraints() {
        return (ConstraintSet) this.noDataConstraintsLazy.getValue();
    }

    /**
     * Maps each transactions Resource to one layout: ErrorMessage by its code, EmptyError by its
     * message resource and cause, Idle to loading, and Success to the list or no-data layout. Any
     * other state only hides the keyboard.
     */
    private final void handleTransactionsState(Resource state) {
        HistoryFragmentBinding binding2 = this.binding;
        // The null assignment after the throw is never reached. This guard pattern repeats before
        // every binding read.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Runs for every state, before any branch, so the keyboard is closed whichever layout ends
        // up shown.
        ViewUtils.hideKeyboard(binding2.getRoot());
        if (state instanceof Resource.Error.ErrorMessage) {
            Resource.Error.ErrorMessage error = (Resource.Error.ErrorMessage) state;
            // Code 1048 is the only ErrorMessage that shows the list instead of the no-data
            // layout.
            if (error.getCode() != 1048) {
                ConstraintSet constraints = getNoDataConstraints();
                HistoryFragmentBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                constraints.applyTo(binding3.getRoot());
                // A code of -1, or any code while logged out, turns the no-data layout into a
                // login prompt; otherwise the error's own message becomes the title. Example: code
                // 1044 while logged in gives the no-data layout titled with the message and with
                // the subtitle visible.
                if (error.getCode() == -1 || !getMainViewModel().isLoggedIn()) {
                    HistoryFragmentBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.loginBtn.setVisibility(View.VISIBLE);
                    HistoryFragmentBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    binding5.noDataTitle.setText(getString(R.string.transaction_history_unauthorized_message));
                } else {
                    HistoryFragmentBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding6 = null;
                    }
                    binding6.noDataTitle.setText(error.getMessage());
                }
                HistoryFragmentBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding7 = null;
                }
                View view = binding7.noDataSubtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.noDataSubtitle");
                // The subtitle is shown only for error code 1044 and is gone for every other code.
                view.setVisibility(error.getCode() != 1044 ? View.GONE : View.VISIBLE);
                return;
            }
            // For code 1048 only the layout changes, and the adapter keeps the list it already
            // holds.
            ConstraintSet listConstraints = getListConstraints();
            HistoryFragmentBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding11 = null;
            }
            listConstraints.applyTo(binding11.getRoot());
        } else if (state instanceof Resource.Error.EmptyError) {
            if (((Resource.Error.EmptyError) state).getMessageRes() == R.string.error_no_internet) {
                ConstraintSet noConnectionConstraints = getNoConnectionConstraints();
                HistoryFragmentBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding12 = null;
                }
                noConnectionConstraints.applyTo(binding12.getRoot());
            }
            if (((Resource.Error.EmptyError) state).getThrowable() instanceof EmptyDataException) {
                ConstraintSet noDataConstraints = getNoDataConstraints();
                HistoryFragmentBinding binding13 = this.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding13 = null;
                }
                noDataConstraints.applyTo(binding13.getRoot());
            }
            // A missing token gets the same login prompt as the logged-out ErrorMessage case.
            if (((Resource.Error.EmptyError) state).getThrowable() instanceof NullTokenException) {
                ConstraintSet noDataConstraints = getNoDataConstraints();
                HistoryFragmentBinding binding14 = this.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding14 = null;
                }
                noDataConstraints.applyTo(binding14.getRoot());
                HistoryFragmentBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding8 = null;
                }
                binding8.loginBtn.setVisibility(View.VISIBLE);
                HistoryFragmentBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding9 = null;
                }
                binding9.noDataTitle.setText(getString(R.string.transaction_history_unauthorized_message));
            }
        } else if (Intrinsics.areEqual(state, Resource.Idle.INSTANCE)) {
            ConstraintSet loadingConstraints = getLoadingConstraints();
            HistoryFragmentBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding15 = null;
            }
            loadingConstraints.applyTo(binding15.getRoot());
        } else if (state instanceof Resource.Success) {
            HistoryFragmentBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding10 = null;
            }
            // Scrolls to the top before the list is replaced, so new data starts at its first row.
            binding10.listTransactionHistory.scrollToPosition(0);
            ConstraintSet listConstraints = getListConstraints();
            HistoryFragmentBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding16 = null;
            }
            listConstraints.applyTo(binding16.getRoot());
            // The list set is applied first and is then replaced by the no-data set when the data
            // is null or empty. Returning early leaves the adapter's current list untouched.
            // Example: a Success holding an empty list ends on the no-data layout with the filters
            // still visible.
            Collection collection = (Collection) ((Resource.Success) state).getData();
            if (collection == null || collection.isEmpty()) {
                ConstraintSet noDataConstraints = getNoDataConstraints();
                HistoryFragmentBinding binding17 = this.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding17 = null;
                }
                noDataConstraints.applyTo(binding17.getRoot());
                return;
            }
            TransactionHistoryAdapter adapter = getAdapter();
            Object data = ((Resource.Success) state).getData();
            // This check cannot fail, because a null collection has already returned above.
            Intrinsics.checkNotNull(data);
            adapter.submitList((List) data);
            getAdapter().setState(1);
        }
    }

    /**
     * Runs when the checked chip in the filter group changes, and writes the matching filter code
     * to the activity-scoped MainViewModel.
     */
    private static final void onFilterChecked(HistoryFragment historyFragment, ChipGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        HistoryFragmentBinding currentBinding = historyFragment.binding;
        HistoryFragmentBinding historyFragmentBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Jumps to the top so the refiltered list is seen from its first row.
        currentBinding.listTransactionHistory.scrollToPosition(0);
        HistoryFragmentBinding historyFragmentBinding2 = historyFragment.binding;
        if (historyFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            historyFragmentBinding = historyFragmentBinding2;
        }
        // Chips map to codes as All=3, Success=0, Pending=1 and Failed=2, and updateFilterChips
        // uses the same table in reverse. An id that matches none of the four chips selects
        // nothing.
        if (checkedId == historyFragmentBinding.chipStatusAll.getId()) {
            historyFragment.getMainViewModel().selectDenomination(3);
        } else if (checkedId == historyFragmentBinding.chipStatusSuccess.getId()) {
            historyFragment.getMainViewModel().selectDenomination(0);
        } else if (checkedId == historyFragmentBinding.chipStatusPending.getId()) {
            historyFragment.getMainViewModel().selectDenomination(1);
        } else if (checkedId == historyFragmentBinding.chipStatusFailed.getId()) {
            historyFragment.getMainViewModel().selectDenomination(2);
        }
    }

    /**
     * Starts LandingPageActivity on top of the current activity, which is not finished.
     */
    private static final void onLoginClick(HistoryFragment historyFragment, View view) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.startActivity(new Intent(historyFragment.requireActivity(), LandingPageActivity.class));
    }

    /**
     * Repeats the observeDenominations call that onViewCreated ends with.
     */
    private static final void onRetryClick(HistoryFragment historyFragment, View view) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.getMainViewModel().observeDenominations();
    }

    /**
     * Checks the chip for the observed code, and null or a code outside 0 to 3 leaves the chips as
     * they are. Checking a chip that is already checked does not fire the group listener again,
     * because CompoundButton only notifies on a real change. That stops the round trip from chip
     * to view model and back to chip.
     */
    private final void updateFilterChips(Integer filter) {
        if (filter != null && filter.intValue() == 3) {
            HistoryFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }
            currentBinding.chipStatusAll.setChecked(true);
        } else if (filter != null && filter.intValue() == 2) {
            HistoryFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }
            currentBinding.chipStatusFailed.setChecked(true);
        } else if (filter != null && filter.intValue() == 0) {
            HistoryFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }
            currentBinding.chipStatusSuccess.setChecked(true);
        } else if (filter != null && filter.intValue() == 1) {
            HistoryFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }
            currentBinding.chipStatusPending.setChecked(true);
        }
    }

    private static final void onSelectedFilterChanged(HistoryFragment historyFragment, Integer it) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.updateFilterChips(it);
    }

    /**
     * Keeps the filters visible beside the no-data group, so the filter can still be changed from
     * an empty result. The list, loading and no-connection groups are hidden.
     */
    private static final ConstraintSet createNoDataConstraints(HistoryFragment historyFragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        HistoryFragmentBinding historyFragmentBinding = historyFragment.binding;
        if (historyFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyFragmentBinding = null;
        }
        constraintSet.clone(historyFragmentBinding.getRoot());
        constraintSet.setVisibility(R.id.list_transaction_history, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.filter_group, ConstraintSet.VISIBLE);
        constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_data_group, ConstraintSet.VISIBLE);
        constraintSet.setVisibility(R.id.no_connection_group, ConstraintSet.GONE);
        return constraintSet;
    }

    /**
     * Shows the list and the filters and hides the three status groups.
     */
    private static final ConstraintSet createListConstraints(HistoryFragment historyFragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        HistoryFragmentBinding historyFragmentBinding = historyFragment.binding;
        if (historyFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyFragmentBinding = null;
        }
        constraintSet.clone(historyFragmentBinding.getRoot());
        constraintSet.setVisibility(R.id.list_transaction_history, ConstraintSet.VISIBLE);
        constraintSet.setVisibility(R.id.filter_group, ConstraintSet.VISIBLE);
        constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_data_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_connection_group, ConstraintSet.GONE);
        return constraintSet;
    }

    /**
     * Shows only the loading group, with the filters hidden while loading.
     */
    private static final ConstraintSet createLoadingConstraints(HistoryFragment historyFragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        HistoryFragmentBinding historyFragmentBinding = historyFragment.binding;
        if (historyFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyFragmentBinding = null;
        }
        constraintSet.clone(historyFragmentBinding.getRoot());
        constraintSet.setVisibility(R.id.list_transaction_history, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.filter_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.loading_group, ConstraintSet.VISIBLE);
        constraintSet.setVisibility(R.id.no_data_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_connection_group, ConstraintSet.GONE);
        return constraintSet;
    }

    /**
     * Shows only the no-connection group, with the list and the filters hidden as well.
     */
    private static final ConstraintSet createNoConnectionConstraints(HistoryFragment historyFragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        HistoryFragmentBinding historyFragmentBinding = historyFragment.binding;
        if (historyFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            historyFragmentBinding = null;
        }
        constraintSet.clone(historyFragmentBinding.getRoot());
        constraintSet.setVisibility(R.id.list_transaction_history, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.filter_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_data_group, ConstraintSet.GONE);
        constraintSet.setVisibility(R.id.no_connection_group, ConstraintSet.VISIBLE);
        return constraintSet;
    }

    /**
     * Takes no transaction, so the contact screen is opened without one.
     */
    @Override
    public void onContactSupportClick() {
        startActivity(new Intent(requireActivity(), ContactUsActivity.class));
    }

    /**
     * First step of the reorder chain. It observes reorderResult and then requests the reorder for
     * the transaction's product and denomination ids. The observer stays registered until a
     * Success removes all reorder observers.
     */
    @Override
    public void onReorderClick(Transaction data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A value left from an earlier reorder is replayed first on observe; it is skipped.
        final Object previousResult = getDenominationViewModel().getReorderResult().getValue();
        getDenominationViewModel().getReorderResult().observe(getViewLifecycleOwner(), new Observer() {
            private boolean firstDelivery = true;

            @Override
            public final void onChanged(Object obj) {
                // As with denominations, only a first delivery that is the very instance already
                // held is dropped. Example: a Success left from an earlier reorder is skipped, so
                // it cannot start checkout again before this request answers.
                boolean replayed = firstDelivery && obj == previousResult;
                firstDelivery = false;
                if (replayed) {
                    return;
                }
                HistoryFragment.onReorderResult(HistoryFragment.this, (Resource) obj);
            }
        });
        // Called after observe so that the new result is delivered to the observer just attached.
        getDenominationViewModel().reorder(data.getProductId(), data.getDenominationId());
    }

    private static final void onReorderResult(HistoryFragment historyFragment, Resource it) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        handleReorderState(historyFragment, it);
    }

    @Override
    public void onViewCodeClick(Transaction data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The host is cast to AppCompatActivity, so any other host type throws ClassCastException.
        // The sheet receives only the voucher code.
        VoucherCodeSheet.Companion.show((AppCompatActivity) requireActivity(), data.getVoucherCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        HistoryFragmentBinding inflate = HistoryFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        HistoryFragmentBinding inflate2 = inflate;
        // Assigning the field here makes the binding readers and the lazy constraint sets usable
        // from onViewCreated onward.
        this.binding = inflate2;
        if (inflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate2 = null;
        }
        ConstraintLayout it = inflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(it, "binding.root");
        return it;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HistoryFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Attaches the adapter instance that handleTransactionsState later fills through
        // submitList.
        currentBinding.listTransactionHistory.setAdapter(getAdapter());
        currentBinding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HistoryFragment.onLoginClick(HistoryFragment.this, view);
            }
        });
        currentBinding.retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HistoryFragment.onRetryClick(HistoryFragment.this, view);
            }
        });
        currentBinding.filterGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(ChipGroup chipGroup, int i) {
                HistoryFragment.onFilterChecked(HistoryFragment.this, chipGroup, i);
            }
        });
        // The observers are tied to the view's lifecycle owner, so they stop with the view and are
        // attached again each time the view is created.
        getMainViewModel().getProductItemsLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                HistoryFragment.onTransactionsChanged(HistoryFragment.this, (Resource) obj);
            }
        });
        // LiveData delivers the current value on observe, so the chip for an already selected
        // filter is checked as soon as the view is created.
        getMainViewModel().getSelectedDenominationLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                HistoryFragment.onSelectedFilterChanged(HistoryFragment.this, (Integer) obj);
            }
        });
        // Called last, once the adapter, the listeners and both observers are in place.
        getMainViewModel().observeDenominations();
    }

    private static final void onTransactionsChanged(HistoryFragment historyFragment, Resource it) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        historyFragment.handleTransactionsState(it);
    }
}
