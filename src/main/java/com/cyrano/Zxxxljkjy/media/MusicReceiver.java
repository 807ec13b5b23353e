/*
 * Forwards each broadcast's state string to the IUpdateUi set on it. setIUpdateUi must be called
 * before the receiver is registered, since onReceive uses mUpdateUi directly.
 */
package com.cyrano.Zxxxljkjy.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the play state that MusicPlayService broadcasts ("playStart", "playPause",
 * "playCompletion", "playError") to its screen.
 */
public class MusicReceiver extends BroadcastReceiver {

    /**
     * Action that MusicPlayService broadcasts with, and that a receiver must be registered for.
     */
    public static final String ACTION = "thisIsMusicStateReceiver";
    static final String EXTRA_STATE = "musicState";

    private IUpdateUi mUpdateUi;

    public void setIUpdateUi(IUpdateUi updateUi) {
        mUpdateUi = updateUi;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mUpdateUi.updateUi(intent.getStringExtra(EXTRA_STATE));
    }

    public interface IUpdateUi {
        void updateUi(String state);
    }
}
