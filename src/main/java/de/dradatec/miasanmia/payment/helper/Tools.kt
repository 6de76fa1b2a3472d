/*
 * Stores payment-related values in the preferences from MiasanmiaPaymentSingleton and reads them
 * back, and adds two small UI helpers. The card, the email and the vehicle preset are serialized
 * with Gson where needed, encrypted with KeystoreHelper and then written. The redirect data is
 * kept as plain JSON. Each read uses the same key as its save and returns null or "" when
 * decryption or lookup yields nothing.
 */
package de.dradatec.miasanmia.payment.helper

import android.content.Context
import android.widget.Spinner

import androidx.annotation.RequiresApi

import com.google.gson.Gson

import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.parking.model.Kfz
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PersistentRedirectData

@RequiresApi
fun saveCreditCard(ctx: Context, creditCard: CreditCard?) {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    val editor = preferences.edit()
    editor.putString("creditcard", KeystoreHelper.encrypt(Gson().toJson(creditCard).toString()))
    // commit writes synchronously, so the value is stored before the method returns; its boolean
    // result is not checked.
    editor.commit()
}

@RequiresApi
fun readCreditCard(ctx: Context): CreditCard? {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    // A missing key gives "", and that value is still passed to decrypt.
    val creditCardJson = preferences.getString("creditcard", "")

    var result: CreditCard? = null
    val creditCardJsonDecrypted = if (creditCardJson != null) {
        KeystoreHelper.decrypt(creditCardJson)
    } else {
        null
    }

    // A null from decrypt leaves the result null, so callers see no stored card.
    if (creditCardJsonDecrypted != null) {
        val gson = Gson()
        result = gson.fromJson(creditCardJsonDecrypted, CreditCard::class.java)
    }

    return result
}

/**
 * Compares each item's toString with value, ignoring case, and returns the first matching
 * position. Both a missing match and an empty spinner return 0, which looks the same as a match at
 * position 0.
 */
fun getSpinnerIndexByValue(spinner: Spinner, value: String): Int {
    var index = 0
    for (i in 0 until spinner.count) {
        if (spinner.getItemAtPosition(i).toString().equals(value, ignoreCase = true)) {
            index = i
            break // terminate loop
        }
    }

    return index
}

fun persistDataOnPaymentRedirect(ctx: Context, data: PersistentRedirectData) {
    val gson = Gson()
    val jsonStringData = gson.toJson(data)
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    val editor = preferences.edit()
    editor.putString("redirectdata", jsonStringData)
    editor.commit()
}

fun restoreDataOnPaymentRedirect(ctx: Context): PersistentRedirectData? {
    val gson = Gson()
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    val persistentDataString = preferences.getString("redirectdata", "")

    var result: PersistentRedirectData? = null
    // A missing or empty entry returns null rather than being parsed.
    if (persistentDataString != null && persistentDataString.isNotEmpty()) {
        result = gson.fromJson(persistentDataString, PersistentRedirectData::class.java)
    }

    return result
}

fun formatStringToCreditCardFormat(cardNumber: String?): String? {
    // Inserts a space after each full group of four characters except at the very end, so
    // "1234567812345678" becomes "1234 5678 1234 5678" and "1234567890" becomes "1234 5678 90".
    return cardNumber?.replace(Regex(".{4}(?!$)"), "$0 ")
}

@RequiresApi
fun saveEmail(ctx: Context, email: String) {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    val editor = preferences.edit()
    editor.putString("email", KeystoreHelper.encrypt(email))
    editor.commit()
}

@RequiresApi
fun readEmail(ctx: Context): String {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)

    val emailEncrypted = preferences.getString("email", "")

    val emailDecrypted = if (emailEncrypted != null) {
        KeystoreHelper.decrypt(emailEncrypted)
    } else {
        null
    }

    // Gives "" instead of null when nothing could be decrypted, so callers cannot tell a missing
    // email from an empty one.
    if (emailDecrypted != null) {
        return emailDecrypted
    }

    return ""
}

@RequiresApi
fun saveKFZPreset(ctx: Context, kfz: Kfz) {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)
    val editor = preferences.edit()
    editor.putString("kfzpreset", KeystoreHelper.encrypt(Gson().toJson(kfz).toString()))
    editor.commit()
}

@RequiresApi
fun readKFZPreset(ctx: Context): Kfz? {
    val preferences = MiasanmiaPaymentSingleton.getPreferences(ctx)

    val kfzEncrypted = preferences.getString("kfzpreset", "")

    val kfzDecrypted = if (kfzEncrypted != null) {
        KeystoreHelper.decrypt(kfzEncrypted)
    } else {
        null
    }

    // Only a non-null decrypted string is parsed into a Kfz; otherwise null is returned.
    if (kfzDecrypted != null) {
        val gson = Gson()
        return gson.fromJson(kfzDecrypted, Kfz::class.java)
    }

    return null
}
