/*
 * Gathers small shared helpers: color lookup for views, mapping between social platform enums,
 * name splitting, per-language channel ids and locales, conversion of image preset fragments into
 * ImageSource values, and generic function-combining and coroutine utilities. Each helper is a
 * standalone mapping or thin wrapper, and none keeps state between calls. The coroutine helpers
 * run their work inside a given or the caller's context, so cancellation and failures follow that
 * scope.
 */
package de.dradatec.miasanmia.tools

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.viewbinding.ViewBinding
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.type.SocialMediaPlatform as GPlatform
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The getter returns a lambda, so a call reads view.resolveColor(colorRes), and each call resolves
 * the color against the view's context at that moment.
 */
val View.resolveColor get() = { color: Int -> ContextCompat.getColor(context, color) }
@Deprecated(
    "deprecated in favor of View::resolveColor",
    ReplaceWith("root.resolveColor()", "de.dradatec.miasanmia.tools.resolveColor")
)
val ViewBinding.resolveColor get() = { color: Int -> ContextCompat.getColor(this.root.context, color) }
/**
 * Passing a null theme means theme attributes inside the color resource are not resolved against
 * any theme.
 */
val Resources.resolveColor get() = { color: Int -> this.getColor(color, null) }

/**
 * Only the background tint is changed, so the existing background drawable keeps its shape, and a
 * view with no background shows no change.
 */
fun View.colorBackground(@ColorRes color: Int){
    this.setBackgroundTintList(ColorStateList.valueOf(this.resolveColor(color)))
}

/**
 * The initial value is computed synchronously from the current value, so the result always has a
 * value. Eagerly starts collection at once, and it runs until coroutineScope is cancelled.
 * Collecting a StateFlow replays its current value, so transform runs twice on that first value.
 */
fun <A, B> StateFlow<A>.map(coroutineScope: CoroutineScope, transform: (A) -> B): StateFlow<B> =
    this.map(transform).stateIn(scope = coroutineScope, started = SharingStarted.Eagerly, initialValue = transform(this.value))

/**
 * Every constant maps one-to-one except the unknown case, which gives null. Because the when is an
 * exhaustive expression, a new enum constant will not compile here until it is mapped.
 */
fun GPlatform.toSocialMediaPlatform(): SocialMediaPlatform? =
    when(this) {
        GPlatform.DUGOUT -> SocialMediaPlatform.Dugout
        GPlatform.FACEBOOK -> SocialMediaPlatform.Facebook
        GPlatform.INSTAGRAM -> SocialMediaPlatform.Instagram
        GPlatform.LINKEDIN -> SocialMediaPlatform.LinkedIn
        GPlatform.SNAPCHAT -> SocialMediaPlatform.Snapchat
        GPlatform.TIKTOK -> SocialMediaPlatform.TikTok
        GPlatform.TWITTER -> SocialMediaPlatform.Twitter
        GPlatform.YOUTUBE -> SocialMediaPlatform.YouTube
        GPlatform.WHATSAPP -> SocialMediaPlatform.WhatsApp
        GPlatform.XING -> SocialMediaPlatform.Xing
        GPlatform.TELEGRAM -> SocialMediaPlatform.Telegram
        GPlatform.ONEFOOTBALL -> SocialMediaPlatform.OneFootball
        GPlatform.GIPHY -> SocialMediaPlatform.Giphy
        GPlatform.UNKNOWN__ -> null
    }

/**
 * Only five platforms have a UCAppService, and Twitter maps to X. Any other platform, such as
 * TikTok, gives null, so callers must treat null as unsupported.
 */
fun SocialMediaPlatform.getUCTypeForSocialPlatform(): UCAppService?  = when (this) {
    SocialMediaPlatform.Facebook -> UCAppService.FACEBOOK
    SocialMediaPlatform.Giphy -> UCAppService.GIPHY
    SocialMediaPlatform.Instagram -> UCAppService.INSTAGRAM
    SocialMediaPlatform.Twitter -> UCAppService.X
    SocialMediaPlatform.YouTube -> UCAppService.YOUTUBE
    else -> null //NOT SUPPORTED
}

