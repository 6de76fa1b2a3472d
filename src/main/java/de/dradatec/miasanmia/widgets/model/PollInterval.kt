package de.dradatec.miasanmia.widgets.model

/**
 * Polling intervals supported by widgets, expressed in seconds.
 */
enum class PollInterval(val seconds: Int) {
    /**
     * Seconds between polls: LIVE refreshes every 10 seconds and MEDIUM every 300, which is five
     * minutes.
     */
    LIVE(10), VERYOFTEN(60), OFTEN(120), MEDIUM(300),
}
