/*
 * Shows one article's details. The presenter pushes loaded data into displayArticleDetails, which
 * fills the header image, the title and a date whose format depends on the article's age, and
 * loads the article body into a WebView when a details URL exists. The ViewHolder connects that
 * WebView to a retrying client and a chrome client, so load errors, recoveries, URL overrides,
 * deeplinks and progress flow back to the presenter or to showWebContent. showLoading drives the
 * header spinner, and showWebContent switches between the web progress view and the content
 * container. setEnv must run before the view holder is created, or the web clients receive a null
 * environment.
 */
package com.jalnenix.fcb.screens.articledetails;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnenix.fcb.BuildConfig;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.views.FcbImageView;
import de.dradatec.miasanmia.image.TransformationPreset;
import com.jalnenix.fcb.web.DeeplinkSupportChecker;
import com.jalnenix.fcb.web.RetryingWebViewClientJellyBean;
import com.jalnenix.fcb.web.RetryingWebViewClientMarshmallow;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.functions.Action2;

public abstract class BaseArticleDetailsFragment<ViewHolderType extends BaseArticleDetailsFragment.ViewHolder> extends BaseFcbSponsoredFragment<ViewHolderType, ArticleDetailsContract.View, ArticleDetailsContract.Presenter> implements ArticleDetailsContract.View {
    /**
     * Used for articles up to five days old. It gives a weekday name plus time, such as "Monday,
     * 14:30", with names in the device's default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, HH:mm", Locale.getDefault());
    /**
     * Used once an article is more than five days old, giving a plain day.month.year date.
     */
    private final SimpleDateFormat pastDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Read only in the ViewHolder constructor, where it is handed to the web client.
     */
    private FcbBootstrapUrls currentEnvironment;
    private com.jalnenix.fcb.model.bootstrap.Locale currentLocale;

    public void setEnv(DebugSettings debugSettings) {
        this.currentEnvironment = debugSettings.getSelectedEnvironment();
    }

    @Override
    protected String getTitle() {
        return localization.getValue(R.string.screen_name_article_details_key);
    }

    @Override
    protected ArticleDetailsContract.View getViewForPresenter() {
        return this;
    }

    @Override
    protected boolean isHeaderShadowVisible() {
        return true;
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_article_details;
    }

    @Override
    protected int getToolbarType() {
        return STATIC_TOOLBAR;
    }

    @Override
    protected int getFragmentStatusBarRelation() {
        return SOLID_STATUS_BAR;
    }

