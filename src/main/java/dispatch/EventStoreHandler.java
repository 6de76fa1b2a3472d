/*
 * Runs on the store thread and handles writes to the local events table. The message code chooses
 * the work: 0 saves a built EventRecord, 1 deletes one row by UUID, and 2 removes all stored
 * events. Codes 3, 4 and 5 turn an event map, page properties or user properties into a row
 * through insertTrackEvent. After each save or insert, trimCache cuts the table to maxCacheSize
 * and calls the dispatcher's requestUpload, which hands work to the upload thread.
 */
package dispatch;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.NonEmptyMap;

import app.core.Logger;
import app.core.SdkUtils;
import app.db.EventDatabase;
import app.model.EventRecord;
import app.storage.EventStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EventStoreHandler extends BackgroundHandler {
    public final EventStore store = EventStore.getInstance();
    public final IdentityProvider identityProvider;
    public final Context context;
    public final NonEmptyMap collectConfig;
    /**
     * Static, so every instance uses the scheduler passed to the most recent constructor.
     */
    public static UploadScheduler dispatcher;

    public EventStoreHandler(Looper looper,
                      Context context,
                      IdentityProvider identityProvider,
                      UploadScheduler scheduler,
                      NonEmptyMap collectConfig) {
        super(looper);
        this.context = context;
        this.identityProvider = identityProvider;
        this.collectConfig = collectConfig;
        dispatcher = scheduler;
        store.initialize(context);
    }

    /**
     * Later putAll calls win on key clashes, so identity values override device and app info,
     * which overrides adId. A configured userCountry is put into the map from getUserPayload
     * before the merge.
     */
    public final Map buildUserPayload(Context context) {
        Map<String, Object> userInfo = new HashMap();
        userInfo.put("adId", identityProvider.getAdId());
        userInfo.putAll(SdkUtils.getDeviceAndAppInfo(context));
        Map<String, Object> identityInfo = identityProvider.getUserPayload();
        if (CollectOptions.getInstance().getOptions().userCountry != null) {
            identityInfo.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        userInfo.putAll(identityInfo);
        return userInfo;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        try {
            if (store == null) return;
        } catch(Exception ex) {
            Logger.logInfo(ex.toString());
        }
        // The obj type depends on the code: an EventRecord for 0 and 1, a Map for 3 to 5; code 2
        // ignores it.
        switch (inputMessage.what) {
            case 0:
                EventRecord rawEvent = (EventRecord) inputMessage.obj;
                store.saveEvent(rawEvent);
                trimCache();
                break;
            case 1:
                EventRecord event = (EventRecord) inputMessage.obj;
                EventDatabase database = store.database;
                // Holding the database lock keeps this delete from interleaving with inserts; a
                // failed delete is printed and the row stays.
                synchronized (database.lock) {
                    SQLiteDatabase db = database.db = EventDatabase.dbHelper.getWritableDatabase();
                    String[] whereArgs = {event.uuid};
                    try {
                        db.delete("events", "eventUUID = ?", whereArgs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                EventDatabase eventDatabase = store.database;
                eventDatabase.removeEvents(eventDatabase.getAllEvents());
                break;
            case 3:
                Map<String, Object> payload = (Map<String, Object>) inputMessage.obj;
                Map<String, Object> userPayload = buildUserPayload(context);
                String uuid = UUID.randomUUID().toString();
                // Events from trackEvent carry the page map held in collectConfig when the row is
                // written.
                Map page = collectConfig.getMapOrNull();
                insertTrackEvent(uuid,payload,page,userPayload);
                trimCache();
                break;
            case 4:
                page = (Map) inputMessage.obj;
                userPayload = buildUserPayload(context);
                uuid = UUID.randomUUID().toString();
                Map<String, Object> pageEventCheck = new HashMap<>();
                pageEventCheck.put("eventName", "pageView");
                pageEventCheck.put("eventTimestamp", SdkUtils.currentTimestamp());
                insertTrackEvent(uuid,pageEventCheck,page,userPayload);
                trimCache();
                break;
            case 5:
                // The caller payload is merged last, so a user property replaces an identity or
                // device value with the same key.
                payload = (Map) inputMessage.obj;
                userPayload = buildUserPayload(context);
                userPayload.putAll(payload);
                uuid = UUID.randomUUID().toString();
                page = collectConfig.getMapOrNull();
                Map<String, Object> userEventCheck = new HashMap<>();
                userEventCheck.put("eventName", "set_user_properties");
                userEventCheck.put("eventTimestamp", SdkUtils.currentTimestamp());
                insertTrackEvent(uuid,userEventCheck,page,userPayload);
                trimCache();
                break;
        }
    }

    // Writes one row into the "events" table, serialising event, page and user data as JSON.
    private void insertTrackEvent(String uuid, Map event, Map page, Map user) {
        // The same lock guards the delete in handleMessage. The writable database is fetched again
        // for each insert, and an exception is printed and not retried.
        EventDatabase database = store.database;
        synchronized (database.lock) {
            try {
                database.db = EventDatabase.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("eventUUID", uuid);
                values.put("event", SdkUtils.createGson().toJson(event));
                values.put("page", SdkUtils.createGson().toJson(page));
                values.put("user", SdkUtils.createGson().toJson(user));
                values.put("version", "2.2.6");
                database.db.insert("events", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void trimCache() {
        // requestUpload runs after the size check even when nothing was trimmed, so each save
        // prompts a batch-size check; any exception, including a failed cast of dispatcher, is
        // only logged.
        try {
            long eventCount = store.getEventCount();
            if (eventCount > CollectOptions.getInstance().getOptions().maxCacheSize) {
                List<EventRecord> allEventRecords = store.database.getAllEvents();
                // Example: with maxCacheSize 100 and 105 rows, the first 5 records in getAllEvents
                // order are removed, leaving 100.
                int numberOfRemovableRecords = allEventRecords.size() - CollectOptions.getInstance().getOptions().maxCacheSize;
                List<EventRecord> eventsToRemove = allEventRecords.subList(0, numberOfRemovableRecords);
                store.database.removeEvents(eventsToRemove);
            }
            ((EventDispatcher) dispatcher).requestUpload();
        } catch (Exception e) {
            Logger.logInfo(e.getMessage());
        }
    }
}
