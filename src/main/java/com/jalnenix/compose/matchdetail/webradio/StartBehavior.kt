/*
 * Names the two start modes: automatic start, or manual interaction.
 */
package com.jalnenix.compose.matchdetail.webradio

enum class StartBehavior {
    AutoStart,
    ManualInteraction,
}
