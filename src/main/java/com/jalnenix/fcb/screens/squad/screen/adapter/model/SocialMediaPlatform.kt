/*
 * Enumerates the social media platforms a value can name; declaration order sets each ordinal.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Stable

@Stable
enum class SocialMediaPlatform {
    Dugout, Facebook, Instagram, LinkedIn, Snapchat, Twitter, TikTok, YouTube, WhatsApp, Xing, Telegram, OneFootball, Giphy
}
