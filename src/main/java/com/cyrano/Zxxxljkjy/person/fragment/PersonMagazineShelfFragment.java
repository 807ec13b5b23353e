/*
 * Fills the shared shelf page with stored magazines whose BookselfStatus is 1. Removing a magazine
 * only clears that flag and saves the row. A tap opens the issue's directory, and the edit-ended
 * and has-content signals go to the listener the host sets.
 */
package com.cyrano.Zxxxljkjy.person.fragment;

import android.content.Intent;

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;

import java.util.List;

/**
 * The magazines put on the bookshelf (stored rows with BookselfStatus 1); a row opens the issue.
 */
public class PersonMagazineShelfFragment extends PersonShelfFragment<MagazineListItem> {

    /**
     * Must be set before the page first loads, because every load calls showOrHide on it.
     */
    private OnEditChangeListener mListener;

    public void setOnEditChangeListener(OnEditChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected List<MagazineListItem> query() {
        // Rows with any other status stay in the database but are not shown.
        return dao().queryBuilder().where(MagazineListItemDao.Properties.BookselfStatus.eq(1)).list();
    }

    /** Leaves the row (it may hold a download) and takes it off the shelf. */
    @Override
    protected void remove(MagazineListItem item) {
        item.setBookselfStatus(0);
        // The next query leaves the row out, because its status is now 0.
        dao().save(item);
    }

    @Override
    protected String name(MagazineListItem item) {
        // A magazine named "X" whose latest volume is "12" shows as "X 12".
        return item.getMagazineName() + " " + item.getLastestVolume();
    }

    @Override
    protected String cover(MagazineListItem item) {
        return item.getLastestImage();
    }

    @Override
    protected void open(MagazineListItem item) {
        // Passes the whole item under the directory screen's own key constant.
        startActivity(new Intent(getContext(), MagazineDirectoryActivity.class)
                .putExtra(MagazineDirectoryActivity.EXTRA_MAGAZINE_LIST_ITEM, item));
    }

    @Override
    protected void editEnded() {
        // Edit-ended is passed on as onEditChange.
        mListener.onEditChange();
    }

    @Override
    protected void showOrHide(boolean isShow) {
        mListener.showOrHideMode(isShow);
    }

    private static MagazineListItemDao dao() {
        return GreenDaoManager.getInstance().getSession().getMagazineListItemDao();
    }

    public interface OnEditChangeListener {
        void onEditChange();

        void showOrHideMode(boolean isShow);
    }
}
