/*
 * Only type is a String; href, image and title accept any non-null value.
 */
package com.jalnenix.fcb.services.model

data class Sponsor(
        val href: Any,
        val image: Any,
        val title: Any,
        val type: String
)