/**
 * This uses the same five-platform subset as getUCTypeForSocialPlatform. The other constants are
 * listed explicitly instead of through else, so a new constant breaks compilation here.
 */
fun de.dradatec.graphql.type.SocialMediaPlatform.toUcSocialMediaPlatform() =
    when(this) {
        de.dradatec.graphql.type.SocialMediaPlatform.FACEBOOK -> UcSocialMediaPlatform.Facebook
        de.dradatec.graphql.type.SocialMediaPlatform.GIPHY -> UcSocialMediaPlatform.Giphy
        de.dradatec.graphql.type.SocialMediaPlatform.INSTAGRAM -> UcSocialMediaPlatform.Instagram
        de.dradatec.graphql.type.SocialMediaPlatform.TWITTER -> UcSocialMediaPlatform.X
        de.dradatec.graphql.type.SocialMediaPlatform.YOUTUBE -> UcSocialMediaPlatform.YouTube
        de.dradatec.graphql.type.SocialMediaPlatform.DUGOUT,
        de.dradatec.graphql.type.SocialMediaPlatform.LINKEDIN,
        de.dradatec.graphql.type.SocialMediaPlatform.SNAPCHAT,
        de.dradatec.graphql.type.SocialMediaPlatform.TIKTOK,
        de.dradatec.graphql.type.SocialMediaPlatform.WHATSAPP,
        de.dradatec.graphql.type.SocialMediaPlatform.XING,
        de.dradatec.graphql.type.SocialMediaPlatform.TELEGRAM,
        de.dradatec.graphql.type.SocialMediaPlatform.ONEFOOTBALL,
        de.dradatec.graphql.type.SocialMediaPlatform.UNKNOWN__ -> null
    }

/**
 * This is the same mapping for the enum imported as GPlatform, which is a different type from the
 * one above.
 */
fun GPlatform.toUcSocialMediaPlatform() =
    when(this) {
        GPlatform.FACEBOOK -> UcSocialMediaPlatform.Facebook
        GPlatform.GIPHY -> UcSocialMediaPlatform.Giphy
        GPlatform.INSTAGRAM -> UcSocialMediaPlatform.Instagram
        GPlatform.TWITTER -> UcSocialMediaPlatform.X
        GPlatform.YOUTUBE -> UcSocialMediaPlatform.YouTube
        GPlatform.DUGOUT,
        GPlatform.LINKEDIN,
        GPlatform.SNAPCHAT,
        GPlatform.TIKTOK,
        GPlatform.WHATSAPP,
        GPlatform.XING,
        GPlatform.TELEGRAM,
        GPlatform.ONEFOOTBALL,
        GPlatform.UNKNOWN__ -> null
    }

// This one name is split at its first space, all others at their last space.
internal fun splitName(name: String): Pair<String, String?> {
    // This finds the space that separates the given name from the rest. For example, "Anna Maria
    // Berg" gives lastIndexOf 10 and the pair ("Anna Maria", "Berg").
    val index =
        if(name.equals("Matthijs de Ligt", ignoreCase = true))
            name.indexOf(" ")
        else
            name.lastIndexOf(" ")
    // The check is index > 0, not >= 0. A name with no space (-1) or with a leading space (0)
    // comes back whole, with null as the second part. A trailing space gives an empty second part,
    // so "Berg " becomes ("Berg", "").
    return if(index > 0)
        Pair(name.substring(0, index), name.substring(index + 1))
    else
        Pair(name, null)
}

/**
 * The language code is lowercased, so a code "EN" gives "dradatec.com-en".
 */
val Language.fcbChannelId get() = ChannelId("dradatec.com-${this.code.lowercase()}")
/**
 * This follows the same lowercased-code pattern with a different prefix, so code "DE" ends in
 * "-de".
 */
val Language.fcbTvChannelId get() = ChannelId("fcbayerntv-${this.code.lowercase()}")
val Language.myDradaTecChannelId get() = ChannelId("myfcbayern-${this.code.lowercase()}")
val Language.allianzArenaChannelId get() = ChannelId("allianz-arena-${this.code.lowercase()}")

