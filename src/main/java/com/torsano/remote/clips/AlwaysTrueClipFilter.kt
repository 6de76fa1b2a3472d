/*
 * A singleton clip predicate that returns true for every ClipDto.
 */
package com.torsano.remote.clips

import com.torsano.remote.dtos.ClipDto

internal object AlwaysTrueClipFilter : (ClipDto) -> Boolean {
    override fun invoke(it: ClipDto) = true
}
