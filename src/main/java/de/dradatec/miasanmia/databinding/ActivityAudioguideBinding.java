/*
 * Binds the activity_audioguide layout, whose ConstraintLayout root and single Lottie animation
 * view are its only members. inflate builds the tree and hands it to bind, which finds the
 * animation view by ID or throws, so a binding never holds a null view.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class ActivityAudioguideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWaitAudioguide;

  private ActivityAudioguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLottieWaitAudioguide) {
    this.rootView = rootView;
    this.vLottieWaitAudioguide = vLottieWaitAudioguide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioguideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached with no parent layout params; the caller is responsible
    // for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audioguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioguideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means vLottieWaitAudioguide was absent, and the
    // exception message gives its resource name.
    missingId: {
      id = R.id.vLottieWaitAudioguide;
      LottieAnimationView vLottieWaitAudioguide = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitAudioguide == null) {
        break missingId;
      }

      return new ActivityAudioguideBinding((ConstraintLayout) rootView, vLottieWaitAudioguide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
