/*
 * Shared binding for the cards of the tagboard slider, where each card shows one social post.
 * Subclasses supply only the layout and the view type. suitFor compares an item's view type id
 * with getViewType, and onCreateViewHolder inflates getCardLayoutRes. onBindViewHolder fills the
 * holder from the post: media image with play icon for videos, avatar and name, network icon,
 * message with clickable links, and relative post time. Images load through loadTagboardImage,
 * which adds a scheme to protocol-relative URLs before passing them to Glide.
 */
package com.jalnenix.fcb.delegates.tagboard;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.network.GlideApp;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.model.tagboard.backend.Video;
import com.jalnenix.fcb.utils.TagboardUtils;
import com.jalnenix.fcb.utils.TimeAgoUtils;
import com.jalnenix.fcb.utils.WebUtils;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.web.TextViewLinkClickMovement;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Base delegate for items (cards/slides) of tagboard slider.
 */
public abstract class BaseTagboardSliderItem implements RecyclerViewAdapterDelegate<TagboardCard, BaseTagboardSliderItem.BaseTagboardSliderCardViewHolder> {

    /**
     * Prefix added to image URLs that begin with the protocol-relative prefix below.
     */
    private static final String FULL_IMAGE_URL_BEGINNING_STR = "https:";
    private static final String SHORT_IMAGE_URL_BEGINNING_STR = "//";

    /**
     * Receives the whole card when its item view is tapped, while onLinkClickListener receives the
     * URL of a link tapped in the message.
     */
    private final OnItemClickListener<TagboardCard> onTagboardCardClickListener;
    private final OnItemClickListener<String> onLinkClickListener;
    /**
     * Passed to TimeAgoUtils to format the relative post time.
     */
    private final Localization localization;

