/*
 * Creates one MediaPlayer when a client binds, prepares it asynchronously and starts playback from
 * onPrepared. Clients reach playMusic through MusicBinder.getService. Every state change,
 * including errors and the pause sent on destroy, goes through sendState, which updates the shared
 * flag before broadcasting.
 */
package com.cyrano.Zxxxljkjy.media;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;

/**
 * Plays the mp3 at the bound intent's "theMusicPlayUrl" as soon as it is ready; playMusic pauses
 * and resumes. Each state change is broadcast to MusicReceiver and, for the read tab's
 * now-playing button, as "SEND_FLOAT_BUTTON" with GlobalAudioManager.isPlaying updated.
 */
public class MusicPlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mPlayer;
    /**
     * Set only in onPrepared and cleared on error, so playMusic does nothing before preparation or
     * after an error.
     */
    private boolean mPrepared;

    @Override
    public IBinder onBind(Intent intent) {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        try {
            mPlayer.setDataSource(intent.getStringExtra("theMusicPlayUrl"));
            mPlayer.prepareAsync();
        } catch (Exception e) {
            sendState("playError");
        }
        return new MusicBinder();
    }

    public void playMusic(boolean play) {
        if (!mPrepared) {
            return;
        }
        if (play) {
            mPlayer.start();
            sendState("playStart");
        } else {
            mPlayer.pause();
            sendState("playPause");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        playMusic(true);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        sendState("playCompletion");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mPrepared = false;
        sendState("playError");
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onDestroy() {
        mPlayer.release();
        // Broadcasts playPause so listeners and the shared flag stop showing playback once the
        // service is gone.
        sendState("playPause");
        super.onDestroy();
    }

    private void sendState(String state) {
        // Only playStart counts as playing; completion, pause and error all set the flag to false.
        GlobalAudioManager.isPlaying = "playStart".equals(state);
        sendBroadcast(new Intent(MusicReceiver.ACTION).putExtra(MusicReceiver.EXTRA_STATE, state));
        sendBroadcast(new Intent("SEND_FLOAT_BUTTON"));
    }

    public class MusicBinder extends Binder {
        public MusicPlayService getService() {
            return MusicPlayService.this;
        }
    }
}
