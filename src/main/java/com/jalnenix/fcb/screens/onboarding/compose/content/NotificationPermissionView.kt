/*
 * Builds the onboarding page for notifications: one composable sizes an image to a share of the
 * screen width based on device category, and the other checks whether notifications are on. That
 * second composable can ask for POST_NOTIFICATIONS on Android 13 and above, and reports the
 * outcome through its callback. Remembered flags let it ask at most once and call back once per
 * composition. It then shows either a remote image or the bundled logo, centred.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImage
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlin.math.roundToInt

@Composable
fun OnboardingPushNotificationPage(
    image: ImageSource,
    imageWidth: Int?,
    modifier: Modifier = Modifier
) {
    // Each device category maps to a share of the available width, and the same share scales the
    // pixel hint passed to Image.
    val widthFraction = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> 0.85f
        DeviceCategory.TabletPortrait -> 0.65f
        DeviceCategory.TabletLandscape -> 0.55f
    }
    // For example, imageWidth 1000 on a phone gives 850; a null imageWidth leaves availableWidth
    // null.
    val imageWidthFraction = imageWidth?.times(widthFraction)?.roundToInt()
    Image(
        modifier = modifier.fillMaxWidth(widthFraction),
        image = image,
        transformationPreset = TransformationPreset.Original,
        availableWidth = imageWidthFraction
    )
}



@Composable
fun NotificationPermissionView(
    onCallback: (NotificationPermissionResult) -> Unit,
    requestPermission: Boolean = false,
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Both checks run only on first composition, so a settings change made while this view is
    // shown is not picked up here.
    val notificationEnabledInSettings = remember {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    val notificationPermissionAllowed = remember {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
    }
    val notificationsInitiallyEnabled = remember { notificationEnabledInSettings && notificationPermissionAllowed }
    // Starts true only when the app-level notification switch and the runtime permission both
    // allow posting.
    var permissionGranted by remember { mutableStateOf(notificationsInitiallyEnabled) }
    var permissionAsked by remember { mutableStateOf(false) }
    var callbackInvoked by remember { mutableStateOf(false) }

    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        permissionAsked = true
        // The switch is read again after the dialog, so a granted permission still reports false
        // if notifications are off in settings.
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        permissionGranted = it && areNotificationsEnabled
        // The callbackInvoked guard stops the launcher result and the effect below from both
        // reporting.
        if (callbackInvoked.not()) {
            callbackInvoked = true
            onCallback(NotificationPermissionResult(permissionGranted))
        }
    }

    // Ask for the permission once; otherwise report the current state a single time
    LaunchedEffect(requestPermission) {
        when {
            // The dialog only exists from Android 13 (TIRAMISU) on. Below that, or when already
            // granted, control falls to the next branch and reports the current state instead.
            requestPermission && !permissionGranted && !permissionAsked && !callbackInvoked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            requestPermission && !callbackInvoked -> {
                callbackInvoked = true
                onCallback(NotificationPermissionResult(permissionGranted))
            }
            else -> Unit
        }
    }

    BoxWithConstraints(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (imageUrl != null) {
            val deviceCategory = AppTheme.deviceCategory
            val widthFraction = when {
                // Orientation comes from the box constraints, not the device category; for
                // example, 800dp by 600dp selects 0.55.
                maxWidth > maxHeight -> 0.55f
                deviceCategory.isTablet -> 0.65f
                else -> 0.85f
            }
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth(widthFraction)
                    .padding(horizontal = 16.dp),
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        } else {
            // Without an imageUrl, a fixed 96dp logo stands in for the remote image.
            Image(
                modifier = Modifier.size(96.dp),
                painter = painterResource(R.drawable.fcb_logo),
                contentDescription = null,
            )
        }
    }
}
