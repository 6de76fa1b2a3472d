/*
 * Immutable value pairing a magazine type and issue with an embed string.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.Immutable

@Immutable
data class IssueDetails(val type: MagazineType, val issue: MagazineIssue, val embed: String)
