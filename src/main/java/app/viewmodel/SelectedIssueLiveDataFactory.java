/*
 * Creates the MutableLiveData that holds the issue string chosen through
 * ContactUsViewModel.selectIssue. Its value is null until the first selection.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SelectedIssueLiveDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final SelectedIssueLiveDataFactory INSTANCE = new SelectedIssueLiveDataFactory();

    SelectedIssueLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
