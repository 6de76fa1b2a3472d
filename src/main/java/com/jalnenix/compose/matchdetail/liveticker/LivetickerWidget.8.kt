package com.jalnenix.compose.matchdetail.liveticker

import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform

// Periods whose whistle starts the match clock
private val clockStarts = arrayOf(
    FcbPeriod.FIRST_HALFTIME,
    FcbPeriod.SECOND_HALFTIME,
    FcbPeriod.FIRST_EXTRA_TIME,
    FcbPeriod.SECOND_EXTRA_TIME,
    FcbPeriod.PENALTY_SHOOTOUT,
)

// Periods whose whistle stops the match clock
private val clockEnds = arrayOf(
    FcbPeriod.HALFTIME,
    FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
    FcbPeriod.EXTRA_TIME_HALFTIME,
    FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
)

// Icons mapping
private fun TickerEvent.Type.Goal.getIcon() = when (this) {
    is TickerEvent.Type.Goal.Normal -> when (validity) {
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }

    is TickerEvent.Type.Goal.FoulPenalty,
    is TickerEvent.Type.Goal.HandPenalty -> when (validity) {
        // Foul and hand penalties share icons, and an awarded one uses the same icon as a hit
        // shootout kick.
        GoalValidity.Awarded -> R.drawable.ic_liveticker_penalty_hit
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_penalty_disallowed
    }

    is TickerEvent.Type.Goal.Own -> when (validity) {
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal_own
        // A disallowed own goal reuses the disallowed icon of a normal goal. Only awarded own
        // goals have their own icon.
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }
}

private fun TickerEvent.Type.Penalty.getIcon() = when (this) {
    is TickerEvent.Type.Penalty.Yellow -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_yellow
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_yellow_revoked
    }

    is TickerEvent.Type.Penalty.YellowRed -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_yellowred
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_yellowred_revoked
    }

    is TickerEvent.Type.Penalty.Red -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_red
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_red_revoked
    }
}
/**
 * This `when` covers every FcbPeriod with no else branch, so adding a period fails to compile
 * until it is given an icon.
 */
private fun getIcon(period: FcbPeriod) = when (period) {
    // The shootout starts the clock like the other start periods, but it shows the penalty icon
    // instead of the starting whistle.
    FcbPeriod.PENALTY_SHOOTOUT -> R.drawable.ic_liveticker_penalty
    FcbPeriod.FIRST_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> R.drawable.finalwhistle
    FcbPeriod.FIRST_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.EXTRA_TIME_HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> R.drawable.startingwhistle
}

private fun UcSocialMediaPlatform.getIcon(): Int? = when (this) {
    UcSocialMediaPlatform.Facebook -> R.drawable.ic_liveticker_facebook
    UcSocialMediaPlatform.Instagram -> R.drawable.ic_liveticker_instagram
    UcSocialMediaPlatform.X -> R.drawable.ic_liveticker_twitter
    UcSocialMediaPlatform.YouTube -> R.drawable.ic_liveticker_youtube
    UcSocialMediaPlatform.Giphy -> R.drawable.ic_giphy_white
}

/**
 * The result is null for sponsor banners, so callers must handle a missing icon.
 */
private val TickerEvent.icon
    get() = when (this) {
        is TickerEvent.Quote -> R.drawable.ic_liveticker_interview
        is TickerEvent.SponsorBanner -> null
        is TickerEvent.Goal -> goalType.getIcon()
        is TickerEvent.Card -> cardType.getIcon()
        is TickerEvent.Comment -> R.drawable.ic_liveticker_commentary
        is TickerEvent.SocialEmbed -> platform.getIcon()
        is TickerEvent.Shootout -> when (shootOutHit) {
            Shot.HIT -> R.drawable.ic_liveticker_penalty_hit
            Shot.MISS -> R.drawable.ic_liveticker_penalty_miss
        }

        is TickerEvent.Substitution -> R.drawable.ic_liveticker_substitution
        is TickerEvent.Var -> R.drawable.ic_liveticker_var
        is TickerEvent.Writing -> R.drawable.ic_liveticker_writing
        is TickerEvent.Whistle -> getIcon(period)
    }

/**
 * Any event other than a whistle returns false. A penalty shootout whistle counts as a clock
 * start.
 */
private fun TickerEvent.isStartWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockStarts
    } ?: false
}

/**
 * Any event other than a whistle returns false.
 */
private fun TickerEvent.isEndWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockEnds
    } ?: false
}

private fun TickerEvent.dividerText(
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
): DividerText? = when (this) {
    is TickerEvent.Quote -> null
    is TickerEvent.SponsorBanner -> null
    is TickerEvent.Goal -> {
        // The score is shown home first. For example, home 2 and away 1 gives "2 : 1".
        DividerText(
            text = "${score.home} : ${score.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            retracted = retracted,
        )
    }
    is TickerEvent.Card -> null
    is TickerEvent.Comment -> null
    is TickerEvent.SocialEmbed -> null
    is TickerEvent.Shootout -> this.score?.let {
        // A shootout event with a null score yields no divider at all.
        DividerText(
            text = "${it.home} : ${it.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            retracted = retracted,
        )
    }
    is TickerEvent.Substitution -> null
    is TickerEvent.Var -> null
    is TickerEvent.Writing -> null
    is TickerEvent.Whistle -> {
        // Only stop-whistle periods get a divider here. Start whistles get theirs from
        // startWhistleDividerText, so the two functions never both return a divider for the same
        // period, and their non-null periods match clockEnds and clockStarts.
        when (period) {
            FcbPeriod.FIRST_HALFTIME -> null
            FcbPeriod.HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime"))
            FcbPeriod.SECOND_HALFTIME -> null
            // This uses the same text key as the pause before the penalty shootout.
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.FIRST_EXTRA_TIME -> null
            FcbPeriod.EXTRA_TIME_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime_extra_time"))
            FcbPeriod.SECOND_EXTRA_TIME -> null
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.PENALTY_SHOOTOUT -> null
        }
    }
}

private fun TickerEvent.startWhistleDividerText(): DividerText? = when (this) {
    is TickerEvent.Quote -> null
    is TickerEvent.SponsorBanner -> null
    is TickerEvent.Goal -> null
    is TickerEvent.Card -> null
    is TickerEvent.Comment -> null
    is TickerEvent.SocialEmbed -> null
    is TickerEvent.Shootout -> null
    is TickerEvent.Substitution -> null
    is TickerEvent.Var -> null
    is TickerEvent.Writing -> null
    is TickerEvent.Whistle -> {
        // This is the mirror of dividerText. Only the clockStarts periods get a divider, and every
        // pause period returns null.
        when (period) {
            FcbPeriod.FIRST_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_kickoff"))
            FcbPeriod.HALFTIME -> null
            FcbPeriod.SECOND_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_kickoff_second"))
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> null
            FcbPeriod.FIRST_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_first_extra"))
            FcbPeriod.EXTRA_TIME_HALFTIME -> null
            FcbPeriod.SECOND_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_second_extra"))
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> null
            FcbPeriod.PENALTY_SHOOTOUT -> DividerText(text = FcbLocalization.localized("ticker_inset_shootout"))
        }
    }
}
