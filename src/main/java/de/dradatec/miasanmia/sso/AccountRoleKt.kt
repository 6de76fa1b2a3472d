/*
 * Builds, on every access of this String.Companion getter, four string-to-Role pairings chained
 * with or, which toRoles hands to parseWith.
 */
@file:JvmName("AccountRoleKt")

package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.into
import de.dradatec.miasanmia.tools.or

val String.Companion.toRole
    get() = "MEMBER".into(Role.Member)
        .or("FC_BAYERN_TV_PLUS".into(Role.DradaTecTvPlus))
        .or("FC_BAYERN_TV_PLUS_TELEKOM".into(Role.DradaTecTvPlusTelekom))
        .or("EMPLOYEE".into(Role.Employee))
