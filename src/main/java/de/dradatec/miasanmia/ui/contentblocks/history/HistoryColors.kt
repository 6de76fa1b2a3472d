/*
 * Holds the eight colors a history block paints with: gradient, subject, title, text, three
 * timeline states and profile text. A set can come from of, which puts one color in every slot, or
 * from HistoryDefaults. New sets can also be derived from existing ones. merge pairs each slot of
 * two sets through a caller-supplied function. copy replaces only the slots that receive a
 * specified color.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class HistoryColors(
    val gradient: Color,
    val subject: Color,
    val title: Color,
    val text: Color,
    val timelineActive: Color,
    val timelineHighlight: Color,
    val timelineInactive: Color,
    val profileText: Color,
) {
    companion object {
        /**
         * Every slot gets the same value, so of(c).title and of(c).timelineInactive are both c.
         */
        fun of(color: Color): HistoryColors {
            return HistoryColors(
                gradient = color,
                subject = color,
                title = color,
                text = color,
                timelineActive = color,
                timelineHighlight = color,
                timelineInactive = color,
                profileText = color
            )
        }
    }

    /**
     * The receiver supplies the lhs of each pair and the argument supplies the rhs, so combine
     * decides slot by slot which side or blend wins. Being inline, the lambda is expanded into the
     * caller instead of being allocated as an object.
     */
    inline fun merge(
        rhs: HistoryColors,
        combine: (lhs: Color, rhs: Color) -> Color,
    ): HistoryColors {
        return HistoryColors(
            gradient = combine(gradient, rhs.gradient),
            subject = combine(subject, rhs.subject),
            title = combine(title, rhs.title),
            text = combine(text, rhs.text),
            timelineActive = combine(timelineActive, rhs.timelineActive),
            timelineHighlight = combine(timelineHighlight, rhs.timelineHighlight),
            timelineInactive = combine(timelineInactive, rhs.timelineInactive),
            profileText = combine(profileText, rhs.profileText),
        )
    }

    // Unspecified arguments keep this instance's color.
    fun copy(
        gradient: Color = this.gradient,
        subject: Color = this.subject,
        title: Color = this.title,
        text: Color = this.text,
        timelineActive: Color = this.timelineActive,
        timelineHighlight: Color = this.timelineHighlight,
        timelineInactive: Color = this.timelineInactive,
        profileText: Color = this.profileText,
    ): HistoryColors {
        // takeOrElse checks isSpecified, so an explicit Color.Unspecified behaves exactly like an
        // omitted argument. This lets callers forward their own Unspecified defaults straight
        // through, as HistoryDefaults.historyColors does.
        return HistoryColors(
            gradient = gradient.takeOrElse { this.gradient },
            subject = subject.takeOrElse { this.subject },
            title = title.takeOrElse { this.title },
            text = text.takeOrElse { this.text },
            timelineActive = timelineActive.takeOrElse { this.timelineActive },
            timelineHighlight = timelineHighlight.takeOrElse { this.timelineHighlight },
            timelineInactive = timelineInactive.takeOrElse { this.timelineInactive },
            profileText = profileText.takeOrElse { this.profileText },
        )
    }
}
