/*
 * Checks Dashboard's in-app update handling against the b.d.b.d.a.a.b_2 stub. With nothing stored,
 * no update flow or dialog appears. With a stored update, the flow starts with request code 1000,
 * and a cancel brings up a non-cancelable "Update Required" dialog. That dialog's positive button
 * starts the flow again and its negative button finishes the activity.
 */
package com.example.animalringtones;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.animalringtones.Activities.Dashboard;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends AppTestBase {

    @Test
    public void noUpdateDoesNothing() {
        Dashboard dashboard = (Dashboard) launch();
        assertNull(shadowOf(dashboard).getLastIntentSenderRequest());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void reportedUpdateStartsTheFlowAndACancelAsksAgain() {
        // Stored before launch so Dashboard's update check finds it. FLAG_IMMUTABLE is given
        // because newer Android versions reject a PendingIntent without a mutability flag.
        b.d.b.d.a.a.b_2.store = new b.d.b.d.a.a.a_2(2, PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("update"), PendingIntent.FLAG_IMMUTABLE));
        Dashboard dashboard = (Dashboard) launch();
        // The flow goes through startIntentSenderForResult, which Robolectric records as an
        // IntentSenderRequest.
        ShadowActivity.IntentSenderRequest request = shadowOf(dashboard).getLastIntentSenderRequest();
        assertEquals(1000, request.requestCode);

        // Calls the result handler directly, as if the user had cancelled the update.
        dashboard.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Required", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A different request object proves the flow was started again, not left from before.
        assertNotSame(request, shadowOf(dashboard).getLastIntentSenderRequest());

        // A second cancel shows the dialog again. This time its negative button must end the
        // activity.
        dashboard.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(dashboard.isFinishing());
    }
}
