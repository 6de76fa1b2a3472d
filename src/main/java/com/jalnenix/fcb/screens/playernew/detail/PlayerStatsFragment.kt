/*
 * A bare fragment with no layout or overridden callbacks, so it shows nothing.
 */
package com.jalnenix.fcb.screens.playernew.detail

import androidx.fragment.app.Fragment

class PlayerStatsFragment : Fragment()
