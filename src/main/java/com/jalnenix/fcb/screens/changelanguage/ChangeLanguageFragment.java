/*
 * Hosts the language list and the restart confirmation dialog, and leaves every decision to the
 * injected presenter. The presenter pushes locales into showAvailableLocale, which builds an
 * adapter whose row taps go back to selectLocale. When the presenter calls
 * requestImmediateRestart, the dialog's buttons lead to approveRestart or cancelRestart. The list
 * and its container live in ChangeLanguageViewHolder, reached through getViewHolder, which is
 * checked for null before use.
 */
package com.jalnenix.fcb.screens.changelanguage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager;
import com.jalnenix.reuse.ui.recyclerview.SimpleDividerDecoration;

import de.dradatec.miasanmia.localization.FcbLocalization;

import java.util.List;

public class ChangeLanguageFragment extends BaseMainFragment< ChangeLanguageFragment.ChangeLanguageViewHolder, ChangeLanguageContract.View, ChangeLanguageContract.Presenter > implements ChangeLanguageContract.View
{

	@NonNull
	public static ChangeLanguageFragment newInstance()
	{
		Bundle args = new Bundle();
		ChangeLanguageFragment fragment = new ChangeLanguageFragment();
		fragment.setArguments( args );
		return fragment;
	}

	@Nullable
	@Override
	protected String getTitle()
	{
		// The title is looked up in the app's localization component, using the string resource id
		// as the key rather than showing the resource text directly.
		return FcbApplication.Companion.get( getContext() ).getLocalizationComponent().getLocalization().getValue( R.string.screen_change_lang_key );
	}

	@Override
	protected int getContentViewRes()
	{
		return R.layout.fragment_change_language;
	}

	@Override
	public void init()
	{
		super.init();
	}

	@NonNull
	@Override
	protected ChangeLanguageViewHolder onCreateViewHolder( @NonNull View contentView,
	                                                       @Nullable Bundle savedState )
	{
		return new ChangeLanguageViewHolder( contentView );
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject( this );
	}

	@NonNull
	@Override
	protected ChangeLanguageContract.View getViewForPresenter()
	{
		return this;
	}


	@Override
	public void showAvailableLocale( @NonNull List< Locale > locales,
	                                 @NonNull Locale currentLocale )
	{
		// A new adapter is built on each call, so the list reflects exactly the locales and
		// current selection passed in, with no in-place update.
		LocalesAdapter adapter = new LocalesAdapter( locales, currentLocale );
		adapter.setOnItemClickListener( ( item, view ) -> getPresenter().selectLocale( item ) );
		ChangeLanguageViewHolder viewHolder = getViewHolder();
		// Without a view holder the adapter is dropped and nothing is shown or announced.
		if ( viewHolder != null )
		{
			viewHolder.recyclerView.setAdapter( adapter );

			final int countItems = locales.size();
			// With three locales the description is the localized "list with" phrase, then 3, then
			// the localized "entries" phrase, separated by spaces.
			final String accessibilityString = getString(R.string.accessibility_list_with) + " " +
					countItems + " " + getString(R.string.accessibility_entries);
			viewHolder.listContainer.setContentDescription(accessibilityString);
			// Focus is requested in a posted runnable, so it happens on a later pass of the main
			// thread after the adapter has been set.
			viewHolder.listContainer.post(() ->
					viewHolder.listContainer.requestFocus());
		}
	}

	@Override
	public void requestImmediateRestart(@NonNull String key)
	{
		Context context = requireContext();
		// All dialog texts come from the localization object. No cancel listener is set, so
		// closing the dialog without a button calls neither presenter method and leaves the
		// pending choice in place.
		AlertDialog dialog = new AlertDialog.Builder( context )
				.setTitle(localization.getValue( R.string.change_language_app_question_key ))
				.setPositiveButton( localization.getValue( R.string.yes_key ), (dialog1, which) -> {
					// The batch language is stored before approveRestart, because approval ends in
					// an app restart.
					NotificationManager.Companion.getInstance().setBatchLanguage(key);
					getPresenter().approveRestart();
				})
				.setNegativeButton( localization.getValue( R.string.no_key ), (dialog1, which) -> {getPresenter().cancelRestart();})
				.show();

		// The button is looked up only after show(); the null check skips the accessibility label
		// if the dialog has no positive button.
		Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (button != null)
		{
			// The spoken label for the positive button adds the localized hint keyed
			// language_restart_hint after the "yes" text.
			setMenuAccessibility( button,
					localization.getValue( R.string.yes_key ) + ", " + FcbLocalization.INSTANCE.localized("language_restart_hint"),
					"",
					Button.class.getName(),
					Boolean.FALSE
			);
		}
	}

	/**
	 * Finds the list container and recycler once per content view, and gives the recycler a linear
	 * layout and divider lines.
	 */
	public class ChangeLanguageViewHolder extends ViewHolder
	{

		@NonNull
		private final RecyclerView recyclerView;

		@NonNull
		public final View listContainer;

		protected ChangeLanguageViewHolder( @NonNull View contentView )
		{
			super( contentView );

			// The container carries the list-level accessibility description and receives focus in
			// showAvailableLocale.
			listContainer = contentView.findViewById( R.id.fragment_change_language_container );

			recyclerView = contentView.findViewById( R.id.fragment_change_language_recycler_view );
			recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
			recyclerView.addItemDecoration( new SimpleDividerDecoration( getContext() ) );
		}
	}
}
