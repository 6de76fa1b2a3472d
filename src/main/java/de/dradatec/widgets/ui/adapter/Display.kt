/*
 * Models the two things a match display can show: a countdown held as day, minute and hour
 * strings, or a score with home, away and earlier score plus a halftime flag. The class is sealed,
 * so a `when` over Display can cover both cases without an else branch. Each subclass writes its
 * own equals, hashCode and toString over all of its fields, which gives the value equality a data
 * class would have.
 */
package de.dradatec.widgets.ui.adapter

sealed class Display {

    /**
     * The parameters run days, minutes, hours, so callers passing them by position must give
     * minutes before hours.
     */
    class Countdown(
        val days: String,
        val minutes: String,
        val hours: String,
    ) : Display() {

        override fun equals(other: Any?): Boolean {
            // Equal only to another Countdown whose three strings all match, so a Countdown never
            // equals a Score.
            if (this === other) return true
            if (other !is Countdown) return false

            if (days != other.days) return false
            if (minutes != other.minutes) return false
            if (hours != other.hours) return false

            return true
        }

        override fun hashCode(): Int {
            var result = days.hashCode()
            result = 31 * result + minutes.hashCode()
            result = 31 * result + hours.hashCode()
            return result
        }

        override fun toString(): String {
            return "Countdown(days=$days, minutes=$minutes, hours=$hours)"
        }
    }

    class Score(
        val scoreHome: String,
        val scoreAway: String,
        val pastScore: String,
        val isHalftime: Boolean,
    ) : Display() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Score) return false

            if (scoreHome != other.scoreHome) return false
            if (scoreAway != other.scoreAway) return false
            if (pastScore != other.pastScore) return false
            if (isHalftime != other.isHalftime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = scoreHome.hashCode()
            result = 31 * result + scoreAway.hashCode()
            result = 31 * result + pastScore.hashCode()
            // The Boolean becomes 1 or 0, so two Scores that differ only in isHalftime get
            // different hashes.
            result = 31 * result + (if (isHalftime) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Score(scoreHome=$scoreHome, scoreAway=$scoreAway, pastScore=$pastScore, isHalftime=$isHalftime)"
        }
    }
}
