/*
 * Holds typed references to the root ConstraintLayout of the item_commentary_new layout and to the
 * views inside it that the public fields name, so callers reach them directly instead of searching
 * by id. Both inflate overloads inflate the layout and hand the root to bind, which searches for
 * each child by id in field order and calls the private constructor only when every search
 * succeeds. The first id that finds nothing stops the search and is reported by resource name in a
 * NullPointerException. Fields are assigned once in the constructor and never change, and
 * fullTickerItem is the root itself rather than a looked-up child.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.android.exoplayer2.ui.PlayerView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.SocialView;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.fcb.views.PlayerHeadshotView;
import com.jalnenix.fcb.views.PlayerShirtView;
import com.jalnenix.fcb.web.LollipopFixWebView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemCommentaryNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the top element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind leaves before
   * construction whenever any lookup yields null; none is reassigned after the constructor.
   */
  @NonNull
  public final FrameLayout assetVideoContainer;

  @NonNull
  public final ImageView assetVideoPlayImageView;

  @NonNull
  public final FrameLayout assetVideoPlayerDirectContainer;

  /**
   * PlayerView comes from the imported exoplayer2 ui package; bind casts the found view to it at
   * assignment, so the element with this id must be that class or a subclass.
   */
  @NonNull
  public final PlayerView assetVideoPlayerView;

  @NonNull
  public final ProgressBar assetVideoProgressBar;

  @NonNull
  public final FcbImageView assetVideoThumbnailImageView;

  @NonNull
  public final ImageView badgeLive;

  @NonNull
  public final ImageView badgePlus;

  @NonNull
  public final TypefacedTextView cardPlayerName;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout fullTickerItem;

  @NonNull
  public final TypefacedTextView goalscorerGifName;

  @NonNull
  public final LocalizedTextView goalscorerGifWord;

  @NonNull
  public final TypefacedTextView goalscorerName;

  @NonNull
  public final LinearLayout goalscorerPanelGif;

  @NonNull
  public final FrameLayout goalscorerPanelRegular;

  @NonNull
  public final PlayerHeadshotView goalscorerPhoto;

  @NonNull
  public final PlayerShirtView goalscorerShirt;

  @NonNull
  public final LocalizedTextView goalscorerWord;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views, yet it is required
   * like the rest, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline15Outer;

  @NonNull
  public final Guideline guidelineInner;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSpacer;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playerGif;

  @NonNull
  public final TypefacedTextView quoteAuthor;

  @NonNull
  public final LinearLayout quoteContainer;

  @NonNull
  public final TypefacedTextView quoteMessage;

  @NonNull
  public final FcbImageView scoreAwayLogo;

  @NonNull
  public final FcbImageView scoreHomeLogo;

  @NonNull
  public final LinearLayout scorePanel;

  @NonNull
  public final TypefacedTextView scoreText;

  @NonNull
  public final LinearLayout scorerTextContainer;

  @NonNull
  public final SocialView socialOverlay;

  @NonNull
  public final PlayerHeadshotView subInPhoto;

  @NonNull
  public final PlayerShirtView subInShirt;

  @NonNull
  public final PlayerHeadshotView subOutPhoto;

  @NonNull
  public final PlayerShirtView subOutShirt;

  @NonNull
  public final LinearLayout subPanel;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TypefacedTextView teaserSubtitle;

  @NonNull
  public final TypefacedTextView teaserTitle;

  @NonNull
  public final ConstraintLayout tickerContainer;

  @NonNull
  public final LinearLayout tickerContent;

  @NonNull
  public final ImageView tickerEventLogo;

  @NonNull
  public final FcbImageView tickerImage;

  @NonNull
  public final TypefacedTextView tickerMinute;

  @NonNull
  public final TypefacedTextView tickerText;

  @NonNull
  public final TypefacedTextView tickerTitle;

  @NonNull
  public final ImageView timelineDot;

  /**
   * Use the name as it stands: bind looks up R.id.timlineLogo, so renaming only the field would
   * not change which view is found.
   */
  @NonNull
  public final FcbImageView timlineLogo;

  @NonNull
  public final View titleBuffer;

  /**
   * LollipopFixWebView is a project class held like any other field; bind fails if no view with
   * this id exists in the layout.
   */
  @NonNull
  public final LollipopFixWebView webview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; parameters follow field order, and rootView and fullTickerItem receive the same object.
   */
  private ItemCommentaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout assetVideoContainer, @NonNull ImageView assetVideoPlayImageView,
      @NonNull FrameLayout assetVideoPlayerDirectContainer,
      @NonNull PlayerView assetVideoPlayerView, @NonNull ProgressBar assetVideoProgressBar,
      @NonNull FcbImageView assetVideoThumbnailImageView, @NonNull ImageView badgeLive,
      @NonNull ImageView badgePlus, @NonNull TypefacedTextView cardPlayerName, @NonNull View divider,
      @NonNull ConstraintLayout fullTickerItem, @NonNull TypefacedTextView goalscorerGifName,
      @NonNull LocalizedTextView goalscorerGifWord, @NonNull TypefacedTextView goalscorerName,
      @NonNull LinearLayout goalscorerPanelGif, @NonNull FrameLayout goalscorerPanelRegular,
      @NonNull PlayerHeadshotView goalscorerPhoto, @NonNull PlayerShirtView goalscorerShirt,
      @NonNull LocalizedTextView goalscorerWord, @NonNull Guideline guideline15,
      @NonNull Guideline guideline15Outer, @NonNull Guideline guidelineInner, @NonNull View line,
      @NonNull View lineSpacer, @NonNull ImageView playButton, @NonNull ImageView playerGif,
      @NonNull TypefacedTextView quoteAuthor, @NonNull LinearLayout quoteContainer,
      @NonNull TypefacedTextView quoteMessage, @NonNull FcbImageView scoreAwayLogo,
      @NonNull FcbImageView scoreHomeLogo, @NonNull LinearLayout scorePanel,
      @NonNull TypefacedTextView scoreText, @NonNull LinearLayout scorerTextContainer,
      @NonNull SocialView socialOverlay, @NonNull PlayerHeadshotView subInPhoto,
      @NonNull PlayerShirtView subInShirt, @NonNull PlayerHeadshotView subOutPhoto,
      @NonNull PlayerShirtView subOutShirt, @NonNull LinearLayout subPanel,
      @NonNull ConstraintLayout teaserContainer, @NonNull ImageView teaserImage,
      @NonNull TypefacedTextView teaserSubtitle, @NonNull TypefacedTextView teaserTitle,
      @NonNull ConstraintLayout tickerContainer, @NonNull LinearLayout tickerContent,
      @NonNull ImageView tickerEventLogo, @NonNull FcbImageView tickerImage,
      @NonNull TypefacedTextView tickerMinute, @NonNull TypefacedTextView tickerText,
      @NonNull TypefacedTextView tickerTitle, @NonNull ImageView timelineDot,
      @NonNull FcbImageView timlineLogo, @NonNull View titleBuffer,
      @NonNull LollipopFixWebView webview) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.assetVideoContainer = assetVideoContainer;
    this.assetVideoPlayImageView = assetVideoPlayImageView;
    this.assetVideoPlayerDirectContainer = assetVideoPlayerDirectContainer;
    this.assetVideoPlayerView = assetVideoPlayerView;
    this.assetVideoProgressBar = assetVideoProgressBar;
    this.assetVideoThumbnailImageView = assetVideoThumbnailImageView;
    this.badgeLive = badgeLive;
    this.badgePlus = badgePlus;
    this.cardPlayerName = cardPlayerName;
    this.divider = divider;
    this.fullTickerItem = fullTickerItem;
    this.goalscorerGifName = goalscorerGifName;
    this.goalscorerGifWord = goalscorerGifWord;
    this.goalscorerName = goalscorerName;
    this.goalscorerPanelGif = goalscorerPanelGif;
    this.goalscorerPanelRegular = goalscorerPanelRegular;
    this.goalscorerPhoto = goalscorerPhoto;
    this.goalscorerShirt = goalscorerShirt;
    this.goalscorerWord = goalscorerWord;
    this.guideline15 = guideline15;
    this.guideline15Outer = guideline15Outer;
    this.guidelineInner = guidelineInner;
    this.line = line;
    this.lineSpacer = lineSpacer;
    this.playButton = playButton;
    this.playerGif = playerGif;
    this.quoteAuthor = quoteAuthor;
    this.quoteContainer = quoteContainer;
    this.quoteMessage = quoteMessage;
    this.scoreAwayLogo = scoreAwayLogo;
    this.scoreHomeLogo = scoreHomeLogo;
    this.scorePanel = scorePanel;
    this.scoreText = scoreText;
    this.scorerTextContainer = scorerTextContainer;
    this.socialOverlay = socialOverlay;
    this.subInPhoto = subInPhoto;
    this.subInShirt = subInShirt;
    this.subOutPhoto = subOutPhoto;
    this.subOutShirt = subOutShirt;
    this.subPanel = subPanel;
    this.teaserContainer = teaserContainer;
    this.teaserImage = teaserImage;
    this.teaserSubtitle = teaserSubtitle;
    this.teaserTitle = teaserTitle;
    this.tickerContainer = tickerContainer;
    this.tickerContent = tickerContent;
    this.tickerEventLogo = tickerEventLogo;
    this.tickerImage = tickerImage;
    this.tickerMinute = tickerMinute;
    this.tickerText = tickerText;
    this.tickerTitle = tickerTitle;
    this.timelineDot = timelineDot;
    this.timlineLogo = timlineLogo;
    this.titleBuffer = titleBuffer;
    this.webview = webview;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout so callers get the narrower type
   * instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes get no parent layout params, so the caller
    // must supply params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the root's layout attributes
    // through parent's layout params while returning the inflated root; with attach true
    // LayoutInflater would return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_commentary_new, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every reference from an already inflated view, so it also works on a root inflated
   * elsewhere; each call repeats one search per field, so holding the returned instance avoids
   * repeating the whole search.
   */
  @NonNull
  public static ItemCommentaryNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path with id still holding the
    // value from the failed lookup; code after the block runs only through a break, since the
    // block otherwise ends in return.
    missingId: {
      // Lookups run in field order. Example: if both badgeLive and webview were absent, badgeLive
      // is checked first, so the exception names badgeLive and webview is never searched.
      id = R.id.assetVideoContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; if rootView is not a ViewGroup it returns null at once, so
      // assetVideoContainer is the id reported. With several descendants sharing an id, the first
      // match in child order wins. The result is cast to FrameLayout at this assignment, so an
      // element of another class with this id throws ClassCastException instead of reaching the
      // break.
      FrameLayout assetVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoContainer == null) {
        break missingId;
      }

      id = R.id.assetVideoPlayImageView;
      ImageView assetVideoPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoPlayImageView == null) {
        break missingId;
      }

      id = R.id.assetVideoPlayerDirectContainer;
      FrameLayout assetVideoPlayerDirectContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoPlayerDirectContainer == null) {
        break missingId;
      }

      id = R.id.assetVideoPlayerView;
      PlayerView assetVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.assetVideoProgressBar;
      ProgressBar assetVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoProgressBar == null) {
        break missingId;
      }

      id = R.id.assetVideoThumbnailImageView;
      FcbImageView assetVideoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (assetVideoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.badgeLive;
      ImageView badgeLive = ViewBindings.findChildViewById(rootView, id);
      if (badgeLive == null) {
        break missingId;
      }

      id = R.id.badgePlus;
      ImageView badgePlus = ViewBindings.findChildViewById(rootView, id);
      if (badgePlus == null) {
        break missingId;
      }

      id = R.id.cardPlayerName;
      TypefacedTextView cardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayerName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.divider, which is harmless because this
      // step cannot break out; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any later lookup.
      ConstraintLayout fullTickerItem = (ConstraintLayout) rootView;

      id = R.id.goalscorerGifName;
      TypefacedTextView goalscorerGifName = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerGifName == null) {
        break missingId;
      }

      id = R.id.goalscorerGifWord;
      LocalizedTextView goalscorerGifWord = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerGifWord == null) {
        break missingId;
      }

      id = R.id.goalscorerName;
      TypefacedTextView goalscorerName = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerName == null) {
        break missingId;
      }

      id = R.id.goalscorerPanelGif;
      LinearLayout goalscorerPanelGif = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerPanelGif == null) {
        break missingId;
      }

      id = R.id.goalscorerPanelRegular;
      FrameLayout goalscorerPanelRegular = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerPanelRegular == null) {
        break missingId;
      }

      id = R.id.goalscorerPhoto;
      PlayerHeadshotView goalscorerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerPhoto == null) {
        break missingId;
      }

      id = R.id.goalscorerShirt;
      PlayerShirtView goalscorerShirt = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerShirt == null) {
        break missingId;
      }

      id = R.id.goalscorerWord;
      LocalizedTextView goalscorerWord = ViewBindings.findChildViewById(rootView, id);
      if (goalscorerWord == null) {
        break missingId;
      }

      id = R.id.guideline15;
      // A Guideline goes through the same null check as visible views, so a layout that drops it
      // fails bind just like a missing visible view.
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline15Outer;
      Guideline guideline15Outer = ViewBindings.findChildViewById(rootView, id);
      if (guideline15Outer == null) {
        break missingId;
      }

      id = R.id.guidelineInner;
      Guideline guidelineInner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSpacer;
      View lineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacer == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerGif;
      ImageView playerGif = ViewBindings.findChildViewById(rootView, id);
      if (playerGif == null) {
        break missingId;
      }

      id = R.id.quoteAuthor;
      TypefacedTextView quoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthor == null) {
        break missingId;
      }

      id = R.id.quoteContainer;
      LinearLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.quoteMessage;
      TypefacedTextView quoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (quoteMessage == null) {
        break missingId;
      }

      id = R.id.scoreAwayLogo;
      FcbImageView scoreAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayLogo == null) {
        break missingId;
      }

      id = R.id.scoreHomeLogo;
      FcbImageView scoreHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeLogo == null) {
        break missingId;
      }

      id = R.id.scorePanel;
      LinearLayout scorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scorePanel == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TypefacedTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scorerTextContainer;
      LinearLayout scorerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (scorerTextContainer == null) {
        break missingId;
      }

      id = R.id.socialOverlay;
      // SocialView is the project class from the commentary adapter package; the assignment casts
      // to it, so the element carrying this id must be that class or a subclass.
      SocialView socialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (socialOverlay == null) {
        break missingId;
      }

      id = R.id.subInPhoto;
      PlayerHeadshotView subInPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subInPhoto == null) {
        break missingId;
      }

      id = R.id.subInShirt;
      PlayerShirtView subInShirt = ViewBindings.findChildViewById(rootView, id);
      if (subInShirt == null) {
        break missingId;
      }

      id = R.id.subOutPhoto;
      // subOutPhoto and subInPhoto share the PlayerHeadshotView type, so only their distinct ids
      // keep them apart; swapping the ids in the layout would swap the fields without any error.
      PlayerHeadshotView subOutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subOutPhoto == null) {
        break missingId;
      }

      id = R.id.subOutShirt;
      PlayerShirtView subOutShirt = ViewBindings.findChildViewById(rootView, id);
      if (subOutShirt == null) {
        break missingId;
      }

      id = R.id.subPanel;
      LinearLayout subPanel = ViewBindings.findChildViewById(rootView, id);
      if (subPanel == null) {
        break missingId;
      }

      id = R.id.teaserContainer;
      // This ConstraintLayout is a descendant found by id and is a different object from the root,
      // unlike fullTickerItem.
      ConstraintLayout teaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (teaserContainer == null) {
        break missingId;
      }

      id = R.id.teaserImage;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaserSubtitle;
      TypefacedTextView teaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserSubtitle == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TypefacedTextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      id = R.id.tickerContainer;
      ConstraintLayout tickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }

      id = R.id.tickerContent;
      LinearLayout tickerContent = ViewBindings.findChildViewById(rootView, id);
      if (tickerContent == null) {
        break missingId;
      }

      id = R.id.tickerEventLogo;
      ImageView tickerEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventLogo == null) {
        break missingId;
      }

      id = R.id.tickerImage;
      FcbImageView tickerImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerImage == null) {
        break missingId;
      }

      id = R.id.tickerMinute;
      TypefacedTextView tickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tickerMinute == null) {
        break missingId;
      }

      id = R.id.tickerText;
      TypefacedTextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      id = R.id.tickerTitle;
      TypefacedTextView tickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerTitle == null) {
        break missingId;
      }

      id = R.id.timelineDot;
      ImageView timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      id = R.id.timlineLogo;
      FcbImageView timlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (timlineLogo == null) {
        break missingId;
      }

      id = R.id.titleBuffer;
      View titleBuffer = ViewBindings.findChildViewById(rootView, id);
      if (titleBuffer == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last lookup; getting past this check means every earlier lookup found its view.
      LollipopFixWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already cast into
      // fullTickerItem, so once that cast passed this one cannot fail.
      return new ItemCommentaryNewBinding((ConstraintLayout) rootView, assetVideoContainer,
          assetVideoPlayImageView, assetVideoPlayerDirectContainer, assetVideoPlayerView,
          assetVideoProgressBar, assetVideoThumbnailImageView, badgeLive, badgePlus,
          cardPlayerName, divider, fullTickerItem, goalscorerGifName, goalscorerGifWord,
          goalscorerName, goalscorerPanelGif, goalscorerPanelRegular, goalscorerPhoto,
          goalscorerShirt, goalscorerWord, guideline15, guideline15Outer, guidelineInner, line,
          lineSpacer, playButton, playerGif, quoteAuthor, quoteContainer, quoteMessage,
          scoreAwayLogo, scoreHomeLogo, scorePanel, scoreText, scorerTextContainer, socialOverlay,
          subInPhoto, subInShirt, subOutPhoto, subOutShirt, subPanel, teaserContainer, teaserImage,
          teaserSubtitle, teaserTitle, tickerContainer, tickerContent, tickerEventLogo, tickerImage,
          tickerMinute, tickerText, tickerTitle, timelineDot, timlineLogo, titleBuffer, webview);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry, for example ending in id/badgeLive when that view was absent; an id the
    // resources cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null return of bind, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
