package com.torsano.cliprefactoring.domain.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Wraps a send intent in the system chooser and starts it. */
class ShareIntentBuilder(
    private val context: Context,
    private val intent: Intent,
) {
    private var extras: Bundle? = null
    private var chooserTitle: CharSequence? = null

    fun withBundle(bundle: Bundle): ShareIntentBuilder = apply { extras = bundle }

    fun setChooserTitle(title: CharSequence): ShareIntentBuilder = apply { chooserTitle = title }

    fun startChooser() {
        val chooser = Intent.createChooser(intent, chooserTitle)
        extras?.let { chooser.putExtras(it) }
        // Started from a non-activity context the chooser needs a task of its own.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
