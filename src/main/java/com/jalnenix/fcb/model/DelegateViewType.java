/*
 * Groups item kinds by content family. Each constant references its own id name, so no two share
 * an int. Moving constants changes ordinal() and values() order but never the id a constant
 * reports.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.IdRes;

import com.jalnenix.fcb.R;

/**
 * Represents kind of a particular {@link DelegateTypedItem} item.
 * Each value is bound to an id resource returned by {@link #getId()}.
 *
 * @see DelegateTypedItem
 */
public enum DelegateViewType {
    /**
     * Section headings, with a separate kind for live headings.
     */
    TITLE(R.id.view_type_title),
    LIVE_TITLE(R.id.view_type_title_live),

    /**
     * Articles come in hero, single and slider layouts; videos, ads, galleries and teasers below
     * repeat the same three-way split.
     */
    ARTICLE_HERO(R.id.view_type_article_hero),
    ARTICLE_SINGLE(R.id.view_type_article_single),
    ARTICLE_SLIDER(R.id.view_type_article_slider),

    VIDEO_HERO(R.id.view_type_video_hero),
    VIDEO_SINGLE(R.id.view_type_video_single),
    VIDEO_SLIDER(R.id.view_type_video_slider),

    /**
     * Social content, including three tagboard slider post kinds split by whether a post has only
     * a message, an image with a message, or only an image.
     */
    SOCIAL(R.id.view_type_facebook_social),
    TWITTER_SOCIAL(R.id.view_type_instagram_social),
    TAGBOARD_SLIDER_POST_ONLY_MSG(R.id.view_type_tagboard_slider_post_only_msg),
    TAGBOARD_SLIDER_POST_IMAGE_MSG(R.id.view_type_tagboard_slider_post_image_msg),
    TAGBOARD_SLIDER_POST_ONLY_IMAGE(R.id.view_type_tagboard_slider_post_only_image),
    SOCIAL_CARD(R.id.view_type_social_card),
    HERO_MODULE(R.id.view_type_hero_carousel),

    ADS_HERO(R.id.view_type_advertisement_hero),
    ADS_SINGLE(R.id.view_type_advertisement_single),
    ADS_SLIDER(R.id.view_type_advertisement_slider),
    /**
     * A home-feed ad kind kept apart from the hero, single and slider ad trio.
     */
    AD_HOMEFEED(R.id.view_type_ad_homefeed),

    SUBSCRIPTION(R.id.view_type_subscription),

    GALLERY_HERO(R.id.view_type_gallery_hero),
    GALLERY_SINGLE(R.id.view_type_gallery_single),
    GALLERY_SLIDER(R.id.view_type_gallery_slider),
    /**
     * The pure gallery slider and each item inside it are separate kinds, so the container and its
     * entries report different ids.
     */
    GALLERY_PURE_SLIDER(R.id.view_type_gallery_pure_slider),
    GALLERY_PURE_SLIDER_ITEM(R.id.view_type_gallery_pure_slider_item),

    /**
     * Generic sliders of related videos, cards, matches and match-info cards.
     */
    SLIDER_RELATED_VIDEOS(R.id.view_type_related_videos_slider),
    SLIDER_CARDS(R.id.view_type_cards_slider),
    SLIDER_MATCHES(R.id.view_type_matches_slider),
    SLIDER_CARDS_MATCH_INFO(R.id.view_type_slider_match_info_cards),

    TEASER_HERO(R.id.view_type_teaser_hero),
    TEASER_SINGLE(R.id.view_type_teaser_single),
    TEASER_SLIDER(R.id.view_type_teaser_slider),
    MATCH_HERO(R.id.view_type_match_hero),
    MATCH_SLIDER(R.id.view_type_match_slider),

    /**
     * Fixture kinds by match phase (polling, pre, live, post), plus a fixtures slider and a
     * see-more entry for it.
     */
    POLLING_FIXTURE(R.id.view_type_polling_fixture),
    PRE_FIXTURE(R.id.view_type_prefixture),
    LIVE_FIXTURE(R.id.view_type_livefixture),
    POST_FIXTURE(R.id.view_type_postfixture),
    HVB_FIXTURE(R.id.view_type_hvbfixture),
    SLIDER_FIXTURES(R.id.view_type_fixtures_slider),
    SLIDER_FIXTURES_SEE_MORE(R.id.view_type_fixtures_slider_see_more),
    SLIDER_SOCIAL(R.id.view_type_social_slider),
    SLIDER_TAGBOARD(R.id.view_type_tagboard_slider),
    /**
     * Standing table rows, with distinct kinds for the table's header and legend.
     */
    STANDING(R.id.view_type_standing),
    STANDING_HEADER(R.id.view_type_standing_header),
    STANDING_LEGEND(R.id.view_type_standing_legend),
    LIVE_SPONSORED_BANNER(R.id.live_ticker_sponsored_banner_view_type),

