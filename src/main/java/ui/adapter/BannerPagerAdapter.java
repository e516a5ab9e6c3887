/*
 * Pager adapter that shows one page per banner. Each page loads the banner image asynchronously
 * through Coil. When the banner has an action, tapping the page opens a link or an in-app landing
 * page. The inflated root view serves as the page key, and isViewFromObject and destroyItem both
 * rely on that.
 */
package ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.helpers.CommonExtensionsKt;
import app.ui.binding.BannerItemBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import com.velledex.walletcodes.b2c.domain.model.Banner;
import com.velledex.walletcodes.b2c.us.R;

import java.util.List;
import java.util.Objects;

public final class BannerPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Banner> banners;

    public BannerPagerAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    // Web URLs open in a browser; in-app paths starting with "/" open a landing page
    private void handleBannerClick(String action) {
        // The web URL check runs first, so an action that matches it is never treated as an in-app
        // path. An action that matches neither rule is ignored.
        if (Patterns.WEB_URL.matcher(action).matches()) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(action)));
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link; the tap does nothing.
            }
        } else if (action.startsWith("/")) {
            // When no intent is returned, the tap does nothing.
            Intent intent = CommonExtensionsKt.getLandingPageIntent(action, context);
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflating with attachToParent set to true adds the page to the pager container here;
        // destroyItem later removes it.
        BannerItemBinding binding = BannerItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, true);
        String action = this.banners.get(position).getAction();
        // Banners without an action get no click listener.
        if (action != null) {
            binding.getRoot().setOnClickListener(view -> handleBannerClick(action));
        }
        ImageView imageView = binding.bannerImage;
        String imageUrl = this.banners.get(position).getImageUrl();
        int placeholderRes = R.drawable.ic_default_image_sliderbanner;
        Context loaderContext = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context builderContext = imageView.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext).data(imageUrl).target(imageView);
        requestBuilder.scale(Scale.FILL);
        requestBuilder.placeholder(placeholderRes);
        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed load still shows the default banner.
        requestBuilder.error(placeholderRes);
        // enqueue returns at once, and the image is set on the view when the request finishes.
        imageLoader.enqueue(requestBuilder.build());
        FrameLayout root = binding.getRoot();
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Equality holds only for the root view that instantiateItem returned for the page.
        return Objects.equals(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }
}
