/*
 * Shows the About Us screen from two LiveData streams of AboutUsViewModel. onCreate observes the
 * primary content stream and the fallback stream, then requests content by the about_us_lookup_key
 * string; pull-to-refresh and the retry button repeat that request. When primary content arrives
 * without a title or any of the three subtitles, the screen shows loading, reads a default
 * language id from Firebase Remote Config, and asks the view model for content in that language,
 * which arrives on the fallback stream. The main, loading, error and no-internet groups are
 * switched by applying one of four cached ConstraintSets to constraintMain.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseActivity;
import app.ui.binding.AboutUsBinding;
import network.model.AboutUsContent;
import app.model.AboutUs;
import resource.Resource;
import util.ViewUtils;
import app.viewmodel.AboutUsViewModel;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Activity for the About Us screen.
 * Displays the About Us content, falling back to the default language from Firebase Remote Config.
 * Handles loading, error states, and remote config fetching.
 */
public final class AboutUsActivity extends BaseActivity {

    /**
     * Resolves AboutUsViewModel on the first getValue through this activity's own ViewModelStore
     * and default factory, so the same instance is returned for as long as that store is kept.
     */
    private final Lazy viewModel2
            = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AboutUsViewModel.class),
            new Function0<ViewModelStore>() {
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = AboutUsActivity.this.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
        public final ViewModelProvider.Factory invoke() {
            return AboutUsActivity.this.getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every later
     * getBinding returns that same instance, so the views bindContent writes to are the ones on
     * screen.
     */
    private final Lazy binding =
            LazyKt.lazy(new Function0<AboutUsBinding>() {
                public final AboutUsBinding invoke() {
                    return AboutUsBinding.inflate(AboutUsActivity.this.getLayoutInflater());
                }
            });
    /**
     * Built once on first use by cloning the current constraints. Only the main group is shown.
     */
    private final Lazy mainConstraints =
            LazyKt.lazy(new Function0<ConstraintSet>() {
                public final ConstraintSet invoke() {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies constraintMain's constraints at first use. The set is then
                    // cached, so later changes to constraintMain's constraints are not reflected
                    // in it.
                    constraintSet.clone(AboutUsActivity.access$getBinding(AboutUsActivity.this).constraintMain);
                    constraintSet.setVisibility(R.id.main_group, ConstraintSet.VISIBLE);
                    constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.error_group, ConstraintSet.GONE);
                    // Targets the binding's groupNoConnection id; only the no-internet set below
                    // shows that view, and all the others hide it.
                    constraintSet.setVisibility(AboutUsActivity.access$getBinding(AboutUsActivity.this).groupNoConnection.getId(), ConstraintSet.GONE);
                    return constraintSet;
                }
            });
    /**
     * Shows only loading_group. It is applied for Idle states and while the Remote Config fallback
     * is pending.
     */
    private final Lazy loadingConstraints =
            LazyKt.lazy(new Function0<ConstraintSet>() {
                public final ConstraintSet invoke() {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(AboutUsActivity.access$getBinding(AboutUsActivity.this).constraintMain);
                    constraintSet.setVisibility(R.id.main_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.loading_group, ConstraintSet.VISIBLE);
                    constraintSet.setVisibility(R.id.error_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(AboutUsActivity.access$getBinding(AboutUsActivity.this).groupNoConnection.getId(), ConstraintSet.GONE);
                    return constraintSet;
                }
            });
    /**
     * Shows only error_group. It is used for ErrorMessage, for an EmptyError that is not the
     * no-internet one, for any fallback error, and for a failed Remote Config fetch.
     */
    private final Lazy errorConstraints =
            LazyKt.lazy(new Function0<ConstraintSet>() {
                public final ConstraintSet invoke() {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(AboutUsActivity.access$getBinding(AboutUsActivity.this).constraintMain);
                    constraintSet.setVisibility(R.id.main_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.error_group, ConstraintSet.VISIBLE);
                    constraintSet.setVisibility(AboutUsActivity.access$getBinding(AboutUsActivity.this).groupNoConnection.getId(), ConstraintSet.GONE);
                    return constraintSet;
                }
            });
    /**
     * Hides the three named groups and shows binding.groupNoConnection, the no-internet state.
     */
    private final Lazy noInternetConstraints =
            LazyKt.lazy(new Function0<ConstraintSet>() {
                public final ConstraintSet invoke() {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(AboutUsActivity.access$getBinding(AboutUsActivity.this).constraintMain);
                    constraintSet.setVisibility(R.id.main_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.loading_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(R.id.error_group, ConstraintSet.GONE);
                    constraintSet.setVisibility(AboutUsActivity.access$getBinding(AboutUsActivity.this).groupNoConnection.getId(), ConstraintSet.VISIBLE);
                    return constraintSet;
                }
            });

    /**
     * Static bridge that lets the lazy initializers above reach the private getBinding. Calling it
     * inflates the binding if that has not yet happened.
     */
    public static final AboutUsBinding access$getBinding(AboutUsActivity activity) {
        return activity.getBinding();
    }

    /**
     * Binds all AboutUs data fields to the UI.
     *
     * @param content the AboutUs content to show
     */
    private void bindContent(AboutUs content) {
        // Copies each field straight into its text view with no null or empty check. Only the
        // title and subtitles are checked beforehand, in hasRequiredContent, and only on the
        // primary stream.
        this.getBinding().aboutUsTitle.setText(content.getTitle());
        this.getBinding().aboutUsSubtitle1.setText(content.getSub1());
        this.getBinding().aboutUsDesc1a1.setText(content.getDesc1a1());
        this.getBinding().aboutUsDesc1a2.setText(content.getDesc1a2());
        this.getBinding().aboutUsDesc1b1.setText(content.getDesc1b1());
        this.getBinding().aboutUsDesc1b2.setText(content.getDesc1b2());
        this.getBinding().aboutUsDesc1c1.setText(content.getDesc1c1());
        this.getBinding().aboutUsDesc1c2.setText(content.getDesc1c2());
        this.getBinding().aboutUsSub2.setText(content.getSub2());
        this.getBinding().aboutUsDesc2a1.setText(content.getDesc2a1());
        this.getBinding().aboutUsDesc2a2.setText(content.getDesc2a2());
        this.getBinding().aboutUsDesc2b1.setText(content.getDesc2b1());
        this.getBinding().aboutUsDesc2b2.setText(content.getDesc2b2());
        this.getBinding().aboutUsDesc2c1.setText(content.getDesc2c1());
        this.getBinding().aboutUsDesc2c2.setText(content.getDesc2c2());
        this.getBinding().aboutUsSub3.setText(content.getSub3());
        this.getBinding().aboutUsDesc3a1.setText(content.getDesc3a1());
        this.getBinding().aboutUsDesc3a2.setText(content.getDesc3a2());
        this.getBinding().aboutUsDesc3b1.setText(content.getDesc3b1());
        this.getBinding().aboutUsDesc3b2.setText(content.getDesc3b2());
    }

    /**
     * Observes the primary LiveData for content state.
     */
    private void observeState2() {
        // The observer is bound to this activity's lifecycle, so callbacks arrive only while it is
        // started and are removed when it is destroyed.
        this.getViewModel2().getContentLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                AboutUsActivity.onStateChanged(AboutUsActivity.this, (Resource) p0);
            }
        });
    }

    /**
     * Handles state emitted from the ViewModel.
     */
    private static final void onStateChanged(AboutUsActivity this$0, Resource state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hides the soft keyboard from aboutUsHelmet on every emission, whatever the state.
        ViewUtils.hideKeyboard(this$0.getBinding().aboutUsHelmet);
        if (Intrinsics.areEqual(state, Resource.Idle.INSTANCE)) {
            this$0.getLoadingConstraints().applyTo(this$0.getBinding().constraintMain);
        } else if (state instanceof Resource.Success) {
            // The Success payload is an AboutUsContent wrapper. A null payload or a null
            // getAboutUs makes checkNotNull throw a NullPointerException before any constraints
            // are applied.
            AboutUsContent content = (AboutUsContent) ((Resource.Success) state).getData();
            AboutUs about = content == null ? null : content.getAboutUs();
            Intrinsics.checkNotNull(about);
            // If hasRequiredContent fails, the content is not bound. The screen stays on loading
            // and the Remote Config fallback is started instead; its result arrives through
            // onUpdateChanged.
            if (this$0.hasRequiredContent(about)) {
                this$0.getMainConstraints().applyTo(this$0.getBinding().constraintMain);
                Intrinsics.checkNotNull(content);
                this$0.bindContent(content.getAboutUs());
            } else {
                this$0.getLoadingConstraints().applyTo(this$0.getBinding().constraintMain);
                this$0.fetchRemoteConfig();
            }
            // After any Success the refresh spinner stops and pull-to-refresh is disabled, even
            // while the fallback is pending. Only a failed Remote Config fetch turns it back on.
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
            this$0.getBinding().aboutUsSwipe.setEnabled(false);
        } else if (state instanceof Resource.Error.ErrorMessage) {
            this$0.getErrorConstraints().applyTo(this$0.getBinding().constraintMain);
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
        } else if (state instanceof Resource.Error.EmptyError) {
            // Only an EmptyError carrying the error_no_internet string resource selects the
            // no-internet set. Any other message resource shows the generic error view.
            if (((Resource.Error.EmptyError) state).getMessageRes() == R.string.error_no_internet)
                this$0.getNoInternetConstraints().applyTo(this$0.getBinding().constraintMain);
            else
                this$0.getErrorConstraints().applyTo(this$0.getBinding().constraintMain);
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
        }
    }

    /**
     * Observes the fallback (default language) LiveData.
     */
    private void observeUpdates() {
        // Fallback stream, fed by loadContentWithDefault after a successful Remote Config fetch.
        this.getViewModel2().getFallbackLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                AboutUsActivity.onUpdateChanged(AboutUsActivity.this, (Resource) p0);
            }
        });
    }

    /**
     * Mirrors onStateChanged for the fallback stream, with two differences. It binds the payload
     * directly as AboutUs without the required-content check, and it shows the generic error view
     * for every EmptyError, including no internet.
     */
    private static final void onUpdateChanged(AboutUsActivity this$0, Resource state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewUtils.hideKeyboard(this$0.getBinding().aboutUsHelmet);
        if (Intrinsics.areEqual(state, Resource.Idle.INSTANCE)) {
            this$0.getLoadingConstraints().applyTo(this$0.getBinding().constraintMain);
        } else if (state instanceof Resource.Success) {
            this$0.getMainConstraints().applyTo(this$0.getBinding().constraintMain);
            Object data = ((Resource.Success) state).getData();
            // A null Success payload throws here. The cast expects a bare AboutUs, not the
            // AboutUsContent wrapper used on the primary stream.
            Intrinsics.checkNotNull(data);
            this$0.bindContent((AboutUs) data);
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
            this$0.getBinding().aboutUsSwipe.setEnabled(false);
        } else if (state instanceof Resource.Error.ErrorMessage) {
            this$0.getErrorConstraints().applyTo(this$0.getBinding().constraintMain);
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
        } else if (state instanceof Resource.Error.EmptyError) {
            this$0.getErrorConstraints().applyTo(this$0.getBinding().constraintMain);
            this$0.getBinding().aboutUsSwipe.setRefreshing(false);
        }
    }

    /**
     * Requests the About Us content for its lookup key.
     */
    private void fetchContactUs() {
        // Always requests the primary content; the default-language path is reached only through
        // the Success handler.
        this.getViewModel2().loadContent(this.getString(R.string.about_us_lookup_key));
    }

    /**
     * Fetches default language from Firebase Remote Config, then loads content.
     */
    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        final AboutUsActivity activity = this;
        // fetchAndActivate runs asynchronously. A listener added without an executor receives the
        // completed Task on the main thread, so the callback can touch views.
        Task fetchAndActivateTask = remoteConfig.fetchAndActivate();
        fetchAndActivateTask.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public final void onComplete(Task p0) {
                AboutUsActivity.onRemoteConfigFetched(remoteConfig, activity, p0);
            }
        });
    }

    private static final void onRemoteConfigFetched(FirebaseRemoteConfig this_apply,
                                                    AboutUsActivity this$0, Task it) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The fetch can complete after the user has left the screen. A destroyed activity skips
        // every view update and the second content request.
        if (this$0.isDestroyed()) {
            return;
        }
        // A failed fetch shows the error view and turns pull-to-refresh back on so the user can
        // retry.
        if (!it.isSuccessful()) {
            this$0.getErrorConstraints().applyTo(this$0.getBinding().constraintMain);
            this$0.getBinding().aboutUsSwipe.setEnabled(true);
        } else {
            Gson gson = (new GsonBuilder()).create();
            // Reads the Remote Config value whose key is the default_language string resource,
            // then parses it with Gson as a JSON string to get the language id.
            String defaultLanguageId = gson.fromJson(this_apply.getString(this$0.getString(R.string.default_language)),
                    (new TypeToken<String>() {
                    }).getType());
            AboutUsViewModel viewModel2 = this$0.getViewModel2();
            String lookupKey = this$0.getString(R.string.about_us_lookup_key);
            Intrinsics.checkNotNullExpressionValue(lookupKey, "getString(R.string.about_us_lookup_key)");
            // Throws if Gson produced null, so a null language id never reaches
            // loadContentWithDefault.
            Intrinsics.checkNotNullExpressionValue(defaultLanguageId, "defaultLanguageId");
            viewModel2.loadContentWithDefault(lookupKey, defaultLanguageId);
        }
    }

    /**
     * Each getter below forces its Lazy on the first call and casts the cached value. The
     * ConstraintSet getters also force binding inflation through their initializers.
     */
    private AboutUsViewModel getViewModel2() {
        return (AboutUsViewModel) this.viewModel2.getValue();
    }

    private ConstraintSet getErrorConstraints() {
        return (ConstraintSet) this.errorConstraints.getValue();
    }

    private ConstraintSet getLoadingConstraints() {
        return (ConstraintSet) this.loadingConstraints.getValue();
    }

    private ConstraintSet getMainConstraints() {
        return (ConstraintSet) this.mainConstraints.getValue();
    }

    private ConstraintSet getNoInternetConstraints() {
        return (ConstraintSet) this.noInternetConstraints.getValue();
    }

    private AboutUsBinding getBinding() {
        return (AboutUsBinding) this.binding.getValue();
    }

    /**
     * True when the title and all three subtitles are present.
     */
    private boolean hasRequiredContent(AboutUs content) {
        // Nested checks stop at the first null or empty field, and descriptions are never checked.
        // Example: title "A", sub1 "B", sub2 "", sub3 "C" stops at sub2 and returns false.
        boolean filled = false;
        CharSequence title = content.getTitle();
        if (!(title == null || title.length() == 0)) {
            CharSequence sub1 = content.getSub1();
            if (!(sub1 == null || sub1.length() == 0)) {
                CharSequence sub2 = content.getSub2();
                if (!(sub2 == null || sub2.length() == 0)) {
                    CharSequence sub3 = content.getSub3();
                    if (!(sub3 == null || sub3.length() == 0)) {
                        filled = true;
                    }
                }
            }
        }
        return filled;
    }

    /**
     * Refresh and retry both repeat the primary request, not the fallback.
     */
    private void setupListeners() {
        this.getBinding().toolbar
                .setNavigationOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it1) {
                        AboutUsActivity.onNavigationClick(AboutUsActivity.this, it1);
                    }
                });
        this.getBinding().aboutUsSwipe
                .setOnRefreshListener(() -> AboutUsActivity.onRefresh(AboutUsActivity.this));
        this.getBinding().retryButton
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it1) {
                        AboutUsActivity.onRetryClick(AboutUsActivity.this, it1);
                    }
                });
    }

    private static final void onNavigationClick(AboutUsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    private static final void onRefresh(AboutUsActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.fetchContactUs();
    }

    private static final void onRetryClick(AboutUsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.fetchContactUs();
    }

    /**
     * Activity lifecycle method.
     * Initializes UI, listeners, and fetches main content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView is the first getBinding call and inflates the layout that the lazy
        // ConstraintSets clone. Both observers are registered before the first request is made,
        // and listeners are attached last.
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        this.observeState2();
        this.observeUpdates();
        this.fetchContactUs();
        this.setupListeners();
    }
}
