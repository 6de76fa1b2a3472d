/*
 * Data provider for the live TV list, registered with the parent under the key LIVE_TV. For
 * accounts holding the FT role, it swaps the parent's backend conversion for a DahoamUtils
 * card-list conversion tied to FCB_LIVE_EXPLANATORY_TEASER.
 */
package com.jalnenix.fcb.screens.fcbayerntv.livetv;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.fcbayerntv.DefaultBayernTVDataProvider;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class BayernLiveTVDataProvider extends DefaultBayernTVDataProvider
{

	private final List<String> videoRoles;

	public BayernLiveTVDataProvider(FlavorDahoamRepository dahoamRepository, BootstrapLive bootstrapLive,
			UserSettings userSettings, Localization localization)
	{
		super(dahoamRepository, "LIVE_TV", bootstrapLive, localization);
		Account account = userSettings.getAccount();
		// Roles are read once, here. A missing account gives an empty list, so the FT check fails
		// and the parent conversion is used. Account changes made after construction are not seen
		// by this instance.
		videoRoles = account != null ? account.getRoles() : Collections.emptyList();
	}

	@Override
	protected Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> getBackendResponseConvertionFunc()
	{
		// Example: roles ["FT"] select the CARD_LIST conversion with the single id
		// FCB_LIVE_EXPLANATORY_TEASER. Roles [] or any list without FT fall through to the
		// parent's function.
		if(videoRoles.contains("FT"))
		{
			return DahoamUtils.convertToLocalCardModel(ModuleType.CARD_LIST,
							Collections.singleton("FCB_LIVE_EXPLANATORY_TEASER")
			);
		}
		else
		{
			return super.getBackendResponseConvertionFunc();
		}
	}

}
