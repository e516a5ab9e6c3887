/*
 * Supplies the initial value for CountryAdapter's lazy country list. It is a zero-argument Kotlin
 * function that returns a new empty list on each call.
 */
package ui.adapter;

import java.util.ArrayList;

import app.model.Country;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CountryListInitializer extends Lambda<ArrayList<Country>> implements Function0<ArrayList<Country>> {
    public static final CountryListInitializer INSTANCE = new CountryListInitializer();

    CountryListInitializer() {
        super(0);
    }

    @Override
    public final ArrayList<Country> invoke() {
        return new ArrayList<>();
    }
}
