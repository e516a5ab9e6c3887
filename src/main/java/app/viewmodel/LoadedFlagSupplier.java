/*
 * Creates the empty MutableLiveData cached by ChangeLanguageViewModel's success holder;
 * selectLanguage later sets it to Resource.Success(true) or to an EmptyError carrying the failure.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class LoadedFlagSupplier extends Lambda<MutableLiveData<Resource<? extends Boolean>>> implements Function0<MutableLiveData<Resource<? extends Boolean>>> {
    public static final LoadedFlagSupplier INSTANCE = new LoadedFlagSupplier();

    LoadedFlagSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends Boolean>> invoke() {
        return new MutableLiveData<>();
    }
}
