/*
 * Groups fixed composable lambdas for icons, images, labels and loading placeholders, so callers
 * can pass these same instances into composable slots instead of building new lambdas. The
 * RowScope-typed ones fit button content slots. Both progress placeholders stack a top spacer over
 * an IndeterminateCircularIndicator in a Column, and they differ only in how the spacer's height
 * is found.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

internal object ComposableSingletonsAppElements {
  val backButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(
        id = R.drawable.ic_back), contentDescription = stringResource(R.string.content_description_backbutton))
  }

  /**
   * Size comes before padding, so the start inset of AppTheme.spacing.small is taken out of the 24
   * dp box and the logo is drawn in what is left.
   */
  val sponsorLogoIcon: @Composable () -> Unit = {
    Icon(modifier = Modifier
        .size(24.dp)
        .padding(start = AppTheme.spacing.small),
    painter = painterResource(id = R.drawable.ic_logo_sponsor_2022), contentDescription = null)
  }

  val wordLogoImage: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.logo_aa_wort), "")
  }

  val openProfileButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Open Profile")
  }

  val circularProgressScreen: @Composable () -> Unit = {
    CircularProgressScreen2()
  }

  val progressIndicatorWithFractionSpacer: @Composable () -> Unit = {
    Column {
      // The gap scales with the height given to the Column: with 800 dp available it is 120 dp.
      Spacer(modifier = Modifier.fillMaxHeight(0.15f))
      IndeterminateCircularIndicator(modifier = Modifier
          .align(Alignment.CenterHorizontally))
    }
  }

  val progressIndicatorWithSpacer: @Composable () -> Unit = {
    Column {
      // Unlike the fractional version above, this gap stays at 100 dp whatever height is
      // available.
      Spacer(modifier = Modifier.height(100.dp))
      IndeterminateCircularIndicator(modifier = Modifier
          .align(Alignment.CenterHorizontally))
    }
  }

  /**
   * The description follows FcbLocalization.language at composition time; the when has no else, so
   * adding a Language value stops this from compiling until a label is added here.
   */
  val localizedBackIcon: @Composable () -> Unit = {
    Icon(painterResource(id =
        com.afollestad.materialdialogs.R.drawable.md_nav_back), when (FcbLocalization.language) {
      Language.German -> "Zurück"
      Language.English -> "back"
      Language.Spanish -> "atrás"
    }, tint = Color.White)
  }
}
