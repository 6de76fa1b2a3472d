/*
 * Shows an onboarding step where the user swipes through jersey types and enters a name and
 * number, once the shop configuration has loaded. JerseySelectionPage keeps no state of its own:
 * it reads a selected jersey (being edited) and a submitted jersey from its caller and reports
 * every change through onJerseySelect and onJerseySubmit. Swiping in JerseyPager changes the type
 * of both jerseys at once. Name and number edits change only the selected jersey until the check
 * button in JerseyInputControls submits it. TextField keeps its own text state and pushes each
 * edit upward, and SubmitButton is drawn disabled whenever it gets no callback.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.onboarding.compose.positionAwareImePadding
import com.jalnenix.fcb.screens.onboarding.compose.shared.OnboardingTextStyles
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.welcome.AnimatedJerseyDisplay
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyView
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlin.math.roundToInt

/**
 * Swipeable strip of jersey types drawn over a trapezoid. Each page renders selectedJersey in that
 * page's type, and moving to a page reports its type through onJerseySelected. containerWidth is
 * in pixels and drives both the page sizing and the jersey size.
 */
@Composable
private fun JerseyPager(
  selectedType: String,
  selectedJersey: JerseyConfiguration,
  shopConfiguration: ShopConfiguration,
  containerWidth: Int,
  onJerseySelected: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    // Only back-view entries flagged for the configurator become pages. The filtered map keeps the
    // iteration order of the original, and that order sets the page order.
    val items = shopConfiguration.types
      .filter { it.key.view == JerseyView.Back && it.value.showInConfigurator }
      .entries.toList()

    // initialPage is read only when the state is first created; later changes to selectedType do
    // not move the pager. indexOfFirst gives -1 when no listed type matches selectedType, and the
    // first page is used then.
    val pagerState = rememberPagerState(
      initialPage = items.indexOfFirst { it.key.type == selectedType }.coerceAtLeast(0),
      pageCount = { items.size }
    )

    // Runs on first composition and again whenever a swipe changes the target page, before the
    // pager settles, so the selection follows the page being moved to. Nothing is selected while
    // items is empty.
    LaunchedEffect(pagerState.targetPage) {
      items.getOrNull(pagerState.targetPage)?.let { onJerseySelected(it.key.type) }
    }

    // Drawn first in the Box, so the pager added after it lies on top. It takes 90% of the height
    // and is half as wide as it is tall.
    Trapezoid(
      modifier = Modifier
        .fillMaxHeight(0.9f)
        .aspectRatio(0.5f, true)
    )

    val density = LocalDensity.current
    // containerWidth arrives in pixels, so it is converted to dp for the page sizing below. The
    // jersey size further down uses the raw pixel value instead.
    val containerWidthDp = with(density) { containerWidth.toDp() }
    val deviceCategory = AppTheme.deviceCategory
    // On phones null means full-width pages. Tablets get a fixed page width that is a fraction of
    // the container.
    val fixedContainerWidth = when (deviceCategory) {
      DeviceCategory.Phone -> null
      DeviceCategory.TabletPortrait -> containerWidthDp * 0.7f
      DeviceCategory.TabletLandscape -> containerWidthDp * 0.2f
    }
    val pageSize: PageSize = if (fixedContainerWidth != null) {
      PageSize.Fixed(fixedContainerWidth)
    } else {
      PageSize.Fill
    }
    val contentPadding = if (fixedContainerWidth != null) {
      // Equal padding on both sides centres the fixed page. With a 1000dp container, tablet
      // portrait gives 700dp pages with 150dp on each side, and tablet landscape gives 200dp pages
      // with 400dp on each side.
      val padding = (containerWidthDp - fixedContainerWidth) / 2
      PaddingValues(horizontal = padding, vertical = 0.dp)
    } else {
      // Phone pages fill the width minus 48dp on each side. With the 8dp page spacing, about 40dp
      // of each neighbouring page shows at the edges.
      PaddingValues(horizontal = 48.dp, vertical = 0.dp)
    }

    // beyondViewportPageCount = 1 composes one extra page on each side ahead of time, so those
    // jerseys exist before they scroll into view.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.fillMaxSize(),
      contentPadding = contentPadding,
      pageSize = pageSize,
      pageSpacing = if (deviceCategory.isTablet) 24.dp else 8.dp,
      beyondViewportPageCount = 1
    ) { page ->
      val type = items[page].key.type

      Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        // Each page reuses the given jersey's settings and replaces only the type. Its size is 30%
        // of the container width in pixels, rounded: a width of 1080 gives 324.
        AnimatedJerseyDisplay(
          shopConfiguration = shopConfiguration,
          jerseyConfiguration = selectedJersey.copy(type = type),
          size = (containerWidth * 0.3f).roundToInt()
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
          AnimatedVisibility(
            visible = selectedJersey.type == type,
            enter = fadeIn(tween(300)) + scaleIn(tween(300)),
            exit = fadeOut(tween(300)) + scaleOut(tween(300))
          ) {
          }
        }
      }
    }
  }
}

