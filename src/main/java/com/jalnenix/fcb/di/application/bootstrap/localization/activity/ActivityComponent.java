/*
 * Lists the screens, both activities and fragments, that an activity-level injector can fill with
 * dependencies. Each inject overload takes one concrete screen type. The caller passes the screen
 * itself, and the injector sets that screen's injected members. As a plain interface, it only
 * fixes the set of methods that extending interfaces and implementations must offer.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.FlavorMainActivity;
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment;
import com.jalnenix.fcb.screens.cellular.CellularFragment;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageFragment;
import com.jalnenix.fcb.screens.common.tabscreen.TabContainerFragment;
import com.jalnenix.fcb.screens.dev.DebugScreenFragment;
import com.jalnenix.fcb.screens.interstitial.InterstitialActivity;
import com.jalnenix.fcb.screens.latest.LatestScreenFragment;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileFragment;
import com.jalnenix.fcb.screens.settings.SponsoredSettingsFragment;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsFragment;
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity;
import com.jalnenix.fcb.screens.tv.pages.grid.GridActivity;
import com.jalnenix.fcb.screens.tv.pages.main.MainTvActivity;
import com.jalnenix.fcb.screens.tv.pages.video.VideoActivity;
import com.jalnenix.fcb.screens.web.WebViewFragment;

public interface ActivityComponent {

    /**
     * Java picks the overload from the argument's static type. A screen must therefore be passed
     * as its own class. If it is typed as a superclass, a different overload is chosen, or the
     * call does not compile.
     */
    void inject(FcbActivity activity);

    /**
     * Activities and fragments share this one overload set, and the parameter name does not limit
     * which type may be passed.
     */
    void inject(FlavorMainActivity fragment);

    void inject(AuthenticationFragment fragment);

    void inject(CellularFragment fragment);

    void inject(ChangeLanguageFragment fragment);

    void inject(TabContainerFragment fragment);

    void inject(DebugScreenFragment fragment);

    void inject(InterstitialActivity fragment);

    void inject(LatestScreenFragment fragment);

    void inject(PlayerProfileFragment fragment);

    void inject(SponsoredSettingsFragment fragment);

    void inject(PrivacySettingsFragment fragment);

    void inject(UsercentricsActivity fragment);

    void inject(GridActivity fragment);

    void inject(MainTvActivity fragment);

    void inject(VideoActivity fragment);

    /**
     * There is no catch-all overload, so a new screen needs its own inject method here before it
     * can be injected.
     */
    void inject(WebViewFragment fragment);

}
