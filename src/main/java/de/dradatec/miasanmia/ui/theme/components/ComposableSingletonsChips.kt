/*
 * Builds demo chip rows around LazyChips, using five uppercased labels. chipsWithToggle stacks two
 * rows: the first shows its last two chips only after the toggle button is pressed, and the second
 * is drawn by chipsContent with LocalApp set to App.ARENA_APP. Each row keeps its own remembered
 * selection and updates it through onSelect.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalApp

internal object ComposableSingletonsChips {
  val toggleButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "toggle")
  }

  val chipsWithToggle: @Composable () -> Unit = {
    Column {
      Column {
        val items = listOf("Alle", "Tor", "Abwehr", "Mittelfeld", "Trainerstab").map {
            it.uppercase()
        }
        var selected by remember {
            mutableStateOf(items[0])
        }
        // expandedFirst starts false, so the row first shows three chips, because dropLast(2)
        // leaves ALLE, TOR and ABWEHR. Collapsing does not reset selected, so a chip that is now
        // hidden can stay selected.
        var expandedFirst by remember {
            mutableStateOf(false)
        }
        Button(onClick = {
          expandedFirst = !expandedFirst
        }, content = toggleButtonText)
        // The last two chips are only shown while toggled on
        LazyChips(values = items.dropLast(if (expandedFirst) 0 else 2), selected = selected,
            onSelect = {
              selected = it
            }, modifier = Modifier
            .background(AppTheme.appColors.appBackground)
            .fillMaxWidth(), key = { it })
      }
      Column {
        // Code beneath that reads LocalApp sees ARENA_APP here, while the row above sees whatever
        // value the surrounding composition provides.
        CompositionLocalProvider(LocalApp.provides(App.ARENA_APP), content = chipsContent)
      }
    }
  }

  /**
   * chipsWithToggle reads this property only when its lambda runs, after the object has finished
   * initializing, so declaring it further down does no harm.
   */
  val chipsContent: @Composable () -> Unit = {
    val items = listOf("Alle", "Tor", "Abwehr", "Mittelfeld", "Trainerstab").map {
        it.uppercase()
    }
    var selected by remember {
        mutableStateOf(items[0])
    }
    LazyChips(values = items, selected = selected, onSelect = {
      selected = it
    }, modifier = Modifier
        .background(AppTheme.appColors.appBackground), key = { it })
  }
}
