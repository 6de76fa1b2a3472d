/*
 * Shows each locale as a row with its title and a radio button that is checked only where the
 * locale matches the current one, and passes row taps to an optional listener. Each bind also
 * builds a spoken description from the title, the selection state, the one-based position and, on
 * the last row, an end-of-list phrase. That description is applied through
 * BaseMainFragment.setMenuAccessibility. The list and current locale are fixed in the constructor,
 * so showing a new selection needs a new adapter.
 */
package com.jalnenix.fcb.screens.changelanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment;

import de.dradatec.miasanmia.localization.FcbLocalization;

import java.util.List;

import timber.log.Timber;

public class LocalesAdapter extends RecyclerView.Adapter< LocalesAdapter.LocaleViewHolder >
{

	@NonNull
	private final List< Locale > locales;

	@NonNull
	private final Locale        currentLocale;
	/**
	 * May stay null; taps are then ignored.
	 */
	@Nullable
	private       OnItemClickListener<Locale> onItemClickListener;

	public LocalesAdapter( @NonNull List< Locale > locales,
	                @NonNull Locale currentLocale )
	{
		this.locales = locales;
		this.currentLocale = currentLocale;
	}

	@Override
	public int getItemCount()
	{
		return locales.size();
	}

	public void setOnItemClickListener( @Nullable OnItemClickListener<Locale> onItemClickListener )
	{
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public LocaleViewHolder onCreateViewHolder( ViewGroup parent,
	                                            int viewType )
	{
		return new LocaleViewHolder( LayoutInflater.from( parent.getContext() )
		                                           .inflate( R.layout.item_locale, parent, false ) );
	}

	@Override
	public void onBindViewHolder( LocaleViewHolder holder,
	                              int position )
	{
		holder.bindTo( locales.get( position ), position);
	}

	public class LocaleViewHolder extends RecyclerView.ViewHolder
	{

		@NonNull
		private final TextView textView;

		@NonNull
		private final AppCompatRadioButton radioButton;

		public LocaleViewHolder( @NonNull View itemView )
		{
			super( itemView );
			textView = itemView.findViewById( R.id.item_locale_text_view );
			radioButton = itemView.findViewById( R.id.item_locale_radio_button );
		}

		private void bindTo( @NonNull Locale locale , final int currentPosition)
		{
			// The listener is read at click time, so one set after binding still applies; the
			// locale is the one captured by this bind.
			itemView.setOnClickListener( v -> {
					if ( onItemClickListener != null )
					{
							onItemClickListener.onItemClick( locale, v );
					}
			} );
			textView.setText( locale.getTitle() );

			final Context context = itemView.getContext();

			// Matching compares the getLocale() values rather than the Locale objects, so a
			// different object with the same value still counts as selected.
			final boolean currentSelection = locale.getLocale().equals( currentLocale.getLocale() );
			final int countItems = locales.size();

			String selectionDescription;

			// The checked state is set in both branches because a recycled row keeps the state of
			// the locale it showed before.
			if ( currentSelection )
			{
				selectionDescription = context.getString(R.string.accessibility_selected);
				radioButton.setChecked( true );
			}
			else
			{
				selectionDescription = context.getString(R.string.accessibility_not_selected);
				radioButton.setChecked( false );
			}

			final FcbLocalization fcbLocalization = FcbLocalization.INSTANCE;
			String currentPositionString = fcbLocalization.localized("accessibility_entry");

			// currentPosition is from 0 .. n-1
			currentPositionString += " " + (currentPosition + 1) + " "
					+ fcbLocalization.localized("accessibility_of") + " " + countItems;

			String menuTextStr = locale.getTitle() + ", " + selectionDescription + ", " + currentPositionString;
			// Only the last row gets the end-of-list phrase; with 3 items that is position 2.
			if (currentPosition == (countItems - 1))
			{
				// add the end of list speak out
				menuTextStr += ", " + context.getString(R.string.accessibility_eol);
			}
			// The full spoken text is logged at debug level.
			Timber.d("accessibilityText:" + menuTextStr);
			BaseMainFragment.setMenuAccessibility( itemView,
					menuTextStr,
					"",
					RadioButton.class.getName(),
					Boolean.FALSE );
		}
	}
}
