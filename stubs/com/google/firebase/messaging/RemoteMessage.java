// Plain stand-in for Firebase Cloud Messaging (no tracking, no network).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A received push message: data payload plus an optional notification part. */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** Test hook: a data-only message. */
    public RemoteMessage(Map<String, String> data) {
        this(data, null, null);
    }

    /** Test hook: a message with a notification part (omitted when title and body are both null). */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.data = Collections.unmodifiableMap(data == null ? new HashMap<>() : new HashMap<>(data));
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
