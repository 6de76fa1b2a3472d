package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

// This file shows part of the class ThemeBuilder. This part holds the nested tile builders:
// a rectangular tile with its title, chip, unread indicator, padding and live chip, plus the chip and title builders.
// Members used here that are declared elsewhere in the class:
//   class LiveChipBuilder
//   class UnreadIndicatorBuilder
@UiThemeDsl
@Serializable
class ThemeBuilder internal constructor() {

    @UiThemeDsl
    @Serializable
    class TilesBuilder internal constructor() {

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder internal constructor() {

            /**
             * Nested builders start as fresh instances, so they are never null, unlike padding.
             */
            var title: TitleBuilder = TitleBuilder()

            var chip: ChipBuilder = ChipBuilder()

            var unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()

            var padding: Int? = null

            var liveChip: LiveChipBuilder = LiveChipBuilder()

            @UiThemeDsl
            @Serializable
            class TitleBuilder internal constructor() {

                // Held as an Int in code but written through IntAsColorStringSerializer instead of
                // as a plain number; defaults to null.
                @Serializable(IntAsColorStringSerializer::class)
                var textColor: Int? = null
            }

            @UiThemeDsl
            @Serializable
            class ChipBuilder internal constructor(){

                /**
                 * Same pattern as textColor: an Int that is serialized through
                 * AlignmentAsStringSerializer, null by default.
                 */
                @Serializable(AlignmentAsStringSerializer::class)
                var alignment: Int? = null
            }


        }
    }
}
