/*
 * Builds the biography section of a player profile as items of a lazy list. The function
 * `biography` turns its optional inputs into an ordered list of `BiographyComponent` values,
 * leaving out absent or empty parts. It then renders each one under an uppercase heading through
 * `Entry`. `Facts`, `Autograph` and `SocialMedia` draw the individual sections. `profileHighlight`
 * and `PlayerProfileHighlight` give most sections a shared rounded, theme-dependent background.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.R.drawable
import com.jalnenix.fcb.screens.squad.screen.adapter.model.BiographyEntry
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaLink

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.SocialMediaPlatform
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlin.UInt

/**
 * Each parameter that is null or empty simply drops its section, so callers can pass whatever data
 * they have. `modifier` is applied to every `Entry`, not to the list as a whole.
 */
internal fun LazyListScope.biography(
    name: String,
    personalText: HtmlString?,
    state: VideoState?,
    birthday: LocalDate?,
    starSign: String?,
    nationality: String?,
    placeOfBirth: String?,
    contractStart: LocalDate?,
    contractEnd: LocalDate?,
    biography: List<BiographyEntry>,
    autographUrl: String?,
    socialMedia: List<SocialMediaLink>,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    activeVideo: UInt?,
    videoActions: VideoContentBlockActions,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of this list is the on-screen order: personal text, video, facts, autograph,
    // social media. Null values are discarded by listOfNotNull, so the item count varies from zero
    // to five.
    val components = listOfNotNull(
        personalText
            ?.let(BiographyComponent::PersonalText),
        state
            ?.let(BiographyComponent::Video),
        (listOfNotNull(
            birthday
                ?.let { localize("playerdetail_bio_birthday") to it.getDate() },
            placeOfBirth
                ?.let { localize("playerdetail_bio_place_of_birth") to it },
            starSign
                ?.let { localize("playerdetail_bio_star_sign") to it },
            nationality
                ?.let { localize("playerdetail_bio_nationality") to it },
            contractStart
                ?.let { localize("playerdetail_bio_contract_starts") to it.getDate() },
            contractEnd
                ?.let { localize("playerdetail_bio_contract_ends") to it.getDate() }
        ) + biography.map { it.title to it.content })
            .toNonEmptyOrNull()
            ?.let(BiographyComponent::Facts),
        autographUrl
            ?.let(BiographyComponent::Autograph),
        socialMedia
            .toNonEmptyOrNull()
            ?.let(BiographyComponent::SocialMedia)
    )
    // The heading text comes from the component's localization key. The German preview string is
    // also passed to `localize`.
    itemsIndexed(components) { index, component ->
        Entry(component.getLocalizationKey().localize(component.getPreview()), modifier) {
            // The when is exhaustive over `BiographyComponent`, so adding a subtype forces a new
            // branch here and in both key and preview helpers below.
            when (component) {
                is BiographyComponent.PersonalText ->
                    HtmlText(
                        text = component.text.raw,
                        onLinkClick = onLinkClick,
                        modifier = Modifier.profileHighlight(),
                        color = AppTheme.appColors.appBackgroundInverted,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )

                is BiographyComponent.Video ->
                    Video(
                        state = component.state,
                        videoPlayerConfig = videoPlayerConfig,
                        videoPlayer = if (activeVideo == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                        permissions = permissions,
                        actions = videoActions,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(DisplayFormat.Landscape.aspectRatio),
                    )

                is BiographyComponent.Facts ->
                    Facts(component.facts, onLinkClick, Modifier.profileHighlight())

                is BiographyComponent.Autograph -> Autograph(
                    onClick = { onLinkClick(component.url) }
                )

                is BiographyComponent.SocialMedia -> SocialMedia(
                    links = component.links,
                    onLinkClick = onLinkClick,
                    modifier = Modifier
                        .profileHighlight()
                        .fillMaxWidth()
                )
            }
            // Spacing depends on position. With three components, indices 0 and 1 get the large
            // gap and index 2, the last, gets the side spacing.
            Spacer(
                Modifier.height(
                    if (index == components.lastIndex) AppTheme.spacing.side else AppTheme.spacing.large
                )
            )
        }
    }
}

/**
 * Maps each section to the localization key used for its heading. The returned value is a plain
 * string resolved by `localize` at the call site.
 */
private fun BiographyComponent.getLocalizationKey() = when (this) {
    is BiographyComponent.PersonalText ->
        "player_tab_data_title_bio"
    is BiographyComponent.Video ->
        "player_tab_data_title_signLanguage"
    is BiographyComponent.Facts ->
        "player_tab_data_title_facts"
    is BiographyComponent.Autograph ->
        "player_tab_data_title_autograph"
    is BiographyComponent.SocialMedia ->
        "player_tab_data_title_social"
}

/**
 * Supplies a fixed German string per section, passed alongside the key when the heading is
 * localized.
 */
private fun BiographyComponent.getPreview() = when (this) {
    is BiographyComponent.PersonalText ->
        "Persönliches"
    is BiographyComponent.Video ->
        "Schau dir Max Mustermann Video an"
    is BiographyComponent.Facts ->
        "Erfahre mehr über Max Mustermann"
    is BiographyComponent.Autograph ->
        "Hol dir jetzt deine Autogrammkarte"
    is BiographyComponent.SocialMedia ->
        "Folge Max Mustermann"
}

@Preview
@Composable
private fun Preview() = AppTheme {

    LazyColumn {
    }
}

/**
 * Lays out one section as a heading, a medium gap, then the caller's content, all top-aligned and
 * start-aligned in a Column.
 */
@Composable
private fun Entry(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The title is uppercased here, so localized headings are always shown in capitals regardless
    // of their source casing.
    PlayerProfileTitle(title.uppercase())
    Spacer(Modifier.height(AppTheme.spacing.medium))
    content()
}

/**
 * Renders label and text pairs as a vertical list. The NonEmpty type guarantees at least one row,
 * so the Column is never rendered empty.
 */
@Composable
internal fun Facts(
    entries: NonEmpty<Pair<String, String>>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each value goes through HtmlText rather than Text, so links in biography content are
        // clickable and routed to `onLinkClick`. The labels are plain bold text.
        entries.forEachIndexed { index, (title, text) ->
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = AppTheme.appColors.appBackgroundInverted,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fcSansFamily,
                    lineHeight = 18.sp
                )
                HtmlText(
                    text = text,
                    onLinkClick = onLinkClick,
                    color = AppTheme.appColors.appBackgroundInverted,
                    fontSize = 16.sp,
                    lineHeight = 18.sp
                )
            }
            // Dividers go only between rows. Three entries produce two dividers, and a single
            // entry produces none.
            if (index != entries.lastIndex) HorizontalDivider(
                modifier = Modifier.padding(vertical = AppTheme.spacing.medium),
                color = Color(0xFFE5EAF0)
            )
        }
    }
}

