/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging):
 * the service that push messages reach. Plain stand-in: a started service whose subclass gets
 * onMessageReceived for each message handed to deliver().
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {}

    /** Hands a message to this service as a push would. */
    public final void deliver(RemoteMessage remoteMessage) {
        // Runs on the caller's thread, unlike Firebase's background delivery thread.
        onMessageReceived(remoteMessage);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
