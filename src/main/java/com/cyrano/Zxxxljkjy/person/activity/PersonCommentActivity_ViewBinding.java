/*
 * Looks up the comments screen's views by id under the given root, stores them in the activity's
 * fields, and routes four clicks to the activity's onViewClicked; unbind undoes both. The binding
 * keeps its own references to the clickable views so that unbind can detach their listeners,
 * including the back image, which has no field on the activity. It must be built after the
 * activity's content view is set, because every lookup is required. unbind may run only once.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the comments screen's views; the edit, back, choose-all and delete buttons all go
 * to onViewClicked(View), which tells them apart by id.
 */
public class PersonCommentActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private PersonCommentActivity target;

    /**
     * Kept only so that unbind can clear the listener set on this view; the same holds for the
     * three view fields below.
     */
    private View titleRightEditView;

    private View allChooseView;

    private View chooseDeleteView;

    private View backImageView;

    @UiThread
    public PersonCommentActivity_ViewBinding(PersonCommentActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across all the content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonCommentActivity_ViewBinding(final PersonCommentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the exception thrown when the id is missing or
        // the view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Looked up untyped first, because the same view feeds both the typed field below and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
        target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        titleRightEditView = view;
        // The debouncing listener passes on the clicked view itself, and its id is what
        // onViewClicked uses to tell the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_choose, "field 'mAllChoose' and method 'onViewClicked'");
        target.mAllChoose = Utils.castView(view, R.id.all_choose, "field 'mAllChoose'", TextView.class);
        allChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_delete, "field 'mChooseDelete' and method 'onViewClicked'");
        target.mChooseDelete = Utils.castView(view, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
        chooseDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
        // The back image is bound only for its click; the activity has no field for it, so this
        // binding's reference is the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        backImageView = view;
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
        // Copied to a local so that this.target can be cleared before the activity's fields are
        // nulled.
        PersonCommentActivity target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so any later use of them after unbind
        // fails.
        target.mTitle = null;
        target.mTitleRightEdit = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mAllChoose = null;
        target.mChooseDelete = null;
        target.mEditLayout = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the activity.
        titleRightEditView.setOnClickListener(null);
        titleRightEditView = null;
        allChooseView.setOnClickListener(null);
        allChooseView = null;
        chooseDeleteView.setOnClickListener(null);
        chooseDeleteView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
