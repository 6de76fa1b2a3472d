/*
 * Pairs a match with its optional relation type, such as first leg.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import com.jalnenix.compose.matchdetail.matchday.FcbMatch

data class RelatedMatch(val relatedMatchType: FcbRelatedMatchType?, val match: FcbMatch)
