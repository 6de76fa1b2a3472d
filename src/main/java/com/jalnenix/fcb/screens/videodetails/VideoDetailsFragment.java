/*
 * Shows the details of a single video: its hero image, title, date, a share button and a slider of
 * related videos, all driven by a presenter through the View contract. The presenter decides when
 * loading starts, when details or related videos arrive, and when errors occur; each of those
 * callbacks first checks that the view holder exists, so calls made while no view is present are
 * ignored. The clicked flag allows one play tap per resume. Taps on related items and inline taps
 * are handed back to the presenter.
 */
package com.jalnenix.fcb.screens.videodetails;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.model.modules.RelatedVideosSliderModule;
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData;
import com.jalnenix.fcb.modules.BaseSliderModuleDelegate;
import com.jalnenix.fcb.modules.RelatedVideosSliderModuleDelegate;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment;
import com.jalnenix.fcb.screens.common.PreloadedDataProvider;
import com.jalnenix.fcb.utils.ViewUtils;
import com.jalnenix.fcb.views.FcbImageView;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public class VideoDetailsFragment extends BaseFcbSponsoredFragment<VideoDetailsFragment.ViewHolder,
        VideoDetailsContract.View,VideoDetailsContract.Presenter> implements VideoDetailsContract.View{

    private Locale currentLocale;

    /**
     * Read from the arguments in onCreate; when null, getTitle falls back to the localized screen
     * name.
     */
    private String title;

    /**
     * Used for videos up to five days old and gives weekday plus time. It is built once per
     * fragment with the device's default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, HH:mm", java.util.Locale.getDefault());

    private final SimpleDateFormat pastDateFormat = new SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault());
    /**
     * Set by the first tap on the hero image and cleared only in onResume, so repeated taps before
     * the screen resumes start playback once.
     */
    private boolean clicked = false;

    /**
     * Stores the content id, the origin and the title as string arguments. Instances must come
     * from here, because onCreate reads the arguments without a null check.
     */
    public static VideoDetailsFragment create(String contentUuid, String title,String from) {
        Bundle args = new Bundle();
        args.putString("CONTENT_UUID_ARG", contentUuid);
        args.putString("VIDEO_FROM_ARG", from);
        args.putString("VIDEO_TITLE_ARG", title);

        VideoDetailsFragment fragment = new VideoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not built by create, which would throw here.
        title = getArguments().getString("VIDEO_TITLE_ARG");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the play tap when the user returns to this screen, for example after the
        // player closes.
        clicked=false;
    }


    @Override
    protected String getTitle() {
        return title == null ? localization.getValue(R.string.screen_name_video_details_key) : title;
    }

    @Inject
    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Override
    protected boolean isHeaderShadowVisible() {
        return true;
    }

    @Override
    protected int getToolbarType() {
        return STATIC_TOOLBAR;
    }

    @Override
    protected int getFragmentStatusBarRelation() {
        return SOLID_STATUS_BAR;
    }

    @Override
    protected VideoDetailsFragment.ViewHolder onCreateViewHolder(View root, Bundle savedInstanceState) {
        return new VideoDetailsFragment.ViewHolder(root);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_video_details;
    }

    @Override
    protected void inject() {
        // Fills the fields marked for injection, including the presenter, bootstrap, localization
        // and locale, from the activity's component.
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    protected VideoDetailsContract.View getViewForPresenter() {
        return this;
    }

    @Override
    public void init() {
        // Hides the toolbar logo and shows the "presented by" element on top of the base setup.
        super.init();
        hideToolbarLogo();

        showPresentedBy();

    }

    @Override
    public void displayVideoDetails(VideoDetailsScreenData videoDetailsScreenData) {
        // showLoading(false) also makes the share button and play icon visible, and the next steps
        // then adjust the share button.
        showLoading(false);
        ViewHolder viewHolder = getViewHolder();
        if (viewHolder != null) {
            // Only a tablet in landscape gets the 16x9 image; phones in either orientation and
            // portrait tablets get the 9x12 one.
            if (getResources().getBoolean(R.bool.isTablet)&&getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                viewHolder.videoImageView.loadImage(videoDetailsScreenData.getImage().getImage16x9());

            }else{
                viewHolder.videoImageView.loadImage(videoDetailsScreenData.getImage().getImage9x12());

            }

            // The share button was just made visible by showLoading(false), so it is hidden again
            // and shown only when a non-empty share link exists to attach.
            viewHolder.shareButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoDetailsScreenData.getShareLink())) {
                viewHolder.shareButton.setOnClickListener(view -> getPresenter().shareUrl(view.getContext(), videoDetailsScreenData.getShareLink()));

                viewHolder.shareButton.setVisibility(View.VISIBLE);
            }
            viewHolder.titleLabel.setText(videoDetailsScreenData.getTitle());
            viewHolder.dateLabel.setVisibility(View.VISIBLE);
            // videos older than five days show the full date instead of weekday and time
            boolean isPast = System.currentTimeMillis() - videoDetailsScreenData.getDate().getTime() > 1000*3600*24*5;
            viewHolder.dateLabel.setText((isPast? pastDateFormat : dateFormat).format(videoDetailsScreenData.getDate()));

            // The listener is replaced each time details are displayed, but the clicked field it
            // checks is shared by the fragment.
            viewHolder.videoImageView.setOnClickListener(view ->
            {
            if(!clicked) {
                clicked=true;
                getPresenter().onTapPlayVideo(getContext());
            }
            });

        }
    }

    @Override
    public void displayRelatedVideos(PreloadedDataProvider<DelegateTypedItem> relatedVideosDataProvider) {
        if (getViewHolder() != null) {
            // The outer container is shown together with the label and slider, because an earlier
            // related-videos error set it to GONE.
            ViewUtils.setVisibility(View.VISIBLE, getViewHolder().relatedVideosContainer, getViewHolder().relatedVideoLabel, getViewHolder().relatedVideosSliderContainer);
            getViewHolder().addRelatedVideosModule(relatedVideosDataProvider);
        }
    }

    @Override
    public void hideRelatedVideos() {
        if (getViewHolder() != null) {
            // INVISIBLE keeps the label and slider taking up layout space, and the outer container
            // is left as it is.
            ViewUtils.setVisibility(View.INVISIBLE, getViewHolder().relatedVideoLabel, getViewHolder().relatedVideosSliderContainer);
        }
    }



    @Override
    public void showLoading(boolean visible) {
        if (getViewHolder() != null) {
            // While loading, the share button and play icon are hidden so they cannot be tapped
            // before details exist.
            if (visible) {
                getViewHolder().headerProgressBarView.setVisibility(View.VISIBLE);
                ViewUtils.setVisibility(View.GONE, getViewHolder().shareButton, getViewHolder().playButtonView);
            } else {
                getViewHolder().headerProgressBarView.setVisibility(View.GONE);
                ViewUtils.setVisibility(View.VISIBLE, getViewHolder().shareButton, getViewHolder().playButtonView);
                // The related-videos container is made visible only after loading finishes, not
                // while it is running.
                getViewHolder().relatedVideosContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVideoDetailsLoadingError(String errorText, Action0 retryAction) {
        if (getViewHolder() != null) {
            // Clears the spinner and tap targets before the error is shown, because no details are
            // available to act on.
            getViewHolder().headerProgressBarView.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, getViewHolder().shareButton, getViewHolder().playButtonView);
        }
        showError(errorText, retryAction);
    }

    @Override
    public void onRelatedVideoLoadingError(String errorText, Action0 retryAction) {
        if (getViewHolder() != null) {
            // Unlike hideRelatedVideos, this removes the whole related section from the layout
            // with GONE.
            getViewHolder().relatedVideosContainer.setVisibility(View.GONE);
        }
        showError(errorText, retryAction);
    }

    /**
     * Looks up the screen's views once from the inflated root and builds the related-videos slider
     * into its container.
     */
    class ViewHolder extends BaseFcbSponsoredFragment.ViewHolder {

        private final FcbImageView videoImageView;
        private final View shareButton;
        private final ProgressBar headerProgressBarView;
        private final TextView titleLabel;
        private final TextView dateLabel;
        private final View playButtonView;
        private final ViewGroup relatedVideosContainer;
        private final TextView relatedVideoLabel;
        private final ViewGroup relatedVideosSliderContainer;

        public ViewHolder(View root) {
            super(root);

            videoImageView = root.findViewById(R.id.video_details_iv);
            shareButton = root.findViewById(R.id.video_details_share_button);
            headerProgressBarView = root.findViewById(R.id.video_details_header_progress_view);
            titleLabel = root.findViewById(R.id.video_details_title_tv);
            dateLabel = root.findViewById(R.id.video_details_date_tv);
            playButtonView = root.findViewById(R.id.video_details_hero_play_icon);
            relatedVideosContainer = root.findViewById(R.id.video_details_related_videos_container);
            relatedVideoLabel = root.findViewById(R.id.video_details_related_video_tv);
            relatedVideosSliderContainer = root.findViewById(R.id.video_details_related_videos_slider_container);
        }

        /**
         * Wraps the data provider in a slider module, asks the delegate for a fresh item view,
         * puts it in the container and binds the module to it. removeAllViews runs first so a
         * second call replaces the old slider instead of stacking another one.
         */
        protected void addRelatedVideosModule(PreloadedDataProvider<DelegateTypedItem> relatedVideosDataProvider) {
            RelatedVideosSliderModule relatedVideosSliderModule = new RelatedVideosSliderModule(relatedVideosDataProvider);

            BaseSliderModuleDelegate videosSliderModuleDelegate = new RelatedVideosSliderModuleDelegate(videoItemOnClickListener, onInlineClicked, localization, bootstrap, getChildFragmentManager());
            BaseSliderModuleDelegate.SliderModuleViewHolder viewHolder = (BaseSliderModuleDelegate.SliderModuleViewHolder) videosSliderModuleDelegate.onCreateViewHolder(relatedVideosSliderContainer);
            // Makes the slider fill the container's width and take only the height it needs.
            viewHolder.itemView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
            relatedVideosSliderContainer.removeAllViews();
            relatedVideosSliderContainer.addView(viewHolder.itemView);
            videosSliderModuleDelegate.onBindViewHolder(viewHolder, relatedVideosSliderModule);
        }
    }


    /**
     * Opens a related video by id. A null item or an empty id is only logged, and the presenter is
     * not called.
     */
    private OnItemClickListener<VideoCard> videoItemOnClickListener = (item, view) -> {
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            getPresenter().onVideoItemSelected(item.getId());
        } else {
            Timber.w("Tap on Related Videos: empty uuid!");
        }
    };

    /**
     * Forwards an inline tap with its video metadata, the current context and the caller's
     * listener to the presenter's checkSub.
     */
    private ClickListenerPlus<VideoMetadata> onInlineClicked = (item, clickListener) -> {
        getPresenter().checkSub(item,getContext(), clickListener);

    };



}
