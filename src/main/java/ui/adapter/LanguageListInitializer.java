/*
 * Zero-argument Kotlin function used as LanguageAdapter's lazy initializer. Each call returns a
 * new empty list, so the shared INSTANCE never makes two adapters share one list.
 */
package ui.adapter;

import java.util.ArrayList;

import app.model.Language;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LanguageListInitializer extends Lambda<ArrayList<Language>> implements Function0<ArrayList<Language>> {
    public static final LanguageListInitializer INSTANCE = new LanguageListInitializer();

    LanguageListInitializer() {
        super(0);
    }

    @Override
    public final ArrayList<Language> invoke() {
        return new ArrayList<>();
    }
}
