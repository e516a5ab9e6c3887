/*
 * Binds one Transaction to a history row. Three buttons are wired to the listener and each is
 * shown or hidden based on the voucher code, denomination id or status. The text fields are
 * filled, the status is mapped to a label and colour, and a Coil image load is queued for the
 * product image. Every view property is set on each bind, because holders are reused for different
 * transactions.
 */
package transactionhistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

import app.helpers.CommonExtensionsKt;
import app.ui.binding.TransactionHistoryItemBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import coil.Coil;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import wallet.model.Transaction;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    private final TransactionHistoryItemBinding binding;

    public TransactionViewHolder(final TransactionHistoryItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    @SuppressLint({"SetTextI18n"})
    public final void bind(final Transaction data, final TransactionHistoryAdapter.TransactionHistoryActionListener onTransactionHistoryActionListener) {
        MaterialButton reorderButton = this.binding.reorderButton;
        // Listeners are recreated on each bind and capture this call's data, so a reused row
        // reports the transaction it currently shows. invoke returns Unit because the Kotlin
        // helper takes a Function0.
        CommonExtensionsKt.setOnSafeClickListener(reorderButton, new Function0() {
            public final void onClick() {
                onTransactionHistoryActionListener.onReorderClick(data);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });

        MaterialButton viewCodeButton = this.binding.viewCodeButton;
        CommonExtensionsKt.setOnSafeClickListener(viewCodeButton, new Function0() {
            public final void onClick() {
                onTransactionHistoryActionListener.onViewCodeClick(data);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });

        MaterialButton contactSupportButton = this.binding.contactSupportButton;
        CommonExtensionsKt.setOnSafeClickListener(contactSupportButton, new Function0() {
            public final void onClick() {
                onTransactionHistoryActionListener.onContactSupportClick();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });

        CharSequence voucherCode = data.getVoucherCode();
        // Both branches set visibility, so a recycled row never keeps the previous item's state.
        if (voucherCode != null && voucherCode.length() > 0) {
            this.binding.viewCodeButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.viewCodeButton.setVisibility(View.GONE);
        }

        CharSequence denominationId = data.getDenominationId();
        // Example: a null or empty denomination id hides reorder, and any non-empty id such as
        // "42" shows it.
        if (denominationId == null || denominationId.length() == 0) {
            this.binding.reorderButton.setVisibility(View.GONE);
        } else {
            this.binding.reorderButton.setVisibility(View.VISIBLE);
        }

        // Support is only offered for transactions that did not succeed
        Integer statusInt = data.getStatus();
        // A null status takes the else branch and shows the support button, which matches the
        // failed label set below for null.
        if (statusInt != null && statusInt == 0) {
            this.binding.contactSupportButton.setVisibility(View.GONE);
        } else {
            this.binding.contactSupportButton.setVisibility(View.VISIBLE);
        }

        // Joins the currency, a space and the total formatted with the default locale's grouping.
        // For example, currency "USD" and total 1234.5 give "USD 1,234.5" in an English locale.
        this.binding.priceText.setText(Intrinsics.stringPlus(data.getCurrency(), " ") + NumberFormat.getNumberInstance().format(data.getTotal()));
        this.binding.transactionNameText.setText(data.getDenominationName());
        this.binding.transactionDateText.setText(data.getDate());
        // Prefixes the id, so an id of 17 displays as "ID: 17".
        this.binding.transactionIdText.setText(Intrinsics.stringPlus("ID: ", data.getId()));
        this.binding.paymentMethodText.setText(data.getPaymentMethodName());
        // Status 0: success, 1: pending, anything else: failed
        TextView statusText = this.binding.statusText;
        statusInt = data.getStatus();
        // A null status is labelled failed with the error colour, the same as any value other than
        // 0 or 1.
        if (statusInt == null) {
            statusText.setText(statusText.getContext().getString(R.string.transaction_failed_status_label));
            statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.color_error));
        } else {
            if (statusInt == 0) {
                statusText.setText(statusText.getContext().getString(R.string.transaction_success_status_label));
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.green));
            } else if (statusInt == 1) {
                statusText.setText(statusText.getContext().getString(R.string.transaction_pending_status_label));
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.yellow));
            } else {
                statusText.setText(statusText.getContext().getString(R.string.transaction_failed_status_label));
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.color_error));
            }
        }

        ImageView productImage = this.binding.productImage;
        Context loaderContext = productImage.getContext();
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context context = productImage.getContext();
        ImageRequest.Builder builder = (new ImageRequest.Builder(context)).data("").target(productImage);
        // The same thumbnail serves as both the placeholder and the error image, so the row shows
        // it while loading and again if the load fails.
        builder.scale(Scale.FILL);
        builder.placeholder(R.drawable.ic_image_thumbnail_70x45);
        builder.error(R.drawable.ic_image_thumbnail_70x45);
        ImageRequest imageRequest = builder.build();
        // enqueue returns at once and the loader sets the result into productImage later, because
        // that view is the request target.
        imageLoader.enqueue(imageRequest);
    }
}
