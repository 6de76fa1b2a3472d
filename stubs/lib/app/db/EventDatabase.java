// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.SdkUtils;
import app.model.EventRecord;
import com.evsatec.collect.IdentityMapTypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The events waiting for upload, in the table "events" (eventUUID, event, page, user as JSON,
 * version), oldest first. Writers hold lock while they use db.
 */
public final class EventDatabase {
    public static SQLiteOpenHelper dbHelper;

    public final Object lock = new Object();
    public SQLiteDatabase db;

    public EventDatabase(Context context) {
        if (dbHelper == null) {
            dbHelper = new Helper(context.getApplicationContext());
        }
    }

    public List<EventRecord> getAllEvents() {
        List<EventRecord> events = new ArrayList<>();
        synchronized (lock) {
            db = dbHelper.getWritableDatabase();
            Gson gson = SdkUtils.createGson();
            try (Cursor cursor = db.query("events", new String[]{"eventUUID", "event", "page", "user", "version"},
                    null, null, null, null, "id ASC")) {
                while (cursor.moveToNext()) {
                    events.add(new EventRecord(
                            cursor.getString(0),
                            toMap(gson, cursor.getString(1)),
                            toMap(gson, cursor.getString(2)),
                            toMap(gson, cursor.getString(3)),
                            cursor.getString(4)));
                }
            }
        }
        return events;
    }

    public long getEventCount() {
        synchronized (lock) {
            db = dbHelper.getWritableDatabase();
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM events", null)) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            }
        }
    }

    public void removeEvents(List<EventRecord> events) {
        synchronized (lock) {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (EventRecord event : events) {
                    db.delete("events", "eventUUID = ?", new String[]{event.uuid});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private static Map toMap(Gson gson, String json) {
        return json == null ? null : gson.fromJson(json, new IdentityMapTypeToken().getType());
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "evsatec_events.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventUUID TEXT, event TEXT, page TEXT, user TEXT, version TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
