// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.model;

import java.util.Map;

/** One stored event: its id, the event itself, the page and user it was tracked with. */
public final class EventRecord {
    public final String uuid;
    public final Map event;
    public final Map page;
    public final Map user;
    public final String version;

    public EventRecord(String uuid, Map event, Map page, Map user, String version) {
        this.uuid = uuid;
        this.event = event;
        this.page = page;
        this.user = user;
        this.version = version;
    }
}
