/*
 * Maps each role to the paywall permissions it grants: Member grants none, and each of the other
 * three roles grants only TvPlus.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.ContentPaywall
import java.util.EnumSet

enum class Role {
	Member, Employee, DradaTecTvPlus, DradaTecTvPlusTelekom;

	val permissions: EnumSet<ContentPaywall> get() = when (this) {
		Member -> EnumSet.noneOf(ContentPaywall::class.java)
		Employee -> EnumSet.of(ContentPaywall.TvPlus)
		DradaTecTvPlus -> EnumSet.of(ContentPaywall.TvPlus)
		DradaTecTvPlusTelekom -> EnumSet.of(ContentPaywall.TvPlus)
	}
}
