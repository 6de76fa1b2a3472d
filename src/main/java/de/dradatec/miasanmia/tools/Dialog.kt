/*
 * Top-level helpers that show short snackbars and modal dialogs over an Activity or Context, and
 * wire the caller's button and dismiss callbacks into them. Snackbars attach to the activity's
 * content frame with fixed colors. Dialogs are built with the AppCompat builder, the Material
 * builder or the MaterialDialog library. Empty title or button texts fall back to the app name or
 * the platform OK/Cancel strings. Each helper builds and shows its own dialog and keeps no state
 * between calls; only showAppDefaultDialog hands its dialog back.
 */
package de.dradatec.miasanmia.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.net.URLEncoder

fun showMessageIdSnackBar(activity: Activity, message: Int) {
    // Resolves the string resource first and passes an empty entity, so only the message text
    // reaches the snackbar.
    activity.getString(message).let { text -> showDefaultSnackBar(activity, "", text) }
}

fun showDefaultSnackBar(
    activity: Activity,
    entity: String? = null,
    message: String
) {
    // The snackbar is anchored to the root content frame, and 2000 is a custom duration in
    // milliseconds rather than one of the LENGTH_ constants.
    Snackbar.make(
        activity.window.decorView.findViewById(android.R.id.content),
        message,
        2000
    ).apply {
        if (isDarkModeActive()) {
            setBackgroundTint(
                ContextCompat.getColor(
                    activity,
                    R.color.black
                )
            )
        } else {
            setBackgroundTint(
                ContextCompat.getColor(
                    activity,
                    R.color.black
                )
            )
        }
    }
        .apply {
            // The always-white font color keeps the text readable on the black tint in either
            // theme.
            setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.miasanmia_colorFontAlwaysWhite
                )
            )
        }
        .show()
}

fun showWarningSnackBar(
    activity: Activity,
    entity: String? = null,
    message: String
) {
    // Like showDefaultSnackBar, on a red tint that marks a warning.
    Snackbar.make(
        activity.window.decorView.findViewById(android.R.id.content),
        message,
        3000
    ).apply {
        // The red tint uses a framework color, and the snackbar stays for 3000 ms, one second
        // longer than the default snackbar.
        setBackgroundTint(ContextCompat.getColor(activity, android.R.color.holo_red_dark))
        setTextColor(ContextCompat.getColor(activity, R.color.miasanmia_colorFontAlwaysWhite))
    }.show()
}

/**
 * Builds, shows and returns a themed Material dialog so the caller can dismiss it later. With
 * justConfirm true, only the positive button exists, and cancel and dismissCancel are never used.
 * Because cancelable is false by default, back and outside taps do not close it. The callbacks run
 * only from their buttons, never on cancel.
 */
fun showAppDefaultDialog(
    activity: Activity,
    text: String,
    title: String = "",
    ok: String = "",
    cancel: String = "",
    justConfirm: Boolean = false,
    cancelable: Boolean = false,
    dismissOk: () -> Unit,
    dismissCancel: () -> Unit
): AlertDialog {

    // Default AlertDialog
    val dialog = when {
        // The two branches differ only in the negative button; title, icon, message and positive
        // button are built the same way.
        justConfirm -> MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
            .setTitle(title.ifEmpty { activity.getString(R.string.app_name) })
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(
                ok.ifEmpty { activity.getString(android.R.string.ok) }
            ) { _, _ ->
                dismissOk()
            }
            .create()

        else -> MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
            .setTitle(title.ifEmpty { activity.getString(R.string.app_name) })
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(
                ok.ifEmpty { activity.getString(android.R.string.ok) }
            ) { _, _ ->
                dismissOk()
            }
            .setNegativeButton(
                cancel.ifEmpty { activity.getString(android.R.string.cancel) }
            ) { _, _ ->
                dismissCancel()
            }
            .create()
    }
    // Shown before returning, so the caller always receives a dialog already on screen.
    dialog.show()
    return dialog
}

/**
 * AlertDialog explaining that the user may leave the app to follow a
 * clicked link.
 *
 * When shown, accessibility focus is moved to the title; if the user
 * confirms, the provided URL string is opened by an intent.
 */
