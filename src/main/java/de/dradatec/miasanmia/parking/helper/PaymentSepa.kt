/*
 * Runs a SEPA payment through view models scoped to the activity. initWithContext stores the
 * token, type, flags and completion callback, then starts the process. The process posts a payment
 * user, waits for its first non-idle answer, then requests a payment check and waits for a fresh
 * result. A successful check goes to the callback. A null or failed check shows an error snackbar
 * and resets the shared progress to GREETING.
 */
package de.dradatec.miasanmia.parking.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.FragmentPay
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.tools.showDefaultSnackBar

class PaymentSepa {

    private var parentFragment : Fragment? = null
    private lateinit var sharedViewModel : SharedPaymentViewModel
    private lateinit var paymentViewModel: PaymentViewModel

    private var mAnonymousPayment = false


    private var mEmail = ""
    private var mPaymentToken = ""
    /**
     * Called only with a successful check. It is lateinit, so initWithContext must run before
     * startPaymentProcessSepa.
     */
    private lateinit var mCompletion : (PaymentCheck) -> Unit
    private var mPaymentType = PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED

    fun initWithContext(fragment: Fragment, paymentToken: String, email:String, anonymousPayment:Boolean, paymentType: PaymentHelper.PAYMENTTYPETYPE, completion: (PaymentCheck) -> Unit) {
        // Both view models come from the activity's store, so other fragments of that activity
        // share them.
        paymentViewModel = ViewModelProvider(fragment.requireActivity()).get(PaymentViewModel::class.java)
        sharedViewModel = ViewModelProvider(fragment.requireActivity()).get(
            SharedPaymentViewModel::class.java)
        parentFragment = fragment
        mEmail = email
        mPaymentToken = paymentToken
        mAnonymousPayment = anonymousPayment
        mCompletion = completion
        mPaymentType = paymentType
        startPaymentProcessSepa()
    }

    /**
     * Does nothing if no fragment is set. The user observer is registered before initPayUser so
     * that it receives the value that call posts.
     */
    fun startPaymentProcessSepa() {
        parentFragment?.let { fra ->
            startLoadingAnimation(true)
            paymentViewModel.getPaymentUser().observe(fra.viewLifecycleOwner) {
                if (it != null && it.idle) return@observe   // idle state, nothing to handle yet
                // Observing stops after the first non-idle value, so each run handles one user
                // response.
                paymentViewModel.getPaymentUser().removeObservers(fra.viewLifecycleOwner)
                paymentViewModel.resetPayUser()

                it?.let { response ->
                    val responseData = response.data as ResponsePayment?
                }
                // The check of an earlier payment is handed over again on observing; it is skipped.
                val staleCheck = paymentViewModel.getPaymentProcess().value
                // A LiveData observer is given the last value as soon as it becomes active. This
                // flag drops that delivery until checkPayment has been requested.
                var checkRequested = false
                // Clears observers left from an earlier run so that one result is not handled
                // twice.
                paymentViewModel.getPaymentProcess().removeObservers(parentFragment!!.viewLifecycleOwner)
                paymentViewModel.getPaymentProcess().observe(parentFragment!!.viewLifecycleOwner) {check ->
                    if (!checkRequested || (staleCheck != null && check === staleCheck)) return@observe
                    paymentViewModel.getPaymentProcess().removeObservers(parentFragment!!.viewLifecycleOwner)
                    check?.let { chk ->
                        if (chk.success) {
                            mCompletion(chk)
                        } else handleFail()
                    } ?: handleFail()
                    startLoadingAnimation(false)
                }

                checkRequested = true
                paymentViewModel.checkPayment(mPaymentToken)
            }
            paymentViewModel.initPayUser(PaymentUser(mPaymentType.key, mPaymentToken, null, "", true))
        }

    }

    /**
     * Both failure paths end here: a null check and an unsuccessful one.
     */
    private fun handleFail() {
        showDefaultSnackBar(parentFragment!!.requireActivity(), FragmentPay::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_error_pay_no_success))
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
    }

    /**
     * Picks the indicator by parentApp: the activity's progress bar for FANAPP, the generic app
     * interface for ARENAAPP, and nothing otherwise. The switch always runs on the UI thread.
     */
    private fun startLoadingAnimation(enable: Boolean) {
        parentFragment?.let { frag ->
            frag.requireActivity()?.let { act ->
                act.runOnUiThread {
                    when(MiasanmiaPaymentSingleton.parentApp) {
                        MiasanmiaPaymentSingleton.APPTYPE.FANAPP ->(parentFragment?.requireActivity() as PaymentMainActivity).enableProgressbar(enable)
                        MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP->MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(enable)
                        else -> {}
                    }

                }
            }
        }
    }



}
