package com.jalnenix.fcb

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import org.robolectric.Shadows.shadowOf

/**
 * On a device every <provider> of the merged manifest is created before Application.onCreate (androidx.startup's
 * InitializationProvider runs the app's MiasanmiaInitializer and ArticleInitializer that way). Robolectric 4.18.1
 * does not do this by itself, so this rule does it, in descending android:initOrder, from the providers
 * PackageManager knows (target/aapt/AndroidManifest.xml), after Application.onCreate here.
 * Before them it starts a new process for the libraries that keep state in statics (newProcess) and lets
 * Firebase's session service answer the app's binding (bindSessionService), as a device's system does. `only` restricts it to some provider classes. Use it as the outermost rule: @get:Rule(order = 0).
 */
class ManifestProvidersRule(private vararg val only: String) : ExternalResource() {
    val installed = mutableListOf<String>()

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        newProcess()
        bindSessionService(app)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            if (only.isNotEmpty() && info.name !in only) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
            installed += info.name
        }
    }

    /**
     * The system binds a service to whoever asks; Robolectric hands out no binder unless told. Crashlytics' session
     * client binds Firebase's session service (with its process id as the action) and sends to it from a background
     * thread: here the service answers with its own binder.
     */
    private fun bindSessionService(context: Application) {
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val bind = Intent(context, service).setAction(Process.myPid().toString()).setPackage(context.packageName)
        val binder = Robolectric.buildService(service, bind).create().get().onBind(bind)
        shadowOf(context)
            .setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(context, service), binder)
    }

    /**
     * A device runs the providers once per process; Robolectric keeps the JVM's statics from one test to the next,
     * so the two libraries whose providers refuse a second start forget the last test's: Firebase's apps and
     * ML Kit's context (its one static field of its own type). Where a device's process has its crash handler (which
     * ends the process), the JVM gets one that reports the uncaught exception: Crashlytics, which Firebase's provider
     * installs, hands each one on to it after recording it, and would otherwise end the JVM with every test in it.
     */
    private fun newProcess() {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in $thread:")
            e.printStackTrace()
        }
        resolveJniConstants()
        FirebaseApp.clearInstancesForTest()
        MlKitContext::class.java.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * A device's runtime resolves the JNI class references of its graphics natives (JniConstants) on the main thread
     * when the process starts; Robolectric's native graphics resolve them at their first use, on whichever thread
     * that is. First used by the image loader's decoding on a background thread, the lookup can fail and abort the
     * JVM ("Class not found: java/nio/FloatBuffer", coil-kt/coil#3049), so a buffer copy resolves them here first.
     */
    private fun resolveJniConstants() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }
}
