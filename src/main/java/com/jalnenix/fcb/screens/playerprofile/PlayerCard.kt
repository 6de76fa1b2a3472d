/*
 * Draws the front and back faces of a player card in Compose. Each face puts an image layer into a
 * haze source and blurs only the overlays above it with the same HazeState. On the front, a
 * blurred side strip holds the rotated number, position and names, and two optional slots sit in
 * the top-end and bottom-end corners. PlayerCardFront fills those slots with an animated turn icon
 * and a flip button, and chooses between the portrait and a bundled placeholder. The back shows a
 * cropped image under a scrollable list of optional stats, each tile blurred against that image.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInCirc
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.EaseOutCirc
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

import coil3.compose.AsyncImage

import com.composables.core.androidx.annotation.FloatRange
import com.jalnenix.fcb.R

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.offsetInParent
import de.dradatec.miasanmia.tools.rotateLayout
import de.dradatec.miasanmia.tools.RotationDirection
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState

private val Scrim = Color.Black.copy(alpha = 0.2f)
private val FallbackScrim = Color.Black.copy(alpha = 0.3f)
/**
 * Shared by the front side strip and the back stat tiles: a 30dp blur tinted with 20% black, or
 * the 30% black fallback tint where Haze cannot blur.
 */
private val CardHazeStyle = HazeStyle(
	backgroundColor = Color.Transparent,
	tint = HazeTint(Scrim),
	blurRadius = 30.dp,
	fallbackTint = HazeTint(FallbackScrim),
)

@Composable
fun BasicPlayerCardFront(
	source: ImageSource?,
	placeholderRes: Int?,
	firstName: String,
	lastName: String,
	number: String,
	position: String,
	modifier: Modifier = Modifier,
	padding: Dp = 20.dp,
	topEnd: @Composable (() -> Unit)? = null,
	bottomEnd: @Composable (() -> Unit)? = null,
	player: @Composable () -> Unit,
) = Box(modifier) {
	// One state per card face, so the side strip samples only the background and player drawn in
	// the box below.
	val hazeState = rememberHazeState()

	// matchParentSize keeps the image layer from sizing the card. propagateMinConstraints makes
	// both the background and the player fill the whole card.
	Box(
		modifier = Modifier.hazeSource(hazeState).matchParentSize(),
		propagateMinConstraints = true,
	) {
		// A null source draws no background at all. A null placeholderRes falls back to the shared
		// arena_full drawable.
		source?.let {
			Image(
				image = it,
				transformationPreset = TransformationPreset.Original,
				availableWidth = null,
				contentScale = ContentScale.Crop,
				background = null,
				fullPlaceholder = placeholderRes ?: de.dradatec.miasanmia.R.drawable.arena_full,
			)
		}

		// Drawn after the background so the player is on top, and inside the haze source so the
		// side strip blurs the player too.
		player()
	}

	// Placed after the haze source so its hazeEffect can blur what lies underneath. Its
	// fillMaxHeight, with the outer modifier, decides how tall the card is.
	SideInfo(
		firstName = firstName,
		lastName = lastName,
		number = number,
		position = position,
		modifier = Modifier
			.hazeEffect(state = hazeState, style = CardHazeStyle)
			.padding(padding)
			.fillMaxHeight(),
	)

	// The corner slots use the same padding as the side strip, so all edges line up at the default
	// of 20dp.
	topEnd?.let {
		Box(
			modifier = Modifier
				.align(Alignment.TopEnd)
				.padding(top = padding, end = padding),
			content = { it() },
		)
	}

	bottomEnd?.let {
		Box(
			modifier = Modifier
				.align(Alignment.BottomEnd)
				.padding(end = padding, bottom = padding),
			content = { it() },
		)
	}
}

/**
 * With progress 0 the turn icon appears at rest: scale and alpha both work out to 1.
 */
@Preview
@Composable
private fun FrontPreview() = AppTheme {
	PlayerCardFront(
		source = ImageSource.of("/media/4233625848589cf7933192d88f858af0"),
		portrait = ImageSource.of("/media/f598b2688a214354ac9d7e7bc93ff807"),
		placeholderRes = R.drawable.player_placeholder,
		firstName = "Raphael",
		lastName = "Guerreiro",
		number = "9",
		position = "Lorem Ipsum",
		turnIconVisible = true,
		progress = 0f,
		onClick = null,
	)
}