    public void setCurrentLocale(com.jalnenix.fcb.model.bootstrap.Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Override
    public void init() {
        super.init();
        hideToolbarLogo();
        showPresentedBy();
    }

    @Override
    public void displayArticleDetails(ArticleDetailsScreenData articleDetailsScreenData, String trackedUrl) {
        // Clears the header spinner before the fields are filled. showLoading itself does nothing
        // when there is no view holder.
        showLoading(false);

        ViewHolderType holder = getViewHolder();
        if (holder != null) {
            // The image is optional in both the layout and the data, so it is loaded only when
            // both exist.
            if (holder.articleImageView != null && articleDetailsScreenData.getImage() != null) {
                holder.articleImageView.loadOptimizedDelayed(articleDetailsScreenData.getImage().getImage9x12(), TransformationPreset.Ratio_9x12);
            }
            holder.title.setText(articleDetailsScreenData.getTitle());
            holder.dateLabel.setVisibility(View.VISIBLE);
            // Five days is 432,000,000 ms. An article published six days ago gets the dd.MM.yyyy
            // format, and one published two days ago gets the weekday-and-time format.
            boolean isByPast = System.currentTimeMillis() - articleDetailsScreenData.getDate().getTime() > TimeUnit.DAYS.toMillis(5); // if +5 days passed since publication, show pastDateFormat date
            holder.dateLabel.setText((isByPast ? pastDateFormat : dateFormat).format(articleDetailsScreenData.getDate()));

            // The check uses the raw details URL, but the tracked URL built from it by the
            // presenter is what gets loaded. With no URL, both the web progress view and the
            // content container are hidden, so no empty body or lingering spinner remains.
            if (!TextUtils.isEmpty(articleDetailsScreenData.getDetailsWebViewUrl())) {
                holder.contentContainerView.setVisibility(View.VISIBLE);
                holder.detailsWebView.loadUrl(trackedUrl);
            } else {
                holder.detailsWebViewProgressView.setVisibility(View.GONE);
                holder.contentContainerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Without braces, the if/else nests under the holder check, so nothing happens when no
        // holder exists.
        if (getViewHolder() != null)
            if (show)
                getViewHolder().headerProgressBarView.setVisibility(View.VISIBLE);
            else
                getViewHolder().headerProgressBarView.setVisibility(View.GONE);
    }

    @Override
    public void showWebContent(boolean isShowed) {
        if (getViewHolder() != null) {
            // Only true makes the container visible. False leaves the container's visibility as it
            // is and only shows the web progress view.
            if (isShowed) getViewHolder().contentContainerView.setVisibility(View.VISIBLE);
            getViewHolder().detailsWebViewProgressView.setVisibility(isShowed ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Looks up the article views and builds the WebView's clients, so constructing it registers
     * every callback that later feeds progress, errors and URL handling into the presenter and
     * this fragment.
     */
    abstract class ViewHolder extends BaseFcbSponsoredFragment.ViewHolder {
        protected final FcbImageView articleImageView;
        protected final ProgressBar headerProgressBarView;
        protected final TextView title;
        public final View contentContainerView;
        protected final TextView dateLabel;
        protected final View detailsWebViewProgressView;
        protected final WebView detailsWebView;

        public ViewHolder(View rootView) {
            super(rootView);
            WebViewClient retryingWebViewClient;

            articleImageView = (FcbImageView) rootView.findViewById(R.id.article_details_iv);
            headerProgressBarView = (ProgressBar) rootView.findViewById(R.id.article_details_header_progress_view);
            title = (TextView) rootView.findViewById(R.id.article_details_title_tv);
            dateLabel = (TextView) rootView.findViewById(R.id.article_details_date_tv);
            detailsWebViewProgressView = rootView.findViewById(R.id.article_details_web_view_progress_view);
            contentContainerView = rootView.findViewById(R.id.article_details_content_container);
            detailsWebView = (WebView)rootView.findViewById(R.id.article_details_web_view);

            // The first callback shows the web progress view again. The second shows the content
            // and hides that progress view. Both are handed to the retrying web client below.
            Action1<String> showLoadError = url -> showWebContent(false);
            Action2<String, String> clearLoadErrors = (url, error) -> showWebContent(true);

            // URIs accepted as deeplinks go to the presenter's navigateDeeplink, which passes them
            // to the router.
            DeeplinkSupportChecker deeplinkSupportChecker = new DeeplinkSupportChecker("dradatec", BuildConfig.DEEPLINK_HOSTS);
            Action1<Uri> onDeeplink = uri -> getPresenter().navigateDeeplink(uri);

            // API 23 and above gets the Marshmallow client, which takes one extra trailing
            // argument. Older versions get the Jelly Bean client with otherwise identical
            // arguments, including the environment stored by setEnv.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                retryingWebViewClient = new RetryingWebViewClientMarshmallow(FcbApplication.Companion.get(getContext()), showLoadError, clearLoadErrors, url -> getPresenter().overrideUrlLoading(url), deeplinkSupportChecker, onDeeplink, currentEnvironment, false, null);
            else
                retryingWebViewClient = new RetryingWebViewClientJellyBean(FcbApplication.Companion.get(getContext()), showLoadError, clearLoadErrors, url -> getPresenter().overrideUrlLoading(url), deeplinkSupportChecker, onDeeplink, currentEnvironment, false);

            detailsWebView.setWebViewClient(retryingWebViewClient);
            // Each progress update is forwarded to the presenter, whose onProgressChanged starts
            // or cancels the delayed reveal of the web content.
            detailsWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    getPresenter().onProgressChanged(newProgress);
                }
            });
        }
    }
}
