/*
 * One-argument Kotlin callback that takes a loaded image and sets it as the start drawable of the
 * bound row's country name.
 */
package ui.adapter;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class FlagDrawableCallback extends Lambda implements Function1 {

    private final CountryAdapter.CountryViewHolder holder;

    FlagDrawableCallback(CountryAdapter.CountryViewHolder countryViewHolder) {
        super(1);
        this.holder = countryViewHolder;
    }

    public final void applyFlag(Drawable drawable) {
        holder.getNameView().setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) drawable, null, null, null);
    }

    @Override
    public Object invoke(Object picture) {
        // The argument is cast to Drawable. A null argument clears the start drawable, and an
        // argument of any other type throws ClassCastException.
        applyFlag((Drawable) picture);
        return Unit.INSTANCE;
    }
}