fun accessibilityLinkOutInfo(context: Context, urlString: String = "", onContinue: (() -> Unit)? = null) {
    // The dismiss listener fires after either button and after any back-press cancel. So
    // onContinue runs once however the dialog closes, including after a confirmed link-out.
    val alert = AlertDialog.Builder(context)
        .setMessage(FcbLocalization.localized("accessibility_linkout_message"))
        .setTitle(FcbLocalization.localized("accessibility_linkout_title"))
        .setNegativeButton(FcbLocalization.localized("accessibility_alert_cancel")) { dialog, _ -> dialog.dismiss() }
        .setPositiveButton(FcbLocalization.localized("accessibility_alert_confirm")) { dialog, _ ->
            dialog.dismiss()
            // The URL is parsed only on confirm. If no app handles it, the exception is swallowed
            // and the dialog has still been dismissed.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
            try {
                context.startActivity(intent)
                // As with any intent we should catch when fails
            } catch (_: ActivityNotFoundException) { }
        }
        .setOnDismissListener { onContinue?.invoke() }
        .create()
    // The title and message views exist only once the dialog is shown, so they are looked up here.
    // The message is briefly made unfocusable and hidden from accessibility so a screen reader
    // lands on the title first.
    alert.setOnShowListener {
        val alertTitle: TextView? = alert.findViewById(androidx.appcompat.R.id.alertTitle)
        val messageText: TextView? = alert.findViewById(android.R.id.message)
        messageText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
        messageText?.isFocusable = false
        messageText?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        alertTitle?.run {
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            isFocusableInTouchMode = true
            // Posting defers the focus request until after layout. The message's focusability is
            // restored only after the title has focus, so the message can still be read
            // afterwards.
            post {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                requestFocus()
                messageText?.isFocusable = true
                messageText?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }
    alert.show()
}

// MaterialDialog with a custom view holding an ok and a cancel button
fun showAppCustomDialogWithTwoLineButtons(
    activity: Activity,
    text: String,
    title: String = "",
    ok: String = "",
    cancel: String = "",
    dismissOk: () -> Unit,
    dismissCancel: () -> Unit
) {
    // Custom dialog
    val dialog = MaterialDialog(activity).show {
        // The show block configures and displays the dialog at once. The buttons come from the
        // custom layout, not the library's own. cancelable(true) lets back or outside taps close
        // it without calling either callback.
        icon(R.mipmap.ic_launcher)
        title(text = title)
        message(text = text)
        customView(R.layout.dialog_custom_compose_view)
        cancelable(true)
    }
    dialog.getCustomView().apply {
        findViewById<TextView>(R.id.dialogButtonOk).apply {
            setText(ok.ifEmpty { activity.getString(android.R.string.ok) })
            // The caller's callback runs before the dismissal, while the dialog is still attached.
            setOnClickListener {
                dismissOk()
                dialog.dismiss()
            }
        }
        findViewById<TextView>(R.id.dialogButtonCancel).apply {
            setText(cancel.ifEmpty { activity.getString(android.R.string.cancel) })
            setOnClickListener {
                dismissCancel()
                dialog.dismiss()
            }
        }
    }
}

/** Car-specific, option-parameterized dialog! */
fun showCarLinkoutDialog(context: Context, tvPlusVariant: Boolean = false, onContinue: (() -> Unit)? = null) {
    // tvPlusVariant selects one of two title/description key pairs. onContinue runs on any
    // dismissal, including the OK button.
    fun localize(key: String) = FcbLocalization.localized(key)
    val title = if (tvPlusVariant) "audi_login_fcbtv_paid_title" else "audi_external_links_disabled_pop_up_title"
    val desc = if (tvPlusVariant) "audi_login_fcbtv_paid_description" else "audi_external_links_disabled_pop_up_description"
    AlertDialog.Builder(context)
        .setTitle(localize(title))
        .setMessage(localize(desc))
        .setPositiveButton(localize("ok")) { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onContinue?.invoke() }
        .show()
}

/**
 * Shows a non-cancelable dialog whose markdown message embeds a registration link. If the
 * localized button text is empty, the key itself is shown as the label.
 */
fun showProfileNotCompleteDialog(
    activity: Activity,
    webActivityLauncher: ActivityResultLauncher<Intent>,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    val singleton = MiasanmiaPaymentSingleton
    val buttonText = singleton.getLocalizedString(R.string.key_park_ticket_anon)
        .takeIf { it.isNotEmpty() } ?: "key_park_ticket_anon"
    val itemLayout =
        R.layout.layout_dialog_mobileorder_error
    val dialog = MaterialDialog(activity)
        .customView(itemLayout, scrollable = true)
        .title(text = "")
    val messageTextView = dialog.getCustomView().findViewById<TextView>(R.id.tvMessage)
    val accountRegistrationUrl = singleton.appConfigArenaApp?.accountRegistrationUrl
    // URLEncoder turns the redirect into "arenaapp%3A%2F%2Fredirect". It is appended to the
    // configured URL with no separator added. Without a config, url is empty.
    val redirect = URLEncoder.encode("arenaapp://redirect", "utf-8")
    val url = accountRegistrationUrl?.let { it + redirect } ?: ""
    // Any link click in the message dismisses the dialog and opens the registration URL in-app.
    buildMarkwon(activity) { _ ->
        // The registration link is always opened, whichever link was clicked
        val finalUrl = url
        dialog.dismiss()
        try {
            // This call first tries the result launcher and runs onCancel only when the callback
            // reports false.
            linkOutInApp(activity, finalUrl, true, webActivityLauncher) { copied -> if (!copied) onCancel() }
        } catch (e: IllegalStateException) {
            // This fallback runs without the launcher if the first call throws
            // IllegalStateException, and here onCancel runs on every callback.
            linkOutInApp(activity, finalUrl, true) { onCancel() }
        }
    }
        .setMarkdown(messageTextView, singleton.getLocalizedString("park_not_availible").replace("{URL}", url))
    dialog.title(R.string.app_name)
    dialog.icon(R.mipmap.ic_launcher)
    // onSubmit runs before dismissal. With cancelable(false), only this button or a link click
    // closes the dialog.
    dialog.positiveButton(text = buttonText) {
        onSubmit()
        it.dismiss()
    }
    dialog.cancelable(false)
    dialog.show()
}