// The same channel ids under the names of their JVM getters, as callers write them.
@JvmName("fcbChannelIdOf")
fun getFcbChannelId(language: Language): ChannelId = language.fcbChannelId
/**
 * This extension, the function above and the property getter would all compile to a static
 * getFcbChannelId(Language) in one class. The distinct JvmName values keep their JVM signatures
 * apart.
 */
@JvmName("fcbChannelIdFor")
fun Language.getFcbChannelId(): ChannelId = fcbChannelId
@JvmName("fcbTvChannelIdOf")
fun getFcbTvChannelId(language: Language): ChannelId = language.fcbTvChannelId
@JvmName("fcbTvChannelIdFor")
fun Language.getFcbTvChannelId(): ChannelId = fcbTvChannelId
@JvmName("myDradaTecChannelIdOf")
fun getMyDradaTecChannelId(language: Language): ChannelId = language.myDradaTecChannelId

/**
 * The when is exhaustive over the three languages. Locale normalizes the lowercase region, so "gb"
 * yields the locale en_GB.
 */
val Language.locale: java.util.Locale
    get() = when (this) {
        Language.German -> java.util.Locale("de", "de")
        Language.English -> java.util.Locale("en", "gb")
        Language.Spanish -> java.util.Locale("es", "es")
    }

val ImageSource.metadata get() = listOfNotNull(caption, copyright).joinToString(" | ").takeIf { it.isNotEmpty() }
/**
 * As with the channel ids, the JvmName values keep this function, the extension below and the
 * property getter from clashing as getMetadata(ImageSource).
 */
@JvmName("metadataOf")
fun getMetadata(imageSource: ImageSource): String? = imageSource.metadata
@JvmName("metadataFor")
fun ImageSource.getMetadata(): String? = metadata

fun ImagePresetFragment.toImageSource() = ImageSource(
    url = this.url.toString(),
    overrides = this.aspectRatioImageOverrides.mapNotNull {
        ImageSource.Override((when(it.aspectRatio) {
            "headshot" -> TransformationPreset.HeadShot
            "1:1" -> TransformationPreset.Ratio_1x1
            "2:1" -> TransformationPreset.Ratio_2x1
            "3:2" -> TransformationPreset.Ratio_3x2
            "4:3" -> TransformationPreset.Ratio_4x3
            "16:9" -> TransformationPreset.Ratio_16x9
            "9:12" -> TransformationPreset.Ratio_9x12
            "9:16" -> TransformationPreset.Ratio_9x16
            "portrait" -> TransformationPreset.Portrait
            "fullbody" -> TransformationPreset.FullbodyShot
            else -> null
        } ?: return@mapNotNull null), it.url)
    },
    alt = this.alt.takeIf { it.isNotEmpty() },
    caption = this.caption?.takeIf { it.isNotEmpty() },
    copyright = this.copyright?.takeIf { it.isNotEmpty() },
)

/**
 * This does the same conversion for the fragment type whose alt is nullable. Its preset table
 * duplicates the one above, so a new preset must be added in both.
 */
fun FanappImagePresetFragment.toImageSource() = ImageSource(
    url = this.url.toString(),
    overrides = this.aspectRatioImageOverrides.mapNotNull {
        ImageSource.Override((when(it.aspectRatio) {
            "headshot" -> TransformationPreset.HeadShot
            "1:1" -> TransformationPreset.Ratio_1x1
            "2:1" -> TransformationPreset.Ratio_2x1
            "3:2" -> TransformationPreset.Ratio_3x2
            "4:3" -> TransformationPreset.Ratio_4x3
            "16:9" -> TransformationPreset.Ratio_16x9
            "9:12" -> TransformationPreset.Ratio_9x12
            "9:16" -> TransformationPreset.Ratio_9x16
            "portrait" -> TransformationPreset.Portrait
            "fullbody" -> TransformationPreset.FullbodyShot
            else -> null
        } ?: return@mapNotNull null), it.url)
    },
    alt = ((this.alt?.takeIf { it.isNotEmpty() })),
    caption = this.caption?.takeIf { it.isNotEmpty() },
    copyright = this.copyright?.takeIf { it.isNotEmpty() },
)

