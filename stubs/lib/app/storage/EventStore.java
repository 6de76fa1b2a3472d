// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.storage;

import android.content.ContentValues;
import android.content.Context;

import app.core.SdkUtils;
import app.db.EventDatabase;
import app.model.EventRecord;

import java.util.List;

/** The one store of events waiting for upload; initialize opens its database. */
public final class EventStore {
    private static final EventStore INSTANCE = new EventStore();

    public EventDatabase database;

    private EventStore() {
    }

    public static EventStore getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (database == null) {
            database = new EventDatabase(context);
        }
    }

    public void saveEvent(EventRecord record) {
        synchronized (database.lock) {
            database.db = EventDatabase.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("eventUUID", record.uuid);
            values.put("event", SdkUtils.createGson().toJson(record.event));
            values.put("page", SdkUtils.createGson().toJson(record.page));
            values.put("user", SdkUtils.createGson().toJson(record.user));
            values.put("version", record.version);
            database.db.insert("events", null, values);
        }
    }

    public long getEventCount() {
        return database.getEventCount();
    }

    public List<EventRecord> getEvents() {
        return database.getAllEvents();
    }
}
