/*
 * Shows one scrolling feed for a match in either the at-arena or the on-the-go mode. newInstance
 * and createArgs pack the match id and the mode's ordinal into the arguments. onViewCreated reads
 * the mode back, rejects any other mode, and only then runs the base setup. The ViewHolder builds
 * the card adapter for that mode and wires every card's clicks to the presenter. The two tagboard
 * URLs it needs arrive through the injected setters once inject runs.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.delegates.LiveTitleDelegate;
import com.jalnenix.fcb.delegates.TitleDelegate;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsScreenType;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupPlayerBayernDelegate;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupPlayerOpponentDelegate;
import com.jalnenix.fcb.screens.matchdetails.lineup.adapter.LineupViewSelectionDelegate;
import com.jalnenix.fcb.screens.matchdetails.standings.delegates.StandingsTitleDelegate;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import javax.inject.Inject;

/**
 * Fragment with a single list tab.
 * It can handle 2 match screens: "On the go" and "Match At arena" screen. Creation easily
 * through {@see newInstance()}
 */

public class MatchSingleTabFragment extends BaseFeedTabFragment<MatchSingleTabFragment.ViewHolder, ContentFeedScreenContract.View, MatchSingleTabContract.Presenter> {

  /**
   * Set from the arguments in onViewCreated; it stays null before that, which makes
   * initRecyclerAdapter throw.
   */
  private MatchDetailsScreenType screenType;

  /**
   * Both board URLs are injected through the setters below and are read only by the tagboard
   * slider of the at-arena adapter.
   */
  private String socialPostsBoardUrl;

  private String miaSanMiaBoardUrl;

  @NonNull
  public static Fragment newInstance(@NonNull MatchDetailsScreenType screenType, @NonNull String matchId) {
    MatchSingleTabFragment matchSingleTabFragment = new MatchSingleTabFragment();
    // The arguments carry everything onViewCreated needs, so the fragment should be created
    // through this method or be given the output of createArgs.
    matchSingleTabFragment.setArguments(createArgs(screenType, matchId));
    return matchSingleTabFragment;
  }

  @Inject
  public void setSocialPostsBoardUrl(@TagboardSocialPostsBoardUrl String socialPostsBoardUrl) {
    this.socialPostsBoardUrl = socialPostsBoardUrl;
  }

  @Inject
  public void setMiaSanMiaBoardUrl(@TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl) {
    this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
  }

