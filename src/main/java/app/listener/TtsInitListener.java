/*
 * Configures the activity's shared TextToSpeech engine once it reports its init status. Only
 * SUCCESS sets US English and a rate of 0.8, below the normal 1.0; any other status leaves the
 * engine as it was.
 */
package app.listener;

import android.speech.tts.TextToSpeech;

import com.example.animalringtones.Activities.AnimalActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final AnimalActivity activity;

    public TtsInitListener(AnimalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.tts.setLanguage(Locale.US);
            activity.tts.setSpeechRate(0.8F);
        }
    }
}
