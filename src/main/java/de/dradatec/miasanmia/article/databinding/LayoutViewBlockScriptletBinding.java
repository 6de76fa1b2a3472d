/*
 * Gives typed access to the title text view and the NestedWebView of one scriptlet block layout.
 * inflate builds the tree and hands it to bind, which can also wrap a tree inflated elsewhere.
 * bind looks up blockTitle and then scriptletWebView, throws naming the first one missing, and
 * uses the root itself for layoutTeaser.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;
import de.dradatec.miasanmia.article.views.NestedWebView;

public final class LayoutViewBlockScriptletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView blockTitle;

  /**
   * This holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layoutTeaser;

  @NonNull
  public final NestedWebView scriptletWebView;

  private LayoutViewBlockScriptletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView blockTitle, @NonNull LinearLayoutCompat layoutTeaser,
      @NonNull NestedWebView scriptletWebView) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.layoutTeaser = layoutTeaser;
    this.scriptletWebView = scriptletWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_view_block_scriptlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blockTitle;
      AppCompatTextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so there is no null check for it and no id
      // is recorded. id still holds R.id.blockTitle at this point, and a non-LinearLayoutCompat
      // root throws ClassCastException here.
      LinearLayoutCompat layoutTeaser = (LinearLayoutCompat) rootView;

      id = R.id.scriptletWebView;
      // A view with this id that is not a NestedWebView fails with ClassCastException on
      // assignment rather than taking the missing-view path.
      NestedWebView scriptletWebView = ViewBindings.findChildViewById(rootView, id);
      if (scriptletWebView == null) {
        break missingId;
      }

      return new LayoutViewBlockScriptletBinding((LinearLayoutCompat) rootView, blockTitle,
          layoutTeaser, scriptletWebView);
    }
    // Only the two looked-up ids can appear in the message. If scriptletWebView is absent, the
    // message names R.id.scriptletWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
