/*
 * Abstract activity base; onCreate only forwards to AppCompatActivity.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }
}
