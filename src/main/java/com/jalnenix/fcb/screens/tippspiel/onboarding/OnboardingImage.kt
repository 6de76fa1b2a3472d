/*
 * Maps each illustrated onboarding page to two drawables and picks one at call time from
 * FcbLocalization.language.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import androidx.annotation.DrawableRes

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language

enum class OnboardingImage(
    @DrawableRes val assetDE: Int,
    @DrawableRes val asset: Int
) {

    Design(R.drawable.tippspiel_onboarding_2_de, R.drawable.tippspiel_onboarding_2_en),
    Groups(R.drawable.tippspiel_onboarding_3_de, R.drawable.tippspiel_onboarding_3_en),
    Push(R.drawable.tippspiel_onboarding_4_de, R.drawable.tippspiel_onboarding_4_en),
    Login(R.drawable.tippspiel_onboarding_5_de, R.drawable.tippspiel_onboarding_5_en),
    ;

    /**
     * German selects assetDE, and every other language, including any added later, falls to asset;
     * Welcome has no entry here, so it has no image of this kind.
     */
    fun byLocale(): Int {
        return when (FcbLocalization.language) {
            Language.German -> assetDE
            else -> asset
        }
    }
}
