package com.jalnenix.fcb.services

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Feeds the widget's highlight list; the intent carries the widget id, matchId and homegame.
 */
class FcbRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        FcbRemoteViewFactory(applicationContext, intent)
}
