// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package dispatch;

/** What the store and upload handlers ask to schedule the next upload. */
public interface UploadScheduler {
}
