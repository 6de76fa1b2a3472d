/*
 * Keeps one mutable LiveData of WalletCard lists. It holds no value until code in the module
 * assigns one.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.wallet.model.WalletCard

class SharedWalletViewModel : ViewModel() {
    internal var sharedWalletCardList: MutableLiveData<ArrayList<WalletCard>> = MutableLiveData<ArrayList<WalletCard>>()
}
