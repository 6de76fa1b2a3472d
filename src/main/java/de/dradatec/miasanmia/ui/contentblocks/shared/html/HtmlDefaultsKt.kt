/*
 * Extension functions that combine TextStyle and TextSettings values and spread one style over
 * every entry of an HtmlTextStyles.
 */
@file:JvmName("HtmlDefaultsKt")

package de.dradatec.miasanmia.ui.contentblocks.shared.html

import androidx.compose.ui.text.TextStyle

/**
 * The receiver contributes only its TextStyle; isUppercased always comes from other, so a null
 * other gives the receiver's style with no uppercase flag.
 */
public infix fun TextStyle.merge(other: TextSettings?): TextSettings {
    return TextSettings(
        textStyle = merge(other?.textStyle),
        isUppercased = other?.isUppercased,
    )
}

public fun TextStyle.toTextSettings(isUppercased: Boolean? = null): TextSettings {
    return TextSettings(
        textStyle = this,
        isUppercased = isUppercased,
    )
}

public infix fun TextSettings.merge(other: HtmlTextStyles): HtmlTextStyles {
    return HtmlTextStyles(
        base = merge(other.base),
        h1 = merge(other.h1),
        h2 = merge(other.h2),
        h3 = merge(other.h3),
        h4 = merge(other.h4),
        h5 = merge(other.h5),
        h6 = merge(other.h6),
        link = merge(other.link),
    )
}

/**
 * Each entry's own style is laid over the receiver and keeps its own isUppercased flag.
 */
public infix fun TextStyle.merge(other: HtmlTextStyles): HtmlTextStyles {
    return HtmlTextStyles(
        base = merge(other.base),
        h1 = merge(other.h1),
        h2 = merge(other.h2),
        h3 = merge(other.h3),
        h4 = merge(other.h4),
        h5 = merge(other.h5),
        h6 = merge(other.h6),
        link = merge(other.link),
    )
}
