package com.torsano.ui.pager.pages.pollui

import com.torsano.ui.ThemeHolder

/** Gives a poll page the theme it is drawn with. */
class PollThemeResolver(val themeHolder: ThemeHolder)
