/*
 * Static helpers for an identity-collecting SDK. normalizeIdentities and toRawIdentities clean a
 * caller's identity map: they drop empty values and pre-hashed keys, and they handle phone numbers
 * written as "country-code number". toUserProperties renames identities to user property names
 * using IdentityConstants. The class also builds per-app storage keys from a base64-encoded app
 * id, gathers device and app details, hashes strings to lowercase hex, fetches the advertising id
 * on a background thread, and builds status result maps.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evsatec.collect.models.SDKCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class SdkUtils {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault());

    /**
     * Normalize the user-provided identity attributes.
     *
     */
    public static Map normalizeIdentities(Map identities) {
        // A new map is built, so the caller's map is not modified.
        HashMap normalizedIdentities = new HashMap<>();
        for (Object identity : identities.entrySet()) {
            Map.Entry entry = (Map.Entry) identity;
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            // Only null and the exact empty string are rejected; a whitespace-only value passes.
            if (value == null || value.equals("")) {
                Logger.logWarning("Invalid identity [" + key + "] - Identity attribute should not be empty ");
                continue;
            }

            // Example: "+91 98765-43210" is trimmed and loses the characters -+#()$*_, giving "91
            // 9876543210". Splitting on a single space gives ["91","9876543210"], so
            // cellno="9876543210", cellno_cc="919876543210" and cellno_e164="+919876543210". Two
            // consecutive spaces produce an empty splits[1].
            if (Objects.equals(key, "cellno") && value instanceof String && ((String) value).contains(" ")) {
                String phoneNumberWithCC = ((String) value).trim().replaceAll("[-+#()$*_]", "");
                String[] splits = phoneNumberWithCC.split(" ");

                // A value such as " 1234" contains a space but trims to a single part. Such an
                // entry is dropped entirely, with no warning.
                if (splits.length < 2)
                    continue;

                normalizedIdentities.put("cellno", splits[1]);
                normalizedIdentities.put("cellno_cc", splits[0] + splits[1]);

                // Reassigning key and value makes the shared put below store the E.164 form. The
                // original spaced cellno string is not kept.
                key = "cellno_e164";
                value = "+" + splits[0] + splits[1];

            } else if (IdentityConstants.hashedKeyTypes.containsKey(key)) {
                continue;
            }

            // Derived entries can collide with keys the caller also supplied, for example
            // cellno_cc. The one written last, which depends on the input map's iteration order,
            // wins.
            normalizedIdentities.put(key, value);
        }

        return normalizedIdentities;
    }

    public static String identityStorageKey(String appId) {
        // The app id is encoded with the platform default charset and NO_WRAP, so the key holds no
        // line breaks. Example: "abc" gives "zpstorage_YWJjidentity". A null app id throws at
        // getBytes.
        return "zpstorage_" + base64Encode(appId) + "identity";
    }

    public static String userPropertiesStorageKey(String appId) {
        return "zpstorage_" + base64Encode(appId) + "user_properties";
    }

    public static String ziStorageKey(String appId) {
        return "zpstorage_" + base64Encode(appId) + "zi";
    }

    public static String zsStorageKey(String appId) {
        return "zpstorage_" + base64Encode(appId) + "zs";
    }

    public static Map getDeviceAndAppInfo(final Context context) {

        // All lookups share one outer try. An exception partway leaves the keys already added,
        // skips the rest and only logs a warning.
        HashMap deviceAndAppIdentifiers = new HashMap();

        try {
            String networkType;
            /* Considered only two types of connection: Cellular and Wifi */

            //for checking network state
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Mobile is checked first, so it wins when both are connected.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                networkType = "Mobile_Internet";
            } else if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                networkType = "Wifi_Internet";
            } else {
                networkType = "Internet_Not_Connected";
            }
            deviceAndAppIdentifiers.put("Network_Type", networkType);

            //for getting the carrier name
            TelephonyManager telemetryManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String carrier = telemetryManager.getNetworkOperatorName();
            deviceAndAppIdentifiers.put("Carrier", carrier);

            //for getting IP
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            deviceAndAppIdentifiers.put("IP", ipAddress);

            String appName = "";
            String appVersion = "";

            // Name and version each get their own try, so a failure here still leaves appName
            // empty and lets collection continue.
            try {
                PackageManager pm = context.getPackageManager();

                // get app name
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // The label is a CharSequence. If it is not a String, the ClassCastException is
                // caught below and appName stays "".
                appName = (String) pm.getApplicationLabel(applicationInfo);

            } catch (PackageManager.NameNotFoundException e) {
                Logger.logError(e);
            } catch (Exception e) {
                Logger.logError(e);
            }
            deviceAndAppIdentifiers.put("App_name", appName);

            try {
                // get app version
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            } catch (PackageManager.NameNotFoundException e) {
                Logger.logError(e);
            } catch (Exception e) {
                Logger.logError(e);
            }
            deviceAndAppIdentifiers.put("App_version", appVersion);

            // for checking deviceId
            deviceAndAppIdentifiers.put("Device_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            //for checking deviceInfo
            StringBuffer deviceInfo = new StringBuffer(Build.MANUFACTURER);
            // Produces "MANUFACTURER : MODEL : RELEASE".
            deviceInfo.append(" : ").append(Build.MODEL);
            deviceInfo.append(" : ").append(Build.VERSION.RELEASE);
            deviceAndAppIdentifiers.put("DeviceInfo", deviceInfo.toString());

        } catch (Exception e) {
            Logger.logWarning("getDeviceAndAppInfo " + e);
        }

        return deviceAndAppIdentifiers;
    }

    public static String currentTimestamp() {
        // Wrapping in Timestamp does not change the value. The result is epoch milliseconds as a
        // decimal string.
        Timestamp stamp = new Timestamp(System.currentTimeMillis());
        long timestampMilisecond = stamp.getTime();

        return String.valueOf(timestampMilisecond);
    }

    public static String base64Encode(String value) {
        return new String(Base64.encode(value.getBytes(), Base64.NO_WRAP));
    }

    /**
     * flags are android.util.Base64 flags, which can be OR-ed together, for example NO_WRAP |
     * URL_SAFE.
     */
    public static String base64EncodeWithFlags(String value, Integer flags) {
        return new String(Base64.encode(value.getBytes(), flags));
    }

    public static String hashString(String data, String type) {
        try {
            // type must be a JCA algorithm name such as "SHA-256", "MD5" or "SHA-1". An unknown
            // name is rethrown as an unchecked RuntimeException.
            MessageDigest digest = MessageDigest.getInstance(type);
            digest.update(data.getBytes("UTF-8"));

            return toHex(digest.digest());

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0–255, for example -1 becomes 255 and gives "ff".
            // Bytes up to 0xF get a leading "0", so 0x0a becomes "0a". Every byte therefore yields
            // two lowercase hex characters, and a SHA-256 digest gives 64.
            int b = bytes[i] & 0xFF;

            if (b <= 0xF) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(b));
        }

        return new String(sb);
    }

    public static Map toUserProperties(Map identities, String zi) {
        // A Gson round trip yields a fresh Map<String,Object>. As usual with Gson, numbers come
        // back as Double and nested objects as Gson's own map type.
        String jsonUserIdentities = new Gson().toJson(identities);
        Map deserializedIdentities = new Gson().fromJson(jsonUserIdentities, new TypeToken<Map<String, Object>>() {
        }.getType());

        HashMap user = new HashMap();

        for (HashMap.Entry<String, String> entry : IdentityConstants.userPropertyMap.entrySet()) {
            String key = entry.getKey();
            String propName = entry.getValue();

            // Each renamed key is removed so that putAll below does not copy it again under its
            // original name.
            if (deserializedIdentities.get(key) != null) {
                user.put(propName, deserializedIdentities.get(key));
                deserializedIdentities.remove(key);
            }
        }

        // Unmapped keys keep their names. An input key that equals a property name, such as
        // "user_email", overwrites the renamed value.
        user.putAll(deserializedIdentities);

        // A null zi is not equal to "", so it is stored as a null user_zi. Only the empty string
        // skips the entry.
        if (!Objects.equals(zi, "")) {
            user.put("user_zi", zi);
        }

        return user;
    }

    public static void fetchAdvertisingId(final Context context, final SDKCallback sdkCallback) {

        // doInBackground runs on a worker thread, so sdkCallback.run is called on that thread.
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            public final Object doInBackground(Object[] params) {
                try {
                    // The calls are made through reflection. Any exception is printed, and the
                    // callback is then never invoked.
                    Method method = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);
                    Object advertisingInfo = method.invoke(null, context);

                    method = advertisingInfo.getClass().getMethod("isLimitAdTrackingEnabled");
                    Boolean tracking = (Boolean) method.invoke(advertisingInfo);

                    method = advertisingInfo.getClass().getMethod("getId");
                    // When limit-ad-tracking is on, an empty string is passed instead of the id. A
                    // null flag counts as not limited.
                    String advertisingId = Boolean.TRUE.equals(tracking) ? "" : (String) method.invoke(advertisingInfo);

                    sdkCallback.run(advertisingId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        asyncTask.execute();
    }

    public static boolean isSuccessStatus(int status) {
        // Only 200–206 count as success; for example, 207 returns false.
        return (status == 200) ||
                (status == 201) ||
                (status == 202) ||
                (status == 203) ||
                (status == 204) ||
                (status == 205) ||
                (status == 206);
    }

    public static Gson createGson() {
        return new GsonBuilder().create();
    }

    public static HashMap newStatusResult(String status, String message) {
        // The StatusResult is returned under the plain HashMap type.
        return new StatusResult(status, message);
    }

    public static Map toRawIdentities(Map identifiers) {
        HashMap normalized = new HashMap();

        // The loop keeps non-empty, non-hashed identities except cellno and cellno_cc. A single
        // cellno_raw is then chosen from those two.
        for (Object identity : identifiers.entrySet()) {
            Map.Entry entry = (Map.Entry) identity;
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            if (value == null || value.equals("")) {
                Logger.logWarning("Invalid identity [" + key + "] - Identity attribute should not be empty ");
                continue;
            }

            if (Objects.equals(key, "cellno") || Objects.equals(key, "cellno_cc")) {
                continue;
            }

            if (IdentityConstants.hashedKeyTypes.containsKey(key)) {
                continue;
            }

            normalized.put(key, value);
        }

        String cellno = (String) identifiers.get("cellno");
        String cellno_cc = (String) identifiers.get("cellno_cc");

        // Order of preference: cellno containing a space, then cellno_cc containing a space, then
        // any cellno, then any cellno_cc. Example: with cellno="9876543210" and cellno_cc="91
        // 9876543210", the result is cellno_raw="91 9876543210". These reads skip the empty check
        // above, so cellno="" yields cellno_raw="". A non-String value throws ClassCastException.
        if ((cellno != null) && cellno.contains(" ")) {
            normalized.put("cellno_raw", cellno);
        } else if ((cellno_cc != null) && cellno_cc.contains(" ")) {
            normalized.put("cellno_raw", cellno_cc);
        } else {
            if (cellno == null) {
                if (cellno_cc == null) {
                    // With neither phone key present, a caller-supplied cellno_raw copied by the
                    // loop is left unchanged; otherwise it is overwritten below.
                    return normalized;
                }

                normalized.put("cellno_raw", cellno_cc);
            } else {
                normalized.put("cellno_raw", cellno);
            }
        }

        return normalized;
    }

    /**
     * Represents the status of an operation with status and message keys.
     * <p>
     * Example JSON: { "status": "...", "message": "..." }
     */
    @SuppressWarnings("serial")
    public static final class StatusResult extends HashMap<String, String> {
        public StatusResult(String status, String message) {
            // Both keys are always present, even when status or message is null.
            put("status", status);
            put("message", message);
        }
    }
}
