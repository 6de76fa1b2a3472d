package com.torsano.domain.entities.theme.builders

/**
 * The type of theme to build.  If you want to create a theme that has both a light and dark variant,
 * then use [ThemeType.LIGHT_AND_DARK].  If you want to create a theme that has only a light variant,
 * then use [ThemeType.LIGHT_ONLY].  If you want to create a theme that has only a dark variant, then
 * use [ThemeType.DARK_ONLY].
 */
enum class ThemeType {
    /**
     * With LIGHT_ONLY or DARK_ONLY, that single variant fills both the light and dark slots.
     */
    LIGHT_ONLY,
    DARK_ONLY,
    LIGHT_AND_DARK;

}
