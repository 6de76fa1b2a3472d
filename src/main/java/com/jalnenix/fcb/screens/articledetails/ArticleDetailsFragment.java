/*
 * Fragment that displays one article and wires its share button, play icon and hero image to the
 * presenter before the base class renders the content. It is created through newInstance with the
 * article id and origin as arguments. When a video or livestream has a Kaltura id, a tap on the
 * hero image starts playback, guarded by a click flag that onResume clears, so only one play call
 * goes out per visit. If the inflated layout has a sidebar container, the fragment adds an
 * ArticleDetailsSidebarFragment to it as a child.
 */
package com.jalnenix.fcb.screens.articledetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData;
import com.jalnenix.fcb.views.FcbImageView;

public class ArticleDetailsFragment extends BaseArticleDetailsFragment<ArticleDetailsFragment.ViewHolder> implements ArticleDetailsContract.View {

	public static ArticleDetailsFragment newInstance(String articleId, String from) {
		Bundle arguments = new Bundle();

		arguments.putString(ArticleDetailsContract.ARTICLE_ID_ARG, articleId);
		arguments.putString(ArticleDetailsContract.ARTICLE_FROM_ARG, from);

		final ArticleDetailsFragment fragment = new ArticleDetailsFragment();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		clicked = false; // reset click state on going back to the fragment
	}

	/**
	 * Set by the first video tap so that further taps make no more onPlayVideoClicked calls until
	 * onResume resets it.
	 */
	private boolean clicked = false;

	@Override
	public void displayArticleDetails(ArticleDetailsScreenData screen, String sizeType) {
		final ViewHolder viewHolder = getViewHolder();

		// The share button is shown only when the screen has a non-empty share link; otherwise it
		// is hidden.
		if (viewHolder != null && !TextUtils.isEmpty(screen.getShareLink())) {
			if (viewHolder.shareButton != null) {
				viewHolder.shareButton.setOnClickListener(v -> getPresenter().shareArticleUrl(v.getContext(), screen.getShareLink()));
				viewHolder.shareButton.setVisibility(View.VISIBLE);
			}
		}else if (viewHolder != null && viewHolder.shareButton != null) {
			viewHolder.shareButton.setVisibility(View.GONE);
		}
		// Video and livestream take priority: such an article never gets the image tap, even if it
		// also has an image.
		if (viewHolder != null && (screen.isVideo() || screen.isLivestream())) {
			if (viewHolder.playButton != null) {
				viewHolder.playButton.setVisibility(View.VISIBLE);
			}
			// Without a Kaltura id the play icon still shows, but no tap listener is set here.
			if (screen.getVideo() != null && screen.getVideo().getKalturaId() != null) {
				viewHolder.fullView.setOnClickListener(v -> {
					if (!clicked) {
						clicked = true;
						getPresenter().onPlayVideoClicked(requireContext(), screen.getVideo().getKalturaId());
					}
				});
			}
		}else if (viewHolder != null && screen.getImage() != null) {
			// Prefers the 9x12 image and falls back to the 1x1 image when the 9x12 one is null.
			viewHolder.fullView.setOnClickListener(
					v -> getPresenter().openFullscreenImage(screen.getImage().getImage9x12() != null
							? screen.getImage().getImage9x12() : screen.getImage().getImage1x1()));
		}

		// The base rendering runs after the listeners are wired.
		super.displayArticleDetails(screen, sizeType);
	}

	@Override
	protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
		return new ViewHolder(rootView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// The sidebar is added only when the layout has this container; replace leaves a single
		// sidebar fragment in it.
		if (view.findViewById(R.id.sidebar_content) != null) {
			getChildFragmentManager().beginTransaction().replace(R.id.sidebar_content, ArticleDetailsSidebarFragment.newInstance()).commit();
		}

		return view;
	}

	@Override
	protected void inject() {
		// Injects this fragment through the activity component, which fills the fields set by
		// ArticleDetailsFragment_MembersInjector.
		getFcbActivity().getActivityComponent().inject(this);
	}

	@Override
	public void showLoading(boolean loading) {
		final ViewHolder viewHolder = getViewHolder();
		// Hides the share button while loading and makes it visible once loading ends.
		if (viewHolder!=null && viewHolder.shareButton !=null)
        viewHolder.shareButton.setVisibility(loading ? View.GONE : View.VISIBLE);
	}

	/**
	 * Holds the share button, play icon and hero image views; each is null when the layout does
	 * not contain that id.
	 */
	class ViewHolder extends BaseArticleDetailsFragment.ViewHolder {

		private final View shareButton;
		private final ImageView playButton;
		private final FcbImageView fullView;
		public ViewHolder(View rootView) {
			super(rootView);
			shareButton = rootView.findViewById(R.id.article_details_share_button);
			playButton = rootView.findViewById(R.id.video_details_hero_play_icon);
			fullView = rootView.findViewById(R.id.article_details_iv);
		}
	}
}
