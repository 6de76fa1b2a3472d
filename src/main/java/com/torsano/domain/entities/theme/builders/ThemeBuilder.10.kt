package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder() {

    // Nested list builders for grids and rows, with their inset and spacing settings.
    @UiThemeDsl
    @Serializable
    class ListsBuilder() {

        @UiThemeDsl
        @Serializable
        class GridBuilder() {
            /**
             * Each grid setting stays null until assigned in the builder block.
             */
            var tileSpacing: Int? = null
            var columns: Int? = null
            var topInset: Int? = null
            var bottomInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class RowBuilder() {
            /**
             * Rows take start and end insets where grids take top and bottom.
             */
            var tileSpacing: Int? = null
            var startInset: Int? = null
            var endInset: Int? = null
        }
    }
}
