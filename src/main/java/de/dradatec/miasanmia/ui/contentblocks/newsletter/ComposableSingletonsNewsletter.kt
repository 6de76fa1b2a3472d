/*
 * Keeps the newsletter block's composable lambdas as shared values, so each lambda is created once
 * and reused rather than rebuilt. They cover the stadium header image, a preview that renders
 * Newsletter with sample title and HTML text and no-op actions, the uppercased localized submit
 * button label, and the localized confirmation hint shown after submitting.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.coroutines.flow.emptyFlow

/**
 * Object members are initialized once, so each lambda keeps the same identity across
 * recompositions.
 */
internal object ComposableSingletonsNewsletter {
    // Stadium background with trapezoid ornamentation
    val headerImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.arena_full),
            contentDescription = null,
            modifier = Modifier
                .background(color = Color.White)
                .aspectRatio(0.4f)
                .trapezoidOrnamentation(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The preview starts from NewsletterState.empty and overrides only title and text. Triggers is
     * an empty flow, so no events arrive, and height 1000 is passed as a plain Int.
     */
    val newsletterPreview: @Composable () -> Unit = {
        Newsletter(
            state = NewsletterState.empty.copy(
                title = "Verpasse keine Sekunde!",
                text = "<p>testabc aöjfb aöushfd oiuh sfoiuashf üoiah füoia hzsfüoiafs üoiashzf üoihoü iafsh</p>kjsdf sdlifh äsoihf ölsiefh ösdihfoöids höoisdfh oi oai foi hio üoihsf osiahfisoa hfüosihf üodsihf üodish güoisdhg üoidshg hiodgoidsh güosihg oühig ohi"
            ),
            triggers = emptyFlow(),
            padding = PaddingValues(AppTheme.spacing.side),
            height = 1000,
            actions = NewsletterActions.empty,
            modifier = Modifier.background(color = AppTheme.appColors.appBackground)
        )
    }

    /**
     * The RowScope receiver lets this lambda serve as a button's row content. The label is
     * uppercased after localize returns, so whatever text it yields shows in capitals.
     */
    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = localize("newsletter_submit_button", "Ok").uppercase(),
            color = AppColor.globalRed,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fcSansFamily
        )
    }

    /**
     * This text uses the default color, unlike the red submit label.
     */
    val submitSuccessText: @Composable () -> Unit = {
        Text(
            text = localize(
                "newsletter_submit_success",
                "Bitte klicken Sie auf den Bestätigungslink, den Sie an ihrer angegeben Mail erhalten haben"
            ),
            fontFamily = fcSansFamily
        )
    }
}
