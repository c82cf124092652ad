/*
 * Tells the user which contact received a ringtone, both as a long toast centered on screen and as
 * speech through the activity's shared TextToSpeech engine.
 */
package app.listener;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Gravity;
import android.widget.Toast;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import com.example.animalringtones.Activities.AnimalActivity;

public final class AssignedToastRunnable implements Runnable {

    public final String contactName;
    public final AnimalActivity activity;

    public AssignedToastRunnable(AnimalActivity activity, String contactName) {
        this.activity = activity;
        this.contactName = contactName;
    }

    @Override
    public final void run() {
        // The toast appends the name to the localized ringtone_assigned string, while the spoken
        // sentence uses fixed English text.
        Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.ringtone_assigned) + contactName, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        String text2speech = "Ringtone assigned to " + contactName;
        activity.tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {

            }

            @Override
            public void onDone(String s) {

            }

            @Override
            public void onError(String s) {

            }
        });
        // QUEUE_ADD plays after any speech already queued instead of cutting it off. "contact" is
        // the utterance id reported to the progress listener set just above, which replaces any
        // earlier one.
        activity.tts.speak(text2speech, TextToSpeech.QUEUE_ADD, null, "contact");
    }
}
