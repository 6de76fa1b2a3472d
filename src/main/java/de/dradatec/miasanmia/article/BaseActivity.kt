/*
 * This abstract activity only forwards onCreate to AppCompatActivity and adds no behavior of its
 * own.
 */
package de.dradatec.miasanmia.article

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
