/*
 * Binds the four TextViews of a NotifyDialog layout into its fields by id, and clears them again
 * on unbind.
 */
package com.cyrano.Zxxxljkjy.home.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class NotifyDialog_ViewBinding implements Unbinder {
    private NotifyDialog target;

    @UiThread
    public NotifyDialog_ViewBinding(NotifyDialog target, View source) {
        this.target = target;

        // Each lookup fails at once with an exception naming the field when the id is missing from
        // source or the view is not a TextView.
        target.notifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'notifyTitle'", TextView.class);
        target.notifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'notifyContent'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyDialog target = this.target;
        // Clearing target here makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifyTitle = null;
        target.notifyContent = null;
        target.cancel = null;
        target.sure = null;
    }
}
