package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import ci.Unit;

import ej.a0_2;

import i5.j_2;

import ni.Function0;
import ni.Function1;

import oi.Lambda;

import u5.h_2;

public final class ImageLoaderKt {
    public static final float dpToPx(int $this$dpToPx, Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; e.g. 48 at density 2.0 gives 96.0.
        return TypedValue.applyDimension(1, $this$dpToPx, context.getResources().getDisplayMetrics());
    }

    public static final int dpToPxInt(int $this$dpToPxInt, Context context) {
        // The cast truncates toward zero: 15 at density 1.5 gives 22.5, then 22.
        return (int) dpToPx($this$dpToPxInt, context);
    }

    public static final void loadImage(String $this$loadImage, Context context, Integer width, Integer height, Drawable placeholderDrawable, Function1<? super Drawable, Unit> function1) {
        // A new builder and client provider are created on every call; nothing is shared between
        // calls.
        e5.e_2.a_2 loaderBuilder = new e5.e_2.a_2(context);
        e5.b_2.a_2 registryBuilder = new e5.b_2.a_2();
        registryBuilder.a(new j_2(context));

        // Builds the HTTP client the loader uses
        final class ClientProvider extends Lambda<a0_2> implements Function0<a0_2> {
            ClientProvider() {
                super(0);
            }

            @Override
            public final a0_2 invoke() {
                return new a0_2.a_2().c(h_2.a(context)).b();
            }
        }

        e5.e_2 imageLoader = loaderBuilder.f(registryBuilder.d()).i(new ClientProvider()).b();
        // Size and placeholder are applied only when both width and height are non-null. If either
        // is null, the placeholder is also dropped. Sizes are taken as dp and converted with
        // dpToPxInt.
        if (width != null && height != null) {
            imageLoader.a(new p5.h_2.a_2(context).b($this$loadImage).g(placeholderDrawable).n(dpToPxInt(width.intValue(), context), dpToPxInt(height.intValue(), context)).r(new r5.b_2() {
                @Override
                public void g(Drawable result) {
                    // function1 is called only from g; e and i do nothing.
                    function1.invoke(result);
                }

                @Override
                public void e(Drawable drawable) {
                }

                @Override
                public void i(Drawable drawable) {
                }
            }).a());
        } else {
            imageLoader.a(new p5.h_2.a_2(context).b($this$loadImage).r(new r5.b_2() {
                @Override
                public void g(Drawable result) {
                    function1.invoke(result);
                }

                @Override
                public void e(Drawable drawable) {
                }

                @Override
                public void i(Drawable drawable) {
                }
            }).a());
        }
    }

    /**
     * Mask bit 2 nulls width, bit 4 height, bit 8 placeholder; context and function1 have no
     * default. E.g. i = 6 drops both sizes but keeps the placeholder.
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
     * function1 may modify the request builder before it is built; its return value is ignored,
     * and null skips the step.
     */
    public static final void loadSvg(ImageView $this$loadSvg, String url, Function1<? super p5.h_2.a_2, p5.h_2.a_2> function1) {
        e5.e_2.a_2 loaderBuilder = new e5.e_2.a_2($this$loadSvg.getContext());
        e5.b_2.a_2 registryBuilder = new e5.b_2.a_2();
        registryBuilder.a(new j_2($this$loadSvg.getContext()));

        // Builds the HTTP client the loader uses
        final class SvgClientProvider extends Lambda<a0_2> implements Function0<a0_2> {
            SvgClientProvider() {
                super(0);
            }

            @Override
            public final a0_2 invoke() {
                a0_2.a_2 builder = new a0_2.a_2();
                Context context = $this$loadSvg.getContext();
                return builder.c(h_2.a(context)).b();
            }
        }

        e5.e_2 imageLoader = loaderBuilder.f(registryBuilder.d()).i(new SvgClientProvider()).b();
        Context context = $this$loadSvg.getContext();
        p5.h_2.a_2 builder = new p5.h_2.a_2(context).b(url).m(q5.g_2.FILL).q($this$loadSvg);
        if (function1 != null) {
            function1.invoke(builder);
        }
        imageLoader.a(builder.a());
    }

    public static void loadSvg$default(ImageView imageView, String str, Function1 function1, int i, Object obj) {
        // Mask bit 2 makes function1 null, so the request uses only FILL and the target view.
        if ((i & 2) != 0) {
            function1 = null;
        }
        loadSvg(imageView, str, function1);
    }
}
