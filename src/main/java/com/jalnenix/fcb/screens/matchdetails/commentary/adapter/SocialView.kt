/*
 * Renders a consent prompt for one external social service. The view inflates its item layout into
 * itself, and setData then sets the icon, the accept button's label and its click action for the
 * given service. Accepting enables the service and then notifies the caller.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ViewSocialItemBinding
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import de.dradatec.miasanmia.model.UCAppService

class SocialView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null
) : ConstraintLayout( context, attrs )
{
    private val binding = ViewSocialItemBinding.inflate( LayoutInflater.from( context ), this, true )
    /**
     * May be null when the application has no localization component; setData then leaves the
     * button text as the layout set it.
     */
    private val localization : Localization? = FcbApplication.get( context ).localizationComponent?.localization

    fun setData( type : UCAppService, onAccept : () -> Unit )
    {
        // The service is toggled on before onAccept is called, so the callback runs only after the
        // toggle call returns.
        binding.btnAccept.setOnClickListener { FcbApplication.ucHelper.toggleService( true, type ); onAccept() }
        // Any service without its own drawable here is given resource id 0.
        binding.socialIcon.setImageResource( when ( type )
                                             {
                                                 UCAppService.FACEBOOK  -> R.drawable.ic_facebook_white
                                                 UCAppService.TWITTER   -> R.drawable.ic_twitter_white
                                                 UCAppService.INSTAGRAM -> R.drawable.ic_instagram_white
                                                 UCAppService.YOUTUBE   -> R.drawable.ic_youtube_white
                                                 UCAppService.GIPHY     -> R.drawable.ic_giphy_white
                                                 else                   -> 0
                                             } )

        // Name inserted into the localized pattern; any service without its own branch gets the
        // generic label.
        val typeName = when ( type )
        {
            UCAppService.FACEBOOK  -> "Facebook"
            UCAppService.TWITTER   -> "Twitter"
            UCAppService.INSTAGRAM -> "Instagram"
            UCAppService.YOUTUBE   -> "Youtube"
            UCAppService.GIPHY     -> "Giphy"
            else                   -> "Plattform"
        }

        // Falls back to a fixed label if the localized pattern can't be formatted
        localization?.let { loc ->
            binding.btnAccept.text = try { loc.getValue( R.string.social_overlay_button_key ).format(typeName) } catch (e: Exception) { "Show content" }
        }
    }
}
