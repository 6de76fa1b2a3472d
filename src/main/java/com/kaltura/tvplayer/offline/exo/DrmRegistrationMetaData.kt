/*
 * Pairs a media Format with a mutable isRegistered flag that callers can update.
 */
package com.kaltura.tvplayer.offline.exo

import com.kaltura.android.exoplayer2.Format

class DrmRegistrationMetaData(val format: Format, var isRegistered: Boolean)