/**
 * Fills the basic front with a turn icon, an optional flip button and a portrait. progress blends
 * the icon from still (0) to fully pulsing (1).
 */
@Composable
fun PlayerCardFront(
	source: ImageSource?,
	portrait: ImageSource?,
	placeholderRes: Int,
	firstName: String,
	lastName: String,
	number: String,
	position: String,
	turnIconVisible: Boolean,
	@FloatRange progress: Float,
	onClick: (() -> Unit)?,
	modifier: Modifier = Modifier,
) {
	BasicPlayerCardFront(
		source = source,
		placeholderRes = placeholderRes,
		firstName = firstName,
		lastName = lastName,
		number = number,
		position = position,
		modifier = modifier,
		topEnd = {
			AnimatedVisibility(
				visible = turnIconVisible,
				enter = fadeIn(),
				exit = fadeOut(),
			) {
				// AnimatedVisibility fades the icon in and out when turnIconVisible changes.
				// progress only shapes its pulse.
				TurnIcon(progress = progress)
			}
		},
		bottomEnd = {
			if (onClick != null) {
				// The flip button is added only when a click handler is given; otherwise the
				// bottom-end slot stays empty.
				Button(
					onClick = onClick,
					colors = ButtonDefaults.buttonColors(containerColor = Color.White),
					shape = RoundedCornerShape(8),
				) {
					Text("KARTE UMDREHEN")
				}
			}
		},
		player = {
			if (portrait == null) {
				// Without a portrait, the big bundled placeholder is drawn bottom-centred at full
				// height, with widthFraction 0.2 passed to offsetInParent.
				AsyncImage(
					model = R.drawable.player_placeholder_big,
					contentDescription = null,
					modifier = Modifier.offsetInParent(widthFraction = 0.2f),
					alignment = Alignment.BottomCenter,
					contentScale = ContentScale.FillHeight,
				)
			} else {
				// Both when blocks have no else, so they cover every DeviceCategory. A new
				// category must be added here.
				val horizontalBias = when (AppTheme.deviceCategory) {
					DeviceCategory.TabletPortrait -> 0.1f
					DeviceCategory.Phone, DeviceCategory.TabletLandscape -> 0f
				}
				val verticalBias = when (AppTheme.deviceCategory) {
					DeviceCategory.TabletPortrait -> 0f
					DeviceCategory.Phone, DeviceCategory.TabletLandscape -> -0.5f
				}
				// Traced per device: Phone and TabletLandscape align with horizontal bias -0.5 and
				// widthFraction 0. TabletPortrait aligns centred with widthFraction 0.1. The
				// vertical bias is always 1, so the portrait stands on the bottom edge.
				Image(
					image = portrait,
					transformationPreset = TransformationPreset.Portrait,
					availableWidth = null,
					background = null,
					fullPlaceholder = placeholderRes,
					alignment = BiasAlignment(
						horizontalBias = verticalBias,
						verticalBias = 1f,
					),
					contentScale = ContentScale.FillHeight,
					modifier = Modifier.offsetInParent(
						widthFraction = horizontalBias,
					),
				)
			}
		},
	)
}

/**
 * A full-width tile with a white hairline border and 8% rounded corners. It shows the bold value
 * above its smaller unit label, both centred.
 */
@Composable
fun PersonalEntry(
	value: String,
	unit: String,
	modifier: Modifier = Modifier,
) = Column(
	modifier = modifier.clip(RoundedCornerShape(8))
		.border(
			width = Dp.Hairline,
			color = Color.White,
			shape = RoundedCornerShape(8),
		)
		.padding(vertical = 12.dp)
		.fillMaxWidth(),
	verticalArrangement = Arrangement.Top,
	horizontalAlignment = Alignment.CenterHorizontally,
) {
	Text(
		color = Color.White,
		fontSize = 18.sp,
		fontWeight = FontWeight.Bold,
		fontFamily = fcSansFamily,
		text = value,
	)
	Spacer(Modifier.height(AppTheme.spacing.extraSmall))
	Text(
		color = Color.White,
		fontSize = 14.sp,
		fontFamily = fcSansFamily,
		text = unit,
	)
}

