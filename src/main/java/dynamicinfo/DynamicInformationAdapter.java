/*
 * Feeds a RecyclerView with DynamicInformation rows and highlights the row whose value matches one
 * fixed selected item. onCreateViewHolder inflates a UserInfoSelectionItemBinding for each row and
 * wraps it in a DynamicInformationViewHolder. onBindViewHolder hands that holder the item at the
 * position, the shared click listener and a selected flag. The list starts empty and is replaced
 * as a whole by setInformations, and getItemCount reads the same list.
 */
package dynamicinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation;

import app.ui.binding.UserInfoSelectionItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicInformationAdapter extends RecyclerView.Adapter<DynamicInformationViewHolder> {

    private final DynamicInformationAdapter.OnClickUserInfoListener listener;
    /**
     * May be null when nothing is preselected; it is set once and used for every row's selected
     * check.
     */
    private final DynamicInformation selectedInformation;
    private List<DynamicInformation> informations;

    public DynamicInformationAdapter(
            DynamicInformationAdapter.OnClickUserInfoListener listener,
            DynamicInformation selectedInformation
    ) {
        Intrinsics.checkNotNullParameter(listener, "onCLickUserInfoListener");
        this.listener = listener;
        this.selectedInformation = selectedInformation;
        // Starts from an empty list so the list is assigned before any bind or count call.
        this.informations = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(DynamicInformationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The selected flag compares values with the null-safe Intrinsics.areEqual: a selected
        // value "A" against an item value "A" gives true, and a null selectedInformation compares
        // null against the item's value.
        holder.bind(
                this.informations.get(position),
                this.listener,
                Intrinsics.areEqual(this.selectedInformation == null ? null : this.selectedInformation.getValue(), this.informations.get(position).getValue())
        );
    }

    @Override
    public DynamicInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        UserInfoSelectionItemBinding binding = UserInfoSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new DynamicInformationViewHolder(binding);
    }

    public final void setInformations(List<DynamicInformation> informations) {
        Intrinsics.checkNotNullParameter(informations, "<set-?>");
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // in bind and count calls.
        this.informations = informations;
    }

    @Override
    public int getItemCount() {
        return this.informations.size();
    }

    /**
     * Receives the DynamicInformation of a tapped row that is not the selected one.
     */
    public interface OnClickUserInfoListener {
        void onUserInfoClick(DynamicInformation data);
    }
}
