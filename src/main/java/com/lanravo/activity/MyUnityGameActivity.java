/*
 * Checks at runtime, by reflection, whether Firebase messaging classes are in the app. If they
 * are, it quits its Unity player on creation and forwards each new intent that carries a message
 * id to the service class it found. firebasePresent must run before mMessageServiceClass is used.
 */
package com.lanravo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanravo.util.ContraUtils;

public class MyUnityGameActivity extends UnityGameActivity {

    private final String TAG = "[Lanravo]";
    /**
     * Set only by firebasePresent, so it stays null until a check succeeds.
     */
    private Class<?> mMessageServiceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (firebasePresent()) {
            ContraUtils.log(TAG, "d", "onCreate: Firebase was detected: quitting the Unity Player");
            // The null check skips quitting when no player exists.
            if (mUnityPlayer != null) {
                mUnityPlayer.quit();
                mUnityPlayer = null;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // forward Firebase message intents to the messaging service
        processIntentForFirebase(intent);
    }

    private void processIntentForFirebase(Intent intent) {
        if (!firebasePresent()) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Get the message id for the intent.
            String messageId = extras.getString("google.message_id");
            // Falls back to the plain key when the prefixed one is absent.
            if (messageId == null) {
                messageId = extras.getString("message_id");
            }
            // Only starting the service if we have a valid message id.
            if (messageId != null) {
                Intent serviceIntent = new Intent(this, mMessageServiceClass);
                serviceIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
                // Copies the incoming intent's extras and data URI so the service gets the
                // original message.
                serviceIntent.putExtras(intent);
                serviceIntent.setData(intent.getData());
                startService(serviceIntent);
            }
            // Runs only when extras exist, so an intent without extras leaves getIntent unchanged.
            setIntent(intent);
        }
    }

    private boolean firebasePresent() {
        ContraUtils.log(TAG, "d", "Checking if Firebase is present");
        try {
            Class.forName("com.google.firebase.MessagingUnityPlayerActivity");
        } catch (ClassNotFoundException e) {
            ContraUtils.log(TAG, "d", "Firebase not detected: Could not find MessagingUnityPlayerActivity");
            return false;
        }

        // Runs only after the first lookup succeeds, so a missing activity class returns false and
        // leaves the field untouched.
        try {
            mMessageServiceClass = Class.forName("com.google.firebase.messaging.MessageForwardingService");
        } catch (ClassNotFoundException e) {
            ContraUtils.log(TAG, "d", "Firebase not present: Could not find MessageForwardingService");
            return false;
        }

        ContraUtils.log(TAG, "d", "Firebase detected: enabling Firebase Messaging");
        return true;
    }
}
