/*
 * Binds the head-coach row of the squad list, exposing first name, label, last name and photo
 * views. inflate builds the tree and bind looks up the four children in that fixed order. bind
 * stops at the first one missing and throws with its resource name, so a returned binding has all
 * four views.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class SquadAdapterCoachItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView fragmentSquadHeadCoachFirstNameTv;

  @NonNull
  public final LocalizedTextView fragmentSquadHeadCoachLabel;

  @NonNull
  public final TypefacedTextView fragmentSquadHeadCoachLastNameTv;

  @NonNull
  public final FcbImageView fragmentSquadHeadCoachPhotoIv;

  private SquadAdapterCoachItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView fragmentSquadHeadCoachFirstNameTv,
      @NonNull LocalizedTextView fragmentSquadHeadCoachLabel,
      @NonNull TypefacedTextView fragmentSquadHeadCoachLastNameTv,
      @NonNull FcbImageView fragmentSquadHeadCoachPhotoIv) {
    this.rootView = rootView;
    this.fragmentSquadHeadCoachFirstNameTv = fragmentSquadHeadCoachFirstNameTv;
    this.fragmentSquadHeadCoachLabel = fragmentSquadHeadCoachLabel;
    this.fragmentSquadHeadCoachLastNameTv = fragmentSquadHeadCoachLastNameTv;
    this.fragmentSquadHeadCoachPhotoIv = fragmentSquadHeadCoachPhotoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadAdapterCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadAdapterCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent for layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.squad_adapter_coach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadAdapterCoachItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if the label and the photo are both absent, only
    // the label's ID appears, because the block stops at the first failure.
    missingId: {
      id = R.id.fragment_squad_head_coach_first_name_tv;
      TypefacedTextView fragmentSquadHeadCoachFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquadHeadCoachFirstNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_squad_head_coach_label;
      LocalizedTextView fragmentSquadHeadCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquadHeadCoachLabel == null) {
        break missingId;
      }

      id = R.id.fragment_squad_head_coach_last_name_tv;
      TypefacedTextView fragmentSquadHeadCoachLastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquadHeadCoachLastNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_squad_head_coach_photo_iv;
      FcbImageView fragmentSquadHeadCoachPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquadHeadCoachPhotoIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new SquadAdapterCoachItemBinding((RelativeLayout) rootView,
          fragmentSquadHeadCoachFirstNameTv, fragmentSquadHeadCoachLabel,
          fragmentSquadHeadCoachLastNameTv, fragmentSquadHeadCoachPhotoIv);
    }
    // getResourceName returns the full package:type/entry form, and the message is built only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
