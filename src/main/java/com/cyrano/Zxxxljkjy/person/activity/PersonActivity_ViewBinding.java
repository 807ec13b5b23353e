/*
 * Wires the personal centre's layout to PersonActivity: nine lookups fill five fields, and six
 * views get debounced click listeners. Each clicked view is also kept in a private field only so
 * unbind can detach its listener. unbind nulls the activity's fields as well, and a second call
 * throws.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the personal centre's views; the message button and the four shortcuts go to
 * onViewClicked(View), the back button to onViewClicked().
 */
public class PersonActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PersonActivity target;

    private View messageLayoutView;

    private View backImageView;

    private View personBookshelfView;

    private View personSubscribeView;

    private View personCollectView;

    private View personCommentView;

    @UiThread
    public PersonActivity_ViewBinding(PersonActivity target) {
        // Activity form: searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonActivity_ViewBinding(final PersonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // message_layout is needed both as mMessageLayout and as a click source, so it is found
        // once and cast with castView.
        view = Utils.findRequiredView(source, R.id.message_layout, "field 'mMessageLayout' and method 'onViewClicked'");
        target.mMessageLayout = Utils.castView(view, R.id.message_layout, "field 'mMessageLayout'", FrameLayout.class);
        messageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mMessageDot and mPersonLayout are fields only and get no listener, so unbind has nothing
        // to detach for them.
        target.mMessageDot = Utils.findRequiredViewAsType(source, R.id.message_dot, "field 'mMessageDot'", TextView.class);
        target.mPersonLayout = Utils.findRequiredViewAsType(source, R.id.person_layout, "field 'mPersonLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other five, this calls the no-argument onViewClicked, so back does
                // not go through the view-based dispatch.
                target.onViewClicked();
            }
        });
        // The four shortcuts have no field in PersonActivity; their views are kept only here, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.person_bookshelf, "method 'onViewClicked'");
        personBookshelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_subscribe, "method 'onViewClicked'");
        personSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_collect, "method 'onViewClicked'");
        personCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_comment, "method 'onViewClicked'");
        personCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMessageLayout = null;
        target.mMessageDot = null;
        target.mPersonLayout = null;
        target.mBackImage = null;

        // Each listener holds the final target, so every stored click view is detached before
        // being dropped.
        messageLayoutView.setOnClickListener(null);
        messageLayoutView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        personBookshelfView.setOnClickListener(null);
        personBookshelfView = null;
        personSubscribeView.setOnClickListener(null);
        personSubscribeView = null;
        personCollectView.setOnClickListener(null);
        personCollectView = null;
        personCommentView.setOnClickListener(null);
        personCommentView = null;
    }
}
