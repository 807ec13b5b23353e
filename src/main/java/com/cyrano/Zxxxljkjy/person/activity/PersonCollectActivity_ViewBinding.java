/*
 * Puts seven views of the collections screen into PersonCollectActivity's fields: the title bar
 * texts, the swipe-refresh layout with its recycler, and the edit bar with its choose-all and
 * delete texts. Only the back image gets a listener here, debounced and calling onViewClicked().
 * Clicks on the edit bar's texts are not wired in this class. unbind clears all seven fields and
 * the back listener, and throws if called again.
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
 * Binds the collections screen's views; the back button goes to onViewClicked().
 */
public class PersonCollectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private PersonCollectActivity target;

    private View backImageView;

    @UiThread
    public PersonCollectActivity_ViewBinding(PersonCollectActivity target) {
        // Activity form: the decor view covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonCollectActivity_ViewBinding(final PersonCollectActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleRightEdit = Utils.findRequiredViewAsType(source, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The edit bar views are required lookups too, so the layout must contain them even while
        // the bar is not shown.
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
        target.mAllChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'mAllChoose'", TextView.class);
        target.mChooseDelete = Utils.findRequiredViewAsType(source, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        backImageView = view;
        // A second click that comes before the first is handled is ignored, so a double tap on
        // back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTitleRightEdit = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEditLayout = null;
        target.mAllChoose = null;
        target.mChooseDelete = null;

        // The listener holds target, so detaching it is what stops the back view from calling into
        // the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
