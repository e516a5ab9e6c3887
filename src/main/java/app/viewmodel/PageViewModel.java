/*
 * Loads one page by module name and publishes the Resource to a single LiveData. Each call's
 * result replaces the last one that observers saw.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.PageRepository;

import resource.Resource;
import wallet.model.Page;

/** A CMS page ("tnc", "pnp"). */
public final class PageViewModel extends BaseViewModel {
    public PageRepository pageRepository;

    private final MutableLiveData<Resource<Page>> pageLiveData = new MutableLiveData<>();

    public PageViewModel() {
        ServiceLocatorKt.provideRepository().injectPageViewModel(this);
    }

    public MutableLiveData<Resource<Page>> getPageLiveData() {
        return pageLiveData;
    }

    /** GET page/{module}. */
    public boolean getPage(String module) {
        // The module string goes to the repository as given, with no check for null or empty.
        return getCompositeDisposable().add(subscribeSingle(pageRepository.getPage(module), pageLiveData, null));
    }
}
