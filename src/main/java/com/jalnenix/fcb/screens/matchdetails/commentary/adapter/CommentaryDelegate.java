/*
 * Renders one live-commentary row of a match ticker inside a RecyclerView. Depending on the
 * CommentDelegateModel, the row can show an event icon, a score panel, an image, a title, HTML
 * text, a social embed in a WebView, a goal panel, a substitution panel, a quote, a teaser card
 * and an inline video. Holders are recycled, so onBindViewHolder shows or hides each optional
 * block on every bind instead of relying on layout defaults. Inline video uses one player that
 * SharedPlayerOwner shares across rows: each bind detaches this holder's PlayerView from it and
 * registers the holder as a video listener only while it shows a video. The context field is set
 * at the start of each bind and is read later by handleGoal, handleTeaser and the fullscreen
 * click, so those paths depend on a prior bind.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.android.exoplayer2.SimpleExoPlayer;
import com.kaltura.android.exoplayer2.ui.PlayerView;
import com.kaltura.android.exoplayer2.video.VideoListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.di.application.network.GlideApp;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.liveticker.GoalType;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;
import com.jalnenix.fcb.model.cards.match.CommentDelegateModel;
import com.jalnenix.fcb.screens.matchdetails.commentary.SharedPlayerOwner;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.fcb.views.PlayerHeadshotView;
import com.jalnenix.fcb.views.PlayerShirtView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CommentaryDelegate implements RecyclerViewAdapterDelegate<CommentDelegateModel, CommentaryDelegate.ViewHolder> {

	/**
	 * An id resource serves as the view-type int, which keeps it distinct from other delegates'
	 * types; getViewType returns it.
	 */
	private static final int TYPE = R.id.commentary_view_type;

	/**
	 * Maps each event type to its timeline icon for non-shootout rows. The DEFAULT entry is not
	 * reached from onBindViewHolder, because a DEFAULT event hides the icon before any lookup.
	 */
	private static final Map<MatchEventType, Integer> EVENT_ICONS = Collections.unmodifiableMap(new HashMap<MatchEventType,
			Integer>() {{
		put(MatchEventType.WHISTLE, R.drawable.ic_whistle);
		put(MatchEventType.GOAL_FCB, R.drawable.ic_goal_icon_fcb);
		put(MatchEventType.GOAL_OPPONENT, R.drawable.ic_goal_icon_opponent);
		put(MatchEventType.PLAYER_SUBSTITUTION_FCB, R.drawable.substitution_icon);
		put(MatchEventType.PLAYER_SUBSTITUTION_OPPONENT, R.drawable.substitution_icon);
		put(MatchEventType.YELLOW_CARD, R.drawable.ic_yellow_card_icon);
		put(MatchEventType.YELLOW_RED_CARD, R.drawable.ic_yellow_red_card_icon);
		put(MatchEventType.RED_CARD, R.drawable.ic_red_card_icon);
		put(MatchEventType.VAR, R.drawable.ic_var);
		put(MatchEventType.YOUTUBE, R.drawable.ic_youtube);
		put(MatchEventType.FACEBOOK, R.drawable.ic_facebook);
		put(MatchEventType.INSTAGRAM, R.drawable.ic_instagram);
		put(MatchEventType.TWITTER, R.drawable.ic_twitter);
		put(MatchEventType.GIPHY, R.drawable.ic_giphy);
		put(MatchEventType.DEFAULT, R.drawable.commentary_comment_icon);
	}});

	/**
	 * Used instead of the event icon whenever the goal type is not DEFAULT, whether or not the row
	 * is retracted.
	 */
	private static final Map<GoalType, Integer> SHOOTOUT_ICONS = Collections.unmodifiableMap(new HashMap<GoalType,
			Integer>() {{
		put(GoalType.SHOOTOUT_HIT, R.drawable.ic_shootout_hit);
		put(GoalType.SHOOTOUT_MISS, R.drawable.ic_shootout_miss);
	}});

	/**
	 * Consulted only for retracted rows whose event type has an entry here; other retracted rows
	 * keep their EVENT_ICONS icon and are only dimmed.
	 */
	private static final Map<MatchEventType, Integer> RETRACTED_ICONS = Collections.unmodifiableMap(new HashMap<MatchEventType,
			Integer>() {{
		put(MatchEventType.GOAL_FCB, R.drawable.ic_goal_icon_fcb_var);
		put(MatchEventType.GOAL_OPPONENT, R.drawable.ic_goal_icon_opponent_var);
		put(MatchEventType.YELLOW_CARD, R.drawable.ic_yellow_card_icon_var);
		put(MatchEventType.YELLOW_RED_CARD, R.drawable.ic_yellow_red_card_icon_var);
		put(MatchEventType.RED_CARD, R.drawable.ic_red_card_icon_var);
	}});
	private final SocialEmbedBuilder embedBuilder;
	private final FcbBootstrapUrls currentEnv;
	/**
	 * Receives a Uri parsed from either the quote link or the teaser's app link.
	 */
	private final Action1<Uri> onClickAction;
	/**
	 * Receives the comment's FcbImage object itself, not just its URL, when the ticker image is
	 * tapped.
	 */
	private final Action1<FcbImage> onFullscreenClickAction;
	/**
	 * Owns the single player used by every row's inline video; rows only attach and detach their
	 * PlayerView.
	 */
	private final SharedPlayerOwner sharedPlayerOwner;
	/**
	 * Overwritten on each bind with the bound holder's context and read by the helpers and the
	 * fullscreen click lambda.
	 */
	private Context context;

	public CommentaryDelegate(Action1<Uri> onClickAction,
							  Action1<FcbImage> onFullscreenClickAction,
							  SharedPlayerOwner sharedPlayerOwner,
							  SocialEmbedBuilder embedBuilder,
							  FcbBootstrapUrls currentEnv) {
		this.onClickAction = onClickAction;
		this.onFullscreenClickAction = onFullscreenClickAction;
		this.sharedPlayerOwner = sharedPlayerOwner;
		this.embedBuilder = embedBuilder;
		this.currentEnv = currentEnv;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView adds the item view to the parent itself.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentary_new, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, CommentDelegateModel comment) {
		// Must be set before the helpers below run, since they load images through this field.
		context = holder.itemView.getContext();
		// Game-time rows get a white background and other phases a phase colour; the same value is
		// later given to the social WebView so the embed blends into the row.
		int backgroundColor;
		if (comment.getIsGametime()) {
			backgroundColor = Color.WHITE;
		} else {
			backgroundColor = context.getResources().getColor(R.color.gamephase_background);
		}

		show(holder.tickerContent);

		// Shootout rows and rows without a time hide the minute column.
		if (!TextUtils.isEmpty(comment.getTime()) && !comment.getShootout()) {
			show(holder.minute);
			holder.minute.setText(comment.getTime());
		} else {
			hide(holder.minute);
		}

		holder.fullItem.setBackgroundColor(backgroundColor);

		float alpha = 1f;

		// A null or DEFAULT event shows no icon, and the alpha is reset to full because a recycled
		// holder may still carry the 0.5 alpha of a retracted row.
		if (comment.getEventType() == null || comment.getEventType() == MatchEventType.DEFAULT) {
			hide(holder.timelineEvent);
			holder.tickerContent.setAlpha(1F);
		} else {
			show(holder.timelineEvent);

			// getRetracted can be null, which is treated as not retracted.
			boolean isRetracted = comment.getRetracted() != null && comment.getRetracted();
			// Example: a retracted GOAL_FCB with DEFAULT goal type gets ic_goal_icon_fcb_var,
			// while a retracted WHISTLE has no retracted entry and gets ic_whistle. A SHOOTOUT_HIT
			// row gets ic_shootout_hit in any case.
			if (comment.getGoalType() == GoalType.DEFAULT) {
				holder.timelineEvent.setImageResource(isRetracted && RETRACTED_ICONS.containsKey(comment.getEventType()) ? RETRACTED_ICONS.get(comment.getEventType()) :
						EVENT_ICONS.get(comment.getEventType()));
			} else {
				holder.timelineEvent.setImageResource(SHOOTOUT_ICONS.get(comment.getGoalType()));
			}
			// A retracted event dims the whole content block to half opacity.
			holder.tickerContent.setAlpha(isRetracted ? 0.5F : alpha);
		}


		// The score panel needs both goal statuses; if either one is empty, the emblem and the
		// panel are both hidden.
		if (TextUtils.isEmpty(comment.getHomeTeamGoalStatus()) ||
				TextUtils.isEmpty(comment.getAwayTeamGoalStatus())) {
			hide(holder.timelineLogo, holder.scorePanel);
		} else {
			show(holder.timelineLogo, holder.scorePanel);
			holder.timelineLogo.loadImage(comment.getEmblem());
			// The score text is built from the commentary_score string resource with home and away
			// statuses as its two arguments.
			holder.scoreText.setText(context.getString(R.string.commentary_score,
					comment.getHomeTeamGoalStatus(), comment.getAwayTeamGoalStatus()));
			if (!TextUtils.isEmpty(comment.getHomeTeamLogo())) {
				holder.homeLogo.loadImage(comment.getHomeTeamLogo());
			}
			if (!TextUtils.isEmpty(comment.getAwayTeamLogo())) {
				holder.awayLogo.loadImage(comment.getAwayTeamLogo());
			}
		}

		if (comment.getImage() != null) {
			show(holder.tickerImage);
			holder.tickerImage.loadImage(comment.getImage().getUrl());
			holder.tickerImage.setOnClickListener((view) -> onFullscreenClickAction.call(comment.getImage()));
		} else {
			hide(holder.tickerImage);
		}

		if (!TextUtils.isEmpty(comment.getTitle())) {
			show(holder.title);
			holder.title.setText(comment.getTitle());
		} else {
			hide(holder.title);
		}

		if (!TextUtils.isEmpty(comment.getMessage())) {
			show(holder.text);
			// Html.fromHtml with a flags argument exists from API 24 on; older devices take the
			// single-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				holder.text.setText(Html.fromHtml(comment.getMessage(), Html.FROM_HTML_MODE_LEGACY));
			} else {
				holder.text.setText(Html.fromHtml(comment.getMessage()));
			}
		} else {
			hide(holder.text);
		}

		// The event type decides which kind of embed markup processSocialEmbed builds for the
		// link.
		if (!TextUtils.isEmpty(comment.getSocialLink())) {
			show(holder.socialWebview);
			processSocialEmbed(comment.getSocialLink(), comment.getEventType(), holder, backgroundColor);
		} else {
			hide(holder.socialWebview);
		}

		// Goal and substitution panels are filled after the text blocks and are independent of
		// them.
		handleGoal(holder, comment);

		handleSubstitution(holder, comment);

		// A message that also has an author is shown as a quote instead of plain text. This block
		// runs after the title and text blocks so it can hide what they just showed. Example:
		// message Great and author Sam give "Great" and - Sam.
		if (!TextUtils.isEmpty(comment.getMessage()) && !TextUtils.isEmpty(comment.getAuthor())) {
			hide(holder.text, holder.title);
			show(holder.quoteContainer);
			holder.quoteMessage.setText(String.format("\"%s\"", comment.getMessage()));
			holder.quoteAuthor.setText(String.format("- %s", comment.getAuthor()));
			if (!TextUtils.isEmpty(comment.getLink())) {
				Uri link = Uri.parse(comment.getLink());
				holder.quoteContainer.setOnClickListener((v) -> onClickAction.call(link));
			} else {
				// Cleared so a recycled holder does not keep an earlier row's link.
				holder.quoteContainer.setOnClickListener(null);
			}
		} else {
			hide(holder.quoteContainer);
		}

		handleTeaser(holder, comment);

		String videoUrl = comment.getAssetVideo();

		// Detaching first keeps a recycled holder from showing the shared player's output for
		// another row.
		sharedPlayerOwner.detachView(holder.assetVideoPlayerView);

		SimpleExoPlayer player = sharedPlayerOwner.getExoPlayer();

		// The holder stays a listener only while it shows a video; the listener is added again
		// below when there is one.
		if (player != null) {
			player.removeVideoListener(holder);
		}

		// The video block needs both a video URL and an available player; otherwise it is hidden
		// and made unclickable.
		if (videoUrl != null && player != null) {
			holder.assetVideoContainer.setVisibility(View.VISIBLE);
			holder.assetVideoThumbnailImageView.loadImage(comment.getAssetThumbnail());

			player.addVideoListener(holder);

			// Resets the video block to its idle state: play icon and thumbnail shown, spinner
			// hidden.
			holder.assetVideoPlayImageView.setVisibility(View.VISIBLE);
			holder.assetVideoThumbnailImageView.setVisibility(View.VISIBLE);
			holder.assetVideoProgressBar.setVisibility(View.GONE);

			holder.assetVideoContainer.setOnClickListener((v) -> {
				// A tap while this view is already playing does nothing, so playback is not
				// restarted.
				if (sharedPlayerOwner.viewIsPlaying(holder.assetVideoPlayerView)) {
					return;
				}

				// The spinner stays visible until onRenderedFirstFrame hides it.
				holder.assetVideoProgressBar.setVisibility(View.VISIBLE);

				holder.assetVideoPlayImageView.setVisibility(View.GONE);
				holder.assetVideoThumbnailImageView.setVisibility(View.GONE);

				sharedPlayerOwner.startPlayback(videoUrl, holder.assetVideoPlayerView);

				// The fullscreen button is looked up inside the player view's controller layout,
				// and its listener is set each time playback starts. It reads the context field at
				// click time.
				ImageButton fullscreenButton = holder.assetVideoPlayerView.findViewById(R.id.fullscreenButton);
				fullscreenButton.setOnClickListener((vv) -> holder.toggleAssetVideoFullscreen(context));
			});
		} else {
			holder.assetVideoContainer.setVisibility(View.GONE);
			holder.assetVideoContainer.setOnClickListener(null);
		}
	}

	private void hide(View... views) {
		for (View v : views) {
			v.setVisibility(View.GONE);
		}
	}

	private void show(View... views) {
		for (View v : views) {
			v.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only goal events show a goal panel. The animated GIF variant needs a GIF, a goal that is not
	 * an own goal, and a goal type other than SHOOTOUT_MISS. Otherwise the regular panel is shown:
	 * a headshot for a non-own FCB goal, and a shirt number for opponent goals and own goals.
	 * Example: an own goal logged as GOAL_FCB shows the shirt view.
	 */
	private void handleGoal(ViewHolder holder, CommentDelegateModel comment) {
		if (comment.getEventType() == MatchEventType.GOAL_FCB || comment.getEventType() == MatchEventType.GOAL_OPPONENT) {

			// Check if we need to show Gif
			if (comment.getPlayerGif() != null && comment.getPlayerGif().getGif() != null &&
					!comment.getIsOwn() && comment.getGoalType() != GoalType.SHOOTOUT_MISS) {

				show(holder.goalPanelGif);
				hide(holder.goalPanelRegular, holder.goalscorerWord, holder.goalscorerName);

				holder.goalscorerGifName.setText(comment.getGoalscorerName());
				// Glide is bound to the context field, which is the one set by the current bind.
				GlideApp.with(context)
						.load(comment.getPlayerGif().getGif())
						.into(holder.playerGif);
			} else {
				show(holder.goalPanelRegular, holder.goalscorerWord, holder.goalscorerName, holder.buffer);
				hide(holder.goalPanelGif);

				holder.goalscorerName.setText(comment.getGoalscorerName());
				if (comment.getEventType() == MatchEventType.GOAL_FCB && !comment.getIsOwn()) {
					hide(holder.goalscorerShirt);
					show(holder.goalscorerPhoto);
					holder.goalscorerPhoto.setData(comment.getGoalscorerPhoto(), comment.getGoalscorerShirtNumber());
				} else {
					hide(holder.goalscorerPhoto);
					show(holder.goalscorerShirt);
					holder.goalscorerShirt.setData(comment.getGoalscorerShirtNumber());
				}
			}
		} else {
			// Both goal panel variants and the extra spacing are hidden for non-goal rows.
			hide(holder.goalPanelRegular, holder.goalscorerWord, holder.goalscorerName, holder.buffer,
					holder.goalPanelGif);
		}
	}

	/**
	 * Fills the teaser card only when the model reports a teaser. Each part is shown only if its
	 * value is present, and the Boolean flags treat null as false. The card is clickable only when
	 * both the teaser link and its app link are non-null.
	 */
	private void handleTeaser(ViewHolder holder, CommentDelegateModel comment) {
		if (comment.hasTeaser()) {

			show(holder.teaserContainer);

			if (comment.getTeaserLink() != null && comment.getTeaserLink().getAppLink() != null) {
				Uri link = Uri.parse(comment.getTeaserLink().getAppLink());
				holder.teaserContainer.setOnClickListener((v) -> onClickAction.call(link));
			} else {
				holder.teaserContainer.setOnClickListener(null);
			}

			if (comment.getTeaserTitle() != null) {
				holder.teaserTitle.setText(comment.getTeaserTitle());
				show(holder.teaserTitle);
			} else {
				hide(holder.teaserTitle);
			}

			if (comment.getTeaserSubtitle() != null) {
				holder.teaserSubtitle.setText(comment.getTeaserSubtitle());
				show(holder.teaserSubtitle);
			} else {
				hide(holder.teaserSubtitle);
			}

			if (comment.getTeaserImage() != null) {
				GlideApp.with(context)
						.load(comment.getTeaserImage())
						.into(holder.teaserImage);
				show(holder.teaserImage);
			} else {
				hide(holder.teaserImage);
			}

			if (comment.getIsVideo() != null && comment.getIsVideo()) {
				show(holder.playButton);
			} else {
				hide(holder.playButton);
			}

			if (comment.getLivebadge() != null && comment.getLivebadge()) {
				show(holder.badgeLive);
			} else {
				hide(holder.badgeLive);
			}

			if (comment.getPlusBadge() != null && comment.getPlusBadge()) {
				show(holder.badgePlus);
			} else {
				hide(holder.badgePlus);
			}
		} else {
			hide(holder.teaserContainer);
		}
	}

	/**
	 * Substitution rows show the panel. FCB substitutions use headshots with photo and shirt
	 * number, while opponent substitutions use shirt views with the number only. The trailing true
	 * or false marks the incoming and outgoing player.
	 */
	private void handleSubstitution(ViewHolder holder, CommentDelegateModel comment) {
		if (comment.getEventType() == MatchEventType.PLAYER_SUBSTITUTION_FCB
				|| comment.getEventType() == MatchEventType.PLAYER_SUBSTITUTION_OPPONENT) {
			show(holder.subPanel);

			if (comment.getEventType() == MatchEventType.PLAYER_SUBSTITUTION_FCB) {
				show(holder.subInPhoto, holder.subOutPhoto);
				hide(holder.subInShirt, holder.subOutShirt);

				holder.subInPhoto.setData(comment.getJoinPlayerPhoto(), comment.getJoinPlayerShirtNumber(), true);
				holder.subOutPhoto.setData(comment.getLeavePlayerPhoto(), comment.getLeavePlayerShirtNumber(), false);
			} else {
				show(holder.subInShirt, holder.subOutShirt);
				hide(holder.subInPhoto, holder.subOutPhoto);

				holder.subInShirt.setData(comment.getJoinPlayerShirtNumber(), true);
				holder.subOutShirt.setData(comment.getLeavePlayerShirtNumber(), false);
			}
		} else {
			hide(holder.subPanel);
		}
	}

	private void processSocialEmbed(String url, MatchEventType eventType, ViewHolder holder, int backgroundColor) {
		// The embed type passed to the builder is the lower-cased string form of the event type.
		String embedString = embedBuilder.getEmbedData(eventType.toString().toLowerCase(), url);
		holder.socialWebview.setBackgroundColor(backgroundColor);
		holder.socialWebview.setVisibility(View.VISIBLE);
		// The environment base URL serves as the page origin, so relative resources in the embed
		// resolve against it; no history URL is given.
		holder.socialWebview.loadDataWithBaseURL(currentEnv.getBaseUrl(), embedString, "text/html", "UTF-8", null);
	}

	@Override
	public boolean suitFor(int position, Object data) {
		return data instanceof CommentDelegateModel && ((CommentDelegateModel) data).getDelegateViewType() == DelegateViewType.LIVE_COMMENTARY_ROW;
	}

	@Override
	public int getViewType() {
		return TYPE;
	}

	/**
	 * Keeps references to the row's views and listens to the shared player so it can hide its
	 * spinner on the first rendered frame. Every holder registered at that moment receives the
	 * callback.
	 */
	protected class ViewHolder extends RecyclerView.ViewHolder implements VideoListener {

		private final ViewGroup fullItem;
		private final ViewGroup tickerContent;
		private final TextView minute;
		private final FcbImageView timelineLogo;
		private final ImageView timelineEvent;
		private final TextView title;
		private final TextView text;
		private final WebView socialWebview;
		private final ViewGroup scorePanel;
		private final TextView scoreText;
		private final FcbImageView homeLogo;
		private final FcbImageView awayLogo;
		private final FcbImageView tickerImage;
		private final ViewGroup goalPanelRegular;
		private final PlayerHeadshotView goalscorerPhoto;
		private final PlayerShirtView goalscorerShirt;
		private final LocalizedTextView goalscorerWord;
		private final TypefacedTextView goalscorerName;
		private final ViewGroup goalPanelGif;
		private final ImageView playerGif;
		private final TextView goalscorerGifName;
		private final View buffer;
		private final ViewGroup subPanel;
		private final PlayerHeadshotView subInPhoto;
		private final PlayerHeadshotView subOutPhoto;
		private final PlayerShirtView subInShirt;
		private final PlayerShirtView subOutShirt;
		private final ViewGroup quoteContainer;
		private final TextView quoteMessage;
		private final TextView quoteAuthor;
		private final ViewGroup teaserContainer;
		private final TextView teaserTitle;
		private final TextView teaserSubtitle;
		private final ImageView teaserImage;
		private final ImageView playButton;
		private final ImageView badgeLive;
		private final ImageView badgePlus;
		private final PlayerView assetVideoPlayerView;
		private final View assetVideoContainer;
		private final FcbImageView assetVideoThumbnailImageView;
		private final ImageView assetVideoPlayImageView;
		private final ProgressBar assetVideoProgressBar;
		/**
		 * The inline parent that the player view returns to when fullscreen ends.
		 */
		private final ViewGroup assetVideoPlayerDirectContainer;
		/**
		 * Non-null exactly while this holder's video is in fullscreen, and
		 * toggleAssetVideoFullscreen uses it to pick a direction.
		 */
		private Dialog assetVideoFullscreenDialog;

		public ViewHolder(View itemView) {
			super(itemView);
			fullItem = itemView.findViewById(R.id.fullTickerItem);
			tickerContent = itemView.findViewById(R.id.tickerContent);
			minute = itemView.findViewById(R.id.tickerMinute);
			timelineLogo = itemView.findViewById(R.id.timlineLogo);
			timelineEvent = itemView.findViewById(R.id.tickerEventLogo);
			title = itemView.findViewById(R.id.tickerTitle);
			text = itemView.findViewById(R.id.tickerText);
			socialWebview = itemView.findViewById(R.id.webview);
			scorePanel = itemView.findViewById(R.id.scorePanel);
			scoreText = itemView.findViewById(R.id.scoreText);
			homeLogo = itemView.findViewById(R.id.scoreHomeLogo);
			awayLogo = itemView.findViewById(R.id.scoreAwayLogo);
			tickerImage = itemView.findViewById(R.id.tickerImage);
			goalPanelRegular = itemView.findViewById(R.id.goalscorerPanelRegular);
			goalscorerPhoto = itemView.findViewById(R.id.goalscorerPhoto);
			goalscorerShirt = itemView.findViewById(R.id.goalscorerShirt);
			goalscorerWord = itemView.findViewById(R.id.goalscorerWord);
			goalscorerName = itemView.findViewById(R.id.goalscorerName);
			goalPanelGif = itemView.findViewById(R.id.goalscorerPanelGif);
			playerGif = itemView.findViewById(R.id.playerGif);
			goalscorerGifName = itemView.findViewById(R.id.goalscorerGifName);
			buffer = itemView.findViewById(R.id.titleBuffer);
			subPanel = itemView.findViewById(R.id.subPanel);
			subInPhoto = itemView.findViewById(R.id.subInPhoto);
			subOutPhoto = itemView.findViewById(R.id.subOutPhoto);
			subInShirt = itemView.findViewById(R.id.subInShirt);
			subOutShirt = itemView.findViewById(R.id.subOutShirt);
			quoteContainer = itemView.findViewById(R.id.quoteContainer);
			quoteMessage = itemView.findViewById(R.id.quoteMessage);
			quoteAuthor = itemView.findViewById(R.id.quoteAuthor);
			teaserContainer = itemView.findViewById(R.id.teaserContainer);
			teaserTitle = itemView.findViewById(R.id.teaserTitle);
			teaserSubtitle = itemView.findViewById(R.id.teaserSubtitle);
			teaserImage = itemView.findViewById(R.id.teaserImage);
			playButton = itemView.findViewById(R.id.playButton);
			badgeLive = itemView.findViewById(R.id.badgeLive);
			badgePlus = itemView.findViewById(R.id.badgePlus);
			assetVideoPlayerView = itemView.findViewById(R.id.assetVideoPlayerView);
			assetVideoContainer = itemView.findViewById(R.id.assetVideoContainer);
			assetVideoThumbnailImageView = itemView.findViewById(R.id.assetVideoThumbnailImageView);
			assetVideoPlayImageView = itemView.findViewById(R.id.assetVideoPlayImageView);
			assetVideoProgressBar = itemView.findViewById(R.id.assetVideoProgressBar);
			assetVideoPlayerDirectContainer = itemView.findViewById(R.id.assetVideoPlayerDirectContainer);
		}

		@Override
		public void onRenderedFirstFrame() {
			assetVideoProgressBar.setVisibility(View.GONE);
		}

		@Override
		public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

		}

		void enterAssetVideoFullscreen(Context context) {
			// A full-screen black dialog hosts the player. Its back press restores the inline view
			// before the default dismissal runs.
			assetVideoFullscreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
				@Override
				public void onBackPressed() {
					exitAssetVideoFullscreen(context);
					super.onBackPressed();
				}
			};
			// A view can have only one parent, so it is removed from the inline container before
			// being added to the dialog.
			assetVideoPlayerDirectContainer.removeView(assetVideoPlayerView);
			assetVideoFullscreenDialog.addContentView(assetVideoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));

			// Sensor orientation lets the device rotate to landscape while in fullscreen; the
			// context must be an Activity for this cast.
			assetVideoFullscreenDialog.show();
			((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}

		void exitAssetVideoFullscreen(Context context) {
			// Returns early when not in fullscreen, so a second exit, such as a back press after a
			// toggle, does nothing.
			if (assetVideoFullscreenDialog == null) {
				return;
			}

			((ViewGroup) assetVideoPlayerView.getParent()).removeView(assetVideoPlayerView);
			// The player view is removed from the dialog's content parent and put back in the
			// inline container before the dialog is dismissed.
			assetVideoPlayerDirectContainer.addView(assetVideoPlayerView);

			assetVideoFullscreenDialog.dismiss();
			assetVideoFullscreenDialog = null;

			// On leaving fullscreen, tablets stay free to rotate while phones are locked back to
			// portrait.
			if (context.getResources().getBoolean(R.bool.isTablet)) {
				((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			} else {
				((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}

		/**
		 * Chooses enter or exit based on whether a fullscreen dialog currently exists.
		 */
		void toggleAssetVideoFullscreen(Context context) {
			if (assetVideoFullscreenDialog == null) {
				enterAssetVideoFullscreen(context);
			} else {
				exitAssetVideoFullscreen(context);
			}
		}
	}
}
