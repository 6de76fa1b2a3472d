package de.dradatec.miasanmia.magazine.activity

import android.os.Bundle
import com.pspdfkit.ui.PdfActivity
import de.dradatec.miasanmia.magazine.custom.initStatusBar

/**
 * The PDF viewer of the magazine and kids-club issues (started by AdapterRow with its
 * configuration).
 */
class BayernMagPDFActivity : PdfActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this)
    }
}
