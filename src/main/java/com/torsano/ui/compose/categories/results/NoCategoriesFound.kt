/*
 * Shows an empty-state block of an image above a bold caption, centered inside the enclosing Box,
 * with the caption color supplied by the caller.
 */
package com.torsano.ui.compose.categories.results

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R

/**
 * Declared on BoxScope so the column can call align, which means it can only be called from inside
 * a Box content lambda.
 */
@Composable
internal fun BoxScope.NoCategoriesFound(
    textColor: Color
) {
    // The column spans the Box width and centers its wrapped content within that width, and align
    // then places the column at the center of the Box.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same string resource serves as both the image's accessibility description and the
        // visible caption below it.
        Image(
            painter = painterResource(id = R.drawable.storyteller_ic_no_content_found),
            contentDescription = stringResource(id = R.string.storyteller_no_content_found),
            modifier = Modifier.wrapContentSize()
        )
        Spacer(Modifier.height(12.dp))

        Text(
            text = stringResource(id = R.string.storyteller_no_content_found),
            color = textColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
