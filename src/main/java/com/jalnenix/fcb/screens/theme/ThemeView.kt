/*
 * A toolbar screen view that can also show loading.
 */
package com.jalnenix.fcb.screens.theme

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract

interface ThemeView : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView
