// Plain stand-in for Firebase Cloud Messaging (not served here): no push server is reached.
// getInstance() is the one instance and subscribeToTopic(topic) keeps the topic the app subscribes to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing, unlike Firebase's, which returns a Task.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
