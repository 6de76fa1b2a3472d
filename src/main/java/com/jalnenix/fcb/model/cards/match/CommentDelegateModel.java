/*
 * Holds one live-commentary entry as an immutable value, with AutoValue generating the
 * implementation from the abstract getters. The single factory, create, takes every field by
 * position and always sets the view type to LIVE_COMMENTARY_ROW, so callers never choose it. The
 * properties cover the event and its time, both teams' logos and goal status, text and images,
 * scorer and player details, media, a teaser block and a set of Boolean flags.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;
import com.jalnenix.fcb.model.backend.liveticker.GoalType;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;

@AutoValue
public abstract class CommentDelegateModel implements DelegateTypedItem {
    /**
     * A primitive long, so it can never be null and defaults to nothing; callers must always
     * supply it.
     */
    public abstract long getId();

    public abstract MatchEventType getEventType();

    public abstract String getTime();

    public abstract String getHomeTeamLogo();

    public abstract String getHomeTeamGoalStatus();

    public abstract String getAwayTeamLogo();

    public abstract String getAwayTeamGoalStatus();

    public abstract FcbImage getImage();

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getGoalscorerShirtNumber();

    public abstract FcbImage getGoalscorerPhoto();

    public abstract String getGoalscorerName();

    public abstract FcbImage getJoinPlayerPhoto();

    public abstract String getJoinPlayerShirtNumber();

    public abstract FcbImage getLeavePlayerPhoto();

    public abstract String getLeavePlayerShirtNumber();

    public abstract String getEmblem();

    public abstract BackendGif getPlayerGif();

    public abstract String getAuthor();

    public abstract String getLink();

    /**
     * hasTeaser is a primitive boolean, unlike the Boolean flags further down, which are boxed
     * objects.
     */
    public abstract boolean hasTeaser();

    public abstract String getTeaserTitle();

    public abstract String getTeaserSubtitle();

    public abstract TickerLinkDocument getTeaserLink();

    public abstract String getTeaserImage();

    public abstract Boolean getIsVideo();

    /**
     * This property is filled from the parameter called isLive in create; only the position links
     * them.
     */
    public abstract Boolean getLivebadge();

    public abstract Boolean getPlusBadge();

    public abstract Boolean getIsOwn();

    public abstract Boolean getIsGametime();

    public abstract Boolean getRetracted();

    public abstract Boolean getShootout();

    public abstract GoalType getGoalType();

    public abstract String getAssetVideo();

    public abstract String getAssetThumbnail();

    public abstract String getSocialLink();

    //@formatter:off
    public static CommentDelegateModel create(final long id,
                                              final MatchEventType eventType,
                                              final String time,
                                              final String homeTeamLogo,
                                              final String homeTeamGoalStatus,
                                              final String awayTeamLogo,
                                              final String awayTeamGoalStatus,
                                              final FcbImage image,
                                              final String title,
                                              final String message,
                                              final String goalscorerShirtNumber,
                                              final FcbImage goalscorerPhoto,
                                              final String goalscorerName,
                                              final FcbImage joinPlayerPhoto,
                                              final String joinPlayerShirtNumber,
                                              final FcbImage leavePlayerPhoto,
                                              final String leavePlayerShirtNumber,
                                              final String emblem,
                                              final BackendGif playerGif,
                                              final String author,
                                              final String link,
                                              final boolean hasTeaser,
                                              final String teaserTitle,
                                              final String teaserSubtitle,
                                              final TickerLinkDocument teaserLink,
                                              final String teaserImage,
                                              final Boolean isVideo,
                                              final Boolean isLive,
                                              final Boolean plusBadge,
                                              final Boolean isOwn,
                                              final Boolean isGametime,
                                              final Boolean retracted,
                                              final Boolean shootout,
                                              final GoalType goalType,
                                              final String assetVideo,
                                              final String assetThumbnail,
                                              final String socialLink) {
        // The view type comes first, ahead of the caller's values. Many neighbouring arguments
        // share a type (String, Boolean or FcbImage), so the compiler cannot catch two swapped
        // arguments; a swap just stores values in the wrong properties.
        return new AutoValue_CommentDelegateModel(DelegateViewType.LIVE_COMMENTARY_ROW, id, eventType, time, homeTeamLogo, homeTeamGoalStatus, awayTeamLogo, awayTeamGoalStatus, image, title, message, goalscorerShirtNumber, goalscorerPhoto, goalscorerName, joinPlayerPhoto, joinPlayerShirtNumber, leavePlayerPhoto, leavePlayerShirtNumber, emblem, playerGif, author, link, hasTeaser, teaserTitle, teaserSubtitle, teaserLink, teaserImage, isVideo, isLive, plusBadge, isOwn, isGametime, retracted, shootout, goalType, assetVideo, assetThumbnail, socialLink);
    }
    //@formatter:on
}