/**
 * Shows a full-width button with a minimum height of 50dp. Tapping it hands the autograph URL from
 * `biography` to `onLinkClick`, so this composable never sees the URL itself.
 */
@Composable
private fun Autograph(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        onClick = onClick,
        modifier = modifier
            .sizeIn(minHeight = 50.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp)
    ) {
        Text(text = "Autogrammkarte anfordern".uppercase(), fontSize = 16.sp)
    }
}

/**
 * Shows one icon button per link in a FlowRow. Icons wrap onto further centered lines when they do
 * not fit the available width.
 */
@Composable
private fun SocialMedia(
    links: NonEmpty<SocialMediaLink>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterVertically),
    ) {
        links.forEach { link ->
            IconButton(onClick = { onLinkClick(link.url.raw) }) {
                Icon(
                    painter = painterResource(link.platform.getIcon()),
                    contentDescription = link.title,
                    tint = AppTheme.appColors.appBackgroundInverted,
                )
            }
        }
    }
}

/**
 * The when is exhaustive, so each `SocialMediaPlatform` value must map to a drawable here; a new
 * platform will not compile until one is added. Some platforms reuse icons from the `liveticker`
 * set.
 */
@DrawableRes
private fun SocialMediaPlatform.getIcon() = when (this) {
    SocialMediaPlatform.WhatsApp -> drawable.ic_playerdetails_whatsapp
    SocialMediaPlatform.YouTube -> drawable.ic_liveticker_youtube
    SocialMediaPlatform.Instagram -> drawable.ic_liveticker_instagram
    SocialMediaPlatform.Xing -> drawable.ic_playerdetails_xing
    SocialMediaPlatform.Twitter -> drawable.ic_liveticker_twitter
    SocialMediaPlatform.Giphy -> drawable.ic_liveticker_giphy
    SocialMediaPlatform.Snapchat -> drawable.ic_playerdetails_snapchat
    SocialMediaPlatform.OneFootball -> drawable.ic_playerdetails_onefootball
    SocialMediaPlatform.LinkedIn -> drawable.ic_playerdetails_linkedin
    SocialMediaPlatform.Telegram -> drawable.ic_playerdetails_telegram
    SocialMediaPlatform.Facebook -> drawable.ic_playerdetails_facebook
    SocialMediaPlatform.TikTok -> drawable.ic_playerdetails_tiktok
    SocialMediaPlatform.Dugout -> drawable.ic_playerdetails_dugout
}

/**
 * The background is applied before the padding, so the padding sits inside the colored rounded
 * area. Swapping the order would leave the content flush against the edge of the highlight.
 */
@Composable
fun Modifier.profileHighlight(
    horizontal: Dp = AppTheme.spacing.medium,
    vertical: Dp = AppTheme.spacing.medium
) = background(
    color = PlayerProfileHighlight,
    shape = RoundedCornerShape(10.dp)
).padding(horizontal = horizontal, vertical = vertical)

/**
 * Because the getter is composable, it can read `AppTheme` and return a color that follows the
 * active theme. It can only be used from composable code.
 */
val PlayerProfileHighlight: Color
    // Keeps the getter name free of the value-class mangling suffix.
    @Composable
    @ReadOnlyComposable
    @JvmName("getPlayerProfileHighlight")
    get() = when (AppTheme.colorTheme) {
        // Light mode uses a fixed color. Both dark and custom-transparent themes fall back to the
        // theme's widget background.
        ColorTheme.LightMode -> Color(0xFFF5F7F8)
        ColorTheme.DarkMode,
        ColorTheme.CustomTransparent -> AppTheme.appColors.widgetBackground
    }

/**
 * Marks the text as a heading for accessibility services, so screen readers can jump between the
 * profile's sections.
 */
@Composable
internal fun PlayerProfileTitle(
    text: String,
    modifier: Modifier = Modifier,
) = Text(
    text = text,
    modifier = modifier.semantics { heading() },
    color = AppTheme.appColors.appBackgroundInverted,
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = fcSansFamily,
    lineHeight = 26.sp,
)

/**
 * Formats with a two-digit day and month and a four-digit year, separated by dots. A new formatter
 * is built on each call.
 */
private fun LocalDate.getDate() = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
