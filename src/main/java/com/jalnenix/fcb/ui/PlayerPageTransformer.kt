/*
 * Gives ViewPager2 pages a parallax effect. Each child view slides horizontally by its own
 * multiple of the page width times the page position, the avatar also gets the fixed offset, and
 * the whole page fades as it leaves the centre.
 */
package com.jalnenix.fcb.ui

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.jalnenix.fcb.R

class PlayerPageTransformer(private val offset: Float) : ViewPager2.PageTransformer {

    /**
     * One transformer serves every page, so these views are looked up again on each call and only
     * ever hold the current page's children.
     */
    private lateinit var num: View
    private lateinit var pos: View
    private lateinit var vid: View
    private lateinit var name: View
    private lateinit var shirt: View
    private lateinit var avatar: View

    override fun transformPage(page: View, position: Float) {


        val w = page.width
        num = page.findViewById(R.id.number)
        pos = page.findViewById(R.id.position)
        name = page.findViewById(R.id.name)
        vid = page.findViewById(R.id.btnVideo)
        shirt = page.findViewById(R.id.btnShirt)
        avatar = page.findViewById(R.id.avatar)


        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = 0f
        } else if (position <= 1) {

            // For example, with a 1000-pixel page at position 0.5, the number moves 350, the
            // position 166.7, the name 62.5, both buttons 600, and the avatar 1000 plus offset.
            num.translationX = w * 0.7f * position
            pos.translationX = w /3f * position
            name.translationX = w /8f * position
            vid.translationX = w * 1.2f * position
            shirt.translationX = w * 1.2f * position
            avatar.translationX = w * 2f * position + offset

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.alpha = 0f
        }

        // Alpha is 1 at position 0, 0.5 at ±0.25 and 0 from ±0.5 outward. It overrides the alpha
        // set in the off-screen branches.
        val alpha = 1 - (2 * Math.abs(position))
        page.alpha = alpha.coerceIn(0f, 1f)
    }

}