@Preview
@Composable
private fun BackPreview() = AppTheme {
	PlayerCardBack(
		source = ImageSource.of("/media/4233625848589cf7933192d88f858af0"),
		placeholderRes = R.drawable.player_placeholder,
		height = "1.95",
		weight = "83",
		shoeSize = "45",
		shootingFoot = "Rechts",
	)
}

/**
 * Null stats are left out. The Box takes its size from modifier, because the image and the content
 * column both use matchParentSize.
 */
@Composable
fun PlayerCardBack(
	source: ImageSource?,
	placeholderRes: Int,
	height: String?,
	weight: String?,
	shoeSize: String?,
	shootingFoot: String?,
	modifier: Modifier = Modifier,
) {
	Box(modifier = modifier) {
		// Shared by the background image and every stat tile, so each tile blurs the image
		// directly behind it.
		val hazeState = remember { HazeState() }
		// A null source passes a null model. Otherwise the optimized URL is built with the
		// Original preset and no width limit.
		AsyncImage(
			model = source?.rememberOptimizedUrl(TransformationPreset.Original, width = null),
			contentDescription = null,
			modifier = Modifier
				.hazeSource(hazeState)
				.matchParentSize(),
			contentScale = ContentScale.Crop,
		)

		Column(
			modifier = Modifier
				.padding(20.dp)
				.matchParentSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The description follows FcbLocalization.language through getTurnCardDescription.
			Icon(
				painter = painterResource(R.drawable.ic_player_profile_turn),
				contentDescription = getTurnCardDescription(FcbLocalization.language),
				modifier = Modifier.align(Alignment.End),
				tint = Color.White,
			)

			Spacer(Modifier.height(AppTheme.spacing.medium))

			Column(
				verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					color = Color.White,
					fontSize = 20.sp,
					fontWeight = FontWeight(300),
					fontFamily = fcSansFamily,
					lineHeight = 22.sp,
					text = localize(key = "player_card_subtitle", preview = "Alle wichtigen").uppercase(),
				)
				Text(
					color = Color.White,
					fontSize = 24.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = fcSansFamily,
					lineHeight = 26.sp,
					text = localize(key = "player_card_title", preview = "Daten im Überblick").uppercase(),
				)
			}

			Spacer(Modifier.height(AppTheme.spacing.small))

			// fillMaxHeight gives the list the height left under the headings, and verticalScroll
			// lets extra tiles scroll inside it.
			Column(
				modifier = Modifier
					.fillMaxHeight()
					.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
				horizontalAlignment = Alignment.Start,
			) {
				// Each stat appears only when it is non-null. Height "1.95" shows as "1.95 m" and
				// weight "83" as "83 kg". Shoe size and shooting foot are shown as given.
				height?.let {
					PersonalEntry(
						value = "$it m",
						unit = localize(key = "player_card_height", preview = "Größe"),
						modifier = Modifier.hazeEffect(state = hazeState, style = CardHazeStyle),
					)
				}
				weight?.let {
					PersonalEntry(
						value = "$it kg",
						unit = localize(key = "player_card_weight", preview = "Gewicht"),
						modifier = Modifier.hazeEffect(state = hazeState, style = CardHazeStyle),
					)
				}
				shoeSize?.let {
					PersonalEntry(
						value = it,
						unit = localize(key = "player_card_shoe_size", preview = "Schuhgröße"),
						modifier = Modifier.hazeEffect(state = hazeState, style = CardHazeStyle),
					)
				}
				shootingFoot?.let {
					PersonalEntry(
						value = it,
						unit = localize(key = "player_card_shoot_feet", preview = "Schussfuß"),
						modifier = Modifier.hazeEffect(state = hazeState, style = CardHazeStyle),
					)
				}
			}
		}
	}
}

/**
 * clearAndSetSemantics swaps the rotated texts for one spoken phrase, e.g. "Raphael Guerreiro, 9,
 * Lorem Ipsum". SpaceBetween pins the number group to the top and the name group to the bottom.
 */
