/*
 * Configures a Coil image request to fetch the given URL with a fixed User-Agent header and decode
 * the response as SVG.
 */
package de.dradatec.miasanmia.image

import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

fun ImageRequest.Builder.fromSvg(url: String?): ImageRequest.Builder {
    return this
        .data(url)
        .httpHeaders(
            NetworkHeaders.Builder()
                .set("User-Agent", "FCBFanAppAndroid")
                .build()
        )
        .decoderFactory(SvgDecoder.Factory())
}
