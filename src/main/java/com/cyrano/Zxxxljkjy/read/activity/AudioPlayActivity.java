/*
 * Saves the chosen audio book to the local GreenDao store and to GlobalAudioManager's static
 * fields, then fetches its chapters so the first chapter can be played. GlobalAudioManager holds
 * the shared state: playList is cleared on entry and set only by a good chapter reply, and
 * isPlaying drives both the play toggle and the button icon. The first accepted play tap registers
 * a MusicReceiver and binds MusicPlayService with the first chapter's URL; later taps toggle the
 * bound service, and onDestroy undoes the registration and the binding.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.AudioChapterListResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.AudioListItemDao;
import com.cyrano.Zxxxljkjy.media.MusicPlayService;
import com.cyrano.Zxxxljkjy.media.MusicReceiver;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;

/**
 * Audio player for an audio book ("AudioListItem"): keeps the album on the bookshelf, loads its
 * chapters; the button plays the first through MusicPlayService, then pauses and resumes it.
 */
public class AudioPlayActivity extends BaseActivity implements MusicReceiver.IUpdateUi, ServiceConnection, View.OnClickListener {

    private ImageView mPlayButton;
    /**
     * Set only when the bind completes; while it is null, taps after the first do nothing.
     */
    private MusicPlayService mService;
    /**
     * Non-null means the receiver is registered and the service is bound; onClick and onDestroy
     * both key off this.
     */
    private MusicReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        AudioListItem item = (AudioListItem) getIntent().getSerializableExtra("AudioListItem");
        GlobalAudioManager.audioListItem = item;
        // Cleared so a previous book's chapters do not carry over; only a good chapter reply sets
        // it again.
        GlobalAudioManager.playList = null;
        AudioListItemDao dao = GreenDaoManager.getInstance().getSession().getAudioListItemDao();
        // Reuses the primary key of an existing row with the same item id, so insertOrReplace
        // overwrites that row and adds no duplicate; with no match the id is null and a new row is
        // inserted.
        AudioListItem kept = dao.queryBuilder().where(AudioListItemDao.Properties.ItemId.eq(item.getItemId())).unique();
        item.setId(kept == null ? null : kept.getId());
        dao.insertOrReplace(item);
        ((TextView) findViewById(R.id.title)).setText(item.getItemName());
        Glide.with(this).load(item.getCoverImage()).into((ImageView) findViewById(R.id.audio_cover));
        mPlayButton = findViewById(R.id.audio_play);
        mPlayButton.setOnClickListener(this);
        findViewById(R.id.back_image).setOnClickListener(this);
        ApiManager.getReadService().getAudioChapter(ParamsFactory.getAudioChapterList(item.getItemId()))
                .compose(new ThreadScheduler<AudioChapterListResponse>())
                .subscribe(new AdoreSubscriber<AudioChapterListResponse>() {
                    @Override
                    public void onNext(AudioChapterListResponse response) {
                        AudioChapterListResponse.Result result = response.getResult();
                        // Both checks are needed: a status other than 100, or an empty chapter
                        // list, leaves playList null and the chapter label unchanged.
                        if (result.getStatusInfo().getStatusCode() == 100 && !result.getChapterList().isEmpty()) {
                            GlobalAudioManager.playList = result.getChapterList();
                            ((TextView) findViewById(R.id.audio_chapter)).setText(result.getChapterList().get(0).getChapterName());
                        }
                    }
                });
    }

    /** Back, or play: the first tap binds the service, which plays once ready. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_image) {
            onBackPressed();
        } else if (mReceiver == null && GlobalAudioManager.isPlayListOk()) {
            mReceiver = new MusicReceiver();
            mReceiver.setIUpdateUi(this);
            registerReceiver(mReceiver, new IntentFilter(MusicReceiver.ACTION));
            // BIND_AUTO_CREATE creates the service if needed; the first chapter's MP3 URL goes in
            // the "theMusicPlayUrl" extra.
            bindService(new Intent(this, MusicPlayService.class)
                    .putExtra("theMusicPlayUrl", GlobalAudioManager.playList.get(0).getMp3HttpFile()), this, BIND_AUTO_CREATE);
        } else if (mService != null) {
            // Passes the negation of GlobalAudioManager.isPlaying, so each later tap flips the
            // state recorded there.
            mService.playMusic(!GlobalAudioManager.isPlaying);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = ((MusicPlayService.MusicBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }

    @Override
    public void updateUi(String state) {
        // A "playError" state also shows a toast; every state, errors included, then redraws the
        // button from isPlaying.
        if ("playError".equals(state)) {
            Toast.makeText(this, R.string.read_play_error, Toast.LENGTH_SHORT).show();
        }
        mPlayButton.setImageResource(GlobalAudioManager.isPlaying ? R.drawable.article_pause : R.drawable.article_play);
    }

    @Override
    protected void onDestroy() {
        // Both are undone only if onClick did them, because unregistering or unbinding without a
        // prior register or bind throws.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            unbindService(this);
        }
        super.onDestroy();
    }
}
