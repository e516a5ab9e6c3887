/*
 * RecyclerView adapter that lists Point entries followed by one extra footer row for loading more.
 * Rows below points.size() show the point at the same index. The last row has view type 200 and is
 * bound to a FooterViewHolder with the current footerState and the load-more listener.
 * setFooterState changes only that footer and redraws the last row. Each point row takes its title
 * text, value sign, color, icon and optional month header from the point's type, name, date and
 * isNewMonth flag.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.domain.model.Point;
import com.velledex.walletcodes.b2c.us.R;

import util.DateFormatter;
import app.helpers.CommonExtensionsKt;
import app.ui.listener.FooterAction;
import app.ui.binding.FooterItemBinding;
import app.ui.binding.PointHistoryItemBinding;

import transactionhistory.FooterViewHolder;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed unchanged to FooterViewHolder.bind; it starts at 2 until setFooterState is called.
     */
    private int footerState;
    /**
     * The constructor keeps the caller's list reference, so the caller must notify the adapter
     * after changing the list, because the row count is read from it on each call.
     */
    private final ArrayList<Point> points;
    private final FooterAction onLoadMoreListener;

    static {
        new Companion(null);
    }

    public PointsAdapter(ArrayList<Point> points, FooterAction onLoadMoreListener) {
        super();
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(onLoadMoreListener, "onLoadMoreListener");
        this.points = points;
        this.onLoadMoreListener = onLoadMoreListener;
        this.footerState = 2;
    }


    public final void setFooterState(int state) {
        this.footerState = state;
        // The footer is always the last position. With 5 points the count is 6, so item 5 is
        // redrawn.
        this.notifyItemChanged(this.getItemCount() - 1);
    }

    // One extra row for the load-more footer.
    @Override
    public int getItemCount() {
        return this.points.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 points the count is 4, so only position 3 gets type 200. Other rows get
        // the default type from super, and onCreateViewHolder treats every type except 200 as a
        // point row.
        if (position + 1 == this.getItemCount()) {
            return 200;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Point holders only sit at positions below points.size(), since the footer takes the last
        // position, so get(position) stays in range.
        if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bind(this.points.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(this.footerState, this.onLoadMoreListener);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder vh;
        if (viewType == 200) {
            // attachToParent is false because RecyclerView attaches the holder's view itself.
            FooterItemBinding footerBinding = FooterItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            Intrinsics.checkNotNullExpressionValue(footerBinding, "inflate(\n               …rent, false\n            )");
            vh = new FooterViewHolder(footerBinding);
        } else {
            PointHistoryItemBinding inflate = PointHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
            vh = new PointViewHolder(inflate);
        }
        return vh;
    }

    public static final class PointViewHolder extends RecyclerView.ViewHolder {
        private final PointHistoryItemBinding binding;

        public PointViewHolder(PointHistoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Types 1, 2 and 3 choose the reward, redeem and purchase strings. A null or empty
         * subtitle is formatted as "" and then every ':' is removed from the result. Example: type
         * 2 with name "" formats point_redeem_reward with "" and strips its colons.
         */
        private final String buildPointText(int type, View view, String subtitle) {
            String value;
            switch (type) {
                case 1:
                    if (subtitle == null || subtitle.length() == 0) {
                        value = view.getContext().getString(R.string.point_reward, "");
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R.string.point_reward, \"\")");
                        // Replaces every colon in the formatted text, with case-sensitive
                        // matching.
                        value = StringsKt.replace(value, ":", "", false);
                    } else {
                        value = view.getContext().getString(R.string.point_reward, subtitle);
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R…tring.point_reward, name)");
                    }
                    break;
                case 2:
                    if (subtitle == null || subtitle.length() == 0) {
                        value = view.getContext().getString(R.string.point_redeem_reward, "");
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R….point_redeem_reward, \"\")");
                        value = StringsKt.replace(value, ":", "", false);
                    } else {
                        value = view.getContext().getString(R.string.point_redeem_reward, subtitle);
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R…oint_redeem_reward, name)");
                    }
                    break;
                case 3:
                    if (subtitle == null || subtitle.length() == 0) {
                        value = view.getContext().getString(R.string.point_purchase_reward, "");
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R…oint_purchase_reward, \"\")");
                        value = StringsKt.replace(value, ":", "", false);
                    } else {
                        value = view.getContext().getString(R.string.point_purchase_reward, subtitle);
                        Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R…nt_purchase_reward, name)");
                    }
                    break;
                default:
                    // Every other type uses the reward string with the subtitle as given, even
                    // null or empty, and strips no colons.
                    value = view.getContext().getString(R.string.point_reward, subtitle);
                    Intrinsics.checkNotNullExpressionValue(value, "view.context.getString(R…tring.point_reward, name)");
            }

            return value;
        }

        public final void bind(Point point) {
            Intrinsics.checkNotNullParameter(point, "point");
            TextView title = binding.itemTitle;
            int pointType = point.getType();
            TextView titleView = binding.itemTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.itemTitle");
            String buildPointText = buildPointText(pointType, titleView, point.getName());
            title.setText(buildPointText);
            binding.itemSubtitle.setText(point.getDateString());
            binding.itemIcon.setImageResource(CommonExtensionsKt.getPointIconRes(point.getType()));

            // Types 1 and 3 get a "+ " prefix, so type 3 with 50 points shows "+ 50". Type 2 and
            // other types show the bare value.
            String addSign = (point.getType() == 3 || point.getType() == 1) ? "+ " : "";
            TextView pointValue = binding.itemValue;
            pointValue.setText(addSign + point.getPoint());
            pointValue.setTextColor(
                    ContextCompat.getColor(
                            pointValue.getContext(),
                            CommonExtensionsKt.getStatusColor(point.getType())
                    )
            );
            // Rows are recycled, so the header is shown or hidden on every bind. With a null date
            // the header text is null but the header stays visible.
            if (point.isNewMonth()) {
                TextView header = binding.itemHeader;
                Date date = point.getDate();
                // Formats the header as the full month name followed by the four-digit year.
                header.setText(date == null ? null : DateFormatter.format(date, "MMMM yyyy"));
                Intrinsics.checkNotNullExpressionValue(header, "");
                header.setVisibility(View.VISIBLE);
            } else {
                View header = binding.itemHeader;
                Intrinsics.checkNotNullExpressionValue(header, "binding.itemHeader");
                header.setVisibility(View.GONE);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
