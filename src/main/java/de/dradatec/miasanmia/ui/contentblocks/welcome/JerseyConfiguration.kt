/*
 * Holds a jersey's name, number and type strings, can be parceled or saved and restored through a
 * Compose saver, and turns them into a Jersey for a front or back view.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class JerseyConfiguration(
    val name: String,
    val number: String,
    val type: String,
) : Parcelable {
    companion object {
        /**
         * Starting configuration with an empty name, used where no configuration has been chosen
         * yet.
         */
        val default = JerseyConfiguration(
            name = "",
            number = "12",
            type = "HOME",
        )

        /**
         * Saves the fields as a list in the order name, number, type, and restore reads them back
         * by those same positions, so the two lambdas must change together.
         */
        val Saver: Saver<JerseyConfiguration, *> = listSaver<JerseyConfiguration, String>(
            save = { listOf(it.name, it.number, it.type) },
            restore = {
                JerseyConfiguration(
                    name = it[0],
                    number = it[1],
                    type = it[2],
                )
            },
        )
    }

    operator fun get(view: JerseyView): Jersey = Jersey(
        type = type,
        view = when (view) {
            JerseyView.Front -> Jersey.View.Front
            // Only the back view carries the name and number; the front view is built from the
            // type alone.
            JerseyView.Back -> Jersey.View.Back(name, number)
        },
    )
}
