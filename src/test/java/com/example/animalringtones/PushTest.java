/*
 * Drives MyFirebaseMessagingService.onMessageReceived with a data map and inspects what
 * NotificationManager recorded. The setup copies the cow drawable into a cache file and passes its
 * file URI as the icon, so Picasso loads it locally. The promotion test polls until both images
 * show in the custom view. The other test changes one condition at a time and expects nothing
 * posted.
 */
package com.example.animalringtones;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.PreferenceStore;

import com.example.animalringtones.FCM.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    private Application app;
    private NotificationManager notifications;
    private Map<String, String> data;

    @Before
    public void setUpMessage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Picasso takes its context from this provider, which the test must register by hand.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        File icon = new File(app.getCacheDir(), "icon.png");
        // Copies the drawable resource's raw bytes into the file. Try-with-resources closes the
        // stream.
        try (InputStream png = app.getResources().openRawResource(R.drawable.cow)) {
            Files.write(icon.toPath(), png.readAllBytes());
        }
        data = new HashMap<>();
        data.put("icon", icon.toURI().toString());
        data.put("title", "New sounds");
        data.put("short_desc", "Try them");
        // A package other than this app's own. The second test shows that the app's own package
        // posts nothing.
        data.put("package", "com.example.other");
    }

    private static boolean loaded(View view, int image) {
        return ((ImageView) view.findViewById(image)).getDrawable() != null;
    }

    /**
     * Builds a fresh service for each message. It returns every notification posted so far, so a
     * later empty check also covers earlier calls.
     */
    private List<Notification> receive() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        idle();
        return shadowOf(notifications).getAllNotifications();
    }

    @Test
    public void promotionIsPostedWithItsIconAndFeature() throws Exception {
        // The feature image uses the same file, so both images can load.
        data.put("feature", data.get("icon"));
        Notification notification = receive().get(0);
        assertEquals("default_notification_channel_id", notification.getChannelId());
        FrameLayout parent = new FrameLayout(app);
        // Inflates the RemoteViews into a throwaway parent to read the texts.
        assertEquals("New sounds", ((TextView) notification.contentView.apply(app, parent).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Try them", ((TextView) notification.contentView.apply(app, parent).findViewById(R.id.tv_short_desc)).getText().toString());

        View view = null;
        // Up to 50 rounds, each sleeping 100 ms and advancing the looper 300 ms. Each round
        // reapplies the currently posted notification, because a view inflated earlier would not
        // pick up images that arrive later.
        for (int i = 0; i < 50 && (view == null || !loaded(view, R.id.iv_icon) || !loaded(view, R.id.iv_feature)); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            view = shadowOf(notifications).getAllNotifications().get(0).contentView.apply(app, parent);
        }
        assertTrue(loaded(view, R.id.iv_icon));
        assertTrue(loaded(view, R.id.iv_feature));
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_feature).getVisibility());
    }

    @Test
    public void installedPackagePremiumUserOrMissingTitlePostsNothing() {
        // The app's own package counts as installed.
        data.put("package", app.getPackageName());
        assertTrue(receive().isEmpty());

        data.put("package", "com.example.other");
        data.remove("title");
        assertTrue(receive().isEmpty());

        data.put("title", "New sounds");
        // commit() writes synchronously, so the service sees premium on this message.
        PreferenceStore.getInstance(app).preferences.edit().putBoolean("premium", true).commit();
        assertTrue(receive().isEmpty());
    }
}
