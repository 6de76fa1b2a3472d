/*
 * Shows a campus stories screen: it observes the view model's stories LiveData, fills the header
 * texts and a vertical list from the result, then asks the view model to fetch. The progress bar
 * is shown before the fetch and hidden only when the observer fires, so a fetch that never posts
 * leaves it visible.
 */
package de.dradatec.miasanmia.campus

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import de.dradatec.miasanmia.campus.databinding.ActivityCampusBinding

class CampusActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCampusBinding
    private val viewModel: CampusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        observeVm()
    }

    /**
     * The observer is registered before fetchStories so the posted result reaches it; after
     * recreation LiveData redelivers the view model's last value, and a new fetch starts as well.
     */
    private fun observeVm() {
        showLoading(true)
        viewModel.storiesModel.observe(this) { stories ->
            if (stories != null) {
                with(binding) {
                    tvSubtitle.text = stories.subtitle
                    tvTitle.text = stories.title
                    tvDesc.text = stories.description
                    storiesRv.layoutManager =
                        LinearLayoutManager(this@CampusActivity, LinearLayoutManager.VERTICAL, false)
                    storiesRv.adapter = CampusAdapter(stories.stories, supportFragmentManager)
                }
            }
            showLoading(false)
        }
        viewModel.fetchStories()
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns true for every item, so every menu selection counts as handled; only the up button
     * finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}
