/*
 * Dagger module that picks the toolbar sponsor item from the bootstrap data according to the
 * current locale.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;

import dagger.Provides;

@dagger.Module
public class SponsorModule
{
    @Provides
    @Nullable
    public BootstrapSponsorItem provideToolbarSponsor(final Bootstrap bootstrap, final Locale locale)
    {
        // With no sponsor or no topbar sponsor the result is null. Otherwise UK yields the English
        // item, GERMANY yields the German one, and every other locale, such as Locale.FRANCE,
        // falls through to getEsSponsor(). Locale equality is exact, so Locale.ENGLISH does not
        // match UK.
        if (bootstrap.getSponsor() != null && bootstrap.getSponsor().getTopbarSponsor() != null)
            if(locale.getLocale().equals(java.util.Locale.UK))
                return bootstrap.getSponsor().getTopbarSponsor().getEnSponsor();
        else if (locale.getLocale().equals(java.util.Locale.GERMANY))
                return bootstrap.getSponsor().getTopbarSponsor().getDeSponsor();
            else
                return bootstrap.getSponsor().getTopbarSponsor().getEsSponsor();
        else
            return null;
    }
}
