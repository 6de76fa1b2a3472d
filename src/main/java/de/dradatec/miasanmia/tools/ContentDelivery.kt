package de.dradatec.miasanmia.tools

/**
 * How a video is delivered. Markers are merged with [combine]: one live marker makes the whole
 * content live.
 */
enum class ContentDelivery {
    OnDemand,
    Live;

    fun combine(other: ContentDelivery): ContentDelivery =
        if (this == Live || other == Live) Live else OnDemand

    companion object {
        val empty: ContentDelivery = OnDemand
    }
}
