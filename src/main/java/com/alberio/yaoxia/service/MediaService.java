/*
 * One MediaPlayer lives as long as the service. Starting or binding with an intent calls load,
 * which resets the player onto a new address and prepares it in the background. The player's
 * listeners set the prepared and completion flags. The MusicController binder checks these flags
 * before each call, so controls do nothing and getters return 0 until preparing has finished, or
 * after an error.
 */
package com.alberio.yaoxia.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * Plays one audio file (a call recording, a voice note, a course) for the screen that starts and
 * binds it. Extras: "address" (url or path), "isAuto" (start as soon as it is prepared) and
 * "currentPosition" (ms to start from). The binder is a {@link MusicController}.
 */
public class MediaService extends Service {
    public static final String TAG = "MediaService";

    /**
     * Created with the service on the main thread, so its listeners also run on the main thread.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final MusicController controller = new MusicController();
    private String address;
    private boolean prepared;
    private boolean completion;

    @Override
    public IBinder onBind(Intent intent) {
        load(intent);
        return controller;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        load(intent);
        return START_NOT_STICKY;
    }

    /** Prepares the intent's address once; a start and a bind with the same address share one player. */
    private void load(Intent intent) {
        if (intent == null) return;
        String newAddress = intent.getStringExtra("address");
        // A repeated address is ignored. A screen that starts the service and then binds with the
        // same extras prepares the file once, and playback carries on.
        if (newAddress == null || newAddress.isEmpty() || newAddress.equals(address)) return;
        address = newAddress;
        final boolean isAuto = intent.getBooleanExtra("isAuto", false);
        final int startAt = intent.getIntExtra("currentPosition", 0);
        prepared = false;
        completion = false;
        try {
            // reset puts the player back in its idle state, the only state in which setDataSource
            // may be called, whatever the previous file was doing.
            mediaPlayer.reset();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mediaPlayer.setDataSource(address);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // Example: currentPosition 15000 seeks to 15 s, so playback begins 15 s into the
                // file.
                if (startAt > 0) mp.seekTo(startAt);
                if (isAuto) mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> completion = true);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "play error " + what + "/" + extra + " for " + address);
                prepared = false;
                // Returning true marks the error as handled, so the completion listener is not
                // called for it. With prepared false, every control does nothing.
                return true;
            });
            // Returns at once; isPrepared stays false until the prepared listener runs.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad address or a failed setDataSource lands here, and prepared stays false. The
            // address is already remembered, so the same address is not tried again until another
            // one is loaded.
            Log.e(TAG, "cannot load " + address, e);
        }
    }

    @Override
    public void onDestroy() {
        // After release the player cannot be used, so controller calls after this point would
        // fail.
        mediaPlayer.release();
        super.onDestroy();
    }

    public class MusicController extends Binder {

        public boolean isPrepared() {
            return prepared;
        }

        /** True once the file has played to its end (cleared by the next play). */
        public boolean isCompletion() {
            return completion;
        }

        public void play() {
            if (!prepared) return;
            completion = false;
            mediaPlayer.start();
        }

        public void pause() {
            if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
        }

        public long getMusicDuration() {
            // The player's millisecond duration, widened to long; 0 before preparing.
            return prepared ? mediaPlayer.getDuration() : 0;
        }

        public long getPosition() {
            return prepared ? mediaPlayer.getCurrentPosition() : 0;
        }

        public void setPosition(int position) {
            if (prepared) mediaPlayer.seekTo(position);
        }
    }
}
