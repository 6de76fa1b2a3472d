/*
 * Runs on the upload thread and sends data to the server through FingerprintSender, with consent
 * flags in the query string from buildBaseUrl. Message 0 sends the user's identities with the
 * current ConsentRequest action, and 1 sends one quick event at once. Message 2 flushes stored
 * events when a batch is full, 3 flushes unconditionally, and 4 flushes and re-arms the periodic
 * timer through the dispatcher. A batch is removed from the shared EventStore only after a success
 * status, while a failed single event goes back to the store thread. uploadInProgress keeps one
 * batch upload running at a time.
 */
package dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.NonEmptyMap;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.EventsWrapper;
import com.evsatec.collect.models.SDKCallback;

import app.core.Logger;
import app.core.SdkUtils;
import app.core.StringUtils;
import app.model.EventRecord;
import app.sender.FingerprintSender;
import app.storage.EventStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scheduler is responsible for scheduling events for upload.
 */
public final class UploadHandler extends BackgroundHandler {
    public final UploadScheduler dispatcher;
    public final Context context;
    public final NonEmptyMap collectConfig;
    public final IdentityProvider identityProvider;
    public final ConsentRequest consentRequest;
    public final ConsentManager consent;
    /**
     * Besides the constructor, only message 4 writes this, clearing and setting it around
     * re-arming the timer.
     */
    public volatile Boolean uploadScheduled;
    /**
     * Raised by flushEvents and cleared on every exit from uploadEvents; message 2 skips flushing
     * while it is set.
     */
    public volatile Boolean uploadInProgress;
    public final EventStore store = EventStore.getInstance();
    public final FingerprintSender fingerprintSender;

    public UploadHandler(Context context,
                  Looper looper,
                  UploadScheduler dispatcher,
                  IdentityProvider identityProvider,
                  ConsentManager consent,
                  NonEmptyMap collectConfig,
                  ConsentRequest consentRequest) {
        super(looper);
        this.uploadInProgress = false;
        this.uploadScheduled = false;
        this.context = context;
        this.dispatcher = dispatcher;
        this.identityProvider = identityProvider;
        this.collectConfig = collectConfig;
        this.consentRequest = consentRequest;
        this.consent = consent;
        store.initialize(context);
        fingerprintSender = new FingerprintSender();
    }

    /**
     * Example: "track" allowed and "identify" not gives
     * env=mApp&cookieSync=false&optin=yes&identify=false&track=true. With consent and CMP checking
     * on, cmp, gdpr, gdpr_consent and vendorConsent come from the current state. gdprApplies is
     * unboxed here, so that state must have been filled by parseConsent.
     */
    public final String buildBaseUrl() {
        Options options = CollectOptions.getInstance().getOptions();
        String url = "";
        url += "env=mApp";
        url += "&cookieSync=" + false;
        url += "&optin=" + (consent.isAllowed("track") || consent.isAllowed("identify") ? "yes" : "no");
        url += "&identify=" + consent.isAllowed("identify");
        url += "&track=" + consent.isAllowed("track");
        if(options.useConsent && options.checkForCMP) {
            url += "&cmp=" + 1;
            url += "&gdpr=" + (consent.state.gdprApplies ? 1 : 0);
            url += "&gdpr_consent=" + consent.state.consentString;
            url += "&vendorConsent=" + consent.state.vendorConsent;
        }
        return url;
    }

    /**
     * Only w_k is always appended; action, payload and country are added when not blank, so a
     * blank country leaves out user_country.
     */
    public final String buildUrl(String wk, String countryCode, String userIdentities, String action) {
        String baseUrl = buildBaseUrl();
        String url = baseUrl + "&w_k=" + wk;
        if (StringUtils.isNotBlank(action)) url += "&event_eventName=" + action;
        if (StringUtils.isNotBlank(userIdentities)) url += "&payload=" + userIdentities;
        if (StringUtils.isNotBlank(countryCode)) url += "&user_country=" + countryCode;
        return url;
    }

