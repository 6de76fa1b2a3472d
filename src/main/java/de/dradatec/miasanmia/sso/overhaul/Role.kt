/*
 * Maps each account role to the paywalled content it unlocks.
 */
package de.dradatec.miasanmia.sso.overhaul

import de.dradatec.miasanmia.tools.ContentPaywall
import java.util.EnumSet

internal enum class Role {
    Member,
    Employee,
    DradaTecTvPlus,
    DradaTecTvPlusTelekom,
    Parent,
    KidsClubMemberAgeLimit;

    /**
     * Each call returns a new one-element mutable EnumSet; Employee and both TV roles share
     * TvPlus, while Parent and KidsClubMemberAgeLimit share KidsClubMagazine.
     */
    val permissions: EnumSet<ContentPaywall> get() {
        return when (this) {
            Member -> EnumSet.of(ContentPaywall.DradaTecMagazine)
            Employee,
            DradaTecTvPlus,
            DradaTecTvPlusTelekom -> EnumSet.of(ContentPaywall.TvPlus)
            Parent,
            KidsClubMemberAgeLimit -> EnumSet.of(ContentPaywall.KidsClubMagazine)
        }
    }
}