    /**
     * Lineup rows split by side with a switch kind alongside; the following kinds cover
     * head-to-head, match info, gameday with its date, and goals.
     */
    MATCH_LINEUP_PLAYER_BAYERN(R.id.view_type_lineup_player_bayern),
    MATCH_LINEUP_PLAYER_OPPONENT(R.id.view_type_lineup_player_opponent),
    MATCH_LINEUP_SWITCH(R.id.view_type_lineup_switch),
    MATCH_HEAD_TO_HEAD(R.id.view_type_match_head_to_head),
    MATCH_INFO(R.id.view_type_match_info),
    MATCH_GAMEDAY(R.id.view_type_match_gameday),
    MATCH_GAMEDAY_DATE(R.id.view_type_match_gameday_date),
    GOALS(R.id.view_type_goals),

    /**
     * Statistics kinds take ids from stat_type names instead of view_type names;
     * STATS_LAST_ITEM_TYPE closes this run.
     */
    STATS_POSSESSION_AND_SHOTS_TYPE(R.id.stat_type_possession_and_shots),
    STATS_SHOTS_TYPE(R.id.stat_type_shots),
    STATS_POSSESSION_TYPE(R.id.stat_type_possession),
    STATS_DUELS_TYPE(R.id.stat_type_duels),
    STATS_CORNERS_TYPE(R.id.stat_type_corners),
    STATS_CROSSES_TYPE(R.id.stat_type_crosses),
    STATS_OFFSIDES_TYPE(R.id.stat_type_offsides),
    STATS_GOAL_ATTEMPTS_TYPE(R.id.stat_type_goal_attempts),
    STATS_TACKLES_WON_TYPE(R.id.stat_type_tackles_won),
    STATS_FOULS_WON_TYPE(R.id.stat_type_fouls_won),
    STATS_BALL_CONTACT_TYPE(R.id.stat_type_ball_contact),
    STATS_SHOTS_BY_PLAYER_TYPE(R.id.stat_type_shots_by_player),
    STATS_AUDI_PLAYER_INDEX_TYPE(R.id.stat_type_audi_player_index),
    STATS_LAST_ITEM_TYPE(R.id.stat_type_last_item),

    /**
     * Chart kinds for team game stats and player appearances.
     */
    TEAM_GAMES_STATS_CHART(R.id.view_type_team_games_stats_chart),
    PLAYER_GAMES_APPEARANCE_CHART(R.id.view_type_player_appearance_chart),

    /**
     * Card kinds; HERO_CONTAINER_CARD is the fixed type of every HeroContainerCard.
     */
    WEB_RADIO_CARD(R.id.view_type_web_radio_card),
    ALLIANZ_CARD(R.id.view_type_allianz_card),
    BANNER_CARD(R.id.view_type_banner_card),
    HERO_CONTAINER_CARD(R.id.view_type_hero_container_card),

    ARENA_GUIDE(R.id.view_type_arena_guide),
    /**
     * Team statistics parts: stat rows, section titles, and a player table made of a header and
     * player rows.
     */
    TEAM_STAT_ROW(R.id.view_type_team_stat_row),
    TEAM_STATS_SECTION_TITLE(R.id.view_type_team_stats_section_title),
    TEAM_STATS_PLAYER_TABLE_HEADER(R.id.view_type_team_stats_players_table_header),
    TEAM_STATS_PLAYER_ROW(R.id.view_type_team_stats_player_row),

    /**
     * Live commentary rows, a half-time row, phase dividers, highlight rows and goal history.
     */
    LIVE_COMMENTARY_ROW(R.id.commentary_view_type),
    LIVE_COMMENTARY_HALF_TIME_ROW(R.id.commentary_half_time_view_type),
    LIVE_PHASE_DIVIDER(R.id.commentary_divider_view_type),
    LIVE_HIGHLIGHT_ROW(R.id.view_type_match_highlight_row),
    LIVE_GOAL_HISTORY(R.id.commentary_goal_history),

    /**
     * Three numbered onboarding slides and an info kind; ONBOARDING_INFO is the fixed type of
     * every OnboardingInfoItem.
     */
    ONBOARDING_SLIDE_1(R.id.view_type_onboarding_slide_1),
    ONBOARDING_SLIDE_2(R.id.view_type_onboarding_slide_2),
    ONBOARDING_SLIDE_3(R.id.view_type_onboarding_slide_3),
    ONBOARDING_INFO(R.id.view_type_onboarding_info),
    APP_RATE_CARD(R.id.view_type_app_rate_card),
    STORY_TELLER_STORIES_CARD(R.id.view_type_story_teller_stories_card),
    STORY_TELLER_CLIPS_CARD(R.id.view_type_story_teller_clips_card),
    /**
     * The lone semicolon ends the constant list, so constants can be added above it without
     * touching the separator.
     */
    ;

    /**
     * Set once per constant during class initialization and never changed afterwards.
     */
    @IdRes
    private final int resId;

    DelegateViewType(@IdRes int resId) {
        this.resId = resId;
    }

    /**
     * Returns the bound id as is; mapping an id back to its constant needs a scan of values(),
     * since no reverse lookup is defined here.
     */
    @IdRes
    public int getId() {
        return resId;
    }
}
