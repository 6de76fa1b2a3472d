/*
 * Holds composable lambdas as singletons for a notification feed demo. feedContent remembers a
 * NotificationFeed state holding 0 to 4 and a counter. It stacks the feed, drawn with
 * badgeContent, under a bottom-centred button labelled by addButtonText. Each tap launches a
 * coroutine that pushes the next counter value into that state. swipeDismissBackground is an empty
 * lambda.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@Suppress("unused")
internal object ComposableSingletonsNotificationFeed {
  val feedContent: @Composable (() -> Unit) = {
    val scope = rememberCoroutineScope()
    val seed = remember { mutableStateOf(100) }
    val state = rememberNotificationState(
      duration = 4.seconds,
      list = List(5) { it }.toPersistentList()
    )

    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      // The key lambda returns the element itself, so two equal ints would share a key. Pushed
      // values stay distinct because the counter only grows.
      NotificationFeed(
        state = state,
        key = { it },
        content = badgeContent,
        modifier = Modifier.matchParentSize()
      )

      Button(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .padding(bottom = 16.dp),

        content = addButtonText,
        onClick = {
          scope.launch {
            // Post-increment pushes the current value and then bumps it, so the first tap pushes
            // 100 and the second pushes 101.
            state.push(seed.value++)
          }
        }
      )
    }
  }

  /**
   * The outer padding calls act as a margin outside the grey fill. The padding after the border
   * spaces the text inside it, and the 60 dp height applies within that inner padding.
   */
  val badgeContent: @Composable ((Int) -> Unit) = { feedElement ->
    Box(
      modifier = Modifier
        .padding(horizontal = 8.dp)
        .padding(vertical = 2.dp)
        .background(Color.LightGray)
        .border(2.dp, Color.Black)
        .padding(horizontal = 8.dp)
        .padding(vertical = 2.dp)
        .height(60.dp),
      contentAlignment = Alignment.Center
    ) {
      Text(text = feedElement.toString())
    }
  }

  val addButtonText: @Composable (RowScope.() -> Unit) = {
    Text("Add")
  }

  /**
   * Draws nothing, so any row that receives it shows no content.
   */
  val swipeDismissBackground: @Composable (RowScope.() -> Unit) = {}
}