@Composable
private fun SideInfo(
	firstName: String,
	lastName: String,
	number: String,
	position: String,
	modifier: Modifier = Modifier,
) = Column(
	modifier = modifier.clearAndSetSemantics {
		contentDescription = "$firstName $lastName, $number, $position"
	},
	verticalArrangement = Arrangement.SpaceBetween,
	horizontalAlignment = Alignment.Start,
) {
	// Shared base style. The number adds its own platform style, and each text sets its own size
	// and weight.
	val textStyle = TextStyle(color = Color.White, fontFamily = fcSansFamily)

	Column(
		modifier = Modifier.rotateLayout(rotation = RotationDirection.CounterClockwise),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.End,
	) {
		// includeFontPadding = false drops Android's extra font padding, so the large 48sp number
		// sits tight against the position line.
		Text(
			text = number,
			style = textStyle.copy(
				platformStyle = PlatformTextStyle(includeFontPadding = false),
			),
			fontSize = 48.sp,
			fontWeight = FontWeight.Bold,
		)
		Text(
			text = position.uppercase(),
			style = textStyle,
			fontSize = 14.sp,
		)
	}
	Column(
		modifier = Modifier.rotateLayout(rotation = RotationDirection.CounterClockwise),
		verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
		horizontalAlignment = Alignment.Start,
	) {
		Text(
			text = firstName.uppercase(),
			style = textStyle,
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold,
		)
		Text(
			text = lastName.uppercase(),
			style = textStyle,
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold,
		)
	}
}

/**
 * Both scale and alpha are lerped by progress. At progress 0 the icon stays at scale 1 and alpha
 * 1, and at 1 it follows the full animation.
 */
@Composable
private fun TurnIcon(
	@FloatRange progress: Float,
	modifier: Modifier = Modifier,
) {
	// If the theme supplies a transition, the icon shares it. Otherwise it uses its own remembered
	// one.
	val infiniteTransition = AppTheme.infiniteTransition ?: rememberInfiniteTransition()
	// Initial and target are both 1, so each 1000ms loop starts and ends at rest size. The
	// keyframes swell the icon to 1.4, peak at 1.6 at 500ms, and shrink back before restarting.
	val value by infiniteTransition.animateFloat(
		initialValue = 1f,
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = keyframes {
				durationMillis = 1000
				1.4f at 150 using EaseOutCirc
				1.6f at 500 using EaseInCirc
				1.4f at 850 using EaseOutCirc
				1f at 1000 using EaseInCirc
			},
			repeatMode = RepeatMode.Restart,
		),
	)
	// Worked example: with progress 0.5 and the pulse at its 1.6 peak, scale is 1 + (1.6 - 1) ×
	// 0.5 = 1.3.
	val scale = lerp(start = 1f, stop = value, fraction = progress)
	// Swings between lerp(0, 0.4, progress) and 1 every 500ms, then reverses. At progress 0.5 the
	// lower bound is 0.2, and the final alpha at that point is lerp(1, 0.2, 0.5) = 0.6.
	val alphaValue by infiniteTransition.animateFloat(
		initialValue = lerp(start = 0f, stop = 0.4f, fraction = progress),
		targetValue = 1f,
		animationSpec = infiniteRepeatable(
			animation = tween(
				durationMillis = 500,
				easing = EaseInOutQuad,
			),
			repeatMode = RepeatMode.Reverse,
		),
	)

	Icon(
		painter = painterResource(R.drawable.ic_player_profile_turn),
		contentDescription = "Karte umdrehen",
		modifier = modifier.graphicsLayer(
			scaleX = scale,
			scaleY = scale,
			alpha = lerp(start = 1f, stop = alphaValue, fraction = progress),
		),
		tint = Color.White,
	)
}

/**
 * The when has no else, so every Language case must be listed here or it will not compile.
 */
private fun getTurnCardDescription(language: Language): String = when (language) {
	Language.German -> "Karte umdrehen"
	Language.English -> "turn the card"
	Language.Spanish -> "Girar la tarjeta"
}
