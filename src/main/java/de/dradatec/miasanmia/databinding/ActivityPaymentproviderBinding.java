/*
 * Binds the activity_paymentprovider layout: a ConstraintLayout root with a Lottie animation view,
 * a RelativeLayout named vWait and a WebView. inflate produces the tree and bind resolves the
 * three children by ID in order, so every field of a returned binding is non-null. The first
 * missing ID aborts with a NullPointerException that names it.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class ActivityPaymentproviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWaitPaymentProvider;

  @NonNull
  public final RelativeLayout vWait;

  @NonNull
  public final WebView webview;

  private ActivityPaymentproviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLottieWaitPaymentProvider, @NonNull RelativeLayout vWait,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.vLottieWaitPaymentProvider = vLottieWaitPaymentProvider;
    this.vWait = vWait;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentproviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentproviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the next step, so the method
    // can hand the layout root itself to bind.
    View root = inflater.inflate(R.layout.activity_paymentprovider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentproviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the error path below can name whichever view was
    // missing. For example, a layout lacking the WebView breaks at R.id.webview after the other
    // two lookups succeed.
    missingId: {
      id = R.id.vLottieWaitPaymentProvider;
      LottieAnimationView vLottieWaitPaymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitPaymentProvider == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPaymentproviderBinding((ConstraintLayout) rootView,
          vLottieWaitPaymentProvider, vWait, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
