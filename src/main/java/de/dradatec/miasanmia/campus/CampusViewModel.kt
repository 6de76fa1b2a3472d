/*
 * Loads campus stories for the configured language on the IO dispatcher and publishes the response
 * body through storiesModel.
 */
package de.dradatec.miasanmia.campus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.CampusConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class CampusViewModel : ViewModel() {
    private val client = CampusAPI.getInstance(true)

    private val _storiesModel: MutableLiveData<CampusStories> = MutableLiveData()
    val storiesModel: LiveData<CampusStories> = _storiesModel

    /**
     * Fetches the stories and posts them to [storiesModel]
     */
    fun fetchStories() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Only an IOException is caught, and it ends the fetch without posting, as a null body
            // does, so storiesModel keeps its previous value.
            val res = try {
                client.getStories(CampusConfig.language)
            } catch (e: IOException) {
                return@withContext
            }
            res.body()?.let(_storiesModel::postValue)
        }
    }
}
