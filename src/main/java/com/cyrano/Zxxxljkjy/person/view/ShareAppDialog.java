/*
 * Shows a share sheet with three share targets and a cancel entry, all handled by one click
 * method. Each target passes its share-way string to the listener that the caller sets after
 * newInstance. Every click, cancel included, closes the sheet.
 */
package com.cyrano.Zxxxljkjy.person.view;

import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseDialogFragment;

/**
 * The share sheet at the bottom of the screen: each target hands its share way to the listener
 * and closes the sheet.
 */
public class ShareAppDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Must be set before a share target is tapped; cancel never uses it.
     */
    private ShareItemClickListener mListener;

    public static ShareAppDialog newInstance() {
        return new ShareAppDialog();
    }

    public void setShareItemClickListener(ShareItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share_app;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.share_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.share_weixin).setOnClickListener(this);
        view.findViewById(R.id.share_weibo).setOnClickListener(this);
        view.findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Cancel has no case here, so it only reaches dismiss.
        switch (v.getId()) {
            case R.id.share_weixin_circle:
                // The listener tells targets apart by these exact strings, so renaming one changes
                // what it receives.
                mListener.itemClick("shareToWeiXinCircle");
                break;
            case R.id.share_weixin:
                mListener.itemClick("shareToWeiXin");
                break;
            case R.id.share_weibo:
                mListener.itemClick("shareToWeiBo");
                break;
        }
        // Runs for every click, after the listener call.
        dismiss();
    }

    public interface ShareItemClickListener {
        void itemClick(String shareWay);
    }
}
