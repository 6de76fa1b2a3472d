/*
 * Adapter delegate that turns each WebRadioCard in a RecyclerView into a row with a play or pause
 * button. Binding subscribes to the card's web radio source. Each emitted radio shows the row only
 * when it is online, and in that case wires a click that passes the radio to the play listener. An
 * error hides the row.
 */
package com.jalnenix.fcb.screens.radio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.cards.webradio.WebRadioCard;

import timber.log.Timber;

public class WebRadioCardDelegate implements RecyclerViewAdapterDelegate<WebRadioCard, WebRadioCardDelegate.ViewHolder> {

	private final OnItemClickListener<ExtendedWebRadio> onPlayClickListener;
	private final Localization                          localization;

	public WebRadioCardDelegate(OnItemClickListener<ExtendedWebRadio> onPlayClickListener, Localization localization) {
		this.onPlayClickListener = onPlayClickListener;
		this.localization = localization;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return new ViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.card_web_radio, parent, false)
		);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, WebRadioCard data) {
		// Each emission repeats the whole update, so the visibility and icon follow the online and
		// playing state of the radio as it was emitted.
		data.getWebRadio().subscribe(
				radio -> {
					holder.setVisibility(radio.getWebRadio().getIsOnline());
					if (radio.getWebRadio().getIsOnline()) {
						holder.radioView.setOnClickListener(view -> onPlayClickListener.onItemClick(radio, view));

						// The icon shows the action the button offers next: pause while the radio
						// is playing, play otherwise.
						holder.playImage.setImageResource(
								radio.isPlaying() ? R.drawable.ic_web_radio_pause : R.drawable.ic_web_radio_play
						);
					}
				}, err -> {
						Timber.e(err);
						holder.setVisibility(false);
					}
		);
	}

	@Override
	public boolean suitFor(int position, Object data) {
		// Only the item's type is checked; the position is ignored.
		return data instanceof WebRadioCard;
	}

	@Override
	public int getViewType() {
		// An id resource is used as the view type, which gives an int that is unique within the
		// app's resources.
		return R.id.view_type_web_radio_card;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private final ViewGroup radioView;
		private final ImageView playImage;

		public ViewHolder(View itemView) {
			super(itemView);
			radioView = (ViewGroup) itemView.findViewById(R.id.card_web_radio_view);
			playImage = (ImageView) itemView.findViewById(R.id.card_web_radio_play_image);
		}

		public void setVisibility(boolean isVisible) {
			// The cast needs the item view to carry RecyclerView.LayoutParams; any other params
			// type throws ClassCastException.
			RecyclerView.LayoutParams layoutParams =
					(RecyclerView.LayoutParams) itemView.getLayoutParams();
			if (isVisible) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				itemView.setVisibility(View.VISIBLE);
			}
			else {
				// Besides GONE, width and height are set to zero so the hidden row takes no space;
				// the visible branch restores full width and wrapped height.
				itemView.setVisibility(View.GONE);
				layoutParams.height = 0;
				layoutParams.width = 0;
			}
			// The params are set back on the view so that the changed size is laid out.
			itemView.setLayoutParams(layoutParams);
		}
	}
}
