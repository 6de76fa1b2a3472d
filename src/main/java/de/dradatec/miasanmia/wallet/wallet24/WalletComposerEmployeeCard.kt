/*
 * Renders an employee wallet card from a WalletCardEmployee by building a single descriptive text
 * from the card's type, name and id and handing it, the card, the selection flag and three action
 * callbacks to ComposeWalletCard. The card's body is the employee's stored image, loaded by Glide,
 * with its own semantics cleared.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee

/**
 * Preview in light and dark modes, using an empty employee card on a white background.
 */
@PreviewLightDark
@Composable
fun EmployeePreview() {
    Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ComposeWalletCardEmployee(employeeCard = WalletCardEmployee.empty(), modifier = Modifier.fillMaxSize())
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardEmployee(
    employeeCard: WalletCardEmployee,
    modifier: Modifier,
    selected: Boolean = false,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
    onThirdAction: () -> Unit = {}
) {

    val cardTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title).ifBlank {
        stringResource(R.string.employeecard)
    }

    // Parts are joined with single spaces, so an empty academic title leaves a leading space in
    // the name.
    val name = "${employeeCard.academicTitle} ${employeeCard.firstName} ${employeeCard.lastName}"
    val url = employeeCard.storedImageUrl()

    // For example, type display "Staff", name "Dr. A B" and id 7 give "Staff Dr. A B Nr. 7".
    val text = "${employeeCard.type.display} $name Nr. ${employeeCard.id}"

    // The trailing lambda is the card's body content.
    ComposeWalletCard(text, employeeCard, 0f, selected, { onFirstAction() }, { onSecondAction() }, { onThirdAction() }) {
        // The image's semantics are cleared, so accessibility services get nothing from the image
        // itself.
        Box(
            modifier = modifier.clearAndSetSemantics {},
            contentAlignment = Alignment.Center
        ) {
            // FillWidth scales the image to the box's width and keeps its aspect ratio.
            GlideImage(
                model = url,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