    /**
     * With eventName null, payload itself becomes the event object, as for quick events that
     * already hold a name and timestamp; otherwise a new map with name and timestamp is used.
     * Country is set before userPayload is merged, so a "country" in userPayload overrides it.
     */
    public final EventRecord buildEvent(String eventName, Map payload, Map page, Map userPayload) {
        Map<String, Object> event = new HashMap();
        if(eventName != null) {
            event.put("eventName", eventName);
            event.put("eventTimestamp", SdkUtils.currentTimestamp());
        }
        String systemEventId = UUID.randomUUID().toString();
        Map publisEventObject = (eventName == null) ? payload : event;
        Map<String, Object> userInfo = new HashMap();
        userInfo.put("adId", identityProvider.getAdId());
        userInfo.putAll(SdkUtils.getDeviceAndAppInfo(context));
        Map<String, Object> identityInfo = userPayload;
        if (CollectOptions.getInstance().getOptions().userCountry != null) {
            userInfo.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        userInfo.putAll(identityInfo);
        EventRecord rawEvent = new EventRecord(
                systemEventId,
                publisEventObject,
                page,
                userInfo,
                "2.2.6"
        );
        return rawEvent;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        Options options = CollectOptions.getInstance().getOptions();
        try {
            switch (inputMessage.what) {
                case 0:
                    SDKCallback callback = (SDKCallback) inputMessage.obj;
                    // The API key and a Base64 JSON of getIdentity and getOrGenerateZI become w_k
                    // and payload. The action is "setConsent" unless ConsentManager has changed
                    // it.
                    String wk = SdkUtils.base64EncodeWithFlags(options.apiKey, 27);
                    String userCountry = options.userCountry;
                    Map<String, Object> userIdentities = SdkUtils.toUserProperties(identityProvider.getIdentity(), identityProvider.getOrGenerateZI());
                    String jsonObject = SdkUtils.base64Encode(SdkUtils.createGson().toJson(userIdentities));
                    int status = fingerprintSender.sendFingerprint(buildUrl(wk, userCountry, jsonObject, consentRequest.action));
                    if (SdkUtils.isSuccessStatus(status)) {
                        callback.run(new SdkUtils.StatusResult("SUCCESS", "User identities set successfully"));
                        // After a successful send without "track" consent, the stored identities
                        // are cleared locally.
                        if (!consent.isAllowed("track")) {
                            identityProvider.clearAll();
                        }
                    } else {
                        callback.run(new SdkUtils.StatusResult("ERROR", "Failed to update user identities"));
                        Logger.logWarning("failed to update user identities : " + status);
                    }
                    break;
                case 1:
                    Map<String, Object> event = (Map) inputMessage.obj;
                    Map pageProperties = collectConfig.getMapOrNull();
                    Map<String, Object> userProperties = identityProvider.getUserPayload();
                    // The map already holds eventName and eventTimestamp from EventDispatcher, so
                    // a null name keeps it as it is.
                    EventRecord rawEvent = buildEvent(null, event, pageProperties, userProperties);
                    uploadSingleEvent(rawEvent);
                    break;
                case 2:
                    // Example: with batchSize 20, 19 stored events wait and a 20th triggers a
                    // flush; a count of zero never flushes, even if batchSize is 0.
                    if (!uploadInProgress && null != store && store.getEventCount() > 0 && (store.getEventCount() >= CollectOptions.getInstance().getOptions().batchSize)) {
                        flushEvents();
                    }
                    break;
                case 3:
                    flushEvents();
                    break;
                case 4:
                    // Flushes first, then posts the next what 4 through scheduleUpload, which only
                    // does so while "track" is allowed and tracking is enabled, so the periodic
                    // loop stops otherwise.
                    flushEvents();
                    uploadScheduled = false;
                    if (!uploadScheduled) {
                        uploadScheduled = true;
                        ((EventDispatcher) dispatcher).scheduleUpload();
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.logInfo(e.getMessage());
        }
    }

    public final void uploadEvents() {
        try {
            // The batch is whatever getEvents returns, and only those records are removed after
            // success, so events saved meanwhile stay for the next batch.
            List<EventRecord> rawEvents = store.getEvents();
            if (rawEvents.size() == 0) {
                uploadInProgress = false;
                return;
            }
            EventsWrapper eventsWrapper = new EventsWrapper(rawEvents);
            try {
                String url = buildBaseUrl();
                int status = fingerprintSender.sendEvents(eventsWrapper, url);
                if (SdkUtils.isSuccessStatus(status)) {
                    store.database.removeEvents(rawEvents);
                    Logger.logInfo("postLogEvents: events size = " + eventsWrapper);
                    // The flag is cleared before requestUpload, so the next batch-size check can
                    // flush again and a backlog drains one batch after another.
                    uploadInProgress = false;
                    ((EventDispatcher) dispatcher).requestUpload();
                } else {
                    // On a failed status the events stay in the store and go out with a later
                    // flush.
                    uploadInProgress = false;
                    Log.e("Evsatec", "failed to log events : " + status);
                }
            } catch (Exception e) {
                uploadInProgress = false;
                Log.e("Evsatec", "failed to log events : " + e.getMessage());
            }
        } catch (Exception e) {
            Logger.logWarning(e.getMessage());
            uploadInProgress = false;
        }
    }

    /**
     * Sends one event without storing it first. A non-success status hands it to the store thread
     * through message 0, so it goes out with a later batch. An exception while sending is handled
     * the same way.
     */
    public final void uploadSingleEvent(EventRecord rawEvent) {
        EventsWrapper eventsWrapper = new EventsWrapper(Arrays.asList(rawEvent));
        try {
            String url = buildBaseUrl();
            int status = fingerprintSender.sendEvents(eventsWrapper, url);
            if (SdkUtils.isSuccessStatus(status)) {
                Logger.logInfo("postLogEvents: events size = " + eventsWrapper);
            } else {
                Handler handler = ((EventDispatcher) dispatcher).storeHandler;
                Message msg2 = handler.obtainMessage(0, rawEvent);
                handler.sendMessage(msg2);
                Log.e("Evsatec", "failed to log events : " + status);
            }
        } catch (Exception e) {
            Handler handler = ((EventDispatcher) dispatcher).storeHandler;
            handler.sendMessage(handler.obtainMessage(0, rawEvent));
            Log.e("Evsatec", "failed to log events : " + e.getMessage());
        }
    }

    /**
     * The flag is set before uploading, so a flush reached while one is running returns at once;
     * uploadEvents clears it on every path.
     */
    public final void flushEvents() {
        try {
            if (uploadInProgress) return;
            uploadInProgress = true;
            uploadEvents();
        } catch (Exception ex) {
            Logger.logWarning(ex.getMessage());
            uploadInProgress = false;
        }
    }
}
