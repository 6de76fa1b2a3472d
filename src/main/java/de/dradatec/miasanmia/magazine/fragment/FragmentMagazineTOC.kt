/*
 * Shows a magazine's articles as a horizontal strip of covers that snaps to one centered item,
 * with a caption showing that item's article title. newInstance puts the Magazine into the
 * arguments, onCreate reads it back, and onCreateView builds the adapter and list from its
 * articles. When scrolling stops, the centered view's adapter position is used as an index into
 * the same articles list to set the caption. setPager lets the host jump to an index. The fragment
 * is registered on the default EventBus only between onStart and onStop.
 */
package de.dradatec.miasanmia.magazine.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.activity.MagazineActivity
import de.dradatec.miasanmia.magazine.adapter.AdapterTOC
import de.dradatec.miasanmia.magazine.data.model.Magazine
import de.dradatec.miasanmia.magazine.data.model.MessageEventCloseOverlay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMagazineTOC : Fragment() {

    /**
     * Set only from the arguments in onCreate; onCreateView, the scroll listener and setPager all
     * need it and its zipContent to be non-null.
     */
    private var mag : Magazine? = null
    private lateinit var mRecView : RecyclerView
    private var pageAdapter : AdapterTOC? = null
    /**
     * Shared with the scroll listener, which asks it for the currently centered view.
     */
    private lateinit var snapHelper: SnapHelper
    private lateinit var tvTocTitle:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The let block guards against missing arguments, so the fragment must be built
            // through newInstance for mag to be set.
            mag = requireArguments().getSerializable(ARG_MAGAZINE) as Magazine
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_magazine_toc, container, false)
        tvTocTitle = rootView.findViewById(R.id.tvCaptionToc)
        // The host is cast to MagazineActivity, so this fragment can only be attached to that
        // activity.
        pageAdapter = AdapterTOC(activity as MagazineActivity, mag!!.zipContent!!.articles,mag!!.internalName)
        mRecView = rootView.findViewById(R.id.recView)
        mRecView.layoutManager = LinearLayoutManager(this.activity,RecyclerView.HORIZONTAL,false)
        mRecView.adapter = pageAdapter
        // LinearSnapHelper settles each scroll with one item's center on the list's center, so
        // findSnapView below returns the cover in the middle.
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(mRecView)

        mRecView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reacting only to the idle state updates the title once per finished scroll
                // rather than on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView: View = snapHelper.findSnapView(mRecView.layoutManager)!!
                    // The adapter was built from mag's articles list, so this position indexes
                    // that same list directly.
                    val pos: Int = mRecView.layoutManager!!.getPosition(centerView)


                    setTOCTitle(mag!!.zipContent!!.articles[pos].title)
                }
            }
        })

        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        // getDimension returns the size already converted to pixels, so it can be subtracted from
        // widthPixels.
        val coverSizeDp=resources.getDimension(R.dimen.toc_cover_width)

        // side padding so that a single cover sits centered on screen
        val spaceLeftPx = ((1.0f*displayMetrics.widthPixels)-coverSizeDp)/2
        // With a 1080 px wide screen and a 300 px cover, each side gets (1080 - 300) / 2 = 390 px,
        // so even the first and last covers can snap to the center.
        mRecView.setPadding(Math.round(spaceLeftPx), 0, Math.round(spaceLeftPx), 0)

        // The strip starts at position 0, so the caption starts with the first title; this needs
        // at least one article.
        setTOCTitle(mag!!.zipContent!!.articles[0].title)

        return rootView
    }

    fun setTOCTitle(title:String){
        tvTocTitle.text = title
    }

    /**
     * Moves the strip without animation and sets the caption directly; position must be a valid
     * index into articles, and onCreateView must have run so mRecView is initialized.
     */
    fun setPager(position: Int) {

        if (mRecView.layoutManager!=null){
            mRecView.layoutManager!!.scrollToPosition(position)
        }
        setTOCTitle(mag!!.zipContent!!.articles[position].title)
    }

    companion object {
        private const val ARG_MAGAZINE = "MAGAZINE"

        /**
         * Stores the Magazine as a Serializable under ARG_MAGAZINE, which onCreate reads back.
         */
        fun newInstance(mag: Magazine) =
            FragmentMagazineTOC().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MAGAZINE, mag)
                }
            }
    }


    override fun onStart() {
        super.onStart()

        // Registering in onStart and unregistering in onStop pairs each register with one
        // unregister, since EventBus rejects registering the same object twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventCloseOverlay) {
    }
}
