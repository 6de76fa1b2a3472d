/*
 * Shows a member's card in the wallet and previews it with an empty member. It reads the member's
 * stored image path, gets the image's aspect ratio from that file, and builds a caption from the
 * member type, name and number. It then passes these and the flip callbacks to ComposeWalletCard.
 * The front face is the image at full width, with its accessibility semantics cleared.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import de.dradatec.miasanmia.image.getImageAspectRatio
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import java.io.File

/**
 * Light and dark previews that render the card for WalletCardMember.empty() on a white background.
 */
@Composable
@PreviewLightDark
fun MemberCardPreview() {
    Box(
        modifier = Modifier
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            ComposeWalletCardMember(WalletCardMember.empty(), Modifier.fillMaxSize())
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardMember(
    memberCard: WalletCardMember,
    modifier: Modifier,
    isFlipped: Boolean = false,
    onFlipStart: () -> Unit = {},
    onFlipEnd: () -> Unit = {},
    onFlipMiddle: () -> Unit = {},
) {
    // Uses the localized string from the payment singleton when it has text, and otherwise the
    // bundled string resource.
    val title: String = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
        .ifBlank {
            stringResource(R.string.membercard)
        }
    val season: String = memberCard.season.seasonName
    // Joins the parts with single spaces, so an empty academic title leaves a leading space before
    // the first name.
    val memberName: String =
        memberCard.academicTitle + " " + memberCard.firstName + " " + memberCard.lastName
    val imageUrl: String = memberCard.storedImageUrl()
    // For example, a type display of "Gold", the name "Anna Berg" and id 42 give "Gold  Anna Berg
    // Nr. 42", with the double space coming from an empty academic title.
    val memberNumber: String = memberCard.type.display + " " + memberName + " Nr. " + (memberCard.id
        .toString())
    // The stored path is turned into a file Uri so the aspect ratio can be read from the local
    // file before the card is laid out.
    val uri = Uri.fromFile(File(imageUrl))
    val aspectRatio: Float =  getImageAspectRatio(uri)

    ComposeWalletCard(
        title = memberNumber,
        item = memberCard,
        aspectRatio = aspectRatio,
        isFlipped = isFlipped,
        onFlipStart = { onFlipStart() },
        onFlipEnd = { onFlipEnd() },
        onFlipMiddle = { onFlipMiddle() },
        childFront = {

            Box(
                modifier = modifier
                    .clearAndSetSemantics { },
                contentAlignment = Alignment.TopCenter
            ) {
                    // Glide loads the stored path directly and scales the image to the box width.
                    // The box clears semantics, so the empty content description is not announced.
                    GlideImage(
                        model = imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
    )
}
