/*
 * A confirmation dialog with title, message, cancel and confirm text views that ButterKnife binds
 * into the four fields. A caller builds it with newInstance, may set a SureClickListener and put a
 * "content" string into its arguments, then calls show. initView fills in the message and routes
 * both buttons to onClick, which calls the listener only for confirm and dismisses the dialog in
 * both cases.
 */
package com.cyrano.Zxxxljkjy.home.views;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseDialogFragment;

public class NotifyDialog extends BaseDialogFragment implements View.OnClickListener{
    @BindView(R.id.tv_notify_title)
    TextView notifyTitle;
    @BindView(R.id.tv_notify_content)
    TextView notifyContent;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_sure)
    TextView sure;

    private SureClickListener sureClickListener;

    public void setSureClickListener(SureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    /**
     * Attaches an empty Bundle so that getArguments() in initView is non-null even when the caller
     * adds nothing.
     */
    public static NotifyDialog newInstance(){
        NotifyDialog notifyDialog = new NotifyDialog();
        Bundle args = new Bundle();
        notifyDialog.setArguments(args);
        return notifyDialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it sits in onCreate:
        // no title bar, with the notifyDialogStyle theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.notifyDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, once the dialog exists: its width is 75% of the screen width
        // (1080 px gives 810) and its height wraps the content.
        int dWidth = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels)*0.75);
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(dWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any fragment already added under the same tag before super.show adds this one,
        // so calling show twice with one tag does not stack two dialogs.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        super.show(manager, tag);

    }
    @Override
    protected int getLayoutRes() {
        return R.layout.layout_notify_dialog;
    }

    @Override
    protected void initView(View view) {
        // A caller may give the message as the argument "content"; else the layout's stays.
        notifyContent.setText(getArguments().getString("content", notifyContent.getText().toString()));
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view reaches the listener; the cancel view, like any other click, just
        // falls through to dismiss.
        switch (v.getId()){
            case R.id.tv_sure:
                if (sureClickListener != null)
                    sureClickListener.sureClick();
                break;
        }
        dismiss();
    }

    public interface SureClickListener{
        void sureClick();
    }
}
