package app.payment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.CommonExtensionsKt;
import app.ui.binding.PaymentMethodItemBinding;

import coil.Coil;
import coil.request.ImageRequest;

import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;
import com.velledex.walletcodes.b2c.us.R;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * One payment-method row. As in DenominationViewHolder, each bind applies a ConstraintSet to
 * constraintRoot that shows one of the list, loading, error and empty groups.
 */
public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    private final PaymentMethodItemBinding binding;
    private final ConstraintSet listSet;
    private final ConstraintSet loadingSet;
    private final ConstraintSet errorSet;
    private final ConstraintSet emptySet;

    public PaymentMethodViewHolder(PaymentMethodItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.listSet = setShowing(binding.listGroup);
        this.loadingSet = setShowing(binding.loadingGroup);
        this.errorSet = setShowing(binding.errorGroup);
        this.emptySet = setShowing(binding.emptyGroup);
    }

    /** A copy of the inflated constraints in which only the given group is visible. */
    private ConstraintSet setShowing(Group shown) {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintRoot);
        for (Group group : new Group[]{binding.listGroup, binding.loadingGroup, binding.errorGroup, binding.emptyGroup}) {
            set.setVisibility(group.getId(), group == shown ? View.VISIBLE : View.GONE);
        }
        return set;
    }

    /** Shows the loading row. */
    public void bindHidden() {
        loadingSet.applyTo(binding.constraintRoot);
    }

    /** Shows the "no payment methods" row. */
    public void bindPlaceholder() {
        emptySet.applyTo(binding.constraintRoot);
        itemView.setOnClickListener(null);
    }

    public void bindRetry(PaymentMethodAdapter.RetryListener listener) {
        errorSet.applyTo(binding.constraintRoot);
        binding.tryAgainButton.setOnClickListener(v -> listener.onRetryPaymentMethodClick());
    }

    /** The collapsed row: the chosen method; a tap opens the list when clickable (several methods). */
    public void bindSelectablePaymentMethod(PaymentMethod data, boolean idSelected,
                                            PaymentMethodAdapter.SelectedPaymentMethodClickListener listener,
                                            String currency, String footer, boolean clickable) {
        bindContent(data, idSelected, currency, footer);
        binding.selectedView.setVisibility(View.GONE);
        CommonExtensionsKt.setOnSafeClickListener(itemView, () -> {
            if (clickable) {
                listener.onSelectedPaymentMethodClick();
            }
            return Unit.INSTANCE;
        });
    }

    /** A row of the open list; posSelected marks the chosen one, idSelected the stored default. */
    public void bindPaymentMethod(PaymentMethod data, boolean posSelected, boolean idSelected,
                                  PaymentMethodAdapter.PaymentMethodClickListener listener,
                                  String currency, String footer) {
        bindContent(data, idSelected, currency, footer);
        binding.selectedView.setVisibility(posSelected ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> listener.onPaymentMethodClick(data));
    }

    private void bindContent(PaymentMethod data, boolean isDefault, String currency, String footer) {
        listSet.applyTo(binding.constraintRoot);
        Context context = itemView.getContext();
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(data.getLogoUrl())
                .placeholder(R.drawable.ic_image_thumbnail_70x45).error(R.drawable.ic_image_thumbnail_70x45)
                .target(binding.logoImage).build());
        // discount_price is the payable price; it equals the original when nothing is discounted.
        boolean discounted = data.getDiscountPrice() > 0.0 && data.getDiscountPrice() < data.getOriginalPrice();
        binding.priceText.setText(formatPrice(context, data, discounted ? data.getDiscountPrice() : data.getOriginalPrice(), currency));
        binding.originalPriceText.setText(formatPrice(context, data, data.getOriginalPrice(), currency));
        binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.originalPriceText.setVisibility(discounted ? View.VISIBLE : View.GONE);
        binding.defaultPaymentText.setText(footer);
        binding.defaultPaymentText.setVisibility(isDefault && !footer.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** "USD 1,500", or "1,500 Points" for the points method. */
    public static String formatPrice(Context context, PaymentMethod method, double price, String currency) {
        String amount = NumberFormat.getNumberInstance().format(price);
        return StringsKt.contains(method.getKey(), "point", false)
                ? amount + " " + context.getString(R.string.usp_points_title)
                : currency + " " + amount;
    }
}
