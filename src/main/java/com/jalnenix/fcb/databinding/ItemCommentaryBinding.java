/*
 * Binds the item_commentary layout, whose root is a CardView, into typed fields for twenty-six
 * required child views. By ID prefix the fields form groups: goalscorer, score, substitute, quote
 * and teaser views, plus the team logos, an image, message, title, time-and-event text and a web
 * view. inflate builds the tree and calls bind. bind finds each child by ID in a fixed order,
 * throws naming the first one missing, and otherwise returns a holder whose fields never change.
 * Every view is required, so a layout that drops any one of them cannot be bound.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.fcb.views.PlayerHeadshotView;
import com.jalnenix.fcb.views.PlayerShirtView;
import com.jalnenix.fcb.web.LollipopFixWebView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemCommentaryBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * One of two team logos, together with itemCommentaryHomeTeamLogo; both are FcbImageView and
   * both are required, though they sit first and ninth in the lookup order.
   */
  @NonNull
  public final FcbImageView itemCommentaryAwayTeamLogo;

  /**
   * The bm_ substitute views are PlayerHeadshotView, while itemCommentarySubstituteIn and
   * itemCommentarySubstituteOut below are PlayerShirtView, so the layout must hold both forms of
   * each substitute.
   */
  @NonNull
  public final PlayerHeadshotView itemCommentaryBmSubstituteIn;

  @NonNull
  public final PlayerHeadshotView itemCommentaryBmSubstituteOut;

  /**
   * One of five goalscorer views: this name and the word view are text, the photo is a
   * PlayerHeadshotView, the shirt is a PlayerShirtView, and the panel is a FrameLayout.
   */
  @NonNull
  public final TypefacedTextView itemCommentaryGoalscorerName;

  /**
   * The only FrameLayout in this binding; the other panel and container fields are LinearLayout.
   */
  @NonNull
  public final FrameLayout itemCommentaryGoalscorerPanel;

  @NonNull
  public final PlayerHeadshotView itemCommentaryGoalscorerPhoto;

  @NonNull
  public final PlayerShirtView itemCommentaryGoalscorerShirt;

  /**
   * The only LocalizedTextView here; every other text field is a TypefacedTextView.
   */
  @NonNull
  public final LocalizedTextView itemCommentaryGoalscorerWord;

  @NonNull
  public final FcbImageView itemCommentaryHomeTeamLogo;

  /**
   * Separate from the teaser image and the two team logos, though all four are FcbImageView, and
   * each needs its own ID.
   */
  @NonNull
  public final FcbImageView itemCommentaryImage;

  /**
   * Distinct from itemCommentaryQuoteMessage; the two are found under different IDs and both must
   * exist.
   */
  @NonNull
  public final TypefacedTextView itemCommentaryMessage;

  @NonNull
  public final TypefacedTextView itemCommentaryQuoteAuthor;

  /**
   * Quote group: this LinearLayout plus the author and message text views; bind finds each by its
   * own ID anywhere under the root, not by searching inside this container.
   */
  @NonNull
  public final LinearLayout itemCommentaryQuoteContainer;

  @NonNull
  public final TypefacedTextView itemCommentaryQuoteMessage;

  /**
   * The score text and itemCommentaryScorePanel are separate lookups, so a layout with the panel
   * but no score text still fails to bind.
   */
  @NonNull
  public final TypefacedTextView itemCommentaryScore;

  @NonNull
  public final LinearLayout itemCommentaryScorePanel;

  /**
   * Shirt-style substitute views; the headshot pair lives under the bm_ prefix above.
   */
  @NonNull
  public final PlayerShirtView itemCommentarySubstituteIn;

  @NonNull
  public final PlayerShirtView itemCommentarySubstituteOut;

  @NonNull
  public final LinearLayout itemCommentarySubstitutePanel;

  /**
   * Teaser group: this LinearLayout plus the image, title and subtitle views, each found by its
   * own ID.
   */
  @NonNull
  public final LinearLayout itemCommentaryTeaserContainer;

  @NonNull
  public final FcbImageView itemCommentaryTeaserImage;

  @NonNull
  public final TypefacedTextView itemCommentaryTeaserSubtitle;

  @NonNull
  public final TypefacedTextView itemCommentaryTeaserTitle;

  /**
   * Looked up after all teaser views, so a layout missing both this and a teaser view reports the
   * teaser view.
   */
  @NonNull
  public final TypefacedTextView itemCommentaryTimeAndEvent;

  @NonNull
  public final TypefacedTextView itemCommentaryTitle;

  /**
   * The one field without the itemCommentary prefix; it binds the tickeritem_social ID, is a
   * LollipopFixWebView, and is the last lookup, so it is checked only once the other twenty-five
   * were found.
   */
  @NonNull
  public final LollipopFixWebView tickeritemSocial;

  /**
   * Private: only bind builds instances, after all lookups succeed. Parameters follow the lookup
   * order, so adding a view means adding a field, a parameter, a lookup and an argument in
   * matching positions.
   */
  private ItemCommentaryBinding(@NonNull CardView rootView,
      @NonNull FcbImageView itemCommentaryAwayTeamLogo,
      @NonNull PlayerHeadshotView itemCommentaryBmSubstituteIn,
      @NonNull PlayerHeadshotView itemCommentaryBmSubstituteOut,
      @NonNull TypefacedTextView itemCommentaryGoalscorerName,
      @NonNull FrameLayout itemCommentaryGoalscorerPanel,
      @NonNull PlayerHeadshotView itemCommentaryGoalscorerPhoto,
      @NonNull PlayerShirtView itemCommentaryGoalscorerShirt,
      @NonNull LocalizedTextView itemCommentaryGoalscorerWord,
      @NonNull FcbImageView itemCommentaryHomeTeamLogo, @NonNull FcbImageView itemCommentaryImage,
      @NonNull TypefacedTextView itemCommentaryMessage,
      @NonNull TypefacedTextView itemCommentaryQuoteAuthor,
      @NonNull LinearLayout itemCommentaryQuoteContainer,
      @NonNull TypefacedTextView itemCommentaryQuoteMessage,
      @NonNull TypefacedTextView itemCommentaryScore,
      @NonNull LinearLayout itemCommentaryScorePanel,
      @NonNull PlayerShirtView itemCommentarySubstituteIn,
      @NonNull PlayerShirtView itemCommentarySubstituteOut,
      @NonNull LinearLayout itemCommentarySubstitutePanel,
      @NonNull LinearLayout itemCommentaryTeaserContainer,
      @NonNull FcbImageView itemCommentaryTeaserImage,
      @NonNull TypefacedTextView itemCommentaryTeaserSubtitle,
      @NonNull TypefacedTextView itemCommentaryTeaserTitle,
      @NonNull TypefacedTextView itemCommentaryTimeAndEvent,
      @NonNull TypefacedTextView itemCommentaryTitle,
      @NonNull LollipopFixWebView tickeritemSocial) {
    this.rootView = rootView;
    this.itemCommentaryAwayTeamLogo = itemCommentaryAwayTeamLogo;
    this.itemCommentaryBmSubstituteIn = itemCommentaryBmSubstituteIn;
    this.itemCommentaryBmSubstituteOut = itemCommentaryBmSubstituteOut;
    this.itemCommentaryGoalscorerName = itemCommentaryGoalscorerName;
    this.itemCommentaryGoalscorerPanel = itemCommentaryGoalscorerPanel;
    this.itemCommentaryGoalscorerPhoto = itemCommentaryGoalscorerPhoto;
    this.itemCommentaryGoalscorerShirt = itemCommentaryGoalscorerShirt;
    this.itemCommentaryGoalscorerWord = itemCommentaryGoalscorerWord;
    this.itemCommentaryHomeTeamLogo = itemCommentaryHomeTeamLogo;
    this.itemCommentaryImage = itemCommentaryImage;
    this.itemCommentaryMessage = itemCommentaryMessage;
    this.itemCommentaryQuoteAuthor = itemCommentaryQuoteAuthor;
    this.itemCommentaryQuoteContainer = itemCommentaryQuoteContainer;
    this.itemCommentaryQuoteMessage = itemCommentaryQuoteMessage;
    this.itemCommentaryScore = itemCommentaryScore;
    this.itemCommentaryScorePanel = itemCommentaryScorePanel;
    this.itemCommentarySubstituteIn = itemCommentarySubstituteIn;
    this.itemCommentarySubstituteOut = itemCommentarySubstituteOut;
    this.itemCommentarySubstitutePanel = itemCommentarySubstitutePanel;
    this.itemCommentaryTeaserContainer = itemCommentaryTeaserContainer;
    this.itemCommentaryTeaserImage = itemCommentaryTeaserImage;
    this.itemCommentaryTeaserSubtitle = itemCommentaryTeaserSubtitle;
    this.itemCommentaryTeaserTitle = itemCommentaryTeaserTitle;
    this.itemCommentaryTimeAndEvent = itemCommentaryTimeAndEvent;
    this.itemCommentaryTitle = itemCommentaryTitle;
    this.tickeritemSocial = tickeritemSocial;
  }

  /**
   * Typed as CardView rather than View, so callers can use CardView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below with addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the ID that was being looked up.
    int id;
    // Labeled block: each null result breaks out to the error path below, while success returns
    // from inside it.
    missingId: {
      // Lookups follow alphabetical ID order, so when several views are missing the earliest is
      // reported; for example, if the score panel and the teaser image are both absent,
      // score_panel is named because it comes first.
      id = R.id.item_commentary_away_team_logo;
      FcbImageView itemCommentaryAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.item_commentary_bm_substitute_in;
      PlayerHeadshotView itemCommentaryBmSubstituteIn = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryBmSubstituteIn == null) {
        break missingId;
      }

      id = R.id.item_commentary_bm_substitute_out;
      PlayerHeadshotView itemCommentaryBmSubstituteOut = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryBmSubstituteOut == null) {
        break missingId;
      }

      id = R.id.item_commentary_goalscorer_name;
      TypefacedTextView itemCommentaryGoalscorerName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryGoalscorerName == null) {
        break missingId;
      }

      id = R.id.item_commentary_goalscorer_panel;
      FrameLayout itemCommentaryGoalscorerPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryGoalscorerPanel == null) {
        break missingId;
      }

      id = R.id.item_commentary_goalscorer_photo;
      PlayerHeadshotView itemCommentaryGoalscorerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryGoalscorerPhoto == null) {
        break missingId;
      }

      id = R.id.item_commentary_goalscorer_shirt;
      PlayerShirtView itemCommentaryGoalscorerShirt = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryGoalscorerShirt == null) {
        break missingId;
      }

      id = R.id.item_commentary_goalscorer_word;
      LocalizedTextView itemCommentaryGoalscorerWord = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryGoalscorerWord == null) {
        break missingId;
      }

      id = R.id.item_commentary_home_team_logo;
      FcbImageView itemCommentaryHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.item_commentary_image;
      FcbImageView itemCommentaryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryImage == null) {
        break missingId;
      }

      id = R.id.item_commentary_message;
      TypefacedTextView itemCommentaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryMessage == null) {
        break missingId;
      }

      id = R.id.item_commentary_quote_author;
      TypefacedTextView itemCommentaryQuoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.item_commentary_quote_container;
      LinearLayout itemCommentaryQuoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryQuoteContainer == null) {
        break missingId;
      }

      id = R.id.item_commentary_quote_message;
      TypefacedTextView itemCommentaryQuoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryQuoteMessage == null) {
        break missingId;
      }

      id = R.id.item_commentary_score;
      TypefacedTextView itemCommentaryScore = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryScore == null) {
        break missingId;
      }

      id = R.id.item_commentary_score_panel;
      LinearLayout itemCommentaryScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryScorePanel == null) {
        break missingId;
      }

      id = R.id.item_commentary_substitute_in;
      PlayerShirtView itemCommentarySubstituteIn = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentarySubstituteIn == null) {
        break missingId;
      }

      id = R.id.item_commentary_substitute_out;
      PlayerShirtView itemCommentarySubstituteOut = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentarySubstituteOut == null) {
        break missingId;
      }

      id = R.id.item_commentary_substitute_panel;
      LinearLayout itemCommentarySubstitutePanel = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentarySubstitutePanel == null) {
        break missingId;
      }

      id = R.id.item_commentary_teaser_container;
      LinearLayout itemCommentaryTeaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTeaserContainer == null) {
        break missingId;
      }

      id = R.id.item_commentary_teaser_image;
      FcbImageView itemCommentaryTeaserImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTeaserImage == null) {
        break missingId;
      }

      id = R.id.item_commentary_teaser_subtitle;
      TypefacedTextView itemCommentaryTeaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTeaserSubtitle == null) {
        break missingId;
      }

      id = R.id.item_commentary_teaser_title;
      TypefacedTextView itemCommentaryTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTeaserTitle == null) {
        break missingId;
      }

      id = R.id.item_commentary_time_and_event;
      TypefacedTextView itemCommentaryTimeAndEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTimeAndEvent == null) {
        break missingId;
      }

      id = R.id.item_commentary_title;
      TypefacedTextView itemCommentaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentaryTitle == null) {
        break missingId;
      }

      id = R.id.tickeritem_social;
      LollipopFixWebView tickeritemSocial = ViewBindings.findChildViewById(rootView, id);
      if (tickeritemSocial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it runs only after all
      // twenty-six lookups have succeeded.
      return new ItemCommentaryBinding((CardView) rootView, itemCommentaryAwayTeamLogo,
          itemCommentaryBmSubstituteIn, itemCommentaryBmSubstituteOut, itemCommentaryGoalscorerName,
          itemCommentaryGoalscorerPanel, itemCommentaryGoalscorerPhoto,
          itemCommentaryGoalscorerShirt, itemCommentaryGoalscorerWord, itemCommentaryHomeTeamLogo,
          itemCommentaryImage, itemCommentaryMessage, itemCommentaryQuoteAuthor,
          itemCommentaryQuoteContainer, itemCommentaryQuoteMessage, itemCommentaryScore,
          itemCommentaryScorePanel, itemCommentarySubstituteIn, itemCommentarySubstituteOut,
          itemCommentarySubstitutePanel, itemCommentaryTeaserContainer, itemCommentaryTeaserImage,
          itemCommentaryTeaserSubtitle, itemCommentaryTeaserTitle, itemCommentaryTimeAndEvent,
          itemCommentaryTitle, tickeritemSocial);
    }
    // Reached only by break; turns the int ID into its resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