/**
 * Warning icon followed by a short message in the tiny onboarding style. The icon has no content
 * description, so only the text is announced.
 */
@Composable
private fun ErrorText(text: String, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painterResource(R.drawable.attention),
      contentDescription = null,
      modifier = Modifier.size(16.dp)
    )
    Text(
      text = text,
      style = OnboardingTextStyles.tiny
    )
  }
}

/**
 * Name and number fields side by side, each with an error line below that animates in when its
 * input is too long, and a check button next to the number. The fields only report text through
 * the callbacks; the caller decides whether onSubmit is offered.
 */
@Composable
private fun JerseyInputControls(
  name: String,
  number: String,
  onNameChange: (String) -> Unit,
  onNumberChange: (String) -> Unit,
  onSubmit: (() -> Unit)?,
  modifier: Modifier = Modifier
) {
  // A 15-character name or a three-digit number such as "123" is flagged.
  val nameError = name.length > MAX_NAME_LENGTH
  val numberError = number.length > MAX_NUMBER_LENGTH

  val textFieldMinHeight = if (AppTheme.deviceCategory.isTablet) {
    74.dp
  } else {
    48.dp
  }

  val arrangement = Arrangement.spacedBy(AppTheme.spacing.small)
  val animationSpec = tween<Float>(durationMillis = 300)

  // IntrinsicSize.Max sizes the row to the intrinsic height of the taller of the two columns.
  Row(
    modifier = modifier.height(IntrinsicSize.Max),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = arrangement
  ) {
    // The name column gets a slightly larger share of the width than the number column, with
    // weights of 1.1 to 1.
    Column(
      modifier = Modifier.weight(1.1f),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = arrangement
    ) {
      TextField(
        value = name,
        modifier = Modifier
          .fillMaxWidth()
          .heightIn(min = textFieldMinHeight),
        label = "onboarding_jersey_name".localize("Name"),
        onValueChange = onNameChange,
        isError = nameError
      )
      AnimatedVisibility(
        visible = nameError,
        enter = fadeIn(animationSpec) + scaleIn(animationSpec),
        exit = fadeOut(animationSpec) + scaleOut(animationSpec)
      ) {
        ErrorText(
          text = "myfcbayern_bottomsheet_name_error".localize("Bitte gib maximal $MAX_NAME_LENGTH Zeichen an"),
        )
      }
    }
    Column(
      modifier = Modifier.weight(1f),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = arrangement
    ) {
      // IntrinsicSize.Min fits the check button to the number field's row. The button's content is
      // keyed on whether the callback is null, so it fades only when it switches between enabled
      // and disabled. A fresh lambda from the caller on each recomposition does not restart the
      // animation.
      Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = arrangement
      ) {
        // KeyboardType.Number only picks the keyboard and does not filter input. Other characters
        // can still arrive, and only the length is checked here.
        TextField(
          value = number,
          modifier = Modifier
            .weight(1f)
            .heightIn(min = textFieldMinHeight),
          label = "onboarding_jersey_number".localize("Nr"),
          isError = numberError,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          onValueChange = onNumberChange
        )
        // Submitting is only possible while both inputs are valid
        AnimatedContent(
          targetState = if (!nameError && !numberError) onSubmit else null,
          transitionSpec = { fadeIn() togetherWith fadeOut() },
          contentKey = { it == null }
        ) { callback ->
          SubmitButton(onClick = callback)
        }
      }
      // Appears together with the disabled check button, because both follow numberError.
      AnimatedVisibility(
        visible = numberError,
        enter = fadeIn(animationSpec) + scaleIn(animationSpec),
        exit = fadeOut(animationSpec) + scaleOut(animationSpec)
      ) {
        ErrorText(
          text = "mybayern_bottomsheet_number_error".localize("Bitte gib maximal $MAX_NUMBER_LENGTH Zeichen an"),
        )
      }
    }
  }
}

