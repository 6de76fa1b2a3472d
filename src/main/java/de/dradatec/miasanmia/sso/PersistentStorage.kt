/*
 * Groups save, clear and query functions for one stored value; empty() ignores saves and clears
 * and always queries Err(Unit).
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Try

data class PersistentStorage<S, E>(
	val save: (S) -> Unit,
	val clear: () -> Unit,
	val query: () -> Try<S, E>,
) {
	companion object {
		fun <A> empty() = PersistentStorage<A, Unit>({}, {}, { Err(Unit) })
	}
}
