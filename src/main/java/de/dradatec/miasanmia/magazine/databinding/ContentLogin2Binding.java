/*
 * Binds the content_login2 layout, whose ConstraintLayout root holds one included block that is
 * itself bound as a ContentLoginBinding. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the included view, binds it recursively and wraps both, and a
 * missing view ends in a NullPointerException naming its resource.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ContentLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoginBinding lContentLogin;

  private ContentLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoginBinding lContentLogin) {
    this.rootView = rootView;
    this.lContentLogin = lContentLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params; the
    // view is attached below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLogin2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still set to
    // R.id.l_contentLogin.
    missingId: {
      id = R.id.l_contentLogin;
      View lContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (lContentLogin == null) {
        break missingId;
      }
      ContentLoginBinding binding_lContentLogin = ContentLoginBinding.bind(lContentLogin);

      return new ContentLogin2Binding((ConstraintLayout) rootView, binding_lContentLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
