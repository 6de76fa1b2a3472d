/*
 * Builds a preview of a collapsible toolbar above a scrolling column of colored blocks. One
 * remembered state object drives both the toolbar and its label, which prints that state's
 * progress.
 */
package de.dradatec.miasanmia.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private object CollapsibleToolbarStateComposables {

  // Sample toolbar that shows its collapse progress above scrollable content.
  val collapsibleToolbarPreview = @Composable {
    // Toolbar height ranges from 0 to 100 dp, so it can collapse completely.
    val state = rememberCollapsibleToolbarState(minHeight = 0.dp, maxHeight = 100.dp, ExtensionMode.First)
    CollapsibleToolbar(
        state = state,
        modifier = Modifier.fillMaxSize(),
        toolbar = {
          Box(modifier = Modifier.background(Color.LightGray)) {
            // Progress prints with two decimals, so 0.5 shows as "0.50".
            Text(
                modifier = Modifier.fillMaxSize().wrapContentHeight(unbounded = true).translateOnCollapse(),
                text = "%.2f".format(state.progress))
          }
        },
        content = scrollableContent)
  }

  /**
   * Declared after the preview, but the preview lambda reads it only when composed, after the
   * object has set both properties.
   */
  val scrollableContent = @Composable {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          // Even indices are yellow and odd ones green, giving yellow, green, yellow, green.
          repeat(4) { i ->
            val color = if (i % 2 == 0) Color.Yellow else Color.Green
            // Four 300 dp blocks make the column 1200 dp tall.
            Box(modifier = Modifier.background(color).fillMaxWidth().height(300.dp))
          }
        }
  }
}
