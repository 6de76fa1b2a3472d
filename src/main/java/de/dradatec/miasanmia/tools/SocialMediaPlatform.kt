/*
 * Enumerates thirteen social media platforms as plain constants with no fields or methods.
 */
package de.dradatec.miasanmia.tools

enum class SocialMediaPlatform {
    Dugout,
    Facebook,
    Instagram,
    LinkedIn,
    Snapchat,
    Twitter,
    TikTok,
    YouTube,
    WhatsApp,
    Xing,
    Telegram,
    OneFootball,
    Giphy
}
