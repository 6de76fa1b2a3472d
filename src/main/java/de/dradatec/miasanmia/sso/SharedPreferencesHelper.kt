package de.dradatec.miasanmia.sso

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.pipe
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

fun <A> Bijection.Companion.identity() = Bijection<A, A>({ it }, { it })

inline fun <reified A> Bijection.Companion.jsonSerialization() = Bijection<A, String>(
    forward = { Json.encodeToString(it) },
    backward = { Json.decodeFromString<A>(it) },
)

/**
 * Backward runs rhs.backward first, then backward, undoing the forward steps in reverse order.
 */
fun <A, B, C> Bijection<A, B>.pipe(rhs: Bijection<B, C>) = Bijection(
    forward = forward pipe rhs.forward,
    backward = rhs.backward pipe backward
)

/**
 * The stored string is encrypted JSON, so values written by jsonSerialization cannot be read back
 * through this bijection.
 */
inline fun <reified A> Bijection.Companion.encryptionSerialization() = Bijection<A, String>(
    forward = { KeystoreHelper.encrypt(Json.encodeToString(it)) },
    backward = { Json.decodeFromString(KeystoreHelper.decrypt(it)) }
)

/**
 * The token lives under the "token" key, encrypted.
 */
fun DataStore<Preferences>.tokenStorage() = toPersistentAsyncStorage(
    key = stringPreferencesKey("token"),
    bijection = Bijection.encryptionSerialization<SsoToken2>(),
)

/**
 * Permissions are stored as plain JSON, unlike the token, which is encrypted.
 */
fun Bijection.Companion.permissionSerialization() = Bijection.jsonSerialization<Set<ContentPaywall>>()

/**
 * Backward maps true to Activated and false to Deactivated.
 */
fun Bijection.Companion.activationState() = Bijection(
    forward = ActivationState::boolean,
    backward = { if(it) ActivationState.Activated else ActivationState.Deactivated }
)

/**
 * Transforms a data store into a persistent async storage
 * @param key The key used to persist the values
 * @param bijection Bijection between the value and the format used for serialization
 */
fun <A : Any, S : Any> DataStore<Preferences>.toPersistentAsyncStorage(
    key: Preferences.Key<S>,
    bijection: Bijection<A, S>
) = PersistentAsyncStorage(
    store = { a: A ->
        edit { it[key] = bijection.forward(a) }
    },
    clear = { edit { it.remove(key) } },
    observe = data
        .catch { emit(emptyPreferences()) }
        .map { preferences ->
            // Cancellation and errors are rethrown, any other failure reads as a missing value
            val result: Try<A?, Throwable> = try {
                // A missing key yields null without calling backward.
                Ok(preferences[key]?.let(bijection.backward))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled collector stops instead of reading as a
                // missing value.
                throw e
            } catch (e: Error) {
                // Errors such as OutOfMemoryError propagate rather than being turned into an
                // absent value.
                throw e
            } catch (e: Throwable) {
                Err(e)
            }
            // A missing key and a value that failed to decode or decrypt both collapse to null
            // here, so readers cannot tell them apart.
            result.unwrapOr(null).resultOr(Unit)
        }
)

/**
 * Used to persist the values inside a persistent storage
 * @param key Unique key for the persistent storage
 * @param bijection Instructions to make the value a serializable to a boolean
 */
fun <S : Any> SharedPreferences.toPersistentBooleanStorage(
    key: String,
    bijection: Bijection<S, Boolean>
) = SharedPreferenceBooleanStorage(
    sharedPreferences = this,
    key = key
).toPersistentStorage(bijection)


/**
 * Used to persist the values inside a persistent storage
 * @param key Unique key for the persistent storage
 * @param bijection Instructions to make the value a serializable to a string
 */
fun <S : Any> SharedPreferences.toPersistentStringStorage(
    key: String,
    bijection: Bijection<S, String>
) = SharedPreferenceStringStorage2(
    sharedPreferences = this,
    key = key
).toPersistentStorage(bijection)

/**
 * Persists the paywall permissions
 */
fun DataStore<Preferences>.permissionsStorage() = toPersistentAsyncStorage(
    key = stringPreferencesKey("paywall_permissions"),
    bijection = Bijection.permissionSerialization()
)
