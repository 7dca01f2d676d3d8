/*
 * Robolectric tests for MyUnityGameActivity, each one on an activity built through create, start
 * and resume by setup() before the test runs. One test checks that a UnityPlayer fills the content
 * view while the mUnityPlayer field reads null. The other delivers new intents and checks which
 * ones are forwarded as a started service.
 */
package com.lanravo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyUnityGameActivityTest {

    private final ActivityController<MyUnityGameActivity> controller =
            Robolectric.buildActivity(MyUnityGameActivity.class).setup();
    private final MyUnityGameActivity activity = controller.get();

    @Test
    public void launchShowsThePlayerThenQuitsAndClearsIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertNull(activity.mUnityPlayer);
        controller.destroy();
    }

    @Test
    public void newIntentWithAMessageIdIsForwarded() {
        for (String key : new String[] {"google.message_id", "message_id"}) {
            Intent started = send(key);
            assertEquals("com.google.firebase.messaging.MessageForwardingService",
                    started.getComponent().getClassName());
            assertEquals("com.google.android.c2dm.intent.RECEIVE", started.getAction());
            assertEquals("42", started.getStringExtra(key));
            // getIntent() now returns the newly delivered intent, so its msg:1 data must travel
            // with the forwarded one.
            assertEquals(activity.getIntent().getData(), started.getData());
        }
        // Any other key must start no service, so the next started service is null.
        assertNull(send("other"));
    }

    private Intent send(String key) {
        Intent intent = new Intent().putExtra(key, "42").setData(Uri.parse("msg:1"));
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        // Takes the next service start the activity recorded, or null when there was none.
        return shadowOf(activity).getNextStartedService();
    }
}
