/*
 * Onboarding pages in order; the fragment jumps straight to Login when resuming.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

enum class TSOPage {

    Welcome,
    Design,
    Groups,
    Push,
    Login,
}
