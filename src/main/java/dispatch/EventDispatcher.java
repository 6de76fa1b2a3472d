/*
 * Entry point for tracking calls: each public method checks consent, posts a message to the store
 * or upload handler, and reports a status through the callback. Both handlers run on two static
 * background threads that start once, when the class loads, and every dispatcher shares them. The
 * store handler calls requestUpload back and the upload handler calls scheduleUpload to re-arm its
 * timer, so the three objects form a loop. Scheduled and requested uploads only start while
 * "track" is allowed and trackingEnabled is TRUE.
 */
package dispatch;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.NonEmptyMap;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.SDKCallback;

import app.core.Logger;
import app.core.SdkUtils;
import app.model.EventRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * EventDispatcher is responsible for logging the events to the {@link EventStore}. The events are also uploaded and stored to server using this class.
 * @exclude
 */
public final class EventDispatcher implements UploadScheduler {

    public final ConsentManager consent;
    public UploadHandler uploadHandler;
    public EventStoreHandler storeHandler;
    public static HandlerThread storeThread = new HandlerThread("zCollectStoreEventHandler", Process.THREAD_PRIORITY_BACKGROUND);
    public static HandlerThread uploadThread = new HandlerThread("zCollectUploadEventHandler", Process.THREAD_PRIORITY_BACKGROUND);
    /**
     * Every check here treats null like false: quick events are stored and no upload is scheduled
     * or requested.
     */
    public volatile Boolean trackingEnabled = null;
    public final Options options;
    public final IdentityProvider identityProvider;
    public final NonEmptyMap collectConfig;

    static {
        storeThread.start();
        uploadThread.start();
    }

    public EventDispatcher(Context context,
                           IdentityProvider identityProvider,
                           ConsentManager consent,
                           NonEmptyMap collectConfig,
                           ConsentRequest consentRequest) {
        this.options = CollectOptions.getInstance().getOptions();
        this.consent = consent;
        this.identityProvider = identityProvider;
        this.collectConfig = collectConfig;
        // Both handlers receive this dispatcher and cast it back to EventDispatcher to call its
        // methods.
        this.storeHandler = new EventStoreHandler(storeThread.getLooper(), context, identityProvider, this, collectConfig);
        this.uploadHandler = new UploadHandler(context, uploadThread.getLooper(), this, identityProvider, consent, collectConfig, consentRequest);
    }

    public final void trackEvent(String eventName, Map payload, SDKCallback callback) {
        // Events pass while consent is still unresolved as well as when "track" is allowed; only a
        // resolved state without "track" is refused with a WARNING.
        if(!consent.isResolved() || consent.isAllowed("track")) {
            try {
                Map<String, Object> event = new HashMap();
                event.put("eventName", eventName);
                // The timestamp is taken on the caller thread and the payload is added after it,
                // so a payload "eventName" or "eventTimestamp" replaces these.
                event.put("eventTimestamp", SdkUtils.currentTimestamp());
                if (payload != null) event.putAll(payload);
                // What 3 builds and inserts the row later on the store thread, so SUCCESS only
                // means the message was queued. The callback must be non-null, since every path
                // invokes it.
                Message msg = storeHandler.obtainMessage(3, event);
                storeHandler.sendMessage(msg);
                callback.run(new SdkUtils.StatusResult("SUCCESS", "Event logged successfully"));
            } catch (Exception e) {
                callback.run(new SdkUtils.StatusResult("ERROR", e.getMessage()));
                Logger.logInfo("Failed to store events");
            }
        } else {
            callback.run(new SdkUtils.StatusResult("WARNING", "Event not logged as consent not provided"));
        }
    }

    public final void trackQuickEvent(String eventName, Map payload, SDKCallback callback) {
        if(!consent.isResolved() || consent.isAllowed("track")) {
            try {
                // Reached with unresolved consent or disabled tracking, the event is built now and
                // stored (what 0); otherwise the map goes to the upload handler (what 1) and is
                // sent at once.
                if (!consent.isAllowed("track") || trackingEnabled == null || !trackingEnabled) {
                    EventRecord event = uploadHandler.buildEvent(eventName, payload, collectConfig.getMapOrNull(), identityProvider.getUserPayload());
                    Message msg = storeHandler.obtainMessage(0, event);
                    storeHandler.sendMessage(msg);
                } else {
                    Map<String, Object> event = new HashMap();
                    event.put("eventName", eventName);
                    event.put("eventTimestamp", SdkUtils.currentTimestamp());
                    if (payload != null) event.putAll(payload);
                    Message msg = uploadHandler.obtainMessage(1, event);
                    uploadHandler.sendMessage(msg);
                }
                callback.run(new SdkUtils.StatusResult("SUCCESS", "Event logged successfully"));
            } catch (Exception e) {
                callback.run(new SdkUtils.StatusResult("ERROR", e.getMessage()));
                Logger.logInfo("Failed to upload Quick events");
            }
        } else {
            callback.run(new SdkUtils.StatusResult("WARNING", "Event not logged as consent not provided"));
        }
    }

    public final void setPageProperties(Map payload, SDKCallback callback) {
        if(!consent.isResolved() || consent.isAllowed("track")) {
            try {
                // What 4 records a pageView event whose page data is this payload.
                Message msg = storeHandler.obtainMessage(4, payload);
                storeHandler.sendMessage(msg);
                callback.run(new SdkUtils.StatusResult("SUCCESS", "Page properties set successfully"));
            } catch (Exception e) {
                callback.run(new SdkUtils.StatusResult("ERROR", e.getMessage()));
                Logger.logInfo("Failed to store page events");
            }
        } else {
            callback.run(new SdkUtils.StatusResult("WARNING", "Page properties not set as consent not provided"));
        }
    }

    public final void setUserProperties(Map payload, SDKCallback callback) {
        if(!consent.isResolved() || consent.isAllowed("track")) {
            try {
                // What 5 merges this payload over the user data of a set_user_properties event.
                Message msg = storeHandler.obtainMessage(5, payload);
                storeHandler.sendMessage(msg);
                callback.run(new SdkUtils.StatusResult("SUCCESS", "User properties set successfully"));
            } catch (Exception e) {
                callback.run(new SdkUtils.StatusResult("ERROR", e.getMessage()));
                Logger.logInfo("Failed to store user events");
            }
        } else {
            callback.run(new SdkUtils.StatusResult("WARNING", "User properties not set as consent not provided"));
        }
    }

    public final void scheduleUpload() {
        // Replaces any pending periodic flush (what 4) with one delayed by serviceUploadInterval
        // seconds, e.g. 30 becomes 30000 ms.
        if (consent.isAllowed("track") && null != trackingEnabled && trackingEnabled) {
            uploadHandler.removeMessages(4);
            uploadHandler.sendEmptyMessageDelayed(4, options.serviceUploadInterval * 1000);
        }
    }

    public final void requestUpload() {
        if (consent.isAllowed("track") && null != trackingEnabled && trackingEnabled) {
            // Removing pending what 2 messages first collapses a burst of requests into one
            // batch-size check.
            uploadHandler.removeMessages(2);
            uploadHandler.sendEmptyMessageDelayed(2, 0);
        }
    }
}
