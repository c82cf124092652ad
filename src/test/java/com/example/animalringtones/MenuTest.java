/*
 * Checks Dashboard's menu dialog, its exit dialog and the PrivacyPolicy screen. Each menu entry
 * must close the menu and start the expected intent, read back from Robolectric's record of
 * started activities.
 */
package com.example.animalringtones;

import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.Dashboard;
import com.example.animalringtones.Activities.HelpDialogClass;
import com.example.animalringtones.Activities.PrivacyPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTestBase {

    /**
     * Opens the menu, taps one entry and asserts that the menu is closed afterwards. Returns the
     * next started intent, or null if the tap started none.
     */
    private static Intent tapInMenu(Dashboard dashboard, int item) {
        dashboard.findViewById(R.id.ibtnMenu).performClick();
        assertTrue(dashboard.menuDialog.isShowing());
        dashboard.menuDialog.findViewById(item).performClick();
        assertFalse(dashboard.menuDialog.isShowing());
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void menuEntriesOpenTheirPagesAndCloseTheMenu() {
        Dashboard dashboard = (Dashboard) launch();
        // "id=<package>" is shared by the rate link and the share text, so both follow the app's
        // package name.
        String app = "id=" + dashboard.getPackageName();

        assertTrue(tapInMenu(dashboard, R.id.tvRateUs).getData().toString().equals("market://details?" + app));
        Intent share = tapInMenu(dashboard, R.id.tvShare);
        // The share entry wraps the real send intent in a chooser. Its text is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out this app: https://play.google.com/store/apps/details?" + app, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://apps.example/privacy-policy.html", tapInMenu(dashboard, R.id.tvPrivacy).getDataString());
        assertEquals("market://search?q=pub:Example%20Publisher", tapInMenu(dashboard, R.id.tvOtherApps).getDataString());

        // The help entry's intent is not checked. Instead, the newest dialog must be a showing
        // HelpDialogClass.
        tapInMenu(dashboard, R.id.tvHelp);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialogClass);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backShowsTheExitDialogWhoseExitClosesTheTask() {
        // Back does not finish at once. It shows exitDialog anchored at the bottom, and only
        // tvExit finishes the activity.
        Dashboard dashboard = (Dashboard) launch();
        dashboard.onBackPressed();
        assertTrue(dashboard.exitDialog.isShowing());
        assertEquals(Gravity.BOTTOM, dashboard.exitDialog.getWindow().getAttributes().gravity);
        dashboard.exitDialog.findViewById(R.id.tvExit).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsItsAddress() {
        // The page must load the same address the menu's privacy entry opens.
        PrivacyPolicy policy = start(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicy.class));
        WebView page = policy.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://apps.example/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }
}
