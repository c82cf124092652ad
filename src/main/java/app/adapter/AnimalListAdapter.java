/*
 * Fills a RecyclerView with AnimalItem rows and plays each animal's sound through one shared
 * MediaPlayer. onCreateViewHolder inflates a row, and AnimalViewHolder finds its views once.
 * onBindViewHolder then sets the name and picture and attaches three click handlers. The
 * play/pause handler compares the tapped row's sound id with playingSoundRes to choose between
 * toggling the loaded sound and loading a new one. playingButton remembers which row shows the
 * pause icon so it can be reset when another row takes over.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animalringtones.birdcallssoundsandringtones.animalsounds.R;

import app.model.AnimalItem;

import b.b.a.b_2;

import com.example.animalringtones.Activities.AnimalActivity;
import com.example.animalringtones.Activities.FarmAnimals;

import java.util.ArrayList;

public class AnimalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {
    public Context context;
    /**
     * Raw resource id of the sound loaded in mediaPlayer. It starts at 0, which is never a valid
     * resource id, so the first tap always loads a sound.
     */
    public int playingSoundRes;
    public int pendingSoundRes;
    /**
     * Button of the row whose sound was loaded last; null until the first load.
     */
    public ImageView playingButton;

    public ArrayList<AnimalItem> animals;
    /**
     * Replaced with a fresh instance whenever a different sound is loaded, and the click handler
     * always reads this field, so it reaches the current instance.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public AnimalListAdapter(FarmAnimals activity, ArrayList<AnimalItem> animalList) {
        context = activity;
        animals = animalList;
    }

    @Override
    public int getItemCount() {
        return animals.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int pictureResId;
        final int soundResId;
        final String animalName;

        final AnimalViewHolder viewHolder;

        viewHolder = (AnimalViewHolder) holder;

        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.radiation);

        // These values are captured at bind time for the two navigation handlers, while the play
        // handler rereads the list when clicked.
        pictureResId = animals.get(position).pictureResId;
        soundResId = animals.get(position).soundResId;
        animalName = animals.get(position).animalName;

        viewHolder.nameView.setText(animals.get(position).displayName);

        b_2
                .d(context)
                .j(animals.get(position).pictureResId)
                .s(viewHolder.animalImage);

        viewHolder.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A matching id means this row's sound is already loaded. For example, tapping row
                // A loads it, a second tap pauses it and a third tap resumes it.
                pendingSoundRes = animals.get(position).soundResId;
                if (pendingSoundRes == playingSoundRes) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        viewHolder.playPauseButton.setBackgroundResource(R.drawable.play);
                    } else {
                        // Resumes after a pause; once the sound has completed, start() plays it
                        // from the beginning again.
                        mediaPlayer.start();
                        viewHolder.playPauseButton.setBackgroundResource(R.drawable.pause);
                        viewHolder.playPauseButton.startAnimation(animation);
                    }
                } else {
                    // A different sound was tapped, so the previous row's button goes back to the
                    // play icon before this row becomes playingButton.
                    mediaPlayer.reset();
                    if (playingButton != null) {
                        playingButton.setBackgroundResource(R.drawable.play);
                    }
                    playingButton = viewHolder.playPauseButton;
                    try {
                        mediaPlayer.start();
                        viewHolder.playPauseButton.setBackgroundResource(R.drawable.pause);
                        viewHolder.playPauseButton.startAnimation(animation);
                        mediaPlayer.release();
                        mediaPlayer = new MediaPlayer();
                        // Recorded before loading so that the next tap on this row takes the
                        // toggle branch.
                        playingSoundRes = pendingSoundRes;
                        // A raw resource sits inside the APK, so the player needs the descriptor's
                        // offset and length. The descriptor is closed once the data source is set.
                        AssetFileDescriptor afd = context.getResources().openRawResourceFd(pendingSoundRes);
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        mediaPlayer.prepare();
                        mediaPlayer.setVolume(1, 1);
                        mediaPlayer.setLooping(false);

                        // When playback ends, only this row's button returns to the play icon.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                viewHolder.playPauseButton.setBackgroundResource(R.drawable.play);
                            }
                        });

                        mediaPlayer.start();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // The more button and the picture open the same AnimalActivity with identical extras.
        viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnimalActivity.class);
                intent.putExtra("animalPicture", pictureResId);
                intent.putExtra("animalSound", soundResId);
                intent.putExtra("animalName", animalName);
                context.startActivity(intent);
            }
        });
        viewHolder.animalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnimalActivity.class);
                intent.putExtra("animalPicture", pictureResId);
                intent.putExtra("animalSound", soundResId);
                intent.putExtra("animalName", animalName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. viewType is ignored, so
        // every row is an AnimalViewHolder, which the cast in onBindViewHolder relies on.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_item_layout, parent, false);
        return new AnimalViewHolder(itemView);
    }

    public class AnimalViewHolder extends RecyclerView.ViewHolder {
        public ImageView animalImage;
        public ImageView playPauseButton;
        public ImageView moreButton;
        public TextView nameView;

        public AnimalViewHolder(View itemView) {
            super(itemView);

            animalImage = itemView.findViewById(R.id.ivAnimalImage);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);
            moreButton = itemView.findViewById(R.id.ivMoreOptions);
            nameView = itemView.findViewById(R.id.tvAnimalName);
        }
    }


}
