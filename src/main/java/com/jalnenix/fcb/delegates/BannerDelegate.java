/*
 * Adapter delegate for sponsor banner cards. onCreateViewHolder also fetches the application's
 * tracking object into a delegate field that binds and holders share. onBindViewHolder picks a
 * large or small image from orientation and device class and wires the click to the caller's
 * listener and to click tracking. Each holder listens for layout changes after attaching to the
 * window and reports a view once the banner is taller than 50 pixels. After a successful report it
 * skips tracking on later attaches.
 */
package com.jalnenix.fcb.delegates;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.BannerCard;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;

import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class BannerDelegate implements RecyclerViewAdapterDelegate<BannerCard, BannerDelegate.ViewHolder> {

	@NonNull
	private final OnItemClickListener<String> onBannerClicked;
	/**
	 * Null until the first holder is created; every use below checks it before calling.
	 */
	@Nullable
	private FcbTracking fcbTracking;

	public BannerDelegate(@NonNull final OnItemClickListener<String> onBannerClicked) {
		this.onBannerClicked = onBannerClicked;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
		// Fetched again on each holder creation from the application reached through the parent's
		// context.
		fcbTracking = FcbApplication.Companion.get(parent.getContext()).getFcbTracking();
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final View view = inflater.inflate(R.layout.view_sponsor_banner, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final BannerCard item) {
		holder.cardData = item;

		final Resources resources = holder.itemView.getContext().getResources();
		// The large image is used in landscape or on tablets, the small one otherwise. For
		// example, a phone in portrait gets getSmall, and the same phone rotated gets getLarge.
		final boolean landscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		final boolean tablet = resources.getBoolean(R.bool.isTablet);
		@Nullable final String imageUrl = landscape || tablet ? item.getImage().getLarge() : item.getImage().getSmall();

		// A null URL hides the banner with GONE, so it takes up no layout space.
		if (imageUrl != null) {
			holder.sponsorBanner.setVisibility(View.VISIBLE);
			JavaImageHelper.INSTANCE
					.loadOptimizedDelayed(holder.sponsorBanner,
							imageUrl,
							TransformationPreset.Original);
		} else {
			holder.sponsorBanner.setVisibility(View.GONE);
		}

		// Replaced on every bind, so the click always reports the card currently bound to this
		// holder. Navigation happens even when tracking is unavailable.
		holder.sponsorBanner.setOnClickListener(v -> {
			onBannerClicked.onItemClick(item.getLink(), holder.itemView);
			if (fcbTracking != null) {
				fcbTracking.onBannerClicked(item, v.getWidth(), v.getHeight());
			}
		});
	}

	@Override
	public boolean suitFor(final int position, @NonNull final Object item) {
		return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
	}

	@Override
	public int getViewType() {
		return R.id.view_type_banner_card;
	}

	/**
	 * An inner class so that it can read the delegate's shared fcbTracking field.
	 */
	class ViewHolder extends RecyclerView.ViewHolder implements OnWindowAttachListener {

		/**
		 * Set on each bind; the layout listener reads it when reporting a view.
		 */
		@Nullable
		BannerCard cardData;
		@NonNull
		final ImageView sponsorBanner;
		/**
		 * Set only after a view was actually reported. From then on onAttachedToWindow returns
		 * immediately for this holder, whichever card it later shows.
		 */
		private boolean wasTracked;
		/**
		 * Starts as an already-unsubscribed subscription, so the first unsubscribe checks do
		 * nothing.
		 */
		@Nullable
		private Subscription sub = Subscriptions.unsubscribed();

		ViewHolder(@NonNull final View itemView) {
			super(itemView);
			sponsorBanner = (ImageView) itemView.findViewById(R.id.sponsorBanner);
		}

		@Override
		public void onAttachedToWindow() {
			if (wasTracked) return;
			// sub belongs to this holder. Each attach replaces it with the newest subscription.
			if (sub != null && !sub.isUnsubscribed()) {
				sub.unsubscribe();
			}
			// Emits on each layout pass of the item view, so the height check is repeated until
			// the banner is tall enough.
			sub = RxView.layoutChangeEvents(itemView)
					.subscribe(event -> {
						// track only once the banner has been laid out with a real height
						if (sponsorBanner.getHeight() > 50) {
							if (cardData != null && fcbTracking != null) {
								fcbTracking.onTeaserViewed(cardData, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
								wasTracked = true;
							}

							// Stops listening after the first qualifying layout, even if tracking
							// was skipped because cardData or fcbTracking was null. In that case
							// wasTracked stays false and the next attach tries again.
							if (sub != null && !sub.isUnsubscribed()) {
								sub.unsubscribe();
							}
						}
					});
		}

		@Override
		public void onDetachedFromWindow() {
			// tracking happens on attached to window; stop listening while detached
			if (sub != null && !sub.isUnsubscribed()) {
				// Ending the subscription here leaves wasTracked unchanged, so a banner that was
				// not yet reported is retried on the next attach.
				sub.unsubscribe();
			}
		}
	}
}
