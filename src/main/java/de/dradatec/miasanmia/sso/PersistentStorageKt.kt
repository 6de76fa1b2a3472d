package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import java.util.concurrent.CancellationException

/**
 * Stores values through [bijection] as a boolean preference. A missing value, or one the bijection
 * cannot read back, queries as Err(Unit).
 */
fun <S : Any> SharedPreferenceBooleanStorage.toPersistentStorage(bijection: Bijection<S, Boolean>) =
    PersistentStorage<S, Unit>(
        save = { save(bijection.forward(it)) },
        clear = { clear() },
        query = { query()?.let { readBack(it, bijection.backward) } ?: Err(Unit) },
    )

/**
 * Stores values through [bijection] as a string preference. A missing value, or one the bijection
 * cannot read back, queries as Err(Unit).
 */
fun <S : Any> SharedPreferenceStringStorage2.toPersistentStorage(bijection: Bijection<S, String>) =
    PersistentStorage<S, Unit>(
        save = { save(bijection.forward(it)) },
        clear = { clear() },
        query = { query()?.let { readBack(it, bijection.backward) } ?: Err(Unit) },
    )

private fun <B, S> readBack(stored: B, backward: (B) -> S) = try {
    Ok(backward(stored))
} catch (e: CancellationException) {
    throw e
} catch (e: Error) {
    throw e
} catch (e: Throwable) {
    Err(Unit)
}
