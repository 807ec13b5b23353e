/*
 * Fills the shared shelf page with every audio album stored in the local database. Deleting
 * removes the database row itself, and a tap outside edit mode opens the player. The edit-ended
 * and has-content signals go to the listener the host sets.
 */
package com.cyrano.Zxxxljkjy.person.fragment;

import android.content.Intent;

import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.AudioListItemDao;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;

import java.util.List;

/**
 * The audio albums stored in the local database; a row opens the player.
 */
public class PersonAudioShelfFragment extends PersonShelfFragment<AudioListItem> {

    /**
     * Must be set before the page first loads, because every load calls showOrHide on it.
     */
    private OnDeleteClickListener mListener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mListener = listener;
    }

    @Override
    protected List<AudioListItem> query() {
        // No filter is applied: every stored album is on the shelf.
        return dao().loadAll();
    }

    @Override
    protected void remove(AudioListItem item) {
        // Deletes the row itself, so the album leaves the store and not just the shelf.
        dao().delete(item);
    }

    @Override
    protected String name(AudioListItem item) {
        return item.getItemName();
    }

    @Override
    protected String cover(AudioListItem item) {
        return item.getCoverImage();
    }

    @Override
    protected void open(AudioListItem item) {
        // The player must read the item under the key "AudioListItem".
        startActivity(new Intent(getContext(), AudioPlayActivity.class).putExtra("AudioListItem", item));
    }

    @Override
    protected void editEnded() {
        // Edit-ended is passed on as onDeleteClick.
        mListener.onDeleteClick();
    }

    @Override
    protected void showOrHide(boolean isShow) {
        mListener.showOrHideMode(isShow);
    }

    private static AudioListItemDao dao() {
        return GreenDaoManager.getInstance().getSession().getAudioListItemDao();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();

        void showOrHideMode(boolean isShow);
    }
}
