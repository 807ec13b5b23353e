/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), which no registry serves: a
 * support Fragment told by onSupportVisible() each time it becomes visible to the user (resumed
 * while shown, made the current ViewPager page, or shown again after being hidden).
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean mSupportVisible;

    /** Called each time the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            setSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void setSupportVisible(boolean visible) {
        if (visible != mSupportVisible) {
            mSupportVisible = visible;
            if (visible) {
                onSupportVisible();
            }
        }
    }
}
