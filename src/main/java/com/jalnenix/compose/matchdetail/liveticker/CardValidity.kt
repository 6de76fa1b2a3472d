/*
 * Marks whether a card in the ticker stands as awarded or revoked.
 */
package com.jalnenix.compose.matchdetail.liveticker

enum class CardValidity {
    Awarded,
    Revoked
}
