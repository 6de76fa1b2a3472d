/*
 * Pairs a lazy list's first visible item index with its scroll offset, made Parcelable through
 * @Parcelize.
 */
package com.jalnenix.fcb.screens.playerprofile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LazyListScrollPosition(
  val firstVisibleItemIndex: Int,
  val firstVisibleItemScrollOffset: Int,
) : Parcelable
