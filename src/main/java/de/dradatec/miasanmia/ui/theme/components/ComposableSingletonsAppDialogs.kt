/*
 * Holds two fixed composable lambdas for dialogs: a gray Cancel label that uses the Android
 * platform string, and a 24 dp logo whose drawable is picked from
 * MiasanmiaPaymentSingleton.parentApp each time it composes.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

internal object ComposableSingletonsAppDialogs {
  /**
   * The RowScope receiver matches the content slot of Material 3 buttons, so this can be passed
   * straight in as a button's content.
   */
  val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(android.R.string.cancel), color = Color.Gray)
  }

  val appLogoIcon: @Composable () -> Unit = {
    Image(
      imageVector = ImageVector.vectorResource(
          id = when (MiasanmiaPaymentSingleton.parentApp) {
              // Only FANAPP gets ic_fcb_logo; every other parentApp value falls through else to
              // ic_logo.
              MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> R.drawable.ic_fcb_logo
              else -> R.drawable.ic_logo
          }),
      contentDescription = "",
      modifier = Modifier
          .size(24.dp)
    )
  }
}
