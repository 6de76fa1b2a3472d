/*
 * A label and description pair whose Parcelable code Parcelize generates, with only the label
 * required.
 */
package com.jalnenix.fcb.model.backend.player

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BackendPlayerPersonalInfoItem(
	val description: String?,
	val label: String
) : Parcelable
