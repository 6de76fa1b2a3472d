/*
 * Gives typed access to the views of the fragment_debug_screen layout. inflate loads the layout
 * and hands its root to bind. bind looks up twelve required child views by id and passes them,
 * with the root cast to NestedScrollView, to the private constructor. The resulting object holds
 * only final references, so it reflects the view tree as it was at bind time. If any required
 * child is missing, bind throws a NullPointerException that names the missing resource instead of
 * returning a partial binding.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class FragmentDebugScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so that callers receive
   * it already typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TypefacedTextView baseDeeplinksButton;

  @NonNull
  public final TypefacedTextView buttonCustomFanshop;

  @NonNull
  public final TypefacedTextView buttonPlayerProfileOnboarding;

  @NonNull
  public final TypefacedTextView buttonResetAppOnboarding;

  @NonNull
  public final TypefacedTextView buttonResetNotificationSettings;

  @NonNull
  public final TypefacedTextView buttonSessionCounter;

  @NonNull
  public final TypefacedTextView buttonTippspielOnboarding;

  /**
   * Held only as a reference; this class sets no Compose content on it.
   */
  @NonNull
  public final ComposeView composeRoot;

  @NonNull
  public final RadioGroup fragmentDebugEnvironmentsRadioGroup;

  @NonNull
  public final TypefacedTextView matchDetailsDeeplinksButton;

  @NonNull
  public final SwitchCompat switchDebugTracking;

  @NonNull
  public final SwitchCompat switchScreenCapturePrevention;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found and is non-null.
   */
  private FragmentDebugScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TypefacedTextView baseDeeplinksButton,
      @NonNull TypefacedTextView buttonCustomFanshop,
      @NonNull TypefacedTextView buttonPlayerProfileOnboarding,
      @NonNull TypefacedTextView buttonResetAppOnboarding,
      @NonNull TypefacedTextView buttonResetNotificationSettings,
      @NonNull TypefacedTextView buttonSessionCounter,
      @NonNull TypefacedTextView buttonTippspielOnboarding, @NonNull ComposeView composeRoot,
      @NonNull RadioGroup fragmentDebugEnvironmentsRadioGroup,
      @NonNull TypefacedTextView matchDetailsDeeplinksButton,
      @NonNull SwitchCompat switchDebugTracking,
      @NonNull SwitchCompat switchScreenCapturePrevention) {
    this.rootView = rootView;
    this.baseDeeplinksButton = baseDeeplinksButton;
    this.buttonCustomFanshop = buttonCustomFanshop;
    this.buttonPlayerProfileOnboarding = buttonPlayerProfileOnboarding;
    this.buttonResetAppOnboarding = buttonResetAppOnboarding;
    this.buttonResetNotificationSettings = buttonResetNotificationSettings;
    this.buttonSessionCounter = buttonSessionCounter;
    this.buttonTippspielOnboarding = buttonTippspielOnboarding;
    this.composeRoot = composeRoot;
    this.fragmentDebugEnvironmentsRadioGroup = fragmentDebugEnvironmentsRadioGroup;
    this.matchDetailsDeeplinksButton = matchDetailsDeeplinksButton;
    this.switchDebugTracking = switchDebugTracking;
    this.switchScreenCapturePrevention = switchScreenCapturePrevention;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static FragmentDebugScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while forcing attachToRoot to false lets the inflater build
   * layout params from parent without adding the view. The add is done here only when
   * attachToParent is true, so a true flag with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDebugScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: the children are searched beneath it, and it
   * is cast to NestedScrollView, so a root of another type throws ClassCastException once all the
   * children have been found.
   */
  @NonNull
  public static FragmentDebugScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error path with id still set to the view that was not found. The lookups run
    // in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.base_deeplinks_button;
      TypefacedTextView baseDeeplinksButton = ViewBindings.findChildViewById(rootView, id);
      if (baseDeeplinksButton == null) {
        break missingId;
      }

      id = R.id.buttonCustomFanshop;
      TypefacedTextView buttonCustomFanshop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomFanshop == null) {
        break missingId;
      }

      id = R.id.buttonPlayerProfileOnboarding;
      TypefacedTextView buttonPlayerProfileOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayerProfileOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonResetAppOnboarding;
      TypefacedTextView buttonResetAppOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetAppOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonResetNotificationSettings;
      TypefacedTextView buttonResetNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetNotificationSettings == null) {
        break missingId;
      }

      id = R.id.buttonSessionCounter;
      TypefacedTextView buttonSessionCounter = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionCounter == null) {
        break missingId;
      }

      id = R.id.buttonTippspielOnboarding;
      TypefacedTextView buttonTippspielOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonTippspielOnboarding == null) {
        break missingId;
      }

      id = R.id.compose_root;
      ComposeView composeRoot = ViewBindings.findChildViewById(rootView, id);
      if (composeRoot == null) {
        break missingId;
      }

      id = R.id.fragment_debug_environments_radio_group;
      RadioGroup fragmentDebugEnvironmentsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDebugEnvironmentsRadioGroup == null) {
        break missingId;
      }

      id = R.id.match_details_deeplinks_button;
      TypefacedTextView matchDetailsDeeplinksButton = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailsDeeplinksButton == null) {
        break missingId;
      }

      id = R.id.switch_debug_tracking;
      SwitchCompat switchDebugTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugTracking == null) {
        break missingId;
      }

      id = R.id.switch_screen_capture_prevention;
      SwitchCompat switchScreenCapturePrevention = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenCapturePrevention == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the root cast is the last step that
      // can fail.
      return new FragmentDebugScreenBinding((NestedScrollView) rootView, baseDeeplinksButton,
          buttonCustomFanshop, buttonPlayerProfileOnboarding, buttonResetAppOnboarding,
          buttonResetNotificationSettings, buttonSessionCounter, buttonTippspielOnboarding,
          composeRoot, fragmentDebugEnvironmentsRadioGroup, matchDetailsDeeplinksButton,
          switchDebugTracking, switchScreenCapturePrevention);
    }
    // Turns the numeric id into its resource name. For example, if switch_debug_tracking is
    // absent, the first ten lookups succeed, id holds R.id.switch_debug_tracking, and the message
    // ends with a name of the form package:id/switch_debug_tracking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