/**
 * Single-line outlined field, drawn white on a transparent background; the colors set here are the
 * same in the error state. Its text lives in its own state, seeded from value only once, so later
 * changes to value from outside do not reach the field. Every edit flows back out through
 * onValueChange.
 */
@Composable
private fun TextField(
  value: String,
  label: String,
  isError: Boolean,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
  val state = rememberTextFieldState(initialText = value)

  val text = state.text
  val focusRequester = remember { FocusRequester() }
  // Keyed on the text, so it runs on first composition with the initial text and again after each
  // edit, passing a String copy upward.
  LaunchedEffect(text) {
    onValueChange(text.toString())
  }

  OutlinedTextField(
    modifier = modifier
      .focusRequester(focusRequester),
    state = state,
    lineLimits = TextFieldLineLimits.SingleLine,
    placeholder = {
      Text(
        text = label,
        color = Color.White,
        fontFamily = fcSansFamily
      )
    },
    isError = isError,
    keyboardOptions = keyboardOptions,
    textStyle = TextStyle(color = Color.White),
    colors = OutlinedTextFieldDefaults.colors(
      focusedTextColor = Color.White,
      unfocusedTextColor = Color.White,
      errorTextColor = Color.White,
      focusedContainerColor = Color.Transparent,
      unfocusedContainerColor = Color.Transparent,
      errorContainerColor = Color.Transparent,
      cursorColor = Color.White,
      errorCursorColor = Color.White,
      focusedBorderColor = Color.White,
      unfocusedBorderColor = Color.White,
      errorBorderColor = Color.White,
      focusedPlaceholderColor = Color.White,
      unfocusedPlaceholderColor = Color.White,
      errorPlaceholderColor = Color.White
    ),
    trailingIcon = {
      if (value.isNotBlank()) {
        // Shown while the caller's value is not blank, so it disappears once the cleared text has
        // come back through onValueChange. Clearing empties the local state, which the effect
        // above reports as an empty string, and focus is requested so the field stays active.
        IconButton(
          modifier = Modifier.size(16.dp),
          onClick = {
            state.clearText()
            focusRequester.requestFocus()
          }
        ) {
        }
      }
    }
  )
}

/**
 * Square check button with rounded corners. With a callback it is red with a white icon. With a
 * null onClick it is disabled, white, and shows a half-transparent dark grey icon.
 */
@Composable
internal fun SubmitButton(
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier
) {
  val enabled = onClick != null
  // IconButton needs a non-null onClick, so a remembered empty lambda is passed while disabled.
  // Because enabled is false then, it cannot be clicked.
  val callback = onClick ?: remember { { /* no-op */ } }
  val color = if (enabled) {
    AppColor.globalRed
  } else {
    Color.White
  }
  IconButton(
    modifier = modifier
      .clip(RoundedCornerShape(AppTheme.spacing.small))
      .background(color),
    onClick = callback,
    enabled = enabled
  ) {
    val imageTint = if (enabled) Color.White else AppColor.darkGrey
    val iconAlpha = if (enabled) 1.0f else 0.5f
    Image(
      modifier = Modifier
        .alpha(iconAlpha)
        .size(12.dp),
      painter = painterResource(R.drawable.checkmark_jersey_config),
      contentDescription = null,
      colorFilter = ColorFilter.tint(imageTint)
    )
  }
}

