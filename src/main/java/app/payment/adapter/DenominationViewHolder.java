/*
 * Renders one row of the denomination list in one of four layouts: price row, loading, retry error
 * and empty. The constructor clones the inflated ConstraintLayout four times, each clone fixing
 * the visibility of the list, loading, error and empty groups. Each bind method applies one clone
 * before it fills views, so a recycled holder switches mode as a whole. Price rows read only the
 * first entry of a denomination's prices and format the original and discount amounts with the
 * default-locale NumberFormat. A struck-through original appears only when isDiscounted holds, and
 * click handlers are set again on each bind because holders are reused across states and
 * positions.
 */
package app.payment.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.CommonExtensionsKt;
import app.ui.binding.SelectDenominationItemBinding;

import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.us.R;

import java.text.NumberFormat;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class DenominationViewHolder extends RecyclerView.ViewHolder {
    private final SelectDenominationItemBinding binding;
    /**
     * Built once per holder and reused on every bind; only applyTo changes the live layout.
     */
    private final ConstraintSet priceConstraints;
    private final ConstraintSet loadingConstraints;
    private final ConstraintSet retryConstraints;
    private final ConstraintSet emptyConstraints;

    /**
     * Fills the collapsed row for the chosen denomination. isSelected receives the adapter's
     * more-than-one flag, so a tap reaches the listener only when there is another denomination to
     * pick.
     */
    public void bindSelectedDenomination(Denomination data, DenominationAdapter.SelectedDenominationClickListener onItemClickDenominationListener, String currency, boolean isSelected) {
        String basePrice;
        String discountPrice;

        this.priceConstraints.applyTo(binding.constraintRoot);
        CommonExtensionsKt.setOnSafeClickListener(itemView, () -> {
            if (isSelected) {
                onItemClickDenominationListener.onSelectedDenominationClick();
            }
            return Unit.INSTANCE;
        });
        binding.textViewValue.setText(data.getValue());
        // With currency "USD" and originalPrice 1500.0, the default-locale formatter in an English
        // locale gives "USD 1,500". An empty currency leaves a leading space.
        basePrice = currency + " " + NumberFormat.getNumberInstance().format(data
                .getPrices().get(0).getOriginalPrice());
        discountPrice = currency + " " + NumberFormat.getNumberInstance().format(data
                .getPrices().get(0).getDiscountPrice());

        // ignoreCase left at its default
        if (StringsKt.contains(data.getPrices().get(0).getKey(), "point", false)) {
            // A price key containing "point" drops the currency prefix and appends the points
            // label instead, so an original price of 200 becomes "200 " followed by the label
            // text.
            basePrice =  NumberFormat.getNumberInstance().format(data.getPrices().get(0)
                    .getOriginalPrice()) + " " + itemView.getContext().getString(R.string.usp_points_title);
            discountPrice =  NumberFormat.getNumberInstance().format(data.getPrices().get(0)
                    .getDiscountPrice()) + " " + itemView.getContext().getString(R.string.usp_points_title);
        }
        // A discount below the original becomes the main price, and the struck-through original
        // moves to textViewOriPrice; otherwise that view is hidden.
        if (isDiscounted(data)) {
            binding.textViewPrice.setText(discountPrice);
            binding.textViewOriPrice.setText(basePrice);
            showOriginalPrice();
        } else {
            binding.textViewPrice.setText(basePrice);
            binding.textViewOriPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an expanded-list row. The tap passes this row's own Denomination to the listener, and
     * viewSelected is set visible or gone on every bind so a reused holder never keeps another
     * row's marker.
     */
    public void bindDenomination(Denomination data, boolean isSelected, DenominationAdapter.DenominationClickListener onItemClickDenominationListener, String currency) {
        this.priceConstraints.applyTo(binding.constraintRoot);
        itemView.setOnClickListener((v) -> onDenominationClick(onItemClickDenominationListener , data, v) );

        String basePrice = currency + " " + NumberFormat.getNumberInstance().format(data
                .getPrices().get(0).getOriginalPrice());
        String discountPrice = currency + " " + NumberFormat.getNumberInstance().format(data
                .getPrices().get(0).getDiscountPrice());

        // ignoreCase left at its default
        if (StringsKt.contains(data.getPrices().get(0).getKey(), "point", false)) {
            basePrice =  NumberFormat.getNumberInstance().format(data.getPrices().get(0)
                    .getOriginalPrice()) + " " + itemView.getContext().getString(R.string.usp_points_title);
            discountPrice =  NumberFormat.getNumberInstance().format(data.getPrices().get(0)
                    .getDiscountPrice()) + " " + itemView.getContext().getString(R.string.usp_points_title);
        }

        binding.textViewValue.setText(data.getValue());
        if (isDiscounted(data)) {
            binding.textViewPrice.setText(discountPrice);
            binding.textViewOriPrice.setText(basePrice);
            showOriginalPrice();
        } else {
            binding.textViewPrice.setText(basePrice);
            // Hiding the original-price view covers holders last bound to a discounted item.
            binding.textViewOriPrice.setVisibility(View.GONE);
        }

        if (isSelected) {
            binding.viewSelected.setVisibility(View.VISIBLE);
        } else {
            binding.viewSelected.setVisibility(View.GONE);
        }

    }

    /** The server sends the payable price as discount_price, equal to the original when undiscounted. */
    private static boolean isDiscounted(Denomination data) {
        // Original 10 with discount 8 gives true. A discount of 10 or of 0 gives false, so the
        // original price then shows alone as the main price.
        double discount = data.getPrices().get(0).getDiscountPrice();
        return discount > 0.0 && discount < data.getPrices().get(0).getOriginalPrice();
    }

    private void showOriginalPrice() {
        binding.textViewOriPrice.setVisibility(View.VISIBLE);
        // OR keeps the view's other paint flags. The strike-through bit is only ever added, and
        // undiscounted rows hide the view instead.
        binding.textViewOriPrice.setPaintFlags(binding.textViewOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bindEmptyState() {
        // Shows only the empty group and gives the row a tap handler that does nothing.
        emptyConstraints.applyTo(binding.constraintRoot);
        binding.buttonTryAgain.setOnClickListener((v) -> onEmptyClick(v) );
        CommonExtensionsKt.setOnSafeClickListener(itemView, () -> Unit.INSTANCE);
    }

    public void bindRetry(DenominationAdapter.RetryPaymentMethodListener onRetryPaymentMethodListener) {
        // Shows only the error group; the try-again button calls the adapter's retry listener.
        retryConstraints.applyTo(binding.constraintRoot);
        binding.buttonTryAgain.setOnClickListener((v) -> onRetryClick(onRetryPaymentMethodListener , v) );
    }

    public void bindHidden() {
        // The adapter's EMPTY state (nothing loaded yet) shows the loading group.
        loadingConstraints.applyTo(binding.constraintRoot);
    }

    private static final void onDenominationClick(DenominationAdapter.DenominationClickListener onItemClickDenominationListener, Denomination data, View view) {
        onItemClickDenominationListener.onDenominationClick(data);
    }

    private static final void onEmptyClick(View view) {
    }

    private static final void onRetryClick(DenominationAdapter.RetryPaymentMethodListener onRetryPaymentMethodListener, View view) {
        onRetryPaymentMethodListener.onRetryClick();
    }

    public DenominationViewHolder(SelectDenominationItemBinding binding) {
        // The four sets are cloned here, before any bind applies one, so each starts from the
        // inflated constraints and visibilities. Cloning after an applyTo would copy whichever
        // mode was last shown.
        super(binding.getRoot());

        this.binding = binding;
        // Each set shows one of the list, loading, error and empty groups
        ConstraintSet listSet = new ConstraintSet();
        listSet.clone(binding.constraintRoot);
        // This set leaves emptyGroup at its inflated visibility.
        listSet.setVisibility(binding.listGroup.getId(), ConstraintSet.VISIBLE);
        listSet.setVisibility(binding.loadingGroup.getId(), ConstraintSet.GONE);
        listSet.setVisibility(binding.errorGroup.getId(), ConstraintSet.GONE);
        // Applied by both bindDenomination and bindSelectedDenomination.
        this.priceConstraints = listSet;
        ConstraintSet loadingSet = new ConstraintSet();
        loadingSet.clone(binding.constraintRoot);
        loadingSet.setVisibility(binding.listGroup.getId(), ConstraintSet.GONE);
        loadingSet.setVisibility(binding.loadingGroup.getId(), ConstraintSet.VISIBLE);
        loadingSet.setVisibility(binding.errorGroup.getId(), ConstraintSet.GONE);
        loadingSet.setVisibility(binding.emptyGroup.getId(), ConstraintSet.GONE);
        // Also used by bindHidden, so the adapter's EMPTY state shows the loading group.
        this.loadingConstraints = loadingSet;
        ConstraintSet errorSet = new ConstraintSet();
        errorSet.clone(binding.constraintRoot);
        errorSet.setVisibility(binding.listGroup.getId(), ConstraintSet.GONE);
        errorSet.setVisibility(binding.loadingGroup.getId(), ConstraintSet.GONE);
        errorSet.setVisibility(binding.errorGroup.getId(), ConstraintSet.VISIBLE);
        errorSet.setVisibility(binding.emptyGroup.getId(), ConstraintSet.GONE);
        this.retryConstraints = errorSet;
        ConstraintSet emptySet = new ConstraintSet();
        emptySet.clone(binding.constraintRoot);
        emptySet.setVisibility(binding.listGroup.getId(), ConstraintSet.GONE);
        emptySet.setVisibility(binding.loadingGroup.getId(), ConstraintSet.GONE);
        emptySet.setVisibility(binding.errorGroup.getId(), ConstraintSet.GONE);
        emptySet.setVisibility(binding.emptyGroup.getId(), ConstraintSet.VISIBLE);
        this.emptyConstraints = emptySet;
    }
}
