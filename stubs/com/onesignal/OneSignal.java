/*
 * Stand-in for OneSignal 3.x (com.onesignal.OneSignal): its push subscription needs Firebase Cloud
 * Messaging, Play services and OneSignal's server. Plain stand-in: init gives this install a player
 * id, kept in its preferences, which idsAvailable hands on (a handler asked before init waits for
 * it; there is no push token); postNotification is logged and answered with the players it names.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class OneSignal {
    private static String playerId;
    private static final List<IdsAvailableHandler> waiting = new ArrayList<>();

    private OneSignal() {}

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface PostNotificationResponseHandler {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject response);
    }

    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public void init() {
            // No app id is read or checked; OneSignal's init takes it from the manifest and
            // registers the player with its server.
            SharedPreferences prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
            String id = prefs.getString("player_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("player_id", id).apply();
            }
            List<IdsAvailableHandler> ready;
            synchronized (OneSignal.class) {
                playerId = id;
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (IdsAvailableHandler handler : ready) handler.idsAvailable(id, null);
        }
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        String id;
        synchronized (OneSignal.class) {
            id = playerId;
            if (id == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.idsAvailable(id, null);
    }

    public static void postNotification(JSONObject notification, PostNotificationResponseHandler handler) {
        Log.i("OneSignal", "postNotification " + notification);
        JSONArray players = notification.optJSONArray("include_player_ids");
        try {
            // Calls onSuccess with no network request, whereas OneSignal posts the notification to
            // its server and can call onFailure.
            handler.onSuccess(new JSONObject()
                    .put("id", UUID.randomUUID().toString())
                    .put("recipients", players == null ? 0 : players.length()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
