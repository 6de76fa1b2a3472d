package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.torsano.domain.entities.theme.builders.UiTheme

/** Clips to the card's rounded corners (the card's corner radius, else the theme's). */
internal fun CardUiModel.shapeModifier(theme: UiTheme.Theme): Modifier =
    Modifier.clip(RoundedCornerShape(getCornerRadius(theme)))
