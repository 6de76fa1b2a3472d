/*
 * Wraps a list of event records as the body FingerprintSender sends, keeping the caller's list
 * reference rather than a copy.
 */
package com.evsatec.collect.models;

import app.model.EventRecord;

import java.util.List;

public class EventsWrapper {

    private List<EventRecord> events;

    public EventsWrapper(List<EventRecord> events) {
        this.events = events;
    }

    public List<EventRecord> getEvents() {
        return events;
    }

    @Override
    public String toString() {
        return "EventsWrapper{" +
                ", events=" + events +
                "}";
    }
}
