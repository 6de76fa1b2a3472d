package de.dradatec.miasanmia.ui.teaser

import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblem
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import java.time.OffsetDateTime

/**
 * Sample article teaser with placeholder text and empty images. OffsetDateTime.now() runs once,
 * when this file's top-level values are first initialised, so the date differs per run.
 */
private val teaserArticleDummy = TeaserState.Article(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    Emblems(Emblem(Team.OPPONENT, ImageSource.empty), Emblem(Team.FCB, ImageSource.empty)),
    setOf(ContentPaywall.TvPlus),
    OffsetDateTime.now(),
    ContentId.empty,
    "Test Button, Lorem ipsum",
    listOf(Link.External(UrlString.Complete("\"https://online-q.club.example/tv/de#/abo\\\"\""))),
)

/**
 * Video sample: on-demand delivery, promotion ad marker, TvPlus paywall, empty ids; the final
 * argument is null.
 */
private val teaserVideoDummy = TeaserState.Video(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    Emblems(Emblem(Team.OPPONENT, ImageSource.empty), Emblem(Team.FCB, ImageSource.empty)),
    ContentDelivery.OnDemand,
    OffsetDateTime.now(),
    AdMarker.PROMOTION,
    setOf(ContentPaywall.TvPlus),
    KalturaId.empty,
    ContentId.empty,
    null,
)

/**
 * Gallery sample takes no emblems or paywall, just text, image, date, empty id and null.
 */
private val teaserGalleryDummy = TeaserState.Gallery(
    TeaserText(
        "Topline",
        "Die Zusammenfassung des U19-Spiels in Hoffenheim",
        "Copyright by Example Club 2024",
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
    ),
    ImageSource.empty,
    OffsetDateTime.now(),
    GalleryId.empty,
    null,
)

private val teaserDownloadDummy = TeaserState.Download(
    TeaserText("", "Mustermann-Wallpaper", "", "Mustermann-Wallpaper"),
    ImageSource.empty,
    OffsetDateTime.now(),
    UrlString.Complete("https://q.club.example/binaries/content/assets/downloads/wallpaper/wallpaper.jpg?v=1742390418151"),
)
