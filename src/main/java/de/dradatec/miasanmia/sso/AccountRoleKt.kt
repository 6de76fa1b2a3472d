@file:JvmName("AccountRoleKt")

package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.into
import de.dradatec.miasanmia.tools.or

/**
 * Parser for the four known role strings, tried as alternatives joined with or.
 */
val String.Companion.toRole
    get() = into("MEMBER", Role.Member)
        .or(into("FC_BAYERN_TV_PLUS", Role.DradaTecTvPlus))
        .or(into("FC_BAYERN_TV_PLUS_TELEKOM", Role.DradaTecTvPlusTelekom))
        .or(into("EMPLOYEE", Role.Employee))
