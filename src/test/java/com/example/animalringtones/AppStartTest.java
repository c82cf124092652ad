/*
 * Robolectric tests of app start-up: the launcher activity and application class, the notification
 * channel, the messaging topic subscription, each category picture and its grid, an unknown
 * category, and the back arrow.
 */
package com.example.animalringtones;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import org.robolectric.RuntimeEnvironment;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.Dashboard;
import com.example.animalringtones.Activities.FarmAnimals;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherStartsDashboardUnderTheApplicationClass() {
        // The manifest's launcher intent must start Dashboard inside MyApplicationClass, and the
        // default notification channel must exist afterward.
        Activity activity = launch();
        assertTrue(activity instanceof Dashboard);
        assertTrue(activity.getApplication() instanceof MyApplicationClass);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("default_notification_channel_id"));
    }

    @Test
    public void dashboardSubscribesToThePackageTopic() {
        launch();
        Context context = RuntimeEnvironment.getApplication();
        // After launch, the app's own package name must be among the subscribed topics.
        assertTrue(FirebaseMessaging.getInstance(b.d.d.c_2.b()).topics.contains(context.getPackageName()));
    }

    @Test
    public void eachCategoryPictureOpensItsGrid() {
        Dashboard dashboard = (Dashboard) launch();
        int[] pictures = {R.id.ivFarmAnimals, R.id.ivInsect, R.id.ivLandAnimals, R.id.ivPetAnimals,
                R.id.ivReptiles, R.id.ivWater, R.id.ivBirds};
        String[] titles = {"Farm Animals", "Insects", "Land Animals", "Pet Animals", "Reptiles", "Water Animals", "Birds"};
        // Expected item counts, matched by index to pictures and titles; e.g. "Farm Animals" lists
        // 22 animals and "Insects" 6.
        int[] counts = {22, 6, 20, 10, 6, 10, 20};
        for (int i = 0; i < pictures.length; i++) {
            dashboard.findViewById(pictures[i]).performClick();
            FarmAnimals farm = next(dashboard);
            assertEquals(titles[i], farm.tvFarmAnimals.getText().toString());
            assertEquals(counts[i], farm.rv_Farm.getAdapter().getItemCount());
            // Every grid lays out in two columns.
            assertEquals(2, ((GridLayoutManager) farm.rv_Farm.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void unknownCategoryLoadsNoList() {
        FarmAnimals farm = start(new android.content.Intent(RuntimeEnvironment.getApplication(), FarmAnimals.class)
                .putExtra("Animals", "Dinosaurs"));
        // A category the screen does not know sets no adapter and leaves the title empty.
        assertNull(farm.rv_Farm.getAdapter());
        assertEquals("", ((TextView) farm.findViewById(R.id.tvFarmAnimals)).getText().toString());
    }

    @Test
    public void backArrowClosesTheGrid() {
        FarmAnimals farm = start(new android.content.Intent(RuntimeEnvironment.getApplication(), FarmAnimals.class)
                .putExtra("Animals", "Birds"));
        // The back arrow only finishes the grid screen; no other screen is checked.
        farm.findViewById(R.id.ivArrowBack).performClick();
        assertTrue(farm.isFinishing());
    }
}
