/*
 * Exposes the screen capture activation state through persistent storage; reads unwrap the stored
 * query with Activated as fallback, writes save directly.
 */
package de.dradatec.miasanmia.kaltura

import de.dradatec.miasanmia.sso.PersistentStorage
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.unwrapOr

class ScreenCaptureOverrideRepository(
    private val storage: PersistentStorage<ActivationState, Unit>
) {
    var screenCaptureState: ActivationState
        get() = storage.query().unwrapOr(ActivationState.Activated)
        set(value) {
            storage.save(value)
        }
}
