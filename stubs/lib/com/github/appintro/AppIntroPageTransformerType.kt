// Stands in for AppIntro 6 (com.github.appintro), which no registry serves here.
package com.github.appintro

sealed class AppIntroPageTransformerType {
    object Fade : AppIntroPageTransformerType()
    object Zoom : AppIntroPageTransformerType()
    object Flow : AppIntroPageTransformerType()
    object SlideOver : AppIntroPageTransformerType()
    object Depth : AppIntroPageTransformerType()
}
