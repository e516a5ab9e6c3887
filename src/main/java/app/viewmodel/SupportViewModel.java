package app.viewmodel;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.repository.SupportRepository;
import androidx.lifecycle.MutableLiveData;
import com.velledex.walletcodes.b2c.domain.model.Support;
import com.velledex.walletcodes.b2c.domain.model.SupportFile;
import kotlin.jvm.internal.Intrinsics;
import resource.Resource;

import java.util.ArrayList;

/**
 * Unlike the other view models here, its holders are plain final fields created with the instance.
 */
public final class SupportViewModel extends BaseViewModel {
    public SupportRepository supportRepository;
    private final MutableLiveData<Resource<ArrayList<Support>>> supportsLiveData;

    private final MutableLiveData<Resource<SupportFile>> supportFileLiveData;
    /**
     * Both stay 0 until set, and the setters accept any int, negatives included.
     */
    private int page;
    private int size;


    /**
     * Creates a new support view model.
     */
    public SupportViewModel() {
        // Runs first, since getSupportRepository throws while the field is unassigned.
        ServiceLocatorKt.provideRepository().injectSupportViewModel(this);
        this.supportsLiveData = new MutableLiveData<>();
        this.supportFileLiveData = new MutableLiveData<>();
    }

    /**
     * Gets the support repository.
     *
     * @return the support repository.
     */
    public final SupportRepository getSupportRepository() {
        SupportRepository supportRepository = this.supportRepository;
        if (supportRepository != null) {
            return supportRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportRepository");
        return null;
    }

    /**
     * Gets the supports live data.
     *
     * @return the supports live data.
     */
    public final MutableLiveData<Resource<ArrayList<Support>>> getSupportsLiveData() {
        return this.supportsLiveData;
    }

    /**
     * Loads supports.
     *
     * @param slug the category slug.
     * @return true when the request has been enqueued.
     */
    public final boolean loadSupport(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        // The slug is passed through unchanged. Results go to supportsLiveData, which
        // getSupportsLiveData returns.
        return this.getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, this.getSupportRepository().getSupports(slug), this.supportsLiveData, null, 2, null));
    }

    /**
     * Loads a support file by its identifier.
     *
     * @return true when the request has been enqueued.
     */
    public final boolean loadSupportFile(String fileId) {
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        // Results go to supportFileLiveData, which is separate from the supports holder.
        return getCompositeDisposable().add(BaseViewModel.subscribeSingle$default(this, getSupportRepository().getSupportFile(fileId), supportFileLiveData, null, 2, null));
    }

    /**
     * Gets the support file live data.
     *
     * @return the support file live data.
     */
    public final MutableLiveData<Resource<SupportFile>> getSupportFileLiveData() {
        return supportFileLiveData;
    }

    /**
     * Sets loader starting page
     *
     * @param page starting page
     */
    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Sets loader size
     *
     * @param size loader size
     */
    public final void setSize(int size) {
        this.size = size;
    }

    /**
     * Gets loader starting page
     *
     * @return starting page
     */
    public final int getPage() {
        return this.page;
    }

    /**
     * Gets loader size
     *
     * @return loader size
     */
    public final int getSize() {
        return this.size;
    }
}