// Composition: feeds the result of this function into f.
infix fun <A, B, C> ((A) -> B).pipe(f: (B) -> C): (A) -> C = { a -> f(this(a)) }

// Then, sequential execution: runs this, then rhs, and returns the result of rhs.
infix fun <A> (() -> A).then(rhs: () -> A): () -> A = { this(); rhs() }
/**
 * This calls this(a) and discards its result, then returns rhs(a), and both get the same argument.
 */
infix fun <A, B> ((A) -> B).then(rhs: (A) -> B): (A) -> B = { a -> this(a); rhs(a) }
/**
 * Both functions run on a and combine merges the two results. For example, {it +
 * 1}.thenCurried({it * 2}, Int::plus)(3) gives 4 + 6 = 10.
 */
fun <A, B> ((A) -> B).thenCurried(rhs: (A) -> B, combine: (B, B) -> B): (A) -> B =
    { a -> combine(this(a), rhs(a)) }
/**
 * This is the same as thenCurried for curried functions. this(a)(b) is evaluated before rhs(a)(b),
 * then the two results are combined.
 */
fun <A, B, C> ((A) -> (B) -> C).thenCurried2(rhs: (A) -> (B) -> C, combine: (C, C) -> C):
        (A) -> (B) -> C = { a -> { b -> combine(this(a)(b), rhs(a)(b)) } }

/**
 * These are the two- and three-argument forms of then. Both functions receive the same arguments,
 * and only the result of rhs is returned.
 */
infix fun <A, B, C> ((A, B) -> C).then(rhs: (A, B) -> C): (A, B) -> C = { a, b -> this(a,b); rhs(a,b) }
infix fun <A, B, C, D> ((A, B, C) -> D).then(rhs: (A, B, C) -> D): (A, B, C) -> D =
    { a, b, c -> this(a,b,c); rhs(a,b,c) }

// Applies step until it no longer changes the value and returns that value.
fun <A> iteratedFixedPoint(
    initial: A,
    equals: (A, A) -> Boolean = { a, b -> a == b },
    step: (A) -> A
): A {
    var value = initial
    // The loop has no iteration limit, so a step that never settles under equals never returns.
    // For example, { it / 2 } from 20 goes 10, 5, 2, 1, 0, 0 and returns 0.
    while(true) {
        val nextValue = step(value)
        if(equals(value, nextValue)) return value
        value = nextValue
    }
}

suspend fun <A, B> Iterable<A>.parallelMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B
): List<B> = withContext(coroutineContext) {
    // Every element gets its own async before any is awaited, and awaitAll keeps input order. If
    // one transform throws, its siblings are cancelled and withContext rethrows the exception.
    map { async { transform(it) } }.awaitAll()
}

/**
 * Nulls are removed only after every transform has finished, so a null result still costs a full
 * transform.
 */
suspend fun <A, B> Iterable<A>.parallelMapNotNull(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B?
): List<B> = parallelMap(coroutineContext, transform).filterNotNull()

/**
 * Results are flattened in input order, and each inner iterable keeps its own order.
 */
suspend fun <A, B> Iterable<A>.parallelFlatMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> Iterable<B>
): List<B> = parallelMap(coroutineContext, transform).flatten()


suspend fun <K, V, W> Map<K, V>.parallelMapValue(transform: suspend (Map.Entry<K, V>) -> W): Map<K, W> {
    // The caller's own context is used, so transforms run on the caller's dispatcher. Keys come
    // from a Map and are distinct, so toMap keeps one entry per key.
    val coroutineContext = kotlin.coroutines.coroutineContext
    return entries.parallelMap(coroutineContext) { it.key to transform(it) }.toMap()
}

/**
 * conflate lets upstream keep producing while the collector waits, and values that arrive
 * meanwhile collapse to the newest. With a 1s interval and an upstream emitting every 100ms, the
 * collector sees about one value per second.
 */
suspend fun <T> Flow<T>.collectPeriodically(interval: Duration, collector: FlowCollector<T>): Unit =
    conflate().collect {
        collector.emit(it)
        // The delay comes after emit, so the first value is delivered at once, and each gap is the
        // interval plus the emit time.
        delay(interval)
    }
