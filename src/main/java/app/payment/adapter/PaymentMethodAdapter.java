/*
 * Drives the payment-method picker with the same state scheme as the denomination list, plus a
 * PLACEHOLDER state. The methods live in a lazily created ArrayList that has no setter, so callers
 * fill it through getPaymentMethods. They then set currency, footer, selectedPosition and
 * selectedId and call setState, which computes the row count, clears the list on RETRY or
 * PLACEHOLDER, and rebinds every row. onBindViewHolder turns state, list and selection into one
 * PaymentMethodViewHolder bind call and hands it the listeners from the constructor.
 */
package app.payment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;

import app.ui.binding.PaymentMethodItemBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {
    public interface PaymentMethodClickListener {
        void onPaymentMethodClick(PaymentMethod data);
    }

    public interface SelectedPaymentMethodClickListener {
        void onSelectedPaymentMethodClick();
    }

    public interface RetryListener {
        void onRetryPaymentMethodClick();
    }


    private final PaymentMethodClickListener paymentMethodClickListener;
    private final SelectedPaymentMethodClickListener selectedPaymentMethodListener;
    private final RetryListener retryListener;

    /**
     * Created on first access, and the same instance is returned afterwards, so callers edit the
     * very list the adapter binds from.
     */
    private final Lazy paymentMethodsLazy = LazyKt.lazy(new Function0<ArrayList<PaymentMethod>>() {

        public ArrayList<PaymentMethod> invoke() {
            return new ArrayList<>();
        }
    });
    private int state;
    private int itemCount = 1;
    private int selectedPosition;
    private long selectedId = -1;

    private String currency = "";
    /**
     * Passed to every bound row. setFooter refreshes all rows but setCurrency does not, so a
     * currency change appears only after the next refresh, such as setState.
     */
    private String footer = "";

    public PaymentMethodAdapter(PaymentMethodClickListener onItemClickPaymentMethodListener,
                                SelectedPaymentMethodClickListener onItemClickSelectedPaymentMethodListener,
                                RetryListener onRetryPaymentMethodListener) {
        this.paymentMethodClickListener = onItemClickPaymentMethodListener;
        this.selectedPaymentMethodListener = onItemClickSelectedPaymentMethodListener;
        this.retryListener = onRetryPaymentMethodListener;
    }

    private final boolean hasMultiplePaymentMethods() {
        return getPaymentMethods().size() > 1;
    }

    public final ArrayList<PaymentMethod> getPaymentMethods() {
        return (ArrayList<PaymentMethod>) this.paymentMethodsLazy.getValue();
    }

    public void onBindViewHolder(PaymentMethodViewHolder holder, int position) {
        switch (this.state) {
            case State.EMPTY:
                holder.bindHidden();
                break;
            case State.LOADING:
                if (this.getPaymentMethods().isEmpty()) {
                    holder.bindPlaceholder();
                } else {
                    // The collapsed row shows the method at selectedPosition, which is used
                    // unchanged, so it must be a valid index into the list.
                    PaymentMethod selectedPaymentMethod = getPaymentMethods().get(this.selectedPosition);
                    // The default flag compares selectedId with the one method this row shows.
                    holder.bindSelectablePaymentMethod(selectedPaymentMethod, this.selectedId == selectedPaymentMethod.getId(), this.selectedPaymentMethodListener, this.currency, this.footer, this.hasMultiplePaymentMethods());
                }
                break;
            case State.LOADED:
                if (this.getPaymentMethods().isEmpty()) {
                    holder.bindPlaceholder();
                } else {
                    PaymentMethod p = getPaymentMethods().get(position);
                    PaymentMethod paymentMethod = p;
                    // Two flags go to each row. The highlight is set when the position equals
                    // selectedPosition, and the default flag when the id equals selectedId. With
                    // selectedPosition 1 and selectedId 7, row 1 is highlighted and the row
                    // holding id 7 is marked default.
                    holder.bindPaymentMethod(paymentMethod, position == this.selectedPosition, this.selectedId == this.getPaymentMethods().get(position).getId(), this.paymentMethodClickListener, this.currency, this.footer);
                }
                break;
            case State.RETRY:
                holder.bindRetry(this.retryListener);
                break;
            case State.PLACEHOLDER:
                holder.bindPlaceholder();
                break;
        }
    }

    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentMethodItemBinding binding = PaymentMethodItemBinding.inflate(inflater, parent, false);
        return new PaymentMethodViewHolder(binding);
    }

    public final void setState(@PaymentMethodAdapter.State int state) {
        this.state = state;
        boolean showAll;
        // State 2 is LOADED. Three methods give 3 rows, but 1 or 0 methods give a single row,
        // which binds that one method or, for 0, a placeholder.
        if (this.getPaymentMethods().size() > 1 && state == 2) {
            showAll = true;
        } else {
            showAll = false;
        }

        this.itemCount = showAll ? this.getPaymentMethods().size() : 1;
        if (state == State.RETRY || state == State.PLACEHOLDER) {
            // Clearing happens after the count is fixed and before the refresh, so the rebind sees
            // an empty list. A later LOADING or LOADED shows a placeholder until the list is
            // filled again.
            this.getPaymentMethods().clear();
        }

        this.notifyDataSetChanged();
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFooter(String value) {
        this.footer = value;
        this.notifyDataSetChanged();
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({State.EMPTY, State.LOADED, State.LOADING, State.RETRY, State.PLACEHOLDER})
    public @interface State {
        int EMPTY = 0;
        int LOADING = 1;
        int LOADED = 2;
        int RETRY = 3;
        int PLACEHOLDER = 4;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Id of the stored default method, whose row shows the footer; -1 marks none.
     */
    public final void setSelectedId(long value) {
        this.selectedId = value;
    }

    public final void setSelectedPosition(int value) {
        // Stored unchanged with no -1 mapping, so callers must pass a valid index before a LOADING
        // or LOADED bind.
        this.selectedPosition = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Companion instance
    static {

        new PaymentMethodAdapter.Companion((DefaultConstructorMarker) null);
    }
}
