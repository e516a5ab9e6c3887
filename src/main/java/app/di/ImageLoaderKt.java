/*
 * Loads images through Coil, with an SvgDecoder registered so SVG data decodes alongside other
 * formats. Every loadImage or loadSvg call builds its own ImageLoader and OkHttpClient, the client
 * using Coil's default disk cache for the context. loadImage hands the decoded Drawable to a
 * caller callback on success, while loadSvg writes straight into an ImageView with Scale.FILL. The
 * $default variants map a bit mask of omitted arguments to null before delegating.
 */
package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import kotlin.Unit;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;
import coil.target.Target;

import okhttp3.OkHttpClient;

import coil.decode.SvgDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import coil.util.CoilUtils;

public final class ImageLoaderKt {
    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the int is scaled by the display density; at
     * density 2.0, 24 becomes 48.0.
     */
    public static final float dpToPx(int $this$dpToPx, Context context) {
        return TypedValue.applyDimension(1, $this$dpToPx, context.getResources().getDisplayMetrics());
    }

    /**
     * The cast truncates toward zero, so at density 1.5 a value of 3 gives 4.5 and returns 4.
     */
    public static final int dpToPxInt(int $this$dpToPxInt, Context context) {
        return (int) dpToPx($this$dpToPxInt, context);
    }

    /**
     * width and height are in dp and are converted to pixels only when both are non-null; the
     * callback receives the Drawable only on success.
     */
    public static final void loadImage(String $this$loadImage, Context context, Integer width, Integer height, Drawable placeholderDrawable, Function1<? super Drawable, Unit> function1) {
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // Without this decoder, SVG sources could not be decoded by this loader.
        registryBuilder.add(new SvgDecoder(context));

        // Builds the HTTP client the loader uses
        final class ClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            ClientProvider() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                // Supplied as a Function0, so the loader calls invoke() to obtain the client,
                // which caches responses in Coil's default cache for this context.
                return new OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(context)).build();
            }
        }

        // A fresh loader per call means no loader state, including its client, is reused between
        // calls.
        ImageLoader imageLoader = loaderBuilder.componentRegistry(registryBuilder.build()).okHttpClient(new ClientProvider()).build();
        if (width != null && height != null) {
            // Both sizes are passed through dpToPxInt; with width 40, height 20 at density 2.0 the
            // request size is 80 by 40 pixels.
            imageLoader.enqueue(new ImageRequest.Builder(context).data($this$loadImage).placeholder(placeholderDrawable).size(dpToPxInt(width.intValue(), context), dpToPxInt(height.intValue(), context)).target(new Target() {
                @Override
                public void onSuccess(Drawable result) {
                    // function1 is called only from onSuccess; onStart and onError do nothing.
                    function1.invoke(result);
                }

                @Override
                public void onStart(Drawable drawable) {
                }

                @Override
                public void onError(Drawable drawable) {
                }
            }).build());
        } else {
            // Reached when either size is null; this request sets neither a size nor the
            // placeholder, so placeholderDrawable is used only when both sizes are given.
            imageLoader.enqueue(new ImageRequest.Builder(context).data($this$loadImage).target(new Target() {
                @Override
                public void onSuccess(Drawable result) {
                    function1.invoke(result);
                }

                @Override
                public void onStart(Drawable drawable) {
                }

                @Override
                public void onError(Drawable drawable) {
                }
            }).build());
        }
    }

    /**
     * Bits 2, 4 and 8 of i stand for omitted width, height and placeholder; i = 6 nulls width and
     * height, so loadImage takes its unsized branch.
     */
    public static void loadImage$default(String str, Context context, Integer num, Integer num2, Drawable drawable, Function1 function1, int i, Object obj) {
        Integer num3;
        Integer num4;
        Drawable drawable2;
        if ((i & 2) != 0) {
            num3 = null;
        } else {
            num3 = num;
        }
        if ((i & 4) != 0) {
            num4 = null;
        } else {
            num4 = num2;
        }
        if ((i & 8) != 0) {
            drawable2 = null;
        } else {
            drawable2 = drawable;
        }
        loadImage(str, context, num3, num4, drawable2, function1);
    }

    /**
     * The request loads url into the ImageView with Scale.FILL; function1, when non-null, receives
     * the builder before build so callers can adjust the request.
     */
    public static final void loadSvg(ImageView $this$loadSvg, String url, Function1<? super ImageRequest.Builder, ImageRequest.Builder> function1) {
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder($this$loadSvg.getContext());
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        registryBuilder.add(new SvgDecoder($this$loadSvg.getContext()));

        // Builds the HTTP client the loader uses
        final class SvgClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            SvgClientProvider() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Context context = $this$loadSvg.getContext();
                return builder.cache(CoilUtils.createDefaultCache(context)).build();
            }
        }

        ImageLoader imageLoader = loaderBuilder.componentRegistry(registryBuilder.build()).okHttpClient(new SvgClientProvider()).build();
        Context context = $this$loadSvg.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(url).scale(Scale.FILL).target($this$loadSvg);
        if (function1 != null) {
            // The returned builder is ignored, so changes must be made on the builder passed in,
            // which is then built and enqueued.
            function1.invoke(builder);
        }
        imageLoader.enqueue(builder.build());
    }

    public static void loadSvg$default(ImageView imageView, String str, Function1 function1, int i, Object obj) {
        // Bit 2 marks the options callback as omitted, so it is replaced with null and loadSvg
        // skips it.
        if ((i & 2) != 0) {
            function1 = null;
        }
        loadSvg(imageView, str, function1);
    }
}
