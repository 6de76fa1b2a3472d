/*
 * Loads images into ImageViews after rewriting their URLs with cloudinaryOptimize, sized from the
 * view's measured width or height. The delayed entry points measure the view first; if it has no
 * size yet, they post one retry to the view's queue, and if that also fails they fall back to the
 * raw URL. Every path checks Context.isActive before handing the URL to a pluggable loader
 * function. The Glide and Coil loaders, and the factories that build them with callbacks, supply
 * that function; the debug helper compares the downloaded byte sizes of the original and rewritten
 * URLs.
 */
package de.dradatec.miasanmia.image

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil3.Image
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr
import timber.log.Timber
import java.io.File

// Logging through Timber is switched off.
val logHippo: (String) -> Unit = if (false) { { Timber.i(it) } } else { {} }

/**
 * Resolves the source to a URL with get(transformationPreset) and delegates to the URL overload,
 * so the preset is used both to pick the URL and to rewrite it.
 */
fun ImageView.loadOptimizedDelayed(
    imageSource: ImageSource,
    transformationPreset: TransformationPreset,
    load: (ImageView, String) -> Unit = ::loadWithGlide,
    dimension: (ImageView) -> ImageDimension = ::imageWidth,
) = loadOptimizedDelayed(imageSource.get(transformationPreset), transformationPreset, load, dimension)

/**
 * The URL overload with the original preset, as the widgets call it.
 */
fun ImageView.loadOptimizedDelayed(
    url: String,
    load: (ImageView, String) -> Unit = ::loadWithGlide,
) = loadOptimizedDelayed(url, TransformationPreset.Original, load)

/**
 * Measures the view once; if the size is positive it loads right away, otherwise it tries once
 * more after the posted runnable runs. For example, a view that has not been laid out yet has
 * width 0, so the work is deferred; if the width is still 0 after that, the unmodified url is
 * loaded.
 */
