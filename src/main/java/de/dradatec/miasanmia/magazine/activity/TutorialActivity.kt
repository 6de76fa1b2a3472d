/*
 * Runs the first-start intro as three slides (welcome, push request, member hint) in the intro
 * library's pager, using the app's colours and fonts. Skipping, finishing and any activity result
 * returned here all end in startMainActivity, which opens the main screen and closes the intro.
 */
package de.dradatec.miasanmia.magazine.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.appintro.AppIntro
import com.github.appintro.AppIntroPageTransformerType

import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.custom.initStatusBar
import de.dradatec.miasanmia.magazine.fragment.FragmentTutorialMitglied
import de.dradatec.miasanmia.magazine.fragment.FragmentTutorialPush
import de.dradatec.miasanmia.magazine.fragment.FragmentTutorialWelcome

/**
 * Activity fuer Begruessung, Push-Anfrage und Fan-Accounthinweis
 */
class TutorialActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStatusBar(this)

        //Slides anlegen
        addSlide(FragmentTutorialWelcome.newInstance("", ""))
        addSlide(FragmentTutorialPush.newInstance("", ""))
        addSlide(FragmentTutorialMitglied.newInstance("", ""))

        //Layout Optionen
        setBarColor(ContextCompat.getColor(this, R.color.mag_colorPrimary))
        setSeparatorColor(ContextCompat.getColor(this, R.color.mag_colorAccent))
        // Skip lets the user leave from any slide and leads to the same place as Done.
        isSkipButtonEnabled = true
        setSkipTextTypeface("fcsans_bold.otf")
        setDoneTextTypeface("fcsans_bold.otf")
        setTransformer(AppIntroPageTransformerType.Flow)

    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        startMainActivity()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        startMainActivity()
    }

    /**
     * Whatever request delivers a result here, the intro is left for the main screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        startMainActivity()
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
    }

    /**
     * Haupt-Activity starten
     */
    fun startMainActivity() {
        val intent = Intent(this@TutorialActivity, MainMagazineActivity::class.java).apply {

        }
        // A negative request code means no result is delivered back, so this works like
        // startActivity; finish then removes the intro, so Back from the main screen does not
        // return to it.
        startActivityForResult(intent, -1, null)
        finish()
    }
}
