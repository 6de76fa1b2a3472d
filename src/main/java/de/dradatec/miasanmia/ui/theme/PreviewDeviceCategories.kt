package de.dradatec.miasanmia.ui.theme

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Annotation class which can be placed on a composable preview function to create a composable
 * preview for the application
 * This will create a light theme preview with default sizes, a dark theme preview with default
 * sizes, a light theme and a dark theme portrait tablet preview and a light theme and a dark
 * theme tablet preview without a fixed orientation
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait"
)
/**
 * Each uiMode sets the type bits as well as the night bit, because the value replaces the whole
 * uiMode rather than adding to the default.
 */
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
/**
 * Same tablet size with no orientation key, so the preview tooling chooses the orientation instead
 * of forcing portrait.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
/**
 * ANNOTATION_CLASS as a target lets this set be stacked inside other multipreview annotations.
 */
annotation class PreviewDeviceCategories
