package com.velledex.walletcodes.b2c.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseActivity;
import app.ui.binding.ChangeLanguageBinding;
import app.model.Language;
import app.picker.LanguageAdapter;
import resource.Resource;
import app.viewmodel.ChangeLanguageViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Activity to allow users to select and change the app's language.
 * Displays a list of available languages and handles the saving of the selected language.
 */
public final class ChangeLanguageActivity extends BaseActivity implements LanguageAdapter.LanguageClickListener {

    /**
     * Activity-scoped, so its LiveData values survive a configuration change.
     */
    private final Lazy viewModel3 = new ViewModelLazy<ChangeLanguageViewModel>(Reflection.getOrCreateKotlinClass(ChangeLanguageViewModel.class), new Function0<ViewModelStore>() {
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ChangeLanguageActivity.this.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        public final ViewModelProvider.Factory invoke() {
            return ChangeLanguageActivity.this.getDefaultViewModelProviderFactory();
        }
    });
    private final Lazy binding = LazyKt.lazy(new Function0<ChangeLanguageBinding>() {
        public final ChangeLanguageBinding invoke() {
            return ChangeLanguageBinding.inflate(ChangeLanguageActivity.this.getLayoutInflater());
        }
    });
    /**
     * Created with the activity instance, with this activity as its click listener.
     */
    private final LanguageAdapter adapter = new LanguageAdapter(this);

    private ChangeLanguageBinding getBinding() {
        return (ChangeLanguageBinding) binding.getValue();
    }

    private ChangeLanguageViewModel getViewModel3() {
        return (ChangeLanguageViewModel) viewModel3.getValue();
    }

    /**
     * Sets up observers for the ViewModel.
     * Handles language loading state and language saving success.
     */
    private void observeViewModel() {
        // The language list stream; non-Success states are ignored, so the list keeps whatever it
        // showed before.
        getViewModel3().getCountriesLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                onLanguagesLoaded(ChangeLanguageActivity.this, (Resource) p0);
            }
        });
        // The save result stream; only Success closes the screen.
        getViewModel3().getSuccessLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                onLanguageSaved(ChangeLanguageActivity.this, (Resource) p0);
            }
        });
    }

    /**
     * Handles the state of the language loading resource.
     * Populates the adapter with languages and sets the initially selected one.
     */
    private static final void onLanguagesLoaded(ChangeLanguageActivity this$0, Resource state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (state instanceof Resource.Success) {
            LanguageAdapter languageAdapter = this$0.adapter;
            Object data = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(data);
            // Success with null data fails the not-null check and throws.
            languageAdapter.setLanguages((List) data);
            Object listData = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(listData);
            List languages = (List) listData;
            Object iterableData = ((Resource.Success) state).getData();
            Intrinsics.checkNotNull(iterableData);
            // The first language flagged selected wins, and later flagged entries are ignored.
            Object selected = null;
            Iterator iterator = ((Iterable) iterableData).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Language language = (Language) element;
                if (language.getSelected()) {
                    selected = element;
                    break;
                }
            }
            // If none is flagged, selected stays null and indexOf returns -1, which is passed on
            // unchanged. For example, with the second of three flagged the position is 1; with
            // none flagged it is -1.
            int position = CollectionsKt.indexOf(languages, selected);
            this$0.adapter.setSelectedLanguageCode(position);
        }
    }

    private static final void onLanguageSaved(ChangeLanguageActivity this$0, Resource state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (state instanceof Resource.Success) {
            // -1 is RESULT_OK, so the caller sees success before this screen finishes.
            this$0.setResult(-1);
            this$0.finish();
        }
    }

    /**
     * Initializes UI components.
     * Sets up the RecyclerView adapter and the toolbar navigation click listener.
     */
    private void setupView() {
        this.getBinding().listLanguage.setAdapter(adapter);
        this.getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onNavigationClick(ChangeLanguageActivity.this, it);
            }
        });
    }

    private static final void onNavigationClick(ChangeLanguageActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the lazy binding before the adapter and toolbar are wired.
        setContentView(this.getBinding().getRoot());
        // The adapter is attached before the first list can arrive, so the initial emission has a
        // view to render into.
        setupView();
        observeViewModel();
        getViewModel3().loadCountries();
    }

    /**
     * Called when a language item in the list is clicked.
     * Informs the ViewModel to save the selected language and updates the adapter's selection state.
     *
     * @param data The Language model object that was clicked.
     * @param position The zero-based position of the clicked item in the list.
     */
    @Override
    public void onLanguageClick(Language data, int position) {
        // The highlight moves at once, without waiting for the save; the screen only closes when
        // the save result is a Success.
        Intrinsics.checkNotNullParameter(data, "data");
        this.getViewModel3().selectLanguage(data);
        this.adapter.setSelectedLanguageCode(position);
    }
}