/**
 * Switches on the loading state of the shop configuration: an error screen on failure, nothing
 * while loading, and the pager above the input controls on success. selectedJersey holds the edits
 * in progress and submittedJersey the last confirmed values. The pager displays submittedJersey,
 * so a typed name appears on the jersey only after it is submitted.
 */
@Composable
fun JerseySelectionPage(
  shopConfiguration: Response<ShopConfiguration, Any?>,
  selectedJersey: JerseyConfiguration,
  submittedJersey: JerseyConfiguration,
  containerWidth: Int,
  onJerseySelect: (JerseyConfiguration) -> Unit,
  onJerseySubmit: (JerseyConfiguration) -> Unit,
  modifier: Modifier = Modifier
) {
  when (shopConfiguration) {
    is Response.Failure -> LoadingErrorScreen(modifier = modifier)
    Response.Loading -> {}
    is Response.Success -> {
      Column(
        modifier = modifier.positionAwareImePadding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        val deviceCategory = AppTheme.deviceCategory
        // A swipe writes the new type into both jerseys, so changing the type alone never makes
        // them differ and never enables the check button. The first page comes from
        // selectedJersey.type. If that type is not among the pages, the pager's first run reports
        // the first page's type, which is then written into both jerseys.
        JerseyPager(
          selectedType = selectedJersey.type,
          selectedJersey = submittedJersey,
          shopConfiguration = shopConfiguration.value,
          containerWidth = containerWidth,
          onJerseySelected = { type ->
            onJerseySelect(selectedJersey.copy(type = type))
            onJerseySubmit(submittedJersey.copy(type = type))
          },
          modifier = Modifier.weight(1f)
        )
        // Tablet portrait uses a fixed 24dp gap between the pager and the controls; the other
        // categories take theme spacing.
        Spacer(modifier = Modifier.height(
          when (deviceCategory) {
            DeviceCategory.Phone -> AppTheme.spacing.small
            DeviceCategory.TabletPortrait -> 24.dp
            DeviceCategory.TabletLandscape -> AppTheme.spacing.medium
          }
        ))
        // The controls fill the full width on phones and are narrowed on tablets. The fraction
        // applies to the width left after the side padding, for example 40% of it in landscape.
        val fillFraction = when (deviceCategory) {
          DeviceCategory.Phone -> 1f
          DeviceCategory.TabletPortrait -> 0.7f
          DeviceCategory.TabletLandscape -> 0.4f
        }
        // The check button is offered only while the edits differ from the submitted jersey.
        // Typing a name makes them differ; submitting makes them equal again, which removes the
        // callback and disables the button.
        JerseyInputControls(
          name = selectedJersey.name,
          number = selectedJersey.number,
          onNameChange = {
            onJerseySelect(selectedJersey.copy(name = it))
          },
          onNumberChange = {
            onJerseySelect(selectedJersey.copy(number = it))
          },
          onSubmit = if (submittedJersey != selectedJersey) {
            { onJerseySubmit(selectedJersey) }
          } else {
            null
          },
          modifier = Modifier
            .padding(horizontal = AppTheme.spacing.side)
            .fillMaxWidth(fillFraction)
        )
      }
    }
  }
}

@Preview
@Composable
private fun Preview() {
  AppTheme {
  }
}

/**
 * Renders the controls alone on a 412dp-wide phone spec. Both inputs are within the limits and no
 * callback is passed, so no error lines show and the check button is drawn disabled.
 */
@Preview(
  showBackground = false,
  device = "spec:width=412dp,height=892dp,dpi=440"
)
@Composable
private fun JerseyControlsPreview() {
  JerseyInputControls(
    name = "Lorem Ipsum",
    number = "12",
    onNameChange = {},
    onNumberChange = {},
    onSubmit = null,
  )
}

/**
 * The limits are compared with String.length, so they count UTF-16 characters. Both values also
 * appear in the fallback error messages.
 */
private const val MAX_NAME_LENGTH = 14
private const val MAX_NUMBER_LENGTH = 2
