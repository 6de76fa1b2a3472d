/*
 * Four player profile sections, whose declaration order fixes each entry's ordinal.
 */
package com.jalnenix.fcb.screens.playerprofile

enum class PlayerProfileTab {
    Biography, Statistics, Achievements, News
}
