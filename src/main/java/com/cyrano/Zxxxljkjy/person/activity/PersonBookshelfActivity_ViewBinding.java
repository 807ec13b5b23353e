/*
 * Fills PersonBookshelfActivity's title, tab indicator, pager and right-hand title text from the
 * given root, and attaches a debounced click listener to the back image. Only the back view is
 * kept here, because it is the only one with a listener to remove. unbind nulls the four fields,
 * detaches that listener and refuses a second call.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Binds the bookshelf's title bar, tab strip and pager; the back button goes to onViewClicked().
 */
public class PersonBookshelfActivity_ViewBinding implements Unbinder {
    private PersonBookshelfActivity target;

    private View backImageView;

    @UiThread
    public PersonBookshelfActivity_ViewBinding(PersonBookshelfActivity target) {
        // Uses the window's decor view, so the ids are searched through the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonBookshelfActivity_ViewBinding(final PersonBookshelfActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // A view of any type other than TabPageIndicator under this id makes the lookup throw.
        target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabIndicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitleRightEdit = Utils.findRequiredViewAsType(source, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        // back_image is only a click source, not a field, hence the plain findRequiredView.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        backImageView = view;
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
        PersonBookshelfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTabIndicator = null;
        target.mViewPager = null;
        target.mTitleRightEdit = null;

        // Removing the listener stops later clicks from reaching an activity whose fields are
        // already null.
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