    public BaseTagboardSliderItem(Localization localization,
                                  OnItemClickListener<TagboardCard> onTagboardCardClickListener,
                                  OnItemClickListener<String> onLinkClickListener) {
        this.onTagboardCardClickListener = onTagboardCardClickListener;
        this.onLinkClickListener = onLinkClickListener;
        this.localization = localization;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BaseTagboardSliderCardViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(getCardLayoutRes(), parent, false));
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // Matching is by id only, so subclasses that return the same getViewType accept the same
        // items.
        return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
    }

    @Override
    public void onBindViewHolder(final BaseTagboardSliderCardViewHolder holder, final TagboardCard cardItem) {

        // The listener is replaced on every bind, so a recycled holder reports the card it now
        // shows.
        holder.itemView.setOnClickListener(view -> onTagboardCardClickListener.onItemClick(cardItem, view));

        // For a video, the first video's image is used, falling back to its thumbnail when the
        // image is null or empty.
        if (TagboardUtils.isVideo(cardItem.getPost())) {
            Video video = cardItem.getPost().getVideos().get(0);

            // postImage, playIcon and msgLabel are null-checked because findViewById returns null
            // when a subclass layout lacks that id.
            if (holder.playIcon != null) {
                holder.playIcon.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(video.getImage())) {
                if (holder.postImage != null) {
                    loadTagboardImage(holder.postImage, video.getImage());
                }
            } else if (holder.postImage != null) {
                loadTagboardImage(holder.postImage, video.getThumbImage());
            }

        } else {

            if (holder.playIcon != null) {
                holder.playIcon.setVisibility(View.GONE);
            }

            if (holder.postImage != null) {
                loadTagboardImage(holder.postImage, TagboardUtils.getPhoto(cardItem.getPost()));
            }
        }

        // A null or empty avatar URL hides both the avatar and the name label, although the name
        // text is still set below.
        if (!TextUtils.isEmpty(cardItem.getPost().getUserProfileImageUrl())) {
            holder.realNameLabel.setVisibility(View.VISIBLE);
            holder.userImage.setVisibility(View.VISIBLE);
            loadTagboardImage(holder.userImage, cardItem.getPost().getUserProfileImageUrl());
        } else {
            holder.realNameLabel.setVisibility(View.GONE);
            holder.userImage.setVisibility(View.GONE);
        }

        String realUserName;
        // Only a null real name falls back to the user name; an empty real name is shown as it is.
        if (cardItem.getPost().getUserRealName() != null) {
            realUserName = cardItem.getPost().getUserRealName();
        } else {
            realUserName = cardItem.getPost().getUserName();
        }
        holder.realNameLabel.setText(realUserName);

        // A null or unlisted network hides the icon with INVISIBLE, which keeps its space.
        if (cardItem.getPost().getNetwork() != null) {
            switch (cardItem.getPost().getNetwork()) {
                case FACEBOOK:
                    holder.socialNetworkIcon.setVisibility(View.VISIBLE);
                    holder.socialNetworkIcon.setImageResource(R.drawable.ic_tagboard_fb);
                    break;
                case TWITTER:
                    holder.socialNetworkIcon.setVisibility(View.VISIBLE);
                    holder.socialNetworkIcon.setImageResource(R.drawable.ic_tagboard_twitter);
                    break;
                case INSTAGRAM:
                    holder.socialNetworkIcon.setVisibility(View.VISIBLE);
                    holder.socialNetworkIcon.setImageResource(R.drawable.ic_tagboard_insta);
                    break;
                default:
                    holder.socialNetworkIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.socialNetworkIcon.setVisibility(View.INVISIBLE);
        }

        if (holder.msgLabel != null) {
            // A new movement method is set on each bind to route link taps. Web URLs and non-empty
            // links of type NONE go to onLinkClickListener, while an empty NONE link or any other
            // link type only logs a warning.
            holder.msgLabel.setMovementMethod(new TextViewLinkClickMovement(new TextViewLinkClickMovement.OnTextViewClickMovementListener() {
                @Override
                public void onLinkClicked(String url, TextViewLinkClickMovement.LinkType linkType) {

                    if (linkType == TextViewLinkClickMovement.LinkType.WEB_URL) {
                        onLinkClickListener.onItemClick(url, holder.msgLabel);
                    } else if (!url.isEmpty() && linkType == TextViewLinkClickMovement.LinkType.NONE) {
                        onLinkClickListener.onItemClick(url, holder.msgLabel);
                    } else {
                        Timber.w("Tagboard slider item: unsupported link type was clicked");
                    }
                }

                @Override
                public void onLongClick(String text) {
                    // no-op
                }
            }, holder.msgLabel.getContext()));
            // HTML content takes precedence, and the plain text is used only when the HTML is null
            // or empty.
            if (!TextUtils.isEmpty(cardItem.getPost().getHtml())) {
                holder.msgLabel.setText(WebUtils.fromHtml(cardItem.getPost().getHtml()));
            } else {
                holder.msgLabel.setText(cardItem.getPost().getText());
            }
        }
        // postTime is converted from seconds to milliseconds before formatting, so 1500 becomes
        // 1500000. A null time or an empty formatted string hides the label with INVISIBLE.
        if (cardItem.getPost().getPostTime() != null) {
            String timeAgoString = TimeAgoUtils.getTimeAgoString(TimeUnit.SECONDS.toMillis(cardItem.getPost().getPostTime()), localization);
            if (!TextUtils.isEmpty(timeAgoString)) {
                holder.timeAgoLabel.setVisibility(View.VISIBLE);
                holder.timeAgoLabel.setText(timeAgoString);
            } else {
                holder.timeAgoLabel.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.timeAgoLabel.setVisibility(View.INVISIBLE);
        }
    }

    protected void loadTagboardImage(ImageView imageView, String url) {
        if (imageView != null) {
            // protocol-relative URLs get an explicit scheme
            if (url != null && url.startsWith(SHORT_IMAGE_URL_BEGINNING_STR)) {
                url = FULL_IMAGE_URL_BEGINNING_STR + url;
            }
            GlideApp.with(imageView).load(url).into(imageView);
        } else {
            Timber.w("Tagboard slider item: imageView is null");
        }
    }

    /**
     * The layout must contain the avatar, name, network icon and time views, because
     * onBindViewHolder uses them without null checks.
     */
    protected abstract int getCardLayoutRes();

    @Override
    public abstract int getViewType();

    /**
     * Caches the card's seven views; any view missing from a given layout stays null.
     */
    protected class BaseTagboardSliderCardViewHolder extends RecyclerView.ViewHolder {

        private final FcbImageView postImage;
        private final CircleImageView userImage;
        private final View playIcon;
        private final ImageView socialNetworkIcon;
        private final TextView realNameLabel;
        private final TextView msgLabel;
        private final TextView timeAgoLabel;

        public BaseTagboardSliderCardViewHolder(View itemView) {
            super(itemView);
            postImage = (FcbImageView) itemView.findViewById(R.id.tagboard_slider_item_post_image);
            userImage = (CircleImageView) itemView.findViewById(R.id.tagboard_slider_item_user_image);
            playIcon = itemView.findViewById(R.id.tagboard_slider_item_play_icon);
            socialNetworkIcon = (ImageView) itemView.findViewById(R.id.tagboard_slider_item_social_network_icon);
            realNameLabel = (TextView) itemView.findViewById(R.id.tagboard_slider_item_user_real_name_label);
            msgLabel = (TextView) itemView.findViewById(R.id.tagboard_slider_item_msg_label);
            timeAgoLabel = (TextView) itemView.findViewById(R.id.tagboard_slider_item_time_ago_label);
        }
    }
}
