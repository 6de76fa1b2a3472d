/*
 * Keeps screen state in LiveData and runs two network jobs in viewModelScope on the IO dispatcher,
 * posting their results back with postValue. downloadMlModel first creates the lens folder under
 * filesDir, saves the response body to ml.zip there, then unzips it into the same folder.
 */
package de.dradatec.miasanmia.lens

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.lens.custom.Helpers
import de.dradatec.miasanmia.lens.fcblens.LensItem
import de.dradatec.miasanmia.lens.fcblens.MLDownloadService
import de.dradatec.miasanmia.lens.model.ARRoomConfig

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModel : ViewModel() {
    val config = MutableLiveData<ARRoomConfig>()
    var deepLink: String? = null

    val downloadResult = MutableLiveData<Boolean>()

    fun setConfig(conf: ARRoomConfig) {
        // Uses setValue, so callers must be on the main thread.
        config.value = conf
    }

    val lensMap = MutableLiveData<List<LensItem>>()

    /**
     * Returns the launched Job, and the work is cancelled when the view model is cleared.
     */
    fun downloadMlModel(ctx: Context) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val zipFile = createFileStructure(ctx)
            val service = MLDownloadService.getInstance()
            val downloadResponse = service.getMLModel()

            // A null body posts nothing, so observers of downloadResult get no value in that case.
            downloadResponse.body()?.let {
                if (Helpers.saveToDisk(it, zipFile)) {
                    // download success
                    val result = Helpers.unzip(zipFile, "${ctx.filesDir.absolutePath}/lens/")
                    // Posts true when unzip returns null or an empty result.
                    downloadResult.postValue(result.isNullOrEmpty())
                } else {
                    // download failed
                    downloadResult.postValue(false)
                }
            }
        }
    }

    private fun createFileStructure(ctx: Context): File {
        val lensDir = File("${ctx.filesDir.absolutePath}/lens")
        lensDir.mkdirs()

        val zipFileName = "ml.zip"

        return File(lensDir, zipFileName)
    }

    fun fetchLensMap() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val service = MLDownloadService.getInstance()
            val mapResponse = service.getMap()

            mapResponse.body()?.let {
                lensMap.postValue(it)
            }
        }
    }
}