fun ImageView.loadOptimizedDelayed(
    url: String,
    transformationPreset: TransformationPreset,
    load: (ImageView, String) -> Unit = ::loadWithGlide,
    dimension: (ImageView) -> ImageDimension = ::imageWidth,
) {
    dimension(this).let {
        when {
            it.pixel > 0.px -> {
                logHippo("╭HippoImage: immediate")
                val parsedUrl: Try<String, NonEmpty<ParseError<String>>> = url.cloudinaryOptimize(transformationPreset, it)
                // The original url is passed to unwrapOr as the fallback, so a rewrite that fails
                // to parse still loads the image unchanged.
                val usedUrl = parsedUrl.unwrapOr(url)
                logHippo("├HippoImage: original url: $url")
                logHippo("├HippoImage: parsed url: $parsedUrl")
                logHippo("╰HippoImage: used url: $usedUrl")
                // Skips loading into a finishing or destroyed Activity; Glide refuses to start a
                // load for a destroyed Activity.
                if (context.isActive()) {
                    load(this, usedUrl)
                } else {
                    logHippo("─HippoImage: loading cancelled: context destroyed")
                }
            }
            else -> {
                // the layout size is not known yet, so try again once the view has been laid out
                post {
                    dimension(this).let {
                        if (it.pixel > 0.px) {
                            logHippo("╭HippoImage: end of UI queue")
                            val parsedUrl: Try<String, NonEmpty<ParseError<String>>> = url.cloudinaryOptimize(transformationPreset, it)
                            val usedUrl = parsedUrl.unwrapOr(url)
                            logHippo("├HippoImage: original url: $url")
                            logHippo("├HippoImage: parsed url: $parsedUrl")
                            logHippo("╰HippoImage: used url: $usedUrl")
                            if (context.isActive()) {
                                load(this, usedUrl)
                            } else {
                                logHippo("─HippoImage: loading cancelled: context destroyed")
                            }
                        } else {
                            // Second measurement also failed, so the url is loaded without any
                            // rewrite. The activity check still applies but logs nothing here.
                            logHippo("─HippoImage: failed to determine layout size for $url")
                            if (context.isActive()) {
                                load(this, url)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads the current layout size, which is 0 until the view has been measured and laid out.
 */
fun imageWidth(imageView: ImageView) = ImageDimension.Width(imageView.width.px)
fun imageHeight(imageView: ImageView) = ImageDimension.Height(imageView.height.px)

/**
 * Same as the String version, applied to the URL that get returns for this preset.
 */
fun ImageSource.cloudinaryOptimize(
    transformationPreset: TransformationPreset,
    dimension: ImageDimension,
): Try<String, NonEmpty<ParseError<String>>> = get(transformationPreset).cloudinaryOptimize(transformationPreset, dimension)

/**
 * Synchronous variant with no retry, for callers that already know the size. The default dimension
 * is read from the view when the call is made.
 */
fun ImageView.loadOptimized(
    url: String,
    transformationPreset: TransformationPreset,
    dimension: ImageDimension = imageWidth(this),
    load: (ImageView, String) -> Unit = ::loadWithGlide,
) {
    // Kotlin's assert only fires when JVM assertions are enabled; otherwise a zero size is passed
    // on to cloudinaryOptimize unchecked.
    when (dimension) {
        is ImageDimension.Height -> {
            assert(dimension.pixel > 0.px) {
                "image dimension needs to be positive"
            }
        }
        is ImageDimension.Width -> {
            assert(dimension.pixel > 0.px) {
                "image dimension needs to be positive"
            }
        }
    }
    val parsedUrl: Try<String, NonEmpty<ParseError<String>>> = url.cloudinaryOptimize(transformationPreset, dimension)
    val usedUrl = parsedUrl.unwrapOr(url)
    logHippo("├HippoImage: original url: $url")
    logHippo("├HippoImage: parsed url: $parsedUrl")
    logHippo("╰HippoImage: used url: $usedUrl")
    if (context.isActive()) {
        load(this, usedUrl)
    } else {
        logHippo("─HippoImage: loading cancelled: context destroyed")
    }
}

/**
 * Picks the rewrite strategy: SVG URLs pass through unchanged, and dimension may be null because
 * it is only forwarded to the optimizers.
 */
fun String.cloudinaryOptimize(transformationPreset: TransformationPreset, dimension: ImageDimension?): Try<String, NonEmpty<ParseError<String>>> =
    when {
        endsWith(".svg") -> Ok(this)
        // A URL that already contains the transformation string of any CloudinaryPreset goes
        // through the V1 parser.
        Transformation.CloudinaryPreset.values().any { contains(it.asCloudinaryTransformation()) } -> {
            logHippo("├HippoImage: v1")
            parseWith(optimizeUrlV1(dimension))
        }
        else -> {
            logHippo("├HippoImage: v2")
            // Wraps a V2 error in a single ParseError with an empty location and "N/A", so both
            // branches return the same Try type.
            when (val result = optimizeUrlV2(transformationPreset, dimension)) {
                is Err -> Err(nonEmptyOf(ParseError(Location.empty, "N/A", result.error)))
                is Ok -> result
            }
        }
    }

/**
 * Downloads url to a file through Glide and reports its length in bytes. There is no failure
 * callback, so onSuccess simply never runs if the download fails.
 */
fun loadWithCallback(context: Context, url: String, onSuccess: (Long) -> Unit) {
    Glide.with(context).asFile().load(url).into(object : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            onSuccess(resource.length())
        }
    })
}

/**
 * Fetches the original first and the rewritten URL only inside its callback, then logs the size
 * ratio. For example, 200000 and 50000 bytes log "0.25", 50 kB and 200 kB, using integer division
 * by 1000.
 */
fun loadWithGlideDebug(view: ImageView, originalUrl: String, url: String) {
    loadWithCallback(view.context, originalUrl) { originalSize ->
        loadWithCallback(view.context, url) { cloudinarySize ->
            logHippo(
                """
                    |HippoStat: ${"%.2f".format(cloudinarySize / originalSize.toDouble())}
                    |     cloudinary: ${cloudinarySize / 1000} kB $url
                    |     original:  ${originalSize / 1000} kB $originalUrl
                """.trimMargin(),
            )
        }
    }
}

/**
 * Default loader; it repeats the activity check because it can also be called directly.
 */
fun loadWithGlide(
    view: ImageView,
    url: String,
) {
    if (view.context.isActive()) {
        Glide.with(view).load(url).into(view)
    }
}

/**
 * Builds a loader with callbacks. The optional progress drawable serves as the placeholder, and
 * builder runs last before into, so the caller can override anything set earlier.
 */
fun loadWithGlide(
    onError: (GlideException?) -> Unit = {},
    onSuccess: () -> Unit = {},
    progressBar: Boolean = false,
    onFinished: () -> Unit = {},
    builder: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
): (view: ImageView, url: String) -> Unit = { view, url ->
    if (view.context.isActive()) {
        // onFinished follows either outcome, after onError or onSuccess.
        val progress = if (progressBar) getProgressBar(view.context) else null
        // Stops the spinner before the callbacks run, so they see it already stopped.
        val failed: (GlideException?) -> Unit = { progress?.stop(); onError(it); onFinished() }
        Glide
            .with(view)
            .load(url)
            .listener(failed.getRequestListener { progress?.stop(); onSuccess(); onFinished() })
            .apply { if (progress != null) placeholder(progress) }
            .let(builder)
            .into(view)
    }
}

/**
 * Creates the spinner already running; only the request listener's callbacks stop it.
 */
private fun getProgressBar(context: Context) =
    CircularProgressDrawable(context)
        .apply {
            // Radius 40 and stroke 8 are raw pixel values, not scaled for screen density.
            centerRadius = progressSize.toFloat()
            strokeWidth = progressWidth.toFloat()
            setColorSchemeColors(ContextCompat.getColor(context, R.color.miasanmia_fcb))
            start()
        }

/**
 * Sets the drawable only on success; start and error are ignored, so nothing is shown while
 * loading or on failure. Unlike the Glide loaders, there is no activity check here.
 */
fun loadWithCoil(imageView: ImageView, url: String) {
    val request = ImageRequest
        .Builder(imageView.context)
        .data(url)
        .target(
            object : Target {
                override fun onStart(placeholder: Image?) {}
                override fun onError(error: Image?) {}
                override fun onSuccess(result: Image) {
                    imageView.setImageDrawable(result.asDrawable(imageView.context.resources))
                }
            },
        )
        .build()
    ImageLoader(imageView.context).enqueue(request)
}

/**
 * Coil counterpart of the Glide factory. requestBuilder runs before target is set, so any target
 * it sets is replaced by the one below.
 */
fun loadWithCoil(
    onError: (ImageRequest, ErrorResult) -> Unit = { _, _ -> },
    onSuccess: (ImageRequest, SuccessResult) -> Unit = { _, _ -> },
    requestBuilder: ImageRequest.Builder.() -> ImageRequest.Builder = { this },
): (view: ImageView, url: String) -> Unit = { view, url ->
    val context = view.context
    ImageRequest
        .Builder(context)
        .data(url)
        .listener(
            object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {}
                override fun onCancel(request: ImageRequest) {}
                override fun onError(request: ImageRequest, result: ErrorResult) = onError.invoke(request, result)
                override fun onSuccess(request: ImageRequest, result: SuccessResult) = onSuccess.invoke(request, result)
            },
        )
        .let(requestBuilder)
        .target(
            object : Target {
                override fun onStart(placeholder: Image?) {}
                override fun onError(error: Image?) {}
                override fun onSuccess(result: Image) {
                    view.setImageDrawable(result.asDrawable(view.context.resources))
                }
            },
        )
        .build()
        .apply {
            // Constructs a new ImageLoader for every request instead of sharing one.
            ImageLoader(view.context).enqueue(this)
        }
}

/**
 * Adapts an error lambda plus a success lambda into a Glide RequestListener.
 */
private fun <A : Any> ((GlideException?) -> Unit).getRequestListener(onSuccess: () -> Unit) =
    object : RequestListener<A> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: com.bumptech.glide.request.target.Target<A>,
            isFirstResource: Boolean,
        ): Boolean {
            this@getRequestListener(e)
            // Returning false lets Glide continue its normal handling of the target, such as
            // showing an error drawable.
            return false
        }

        override fun onResourceReady(
            resource: A,
            model: Any,
            target: com.bumptech.glide.request.target.Target<A>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            onSuccess()
            // Returning false lets Glide still set the resource on the target.
            return false
        }
    }

/**
 * Private defaults for the spinner's size; they are only read by getProgressBar.
 */
private var progressSize = 40
private var progressWidth = 8

/**
 * Only a plain Activity can report inactive. An Application, and any other Context, including
 * wrappers around an Activity, count as active without being unwrapped.
 */
fun Context.isActive(): Boolean = if (this is Application) true else if (this is Activity) !isDestroyed && !isFinishing else true
