/*
 * Data provider for the live TV list that reuses DefaultBayernTVDataProvider with the fixed key
 * "LIVE_TV" and changes only which function turns backend documents into list items. The choice
 * depends on the account roles read once in the constructor, so role changes made after
 * construction are not seen by this instance.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.livetv;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.fcbayerntv.old.DefaultBayernTVDataProvider;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class BayernLiveTVDataProvider extends DefaultBayernTVDataProvider{

    private final List<String> videoRoles;

    public BayernLiveTVDataProvider( FlavorDahoamRepository videosRepository , BootstrapLive bootstrapLive, UserSettings settings,
                                     Localization localization){
        super(videosRepository, "LIVE_TV", bootstrapLive, localization );
        Account account = settings.getAccount();
        // A null account gives an empty list, so the contains check below takes the base path.
        videoRoles = account != null ? account.getRoles() : Collections.emptyList();
    }

    @Override
    protected Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> getBackendResponseConvertionFunc(){
        // Exact, case-sensitive match: roles ["FT"] select the card-list conversion with one
        // teaser id, while roles [] or ["ft"] fall back to the base conversion.
        if( videoRoles.contains( "FT" ) ){
            return DahoamUtils.convertToLocalCardModel( ModuleType.CARD_LIST, Collections.singleton( "FCB_LIVE_EXPLANATORY_TEASER" ) );
        }
        return super.getBackendResponseConvertionFunc();
    }

}
