/*
 * Builds a two-button message dialog. The factory stores the message and the ensure label in the
 * fragment arguments, and initView reads them back after the base class has inflated getLayoutRes.
 * The ensure listener lives only in a field, so a caller sets it after getInstance and before the
 * user can tap. Cancel needs no setup.
 */
package com.cyrano.Zxxxljkjy.find.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseDialogFragment;

/**
 * A message with cancel and an ensure button: cancel dismisses, ensure calls the listener, which
 * dismisses the dialog itself.
 */
public class FindMessageDialog extends BaseDialogFragment {

    /**
     * Argument keys. getInstance writes them and initView reads them, so both sides must use these
     * same constants.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ENSURE = "ensure";

    private OnEnsureButtonClickListener mListener;

    /**
     * The texts go into arguments rather than fields, so they are still present when the framework
     * recreates the fragment.
     */
    public static FindMessageDialog getInstance(String message, String ensureText) {
        FindMessageDialog dialog = new FindMessageDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_ENSURE, ensureText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnEnsureButtonClickListener(OnEnsureButtonClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_find_message;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getArguments().getString(ARG_MESSAGE));
        TextView ensure = view.findViewById(R.id.dialog_ensure);
        ensure.setText(getArguments().getString(ARG_ENSURE));
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.ensureButtonClick();
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    /**
     * Single-callback interface the caller implements to react to the ensure button.
     */
    public interface OnEnsureButtonClickListener {
        void ensureButtonClick();
    }
}
