/*
 * Holds two LiveData streams for a wallet screen: one filled by the repository's wallet query
 * callback, one by a reactive request for a single ticket's dynamic data. Callers observe
 * walletSpecModel23 or dynamicTicketData and then call loadWallet or fetchDynamicTicketData.
 * Results arrive through postValue, so they may come from a background thread. The ticket
 * subscription is kept in a CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.data.DataRepositoryWalletLegacy
import de.dradatec.miasanmia.wallet.model.WalletResponseData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

import retrofit2.Response

@Deprecated("Use WalletViewModel instead")
class WalletViewModelLegacy : ViewModel() {

    private val dataRepository = DataRepositoryWalletLegacy()
    /**
     * Receives the repository's pair unchanged, so the data side, the error side or both may be
     * null.
     */
    private var walletDataSpec23 = MutableLiveData<Pair<Wallet2023Query.Data?, Error?>>()
    private val disposable: CompositeDisposable = CompositeDisposable()
    private var ticketData = MutableLiveData<Response<WalletResponseData>>()

    val walletSpecModel23: LiveData<Pair<Wallet2023Query.Data?, Error?>>
        get() = walletDataSpec23

    /**
     * Lädt nach dem neuen Spec die Wallet-Daten
     *
     * @param types Ticket-Typen, abhängig welche Wallet angezeigt werden soll, mehrere Auswahl möglich
     */
    fun loadWallet(channelId: String, types: List<AppWalletTicketTyp>) {
        // The callback only posts what the repository delivers; postValue lets it run off the main
        // thread.
        dataRepository.fetchWallet2023(channelId, types) {
            walletDataSpec23.postValue(it)
        }
    }

    val dynamicTicketData: LiveData<Response<WalletResponseData>>
        get() = ticketData

    fun fetchDynamicTicketData(token: String, sourceId: String, ticketId: String) {
        ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext).getDynamicTicketData("Bearer $token", LanguageHelper.appLanguage, sourceId,
            ticketId, MiasanmiaPaymentSingleton.herkunft_app).applyIO()
            .subscribe(Consumer { res: Response<WalletResponseData> ->
                if (res.code() == 403)
                    // A 403 is posted as null, the same as a thrown error, so observers cannot
                    // tell the two apart. Every other status code, failures included, is posted as
                    // the Response itself.
                    ticketData.postValue(null)
                else
                    ticketData.postValue(res)
            }, Consumer { e: Throwable ->
                // error
                ticketData.postValue(null)
                // Besides posting null, the failure is reported through the tracking interface
                // when one is set.
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchdynamicdata error")
            }).addTo(disposable)
    }

    override fun onCleared() {
        // Disposing here stops a pending request from posting into this ViewModel after it is
        // cleared.
        disposable.dispose()
        super.onCleared()
    }
}
