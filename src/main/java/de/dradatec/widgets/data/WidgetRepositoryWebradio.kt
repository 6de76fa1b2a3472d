/*
 * Emits the webradio widget's data as a cold Flow. It sends a loading result first, then the
 * outcome of one query for the channel that matches the current language, made through the
 * inherited client.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.webradio.WebradioQuery
import de.dradatec.widgets.widget.WebradioData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryWebradio : CoreRepository<WebradioData>() {

    fun fetchRadio(): Flow<Result<WebradioData>> = flow {
        try {
            emit(Result.loading())
            client.query(
                WebradioQuery(
                    channelId = getFcbChannelId(FcbLocalization.language).raw
                )
            ).execute().run {
                // Any reported error takes priority over data, so a partial response still yields
                // parseError's result.
                when (!hasErrors()) {
                    true -> emit(mapRadio(this.data))
                    false -> emit(parseError(this.errors))
                }
            }
        } catch (e: Exception) {
            // Any thrown exception becomes the same fixed error message, and the exception itself
            // is dropped.
            emit(Result.error("API failed", null))
        }
    }

    /**
     * Null data with no errors still becomes an error result and never a success.
     */
    private fun mapRadio(webradio: WebradioQuery.Data?): Result<WebradioData> {
        return if (webradio != null) {
            Result.success(WebradioData(webradio))
        } else {
            Result.error("Missing data", null)
        }
    }
}
