/*
 * Builds the app's navigation menu screen in Compose from a BootstrapMenu. AppMenu is the entry
 * point: it records a page view, then lays out a scrolling column. Every category except
 * "menu_misc" goes through AppMenuCategory, which filters its items and renders each one with
 * AppMenuItem. The "menu_misc" category becomes a horizontal stripe, followed by a version label,
 * with a close button placed over the top-right corner. Click callbacks pass the item's menuId.id
 * string up to the caller, and the LoginState decides whether the logout, member card and account
 * entries appear.
 */
package com.jalnenix.fcb.screens.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.batch.android.Batch
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.MenuCategory
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.model.bootstrap.MenuItem
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.getUsernameFromAccessToken
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import timber.log.Timber

/**
 * Stateless holder for the menu composables. Menu data, login state and callbacks all come in as
 * parameters, so one instance can render any BootstrapMenu.
 */
class AppMenuCompose {

    /**
     * Renders the misc items as a single scrollable row of text buttons with no icons, so long
     * lists scroll sideways rather than wrapping.
     */
    @Composable
    fun HorizontalMiscStripe(
        items: List<MenuItem>,
        color: Color,
        onClick: (String) -> Unit
    ) {
        // Scroll position is remembered per composition, so recomposition keeps the row where the
        // user left it.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading 48.dp matches the horizontal padding of AppMenuCategory, so the first
            // misc entry lines up with the category titles above it.
            Spacer(modifier = Modifier.width(48.dp))
            items.forEach { item ->
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // "Impressum" is passed as the fallback argument to localize. The same title
                    // string also feeds the accessibility description below.
                    val title = localize(item.menuId.titleKey, "Impressum")
                    Box(
                        modifier = Modifier
                            .clickable {
                                // Only the menu id string is reported; the caller resolves what to
                                // open.
                                onClick(item.menuId.id)
                            }
                            .semantics(mergeDescendants = true) {
                                role = Role.Button
                            }
                            .clearAndSetSemantics {
                                // clearAndSetSemantics drops the Text child's own semantics, so a
                                // screen reader announces only this title once as a button.
                                contentDescription = title
                            },
                        contentAlignment = Alignment.Center

                    ) {
                        // The 32.dp end padding serves as the gap between neighbouring stripe
                        // entries, since the Row adds no spacing itself.
                        Text(
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 16.dp,
                                end = 32.dp,
                                bottom = 16.dp
                            ),
                            text = title,
                            color = color,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            fontFamily = fcSansFamily,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }

    /**
     * Full-screen menu. The caller owns visibility through onDismiss, and navigation through
     * itemClicked, which receives a MenuId id string.
     */
    @Composable
    fun AppMenu(
        menu: BootstrapMenu,
        itemClicked: (String) -> Unit,
        state: LoginState<*>?,
        onDismiss: () -> Unit
    ) {

        // Keyed on Unit, so the page view is sent once each time the menu enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            track(
                TrackingEvent.PageView(
                    environment = TrackingEnvironment(
                        context = FcbApplication.instance.applicationContext,
                        pageName = Tracking.PageName.Menu,
                        sitemapName = Tracking.SitemapName.Menu,
                        contentId = ContentId.empty,
                        pageType = Tracking.PageType.Menu,
                        channel = Tracking.Channel.DradaTec
                    )
                )
            )
        }

        // One foreground colour is chosen here and threaded through every child: white in dark
        // theme, near-black otherwise.
        val color = if (isSystemInDarkTheme()) Color.White else Color(0xFF050505)

        // A Box is used so the close button can overlay the scrolling column at TopEnd. It is
        // declared after the column, so it draws on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColor.appBackground),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Category order in the bootstrap data is the display order; nothing here sorts
                // it.
                val menuCategories = menu.menuCategories

                // Remembered so the same requester survives recomposition and stays attached to
                // the first category.
                val focusRequester = remember { FocusRequester() }
                val focusManager: FocusManager = LocalFocusManager.current
                // Misc is pulled out here and rendered separately as the horizontal stripe further
                // down.
                val menuCategoriesWithOutMisc = menuCategories.filter {
                    it.category != "menu_misc"
                }
                // index counts positions in the list without misc, while the checks below compare
                // it with lastIndex of the full list.
                menuCategoriesWithOutMisc.forEachIndexed { index, menuCategory ->
                    // add logout button to end of second-last category
                    val menuItems = menuCategory.menuItems.toMutableList().apply {
                        // With the preview data (main, services, misc), menuCategories.lastIndex
                        // is 2, so index 1 is the target. "menu_services" therefore gets the
                        // logout entry appended when the user is logged in.
                        if (index == menuCategories.lastIndex - 1) {
                            // Any other state, including null, leaves the category's items
                            // unchanged.
                            when (state) {
                                is LoginState.LoggedIn -> add(element = MenuItem(menuId = MenuId.LOGOUT))
                                else -> {}
                            }
                        }
                    }

                    // A null category name becomes an empty title, which is still passed to
                    // localize.
                    AppMenuCategory(
                        title = menuCategory.category ?: "",
                        menuItems = menuItems,
                        state = state,
                        subItemClicked = itemClicked,
                        color = color,
                        modifier = if (index ==0) Modifier.focusRequester(focusRequester).focusable() else Modifier.focusable()
                    )

                    // Uses the same index as the logout check. In the preview, "menu_main" gets a
                    // 12.dp spacer after it, while "menu_services" does not.
                    if (index != menuCategories.lastIndex - 1) {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                // With no categories besides misc, no category carries the focusRequester, so focus
                // is requested only when the list without misc is non-empty.
                if (menuCategoriesWithOutMisc.isNotEmpty()) {
                    // Re-runs whenever the category list changes. Focus is cleared first, so the
                    // request moves focus to the first category even if something else held it.
                    LaunchedEffect(menuCategories) {
                        focusManager.clearFocus()
                        focusRequester.requestFocus()
                    }
                }

                // Only the first category named "menu_misc" is used; if it is absent, the stripe
                // and its 20.dp gap are both skipped.
                val misc = menuCategories.find { it.category == "menu_misc" }
                if (misc != null) {
                    Spacer(modifier = Modifier.height(20.dp))
                    HorizontalMiscStripe(items = misc.menuItems, color = color, onClick = { item ->
                        itemClicked(item)
                    })
                }

                // The version label always closes the scrolling content, whether or not misc
                // exists.
                VersionLabel()
            }
            // The close button sits outside the scroll column, so it stays fixed in the corner
            // while the list scrolls beneath it.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        start = 0.dp,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.medium,
                        bottom = 0.dp
                    )
                    .semantics(mergeDescendants = true) {
                        role = Role.Button
                    }
            ) {
                // The icon carries the localized "close" description, so the button has an
                // accessible label.
                Icon(
                    painter = painterResource(id = R.drawable.ic_widgets_close),
                    contentDescription = localize("close"),
                    modifier = Modifier.size(28.dp),
                    tint = color
                )
            }
        }
    }

    /**
     * Shows a fixed version string that also works as a hidden tap target.
     */
    @Composable
    fun VersionLabel() {
        // Captured during composition because the click lambda cannot read CompositionLocals
        // itself.
        val context = LocalContext.current
        // The 48.dp start padding aligns the label with the category column. alpha 0.8 dims it
        // below the menu items.
        Text(
            text = "Version 5.5.0.huawei (23295)",
            color = AppTheme.appColors.appBackgroundInverted,
            fontSize = 13.sp,
            fontWeight = FontWeight.Light,
            fontFamily = fcSansFamily,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    start = 48.dp,
                    top = 38.dp,
                    end = 0.dp,
                    bottom = 32.dp
                )
                .fillMaxWidth()
                .clickable {
                    // logs the Batch installation id and opens the Batch dialog
                    Timber.d("id:${Batch.User.getInstallationID()}")
                    (context as? BaseMainActivity)?.showBatchDialog()
                }
                .alpha(0.8f)
        )
    }

    /**
     * Two-line label for the login entry when a user is signed in: the item title, then the
     * username taken from the current access token.
     */
    @Composable
    fun AccountLabel(
        localizedTitle: String,
        color: Color,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Single line with ellipsis, so a long title cannot push the username out of the row.
            Text(
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .fillMaxWidth(),
                text = localizedTitle,
                color = color,
                fontSize = 16.sp,
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.SemiBold
            )
            // Read directly from LoginManager on each composition, not passed in, so it reflects
            // whatever token is current at that moment.
            val username = getUsernameFromAccessToken(LoginManager.accessToken)
            // When no username can be extracted, only the title line is shown and the row looks
            // like a normal item.
            if (username != null) {
                // Uses a grey in light theme rather than the passed colour, to set the username
                // apart from the title.
                Text(
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .fillMaxWidth(),
                    text = username,
                    color = if (isSystemInDarkTheme()) Color.White else Color(0xFF5C5C5C),
                    fontSize = 16.sp,
                    fontFamily = fcSansFamily,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    /**
     * One titled section of the vertical menu. The caller may pass a modifier, which AppMenu uses
     * to attach focus handling, and items are filtered before rendering.
     */
    @Composable
    fun AppMenuCategory(
        title: String,
        menuItems: List<MenuItem>,
        state: LoginState<*>?,
        subItemClicked: (String) -> Unit,
        color: Color,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is marked as a heading, so screen readers can jump between categories. It
            // is localized and then uppercased, so the key's own casing never shows.
            Text(
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .semantics {
                        heading()
                    },
                text = localize(title).uppercase(),
                color = color,
                fontSize = 24.sp,
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.Bold,
            )

            // showInMenu decides visibility per item before the login rule is applied.
            val filteredItems = menuItems.filter {
                it.showInMenu()
            }
            filteredItems.forEach {
                val isLoggedIn = state is LoginState.LoggedIn
                // MEMBERCARD is the only item gated on login; every other filtered item is always
                // shown, including the appended LOGOUT.
                if (it.menuId != MenuId.MEMBERCARD || isLoggedIn) {
                    AppMenuItem(it, state, subItemClicked, color)
                }
            }
        }
    }

    /**
     * Single menu row with icon and label; the whole row is one clickable button for
     * accessibility.
     */
    @Composable
    fun AppMenuItem(
        item: MenuItem,
        state: LoginState<*>?,
        itemClicked: (String) -> Unit,
        color: Color
    ) {
        // A string resource, when present, takes precedence over the localize key.
        val title = if (item.menuId.titleRes != null) {
            stringResource(id = item.menuId.titleRes!!)
        } else {
            localize(key = item.menuId.titleKey)
        }
        // As in the misc stripe, clearAndSetSemantics makes the row announce just its title
        // instead of the icon and text separately.
        Row(
            modifier = Modifier
                .clickable {
                    itemClicked(item.menuId.id)
                }
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                }
                .clearAndSetSemantics {
                    contentDescription = title
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items without an iconKey fall back to the generic placeholder drawable rather than
            // failing.
            Icon(
                painter = painterResource(
                    id = item.menuId.iconKey ?: R.drawable.menu_placeholder
                ),
                contentDescription = localize(item.menuId.titleKey),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .height(26.dp),
                tint = color
            )

            // The login entry shows the account label while a user is logged in; logged out, it
            // falls through to the plain title like any other item.
            when {
                item.menuId == MenuId.LOGIN && state is LoginState.LoggedIn ->
                    AccountLabel(title, color)

                else -> Text(
                    text = title,
                    color = color,
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = fcSansFamily,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    /**
     * Design-time preview using a logged-in state, so the logout entry, the account label and the
     * member card gate can all be inspected.
     */
    @Preview
    @Composable
    fun MenuPreview() {
        // Three categories with misc last, matching the layout AppMenu expects: logout lands on
        // "menu_services" and misc forms the stripe.
        val menu = BootstrapMenu(
            menuCategories = listOf(
                MenuCategory(
                    category = "menu_main",
                    menuItems = listOf(
                        MenuItem(MenuId.SQUAD, ""),
                        MenuItem(MenuId.TIPPSPIEL, ""),
                        MenuItem(MenuId.ARENA3D, ""),
                        MenuItem(MenuId.MAGAZINE, ""),
                    )
                ),
                MenuCategory(
                    category = "menu_services",
                    menuItems = listOf(
                        MenuItem(MenuId.NEWSLETTER, ""),
                        MenuItem(MenuId.LOGIN, ""),
                        MenuItem(MenuId.TICKETS, ""),
                    )
                ),
                MenuCategory(
                    category = "menu_misc",
                    menuItems = listOf(
                        MenuItem(MenuId.ABOUT, ""),
                        MenuItem(MenuId.PRIVACY, ""),
                        MenuItem(MenuId.FEEDBACK, ""),
                    )
                )
            )
        )
        // Unit as the payload is enough here because AppMenu only checks the LoggedIn type.
        val state = LoginState.LoggedIn(Unit)
        AppMenu(menu, itemClicked = { }, onDismiss = {}, state = state)
    }
}