  @NonNull
  public static Bundle createArgs(@NonNull MatchDetailsScreenType screenType, @NonNull String matchId) {
    // The match id goes in through the shared match detail argument builder.
    Bundle args = MatchDetailArgsBuilder.buildUpon(matchId);
    // The mode is stored as its enum ordinal, so reordering MatchDetailsScreenType would make
    // stored ordinals point to other modes.
    args.putInt("SCREEN_TYPE_ARG", screenType.ordinal());
    return args;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // On restore, the match id and the mode are copied from the arguments into the saved state
    // bundle, so the base class finds them there too; getArguments() must not be null at this
    // point.
    if (savedInstanceState != null) {
      savedInstanceState.putString("MATCH_ID_ARG", getArguments().getString("MATCH_ID_ARG"));
      savedInstanceState.putInt("SCREEN_TYPE_ARG", getArguments().getInt("SCREEN_TYPE_ARG"));
    }
    // -1 marks a missing key; an ordinal beyond the enum's size would instead fail with an index
    // exception on the lookup below.
    int screenTypePosition = getArguments().getInt("SCREEN_TYPE_ARG", -1);
    if (screenTypePosition == -1) {
      throw new IllegalStateException("Incorrect screenType!");
    }
    screenType = MatchDetailsScreenType.values()[screenTypePosition];
    // Only the two tab modes have adapters below, so every other mode is refused before the base
    // setup starts.
    if (screenType != MatchDetailsScreenType.AT_ARENA_TAB && screenType != MatchDetailsScreenType.ON_THE_GO_TAB) {
      throw new IllegalStateException("Incorrect screenType!");
    }
    // screenType is assigned before this call, so anything the base setup triggers already sees
    // the checked mode.
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  protected void inject() {
    // The activity component fills the @Inject setters, including both tagboard board URLs.
    getFcbActivity().getActivityComponent().inject(this);
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
    return new ViewHolder(rootView);
  }

  /**
   * Inner, not static, so the listeners can reach the fragment's screenType and lifecycle scope.
   */
  public class ViewHolder extends BaseFeedTabFragment.ViewHolder {

    public ViewHolder(@NonNull View view) {
      super(view);
    }

    /**
     * Picks the card set by screenType; each listener only forwards to the presenter, so click
     * handling stays in one place.
     */
    @Override
    protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {

      // Clicks forward to the presenter with null for the extra argument; the video click also
      // passes the fragment's title.
      OnItemClickListener<ArticleCard> articleClickListener = (card, v) -> {
        getPresenter().onArticleClicked(card, null);
      };
      OnItemClickListener<VideoCard> videoClickListener = (card, v) -> {
        getPresenter().onVideoClicked(card, getTitle(), null);
      };
      OnItemClickListener<GalleryCard> galleryCardOnItemClickListener = (cardItem, v) -> getPresenter().onGalleryClicked(cardItem, null);
      OnItemClickListener<CtaItem> teaserClickListener = (CtaItem ctaItem, View view1) -> getPresenter().onTeaserClicked(ctaItem);
      OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener = (item, v) -> getPresenter().onAdvertisementItemClicked(item);
      OnItemClickListener<MatchCard> matchCardClickListener = (match, view) -> getPresenter().onMatchCardClicked(match);
      OnItemClickListener<String> hublotCardClickListener = (link, view) -> getPresenter().onHublotClicked(link);
      // The pin link is ignored, because the presenter call takes no argument.
      OnItemClickListener<String> livescorePinClickListener = (link, view) -> getPresenter().onLivescorePinClicked();
      OnItemClickListener<TagboardCard> tagboardCardClickListener = (item, v) -> getPresenter().onTagboardCardClicked(item);
      OnItemClickListener<String> tagboardLinkClickListener = (item, view) -> getPresenter().onLinkClicked(item);
      OnItemClickListener<String> showMoreTagboardClickListener = (item, view) -> getPresenter().onShowMoreTagboardClicked(item);
      OnItemClickListener<Boolean> onBindHeroContainer = (status, view) -> getPresenter().onBindHeroContainer(status, view);
      // Inline video actions go to checkSub with the metadata, the current context and the
      // requested action.
      ClickListenerPlus<VideoMetadata> inlineClickListener = (metadata, action) -> getPresenter().checkSub(metadata, getContext(), action);
      // A constant screen reader state and the fragment's lifecycle scope, as the article sidebar
      // passes them.
      final Flow<Boolean> screenReaderState = FlowKt.flowOf(false);
      // The lifecycle scope is cancelled when the fragment is destroyed, which ends any coroutines
      // the article and video delegates start in it.
      final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(MatchSingleTabFragment.this);
      if (screenType == MatchDetailsScreenType.AT_ARENA_TAB) {
        // At the arena, articles, videos, ads, galleries, teasers and match cards share one
        // featured content slider, joined by the tagboard and social sliders and the lineup,
        // standings and title delegates. The social callbacks are method references, so
        // getPresenter() is called once while the adapter is built and the presenter found then is
        // kept. The lambdas above call getPresenter() again on each click.
        return CardsAdapter.builder()
            .withGoalCard()
            .withStatsCard()
            .withMatchInfoCards(localization)
            .withFeaturedContentSliderModule(articleClickListener, null, videoClickListener, advertisementItemOnItemClickListener,galleryCardOnItemClickListener, teaserClickListener, matchCardClickListener, null, livescorePinClickListener, inlineClickListener, screenReaderState, scope, localization, null, bootstrap)
            .withDelegate(new LineupPlayerBayernDelegate(localization))
            .withTagboardSliderModule(tagboardCardClickListener, tagboardLinkClickListener,
                showMoreTagboardClickListener,
                socialPostsBoardUrl, miaSanMiaBoardUrl, localization)
            .withSocialSliderModule(
                getPresenter()::onFacebookTagClicked,
                getPresenter()::onFacebookUrlClicked,
                getPresenter()::onTwitterTagClicked,
                getPresenter()::onTwitterUrlClicked,
                getPresenter()::onInstagramTagClicked,
                getPresenter()::onInstagramUrlClicked,
                localization)
            .withDelegate(new LineupPlayerOpponentDelegate(localization))
            .withHeaders(localization)
            .withStandings(getContext())
            .withDelegate(new LiveTitleDelegate(localization))
            .withDelegate(new StandingsTitleDelegate())
            .withDelegate(new LineupViewSelectionDelegate(() -> getPresenter().onHomeTeamChecked(true),
                () -> getPresenter().onHomeTeamChecked(false)))
            .withDelegate(new TitleDelegate(localization))
            .build();
      } else if (screenType == MatchDetailsScreenType.ON_THE_GO_TAB) {
        // On the go drops the slider, tagboard and social modules and registers articles, videos,
        // galleries, ads and teasers as separate cards next to the lineup and standings. It also
        // adds the hero container card, whose bind callback reaches the presenter with the status
        // and view.
        return CardsAdapter.builder()
            .withGoalCard()
            .withStatsCard()
            .withMatchInfoCards(localization)
            .withDelegate(new LineupPlayerBayernDelegate(localization))
            .withDelegate(new LineupPlayerOpponentDelegate(localization))
            .withDelegate(new LineupViewSelectionDelegate(() -> getPresenter().onHomeTeamChecked(true),
                () -> getPresenter().onHomeTeamChecked(false)))
            .withDelegate(new TitleDelegate(localization))
            .withDelegate(new LiveTitleDelegate(localization))
            .withDelegate(new StandingsTitleDelegate())
            .withHeaders(localization)
            .withStandings(getContext())
            .withArticleCards(articleClickListener, null, inlineClickListener, screenReaderState, scope, localization, bootstrap)
            .withVideoCards(videoClickListener, inlineClickListener, screenReaderState, scope, localization, bootstrap)
            .withGalleryCards(galleryCardOnItemClickListener, localization)
            .withAdvertisementCard(advertisementItemOnItemClickListener)
            .withAllianzCard()
            .withHeroContainerCard(onBindHeroContainer)
            .withTeaserCard(teaserClickListener, null, localization)
            .build();
      } else {
        // Reached when screenType is still null or holds any other mode.
        throw new IllegalStateException("Incorrect screent type for match details single tab fragment");
      }
    }

  }


}
