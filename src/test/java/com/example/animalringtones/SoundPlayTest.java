/*
 * Plays sounds from the FarmAnimals list through AnimalListAdapter's MediaPlayer under
 * Robolectric's player shadow. After each tap it checks the row's play/pause icon and
 * playingSoundRes.
 */
package com.example.animalringtones;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.adapter.AnimalListAdapter;

import com.example.animalringtones.Activities.FarmAnimals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SoundPlayTest extends AppTestBase {

    /**
     * Resource id the row button's background was created from, either play or pause.
     */
    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void playPausesAndSwitchesSounds() {
        // As on a device, start() on a player with no sound is an error, not an exception.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        // Every source reports a 400 ms duration and no preparation delay, so a player can start
        // right after it is prepared.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // This list's first two rows play budgerigar and bull.
        FarmAnimals farm = start(new Intent(RuntimeEnvironment.getApplication(), FarmAnimals.class)
                .putExtra("Animals", "Farm Animals"));
        AnimalListAdapter adapter = farm.animalAdapter;
        // findViewHolderForAdapterPosition gives null for rows not laid out, so both rows must be
        // on screen.
        View first = farm.rv_Farm.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlayPause);
        View second = farm.rv_Farm.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPlayPause);

        first.performClick();
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertEquals(R.raw.budgerigar, adapter.playingSoundRes);
        assertEquals(R.drawable.pause, icon(first));

        // A second tap on the same row pauses rather than restarts.
        first.performClick();
        assertFalse(adapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, icon(first));

        // Kept to check what happens to the old player when another row is tapped.
        MediaPlayer firstPlayer = adapter.mediaPlayer;
        second.performClick();
        // END is the state after release(), so switching rows frees the old player before playing
        // the new sound.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertEquals(R.raw.bull, adapter.playingSoundRes);
        assertEquals(R.drawable.pause, icon(second));
    }
}
