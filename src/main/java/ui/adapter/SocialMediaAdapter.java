/*
 * Shows each Link as a tappable platform icon; a tap hands the link's URI to the system with an
 * ACTION_VIEW intent.
 */
package ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.us.R;

import java.util.List;

import wallet.model.Link;

public final class SocialMediaAdapter
    extends RecyclerView.Adapter<SocialMediaAdapter.SocialMediaViewHolder> {

  /**
   * Held by reference as passed in, so getItemCount and binds read the caller's list directly.
   */
  private final List<Link> links;

  public SocialMediaAdapter(List<Link> links) {
    this.links = links;
  }

  @NonNull
  @Override
  public SocialMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_social_media, parent, false);

    return new SocialMediaViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull SocialMediaViewHolder holder, int position) {
    Link link = links.get(position);

    // The inflated item view is itself the icon, so the holder keeps no child references; a root
    // of another type would throw ClassCastException here.
    ImageView icon = (ImageView) holder.itemView;
    // platformId is used as a drawable resource id.
    icon.setImageResource(link.platformId());

    icon.setOnClickListener(
        v -> {
          // If no installed app can handle the parsed URI, the tap is ignored.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink()));

          try {
            icon.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
            // No app can open this link.
          }
        });
  }

  @Override
  public int getItemCount() {
    return links.size();
  }

  /**
   * Holds no fields because onBindViewHolder works on itemView directly.
   */
  public static final class SocialMediaViewHolder extends RecyclerView.ViewHolder {

    public SocialMediaViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}
