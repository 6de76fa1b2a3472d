/*
 * Inflates or wraps the default_adapter_live_title layout and binds its LinearLayout root with two
 * TypefacedTextView children. bind finds both children by id and throws NullPointerException
 * naming the first one missing, so a returned instance never holds a null field.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class DefaultAdapterLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TypefacedTextView. A view of another class under adapter_live_title_indicator makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final TypefacedTextView adapterLiveTitleIndicator;

  @NonNull
  public final TypefacedTextView adapterLiveTitleText;

  private DefaultAdapterLiveTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView adapterLiveTitleIndicator,
      @NonNull TypefacedTextView adapterLiveTitleText) {
    this.rootView = rootView;
    this.adapterLiveTitleIndicator = adapterLiveTitleIndicator;
    this.adapterLiveTitleText = adapterLiveTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent. The branch below attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.default_adapter_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLiveTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is checked before the text. If the indicator exists but
    // adapter_live_title_text does not, id holds the text's id at the break, and the message names
    // adapter_live_title_text.
    missingId: {
      id = R.id.adapter_live_title_indicator;
      TypefacedTextView adapterLiveTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adapterLiveTitleIndicator == null) {
        break missingId;
      }

      id = R.id.adapter_live_title_text;
      TypefacedTextView adapterLiveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adapterLiveTitleText == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DefaultAdapterLiveTitleBinding((LinearLayout) rootView, adapterLiveTitleIndicator,
          adapterLiveTitleText);
    }
    // Maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
