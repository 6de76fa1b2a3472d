/*
 * Wraps one of three kinds of UI state (the user's services, a single content block, or a stage)
 * in a sealed, immutable type, so that a `when` over it must cover all three kinds.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.myfcbayern.myservices.MyServicesState
import de.dradatec.miasanmia.ui.stages.StageState

@Immutable
sealed interface MyDradaTecComponent {

    @Immutable
    data class MyServices(val services: MyServicesState) : MyDradaTecComponent

    @Immutable
    data class ContentBlock(val contentBlock: MyDradaTecContentBlock) : MyDradaTecComponent

    @Immutable
    data class Stage(val stage: StageState) : MyDradaTecComponent
}
