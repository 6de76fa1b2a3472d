/*
 * Shows the AR how-to screen and decides whether its trophy section is visible. Once the view
 * exists, onViewCreated starts an ARCore availability check. The injected bootstrap supplies a
 * trophy switch, and both the device support and that switch must allow it before layoutTrophy is
 * shown. bootstrap is lateinit, so inject() has to run before onViewCreated reaches the check.
 */
package com.jalnenix.fcb.screens.ararena.howto

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.ar.core.ArCoreApk
import com.jalnenix.common.fragment.BaseFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.FcbActivity
import javax.inject.Inject

class HowToFragment : BaseFragment<HowToFragment.ViewHolder, HowToContract.View, HowToContract.Presenter>(), HowToContract.View
{
    @Inject
    lateinit var bootstrap: Bootstrap

    override fun inject()
    {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getContentViewRes() = R.layout.fragment_ar_howto
    override fun getViewForPresenter(): HowToContract.View = this
    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        checkArCoreSupport(context)
    }

    private fun checkArCoreSupport(context: Context?)
    {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        // While ARCore is still determining availability, check again shortly
        if (availability.isTransient) {
            // Transient results are retried every 200 ms on the main thread with the same context;
            // the code below still runs on this pass, so the layout is set again once a final
            // answer arrives.
            Handler(Looper.getMainLooper()).postDelayed({ checkArCoreSupport(context) }, 200)
        }
        // A missing fcbCamera or a null arTrophy counts as enabled; only an explicit false hides
        // the trophy.
        val setAR = bootstrap.fcbCamera?.arTrophy ?: true
        // If the view holder is gone, for example when a delayed retry fires after the view was
        // destroyed, nothing is changed.
        viewHolder?.let { it.layoutTrophy.isVisible = availability.isSupported && setAR }
    }

    companion object
    {
        fun newInstance(): Fragment = HowToFragment()
    }

    /**
     * Views of fragment
     */
    inner class ViewHolder(view: View) : BaseFragment.ViewHolder()
    {
        val layoutTrophy: ViewGroup = view.findViewById(R.id.layoutTrophy)
    }
}
