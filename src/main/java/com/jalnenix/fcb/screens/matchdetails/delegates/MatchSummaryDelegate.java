/*
 * Base for the match-details header card delegates. The static factory picks a subclass from an
 * integer match state, createView inflates that subclass's layout and caches a view holder, and
 * bindData fills the parts all variants share. createView must run before bindData, since bindData
 * throws while the holder is null. Subclasses call super.bindData first and then overwrite the
 * fields the base reset to defaults, so a rebound card keeps nothing from an earlier bind.
 * onViewDetached is an empty hook for subclasses that hold resources.
 */
package com.jalnenix.fcb.screens.matchdetails.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.fixture.FixtureDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.utils.Tools;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.utils.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class MatchSummaryDelegate extends FixtureDelegate {
    // Stadium background image; {VENUE} is replaced with the venue id
    private static final String headerBackgroundFallback = "https://img.club.example/image/upload/stadion/{VENUE}.jpg";

    /**
     * Null until createView runs, and each createView replaces it, so binding always targets the
     * view inflated last.
     */
    protected MatchSummaryViewHolder viewHolder;
    protected final TimeUtils timeUtils;
    private final Locale locale;

    /**
     * State 0 gives the upcoming variant and 1 the completed one. States 2, 3 and 4 share the live
     * variant, the only one that receives the radio click listener. Any other value throws
     * IllegalArgumentException.
     */
    public static MatchSummaryDelegate createDelegateForMatchType( Localization localization,
                                                                   Locale locale, OnItemClickListener<ExtendedWebRadio> onRadioClickListener,
                                                                   int matchState ) throws IllegalAccessException {
        switch( matchState ) {
            case 0:
                return new MatchSummaryUpcomingDelegate( localization, locale );
            case 1:
                return new MatchSummaryCompletedDelegate( localization, locale );
            case 2:
            case 3:
            case 4:
                return new MatchSummaryLiveOnTvDelegate( localization, locale, onRadioClickListener );
            default:
                throw new IllegalArgumentException( "Unsupported match state: " + matchState );
        }
    }

    public MatchSummaryDelegate( Localization localization, Locale locale ) {
        super( localization );
        this.timeUtils = TimeUtils.getInstance();
        this.locale = locale;
    }

    /**
     * attachToRoot is false, so parentView only supplies context and layout params, and the caller
     * adds the returned view itself. The cast requires the layout root to be a ViewGroup.
     */
    public ViewGroup createView( ViewGroup parentView ) {
        ViewGroup resultView = (ViewGroup) LayoutInflater.from( parentView.getContext() )
                                          .inflate( getLayoutRes(), parentView, false );
        this.viewHolder = new MatchSummaryViewHolder( resultView );
        return resultView;
    }

    /**
     * Resets what subclasses may change: score "- : -", half-time and countdown gone, minute
     * invisible but still taking space, radio button gone.
     */
    public void bindData( SimpleMatchSummary matchSummary ) {
        if( viewHolder == null ) {
            throw new IllegalStateException( "Match summary view holder is null" );
        }

        // Venue id "12" yields a URL ending in "/stadion/12.jpg". Without a venue id the URL stays
        // null and is still passed to loadImage for non-CL matches.
        String backgroundImageUrl = null;
        if( ( matchSummary.getVenueId() != null ) ) {
            backgroundImageUrl = headerBackgroundFallback.replace( "{VENUE}", matchSummary.getVenueId() );
        }

        // isCL() matches get a bundled drawable with CENTER_CROP instead of the venue image.
        if( matchSummary.isCL() ) {
            viewHolder.backgroundIv.setScaleType( ImageView.ScaleType.CENTER_CROP );
            viewHolder.backgroundIv.setImageResource( R.drawable.background_cl_zoomed );
        } else {
            viewHolder.backgroundIv.loadImage( backgroundImageUrl );
        }
        viewHolder.homeLogo.loadImage( matchSummary.getHomeLogoUrl() );
        viewHolder.awayLogo.loadImage( matchSummary.getAwayLogoUrl() );
        viewHolder.matchScore.setText( "- : -" );
        viewHolder.halftimeScore.setVisibility( View.GONE );
        viewHolder.countdownContainer.setVisibility( View.GONE );
        viewHolder.minute.setVisibility( View.INVISIBLE );
        viewHolder.dateTime.setText( formatDate( matchSummary.getMatchDate() ) );
        viewHolder.liveWebRadioButton.setVisibility( View.GONE );

        // This runs after the defaults so its font, 72sp score size and logos win. The logos load
        // by team id after the URL loads above, and cardLoadingView serves only as the context
        // source.
        if( matchSummary.isCL() ) {
            viewHolder.matchScore.setTypeface( ResourcesCompat.getFont( viewHolder.matchScore.getContext(), R.font.cl ) );
            viewHolder.matchScore.setTextSize( 72 );
            viewHolder.matchScore.setIncludeFontPadding( false );
            Tools.loadLogoByID( viewHolder.cardLoadingView.getContext(), matchSummary.getHomeId(), viewHolder.homeLogo );
            Tools.loadLogoByID( viewHolder.cardLoadingView.getContext(), matchSummary.getAwayId(), viewHolder.awayLogo );
            viewHolder.boxDay.setBackgroundResource( R.drawable.matchcard_countdown_background_cl );
            viewHolder.boxHrs.setBackgroundResource( R.drawable.matchcard_countdown_background_cl );
            viewHolder.boxMins.setBackgroundResource( R.drawable.matchcard_countdown_background_cl );
        }
    }

    /**
     * The pattern is read from localization on each call and applied in the configured locale. A
     * pattern SimpleDateFormat rejects gives an empty string instead of failing the bind.
     */
    private String formatDate( Date date ) {
        try {
            String dateFormat = localization.getValue( R.string.details_format_date_key );
            SimpleDateFormat fmt = new SimpleDateFormat( dateFormat, locale.getLocale() );
            return fmt.format( date );
        } catch( IllegalArgumentException ex ) {
            return "";
        }
    }
    public void onViewDetached() {}

    /**
     * All three subclasses return the same card layout, so one holder type serves every variant.
     */
    protected abstract int getLayoutRes();

    /**
     * Every view is looked up once, at inflate time.
     */
    class MatchSummaryViewHolder {
        final FcbImageView homeLogo;
        final FcbImageView awayLogo;
        final FcbImageView backgroundIv;
        final TextView dateTime;
        final TextView minute;
        final View countdownContainer;
        final TextView matchScore;
        final TextView halftimeScore;
        final TextView dayValueView;
        final TextView hrsValueView;
        final TextView minsValueView;
        final TextView liveWebRadioButton;
        final View boxDay;
        final View boxHrs;
        final View boxMins;
        View cardLoadingView;

        MatchSummaryViewHolder( View view ) {
            homeLogo = (FcbImageView) view.findViewById( R.id.homeLogo );
            awayLogo = (FcbImageView) view.findViewById( R.id.awayLogo );
            backgroundIv = (FcbImageView) view.findViewById( R.id.backgroundIv );
            dateTime = (TextView) view.findViewById( R.id.dateTime );
            minute = (TextView) view.findViewById( R.id.minute );
            countdownContainer = view.findViewById( R.id.match_countdown_container );
            matchScore = (TextView) view.findViewById( R.id.matchScore );
            halftimeScore = (TextView) view.findViewById( R.id.halftimeScore );
            dayValueView = (TextView) view.findViewById( R.id.match_countdown_day_value );
            hrsValueView = (TextView) view.findViewById( R.id.match_countdown_hrs_value );
            minsValueView = (TextView) view.findViewById( R.id.match_countdown_mins_value );
            liveWebRadioButton = (TextView) view.findViewById( R.id.webRadio );
            cardLoadingView = view.findViewById( R.id.match_card_loading );
            boxDay = view.findViewById( R.id.boxDay );
            boxHrs = view.findViewById( R.id.boxHrs );
            boxMins = view.findViewById( R.id.boxMins );
        }
    }
}
