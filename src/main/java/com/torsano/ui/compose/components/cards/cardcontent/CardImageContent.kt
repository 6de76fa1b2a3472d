/*
 * Renders a card's image from a URL with Coil, showing the loading background for a blank URL,
 * while loading, or on failure, and a fixed drawable in Compose previews. A success callback sets
 * a flag that, combined with the caller's visibility, triggers a single onViewed call for each
 * URL.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.torsano.R
import com.torsano.ui.compose.components.cards.CardLoadingBackground

@Composable
fun CardImageContent(
    imageUrl: String?,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onViewed: () -> Unit,
) {
    // Handle empty URLs with loading background
    if (imageUrl.isNullOrBlank()) {
        CardLoadingBackground(modifier = modifier.fillMaxSize())
        return
    }

    // For previews, show a placeholder image instead of loading from URL
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(id = R.drawable.card_preview_image),
            contentDescription = "Content image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        return
    }

    val context = LocalContext.current
    // Keyed on imageUrl, so the request is rebuilt only when the URL changes, not on every
    // recomposition.
    val imageRequest = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
    }
    // Both flags reset whenever imageUrl changes, so a new URL can report a view again.
    var imageLoaded by remember(imageUrl) { mutableStateOf(false) }
    var hasRecordedView by remember(imageUrl) { mutableStateOf(false) }

    // Track view when card is visible and image is loaded
    LaunchedEffect(isVisible, imageLoaded) {
        // The effect reruns when visibility or load state changes, and the hasRecordedView guard
        // limits onViewed to one call per URL. For example, after a load, going visible, hidden,
        // then visible again still produces just one call.
        if (isVisible && imageLoaded && !hasRecordedView) {
            onViewed()
            hasRecordedView = true
        }
    }

    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = "Card image",
        modifier = modifier.fillMaxSize(),
        // Show loading background when image is being fetched
        loading = { CardLoadingBackground(modifier = Modifier.fillMaxSize()) },
        success = { SubcomposeAsyncImageContent() },
        error = { CardLoadingBackground(modifier = Modifier.fillMaxSize()) },
        onSuccess = {
            imageLoaded = true
        },
        contentScale = ContentScale.Crop,
    )
}
