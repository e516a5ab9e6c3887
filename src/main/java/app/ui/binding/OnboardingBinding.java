/*
 * Inflates the onboarding screen and binds its ViewPager2 pager, TabLayout page indicator and two
 * MaterialButtons to final fields. Both inflate overloads end in bind, which resolves the four IDs
 * in order and throws a NullPointerException carrying the resource name of the first absent one.
 * Linking the tab indicator to the pager or reacting to the buttons is not done here and is left
 * to whoever holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * ViewPager2 is RecyclerView-based, so its pages come from an adapter that must be set on this
   * view before anything is shown.
   */
  @NonNull
  public final ViewPager2 uspPager;

  private OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStartedButton, @NonNull MaterialButton nextButton,
      @NonNull TabLayout pageIndicator, @NonNull ViewPager2 uspPager) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.uspPager = uspPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Because each lookup overwrites id before testing, a missing next_btn reports next_btn even
    // though get_started_btn was already found.
    missingId: {
      id = R.id.get_started_btn;
      MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.usp_pager;
      ViewPager2 uspPager = ViewBindings.findChildViewById(rootView, id);
      if (uspPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OnboardingBinding((ConstraintLayout) rootView, getStartedButton, nextButton,
          pageIndicator, uspPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
