package de.dradatec.miasanmia.overviewscreen

import android.os.Parcelable
import de.dradatec.miasanmia.tools.NonEmpty
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

/**
 * An object used to update one's newsletter subscription
 */
public data class NewsletterSubscription(
    val interests: NonEmpty<Interest>,
    val email: String,
) {

    /**
     * An interest to subscribe to
     */
    @JvmInline
    @Parcelize
    public value class Interest(
        public val raw: String
    ) : Parcelable

}
