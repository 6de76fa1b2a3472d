/*
 * Fills a contact card with name, position, phone, email and a round profile photo. setData writes
 * the texts, hides the phone and email rows when their values are empty, toggles a top spacer and
 * loads the photo with the HeadShot preset and a circle crop. A tap on the email text calls mail,
 * which opens an app chooser for a prefilled message; takeACall opens the dialer for a number.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockContactBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.ImageSource

class ContactView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockContactBinding =
        LayoutViewBlockContactBinding.inflate(LayoutInflater.from(context), this, true)

    fun mail(email: String?, subject: String) {
        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in a
        // one-element array.
        val parts: Array<String?> = arrayOf(email)
        val mIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, parts)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, "")
        }

        // The chooser asks the user which app sends the message each time.
        context.startActivity(Intent.createChooser(mIntent, "Send email"))
    }

    fun setData(contact: ArticleQuery.Contact, spacerOnTop: Boolean) {
        binding.spacerTop.visibleOrGone(spacerOnTop)
        binding.tvName.text = contact.name
        binding.tvPosition.text = contact.position
        binding.tvTel.text = contact.phone
        binding.tvMail.text = contact.email
        // The phone text is still assigned when the row is hidden; only the row visibility depends
        // on null or empty.
        binding.layoutTel.visibleOrGone(!contact.phone.isNullOrEmpty())
        binding.layoutMail.visibleOrGone(!contact.email.isNullOrEmpty())

        val imageSource: ImageSource? = contact.image?.imagePresetFragment?.toImageSource()

        (context as Activity).runOnUiThread {
            imageSource?.let {
                binding.ivProfile.loadOptimizedDelayed(
                    imageSource = it,
                    transformationPreset = TransformationPreset.HeadShot,
                    load = loadWithGlide { requestBuilder -> requestBuilder.circleCrop() }
                )
            }
        }
        // Every mail from this card uses the fixed subject from the companion object.
        binding.tvMail.setOnClickListener { mail(contact.email, EMAIL_SUBJECT_REQUEST) }
    }

    fun takeACall(number: String?) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val u = Uri.parse("tel:$number")
        val i = Intent(Intent.ACTION_DIAL)
        i.data = u

        context.startActivity(i)
    }

    companion object {
        private const val EMAIL_SUBJECT_REQUEST = "Anfrage"
    }
}
