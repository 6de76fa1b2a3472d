/*
 * Rewrites club media image and video URLs by splitting them into base, transformation layers and
 * path. Each transformation is parsed into a typed entry. Sizing, fill and quality entries are
 * replaced with a size class derived from the requested dimension, and WebP is added when absent.
 * The URL is then reassembled. The matched groups flow into ImageUrlPartsOld, through
 * adjustTransformations and joinTransformations, and are joined with "/".
 */
package de.dradatec.miasanmia.image

import de.dradatec.miasanmia.tools.Parser
import de.dradatec.miasanmia.tools.choice
import de.dradatec.miasanmia.tools.contraMap
import de.dradatec.miasanmia.tools.from
import de.dradatec.miasanmia.tools.int
import de.dradatec.miasanmia.tools.into
import de.dradatec.miasanmia.tools.liftList
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.matchEntire
import de.dradatec.miasanmia.tools.pipe
import de.dradatec.miasanmia.tools.prefix
import de.dradatec.miasanmia.tools.required
import timber.log.Timber

private const val base = "https://img(?:-q)?.clubmedia.example/(?:image|video)/upload"
/**
 * Lazy, so group 2 takes the shortest span that still lets the rest match as a path; a URL with no
 * transformations yields an empty group 2.
 */
private const val Transformations = ".*?"
private const val version = "v[0-9]+"
private const val path = "cms/public"
/**
 * The path must start with a version, "cms/public", or both in that order, followed by at least
 * one character.
 */
private const val pathOptions = "(?:(?:$version/$path)|(?:$version)|(?:$path))/.+"

// Groups: 1 = base url, 2 = transformation layers, 3 = versioned path
private val fcbImageParts = Regex("($base)/($Transformations)/?($pathOptions)", RegexOption.IGNORE_CASE)

private const val WIDTH_PREFIX = "w_"
private const val HEIGHT_PREFIX = "h_"
private const val CONTENT_FILL = "c_fill"
private const val QUALITY_AUTO = "q_auto"
private const val FORMAT_WEBP = "f_webp"

/**
 * Returns a parser that fails for URLs not matching fcbImageParts. A null dimension only strips
 * entries and adds WebP when missing.
 */
fun optimizeUrlV1(imageDimension: ImageDimension?): Parser<String, String, String> =
    String.imageUrlPartsOld.map {
        arrayOf(
            it.base,
            joinTransformations(adjustTransformations(imageDimension, it.transformations)),
            it.path
        ).joinToString("/")
    }

// Drops size, fill and quality transformations and appends the requested size plus WebP if missing
private fun adjustTransformations(
    dimension: ImageDimension?,
    transformations: List<List<TransformationOld>>,
    classify: (Pixel) -> SizeClass = ::roundUp
): List<List<TransformationOld>> {
    // Example: Width(500 px) becomes a Width entry with roundUp's size class for 500, not 500
    // itself.
    val dimTransformation = dimension?.let {
        val hippoRes = classify(it.pixel).size
        Timber.i("├HippoRes: ${it.pixel} -> $hippoRes")

        when (it) {
            is ImageDimension.Width -> TransformationOld.Width(hippoRes)
            is ImageDimension.Height -> TransformationOld.Height(hippoRes)
        }
    }

    // WebP is searched for in every layer; an existing entry stays in its own layer.
    val formatTransformation =
        if (transformations.none { it.contains(TransformationOld.FormatWebP) }) {
            TransformationOld.FormatWebP
        } else {
            null
        }
    // Holds zero, one or two entries and is always appended as the last layer.
    val extraTransformations = listOfNotNull(dimTransformation, formatTransformation)

    // Example: [[Width, ContentFill, QualityAuto]] filters to an empty layer, which is dropped,
    // giving [[Width(class), FormatWebP]].
    return transformations
        .map {
            it.filterNot { transformation ->
                transformation is TransformationOld.Width ||
                        transformation is TransformationOld.Height ||
                        transformation is TransformationOld.ContentFill ||
                        transformation is TransformationOld.QualityAuto
            }
        }.filter(List<TransformationOld>::isNotEmpty) + listOf(extraTransformations)
}

private fun joinTransformations(transformations: List<List<TransformationOld>>): String =
    transformations.map { it.map(TransformationOld::asCloudinaryTransformationOld) }.joinLayers()

private fun List<List<String>>.joinLayers(): String =
    joinToString(separator = "/") { layer -> layer.joinToString(",") }

/**
 * Groups 1 and 3 are taken as they are; group 2 is split into layers and each string is parsed
 * into a transformation.
 */
private val String.Companion.imageUrlPartsOld: Parser<String, ImageUrlPartsOld, String>
    get() = String.matchEntire(fcbImageParts).map { it.destructured }.pipe(
        (::ImageUrlPartsOld).from(
            (MatchResult.Destructured::component1).required,
            String.Transformation.liftList().liftList().contraMap { destructured: MatchResult.Destructured ->
                destructured.component2().splitIntoTransformations()
            },
            (MatchResult.Destructured::component3).required
        )
    )

// Layers are separated by "/", transformations within a layer by ","; empty entries are dropped
private fun String.splitIntoTransformations(): List<List<String>> =
    split("/").map {
        // Example: "a,,b/" becomes [["a","b"]].
        it.split(",").filter { transformation ->
            transformation.length > 0
        }
    }.filter { it.isNotEmpty() }

/**
 * Alternatives are tried in order; Raw comes last to keep entries that no other case recognises.
 */
private val String.Companion.Transformation: Parser<String, TransformationOld, String>
    get() = Parser.choice(
        QUALITY_AUTO.into(TransformationOld.QualityAuto),
        FORMAT_WEBP.into(TransformationOld.FormatWebP),
        CONTENT_FILL.into(TransformationOld.ContentFill),
        String.width,
        String.height,
        (TransformationOld::Raw).required
    )

/**
 * Strips the prefix and reads the rest as an int, so "w_640" gives Width(640.px).
 */
private val String.Companion.width: Parser<String, TransformationOld, String>
    get() = String.prefix(WIDTH_PREFIX)
        .map { input -> input.drop(WIDTH_PREFIX.count()) }
        .pipe(String.int)
        .map { input -> TransformationOld.Width(input.px) }

private val String.Companion.height: Parser<String, TransformationOld, String>
    get() = String.prefix(HEIGHT_PREFIX)
        .map { input -> input.drop(HEIGHT_PREFIX.count()) }
        .pipe(String.int)
        .map { input -> TransformationOld.Height(input.px) }
