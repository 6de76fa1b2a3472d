/*
 * Turns a list of live-ticker entries into the row models of the commentary list, as an RxJava
 * Func1 used in a map step. call walks the entries once and skips null entries. Entries of event
 * type ADD yield a sponsor-banner row only when they are sponsor banners that carry a banner.
 * Every other entry yields one CommentDelegateModel, whose fields depend on its subclass (goal,
 * card, substitution, quote, social post) plus teaser, image and asset data any entry may carry.
 * At most one half-time row is added after a qualifying kick-off entry, and the finished list is
 * reversed and returned read-only.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import android.text.TextUtils;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;
import com.jalnenix.fcb.model.backend.liveticker.BackendAsset;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerEntry;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerEvent;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerSponsorBanner;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchCard;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchGoal;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchKickOff;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchQuote;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchSocial;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchSubstitution;
import com.jalnenix.fcb.model.backend.liveticker.GoalType;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;
import com.jalnenix.fcb.model.backend.liveticker.TeamType;
import com.jalnenix.fcb.model.cards.match.CommentDelegateModel;
import com.jalnenix.fcb.model.cards.match.HalfTimeDelegateModel;
import com.jalnenix.fcb.model.cards.match.LiveTickerSponsorDelegateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class CommentaryToRowsMap implements Func1<List<BackendLiveTickerEntry>, List<DelegateTypedItem>> {

    @Override
    public List<DelegateTypedItem> call(List<BackendLiveTickerEntry> liveTickerEntries) {
        // Ensures at most one half-time row per call, even if several entries qualify.
        boolean halfTimeInserted = false;

        List<DelegateTypedItem> rows = new ArrayList<>();

        for (BackendLiveTickerEntry e : liveTickerEntries) {
            // A null entry is dropped and produces no row.
            if (e == null) {
                continue;
            }
            // The creation time as a long, passed on unchanged to the row.
            final long timestamp = e.getTimestampCreate().getTime();
            MatchEventType matchEventType = e.getEventType();
            if (matchEventType != MatchEventType.ADD) {

                // These are the defaults for every row field, and only the branches below that
                // match the entry's subclass overwrite them. A plain comment entry reaches
                // create() with these nulls, false values and GoalType.DEFAULT.
                String playerNumber = null;
                String playerName = null;
                BackendImage playerImage = null;
                BackendGif backendGif = null;
                String logoImage = null;
                String scoreTeamHome = null;
                String scoreTeamAway = null;
                String teamLogoHomeTeam = null;
                String teamLogoAwayTeam = null;
                Boolean isOwn = false;
                Boolean retracted = null;
                GoalType goalType = GoalType.DEFAULT;
                Boolean isGoalTypeChanged = false;

                // goals
                if (e instanceof BackendMatchGoal) {
                    BackendMatchGoal goal = (BackendMatchGoal) e;
                    teamLogoHomeTeam = goal.getTeamLogoHomeTeam();
                    teamLogoAwayTeam = goal.getTeamLogoAwayTeam();
                    scoreTeamHome = goal.getGoalStatusHomeTeam();
                    scoreTeamAway = goal.getGoalStatusAwayTeam();

                    if (goal.getScorer() != null) {
                        playerNumber = goal.getScorer().getNumber();
                        playerName = goal.getScorer().getName();
                        playerImage = goal.getScorer().getHeadshotImage();
                        backendGif = goal.getScorer().getPlayerGif();
                    }

                    if (goal.getTeam() != null) {
                        logoImage = goal.getTeam().getEmblem();
                        // For an own goal of team type HOME, the emblem becomes the away team's
                        // logo, and for any other team type it becomes the home logo. With a null
                        // goal type or team type, the team's own emblem is kept and isOwn stays
                        // false.
                        if (goal.getGoalType() != null && goal.getGoalType().isOwn()
                                && goal.getTeam().getType() != null) {
                            // when own goal - we will show the other team emblem
                            isOwn = true;
                            logoImage = (goal.getTeam().getType() == TeamType.HOME) ?
                                    goal.getTeamLogoAwayTeam() : goal.getTeamLogoHomeTeam();
                        }
                    }

                    retracted = goal.getRetracted();
                    // Only the ticker entry types matchShootOutHit and matchShootOutMiss give a
                    // non-default goal type. Such shootout entries are re-typed below and also
                    // counted as game time.
                    goalType = getGoalType(goal.getTickerEntryType());
                    isGoalTypeChanged = goalType != GoalType.DEFAULT;

                    // The event type becomes GOAL_FCB or GOAL_OPPONENT only when the team and its
                    // isFcb flag are both present. Otherwise the entry keeps its original event
                    // type, even though isGoalTypeChanged is true.
                    if (isGoalTypeChanged
                            && goal.getTeam() != null && goal.getTeam().getIsFcb() != null) {
                        if (goal.getTeam().getIsFcb()) {
                            matchEventType = MatchEventType.GOAL_FCB;
                        } else {
                            matchEventType = MatchEventType.GOAL_OPPONENT;
                        }
                    }
                }

                // cards
                if (e instanceof BackendMatchCard) {
                    BackendMatchCard card = (BackendMatchCard) e;
                    retracted = card.getRetracted();
                }

                // substitute
                String playerNumberOut = null;
                BackendImage playerImageOut = null;
                String playerNumberIn = null;
                BackendImage playerImageIn = null;
                if (e instanceof BackendMatchSubstitution) {
                    BackendMatchSubstitution substitution = (BackendMatchSubstitution) e;
                    if (substitution.getPlayerJoin() != null) {
                        playerNumberOut = substitution.getPlayerJoin().getNumber();
                        playerImageOut = substitution.getPlayerJoin().getHeadshotImage();
                    }

                    if (substitution.getPlayerLeave() != null) {
                        playerNumberIn = substitution.getPlayerLeave().getNumber();
                        playerImageIn = substitution.getPlayerLeave().getHeadshotImage();
                    }
                }

                // Quote
                String quoteCredit = null;
                String quoteAppLink = null;
                // Credit and app link stay null unless the author, the link and its app link are
                // each present.
                if (e instanceof BackendMatchQuote) {
                    BackendMatchQuote quote = (BackendMatchQuote) e;
                    if (quote.getAuthor() != null) {
                        quoteCredit = quote.getAuthor();
                    }
                    if (quote.getLink() != null && quote.getLink().getAppLink() != null) {
                        quoteAppLink = quote.getLink().getAppLink();
                    }
                }

                // Social post
                String commentSocialUrlTwitter = null;
                if (e instanceof BackendMatchSocial) {
                    BackendMatchSocial socialPost = (BackendMatchSocial) e;
                    commentSocialUrlTwitter = socialPost.getEntryLink();
                }

                // Teaser
                Boolean isLinkPromoScroller = false;
                String linkPromoScrollerTitle = null;
                String linkPromoScrollerSubTitle = null;
                TickerLinkDocument linkPromoScrollerLink = null;
                String linkPromoScrollerImage = null;
                Boolean promoVideoBadge = null;
                Boolean promoLiveBadge = null;
                Boolean promoPlusBadge = null;
                // An entry of any subclass can carry a teaser. The video badge is set when either
                // the video icon flag or the livestream-video icon flag is true.
                if (e.getTeaser() != null) {
                    isLinkPromoScroller= true;
                    linkPromoScrollerTitle = e.getTeaser().getTitle();
                    linkPromoScrollerSubTitle = e.getTeaser().getSubtitle();
                    linkPromoScrollerLink = e.getTeaser().getLink();
                    linkPromoScrollerImage = e.getTeaser().getImage().getMedium();
                    promoVideoBadge = e.getTeaser().getTeaserIcons().video() || e.getTeaser().getTeaserIcons().livestreamVideo();
                    promoLiveBadge = e.getTeaser().getTeaserBadges().badgeLiveStream();
                    promoPlusBadge = e.getTeaser().getTeaserBadges().badgePlus();
                }

                // image
                FcbImage imageObject = null;
                // Only the first image is used, and below only the first asset; any further ones
                // are ignored.
                if (e.getImages() != null && !e.getImages().isEmpty()) {
                    imageObject = e.getImages().get(0);
                }

                // Shootout entries count as game time even when their time string alone would not.
                boolean isGametime = isGametime(e.getTime()) || isGoalTypeChanged;

                // asset
                String assetOriginalUrl = null;
                String assetThumbnailUrl = null;
                // Both URLs stay null unless the first asset has an original URL, so a thumbnail
                // on its own is never used.
                if (e.getAssetData() != null && !e.getAssetData().isEmpty()) {
                    BackendAsset assetData = e.getAssetData().get(0);
                    if (assetData.getOriginal() != null) {
                        assetOriginalUrl = assetData.getOriginal();
                        assetThumbnailUrl = assetData.getThumbnail();
                    }
                }

                // One row per non-ADD entry, carrying the possibly rewritten event type and the
                // raw time string.
                rows.add(CommentDelegateModel.create(
                        timestamp, matchEventType, e.getTime(),
                        teamLogoHomeTeam, scoreTeamHome, teamLogoAwayTeam, scoreTeamAway,
                        imageObject,
                        e.getTitle(), e.getText(),
                        playerNumber, playerImage, playerName,
                        playerImageOut, playerNumberOut,
                        playerImageIn, playerNumberIn,
                        logoImage, backendGif,
                        quoteCredit, quoteAppLink,
                        isLinkPromoScroller, linkPromoScrollerTitle, linkPromoScrollerSubTitle, linkPromoScrollerLink, linkPromoScrollerImage,
                        promoVideoBadge, promoLiveBadge, promoPlusBadge,
                        isOwn, isGametime, retracted, isGoalTypeChanged, goalType,
                        assetOriginalUrl, assetThumbnailUrl, commentSocialUrlTwitter));

                // The half-time row is added right after the qualifying entry in input order, so
                // after the reverse below it lands just before that entry's row. For example, rows
                // [A, W, H] become [H, W, A].
                if (!halfTimeInserted && isHalfTimeNeeded(e)) {
                    rows.add(HalfTimeDelegateModel.create());
                    halfTimeInserted = true;
                }
            } else {
                // ADD entries of any other kind, and banner entries without a sponsor banner,
                // produce no row.
                if (e instanceof BackendLiveTickerSponsorBanner) {
                    BackendLiveTickerSponsorBanner sponsorBannerEntry = (BackendLiveTickerSponsorBanner) e;
                    if (sponsorBannerEntry.getSponsorBanner() != null) {
                        rows.add(LiveTickerSponsorDelegateModel.create(sponsorBannerEntry.getSponsorBanner().getLink(), sponsorBannerEntry.getSponsorBanner().getImageSmall()));
                    }
                }
            }
        }
        // revert to chronologic order
        Collections.reverse(rows);

        // Read-only, so subscribers cannot alter the emitted rows.
        return Collections.unmodifiableList(rows);
    }

    /**
     * True only for a kick-off entry with event INFO, event type WHISTLE, a period marked as first
     * half time and a whistle type whose id is 2. A null period or whistle type gives false rather
     * than a null dereference.
     */
    private static boolean isHalfTimeNeeded(BackendLiveTickerEntry liveTickerEntry) {
        return liveTickerEntry instanceof BackendMatchKickOff && ((BackendMatchKickOff) liveTickerEntry).getEvent() == BackendLiveTickerEvent.INFO &&
                ((BackendMatchKickOff) liveTickerEntry).getEventType() == MatchEventType.WHISTLE &&
                ((BackendMatchKickOff) liveTickerEntry).getPeriod() != null &&
                ((BackendMatchKickOff) liveTickerEntry).getPeriod().isFirstHalftime() &&
                ((BackendMatchKickOff) liveTickerEntry).getWhistleType() != null && ((BackendMatchKickOff) liveTickerEntry).getWhistleType().getId() == 2;
    }

    /**
     * Accepts text that is non-empty, holds at least one digit anywhere and has no hyphen or
     * colon; the .* on both sides is needed because matches() must cover the whole string. For
     * example, "45" and "90+2" give true, "45:00" and "1-0" give false, and "HT" gives false
     * because it has no digit.
     */
    private boolean isGametime(String input) {
        return !TextUtils.isEmpty(input) && input.matches(".*\\d+.*") && !input.contains("-") &&!input.contains(":");
    }

    /**
     * Any type other than the two shootout names maps to DEFAULT.
     */
    private GoalType getGoalType(String type) {
        switch (type) {
            case "matchShootOutHit":
                return GoalType.SHOOTOUT_HIT;
            case "matchShootOutMiss":
                return GoalType.SHOOTOUT_MISS;
        }
        return GoalType.DEFAULT;
    }

}
