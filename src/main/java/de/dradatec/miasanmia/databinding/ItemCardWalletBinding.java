/*
 * Binds the item_card_wallet layout, rooted at a CardView, to typed fields for four FrameLayout
 * overlays, three images, a title and an included ticket layout. bind checks ids in a fixed order.
 * For the card id it does not keep the raw view but passes it to LayoutTicketBinding.bind and
 * stores the nested binding, so callers reach the ticket's views through card. As in the other
 * bindings, the first missing id ends bind with a NullPointerException naming it.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWalletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bottomOverlay;

  /**
   * Nested binding built in bind from the view under R.id.card, rather than a plain View.
   */
  @NonNull
  public final LayoutTicketBinding card;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReceiptLogo;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvReceiptTitle;

  private ItemCardWalletBinding(@NonNull CardView rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull LayoutTicketBinding card, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull ImageView ivReceiptLogo, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull FrameLayout topOverlay,
      @NonNull TextView tvReceiptTitle) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.card = card;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivReceiptLogo = ivReceiptLogo;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
    this.tvReceiptTitle = tvReceiptTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The R.id names mix styles, as in bottom_overlay and ivDelete, and must match the layout
      // exactly, while the field names may differ from them.
      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.card;
      // Typed as View; the nested bind below decides what this view must contain.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from LayoutTicketBinding.bind surfaces
      // before ivDelete and the later ids are checked; this method does not catch it.
      LayoutTicketBinding binding_card = LayoutTicketBinding.bind(card);

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivReceiptLogo;
      ImageView ivReceiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptLogo == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw card view, is passed on; the cast requires a CardView
      // root.
      return new ItemCardWalletBinding((CardView) rootView, bottomOverlay, binding_card, ivDelete,
          ivImage, ivReceiptLogo, leftOverlay, rightOverlay, topOverlay, tvReceiptTitle);
    }
    // For a missing top_overlay, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
