/*
 * Connects FindEnsureOrderActivity's annotated fields and click handlers to views in its layout,
 * in the form ButterKnife.bind(activity) expects. The constructor looks up each id under the
 * source view and assigns the typed view to the activity field. For reduce, plus and back_image it
 * also installs a listener that forwards clicks to the matching onViewClicked overload. The views
 * carrying listeners are kept so that unbind can detach them, and unbind reverses all of this
 * once.
 */
package com.cyrano.Zxxxljkjy.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class FindEnsureOrderActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FindEnsureOrderActivity target;

    /**
     * Kept only so unbind can remove the listeners, which capture the activity.
     */
    private View reduceView;
    private View plusView;
    private View backImageView;

    @UiThread
    public FindEnsureOrderActivity_ViewBinding(FindEnsureOrderActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindEnsureOrderActivity_ViewBinding(final FindEnsureOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type. A layout change that drops a bound id therefore
        // fails at bind time rather than at first use.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        target.mImageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'mImageCover'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCreditsValue = Utils.findRequiredViewAsType(source, R.id.credits_value, "field 'mCreditsValue'", TextView.class);
        // Reduce needs both a field and a handler, so the view is found once and then cast; the
        // description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.reduce, "field 'mReduce' and method 'onViewClicked'");
        target.mReduce = Utils.castView(view, R.id.reduce, "field 'mReduce'", ImageView.class);
        reduceView = view;
        // The debouncing listener drops a second click that arrives in the same frame as the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Routes to the View overload, which switches on the view id to tell reduce from
                // plus.
                target.onViewClicked(view);
            }
        });
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.plus, "field 'mPlus' and method 'onViewClicked'");
        target.mPlus = Utils.castView(view, R.id.plus, "field 'mPlus'", ImageView.class);
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mSumCredits = Utils.findRequiredViewAsType(source, R.id.sum_credits, "field 'mSumCredits'", TextView.class);
        target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
        target.mSubmitOrder = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'mSubmitOrder'", TextView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.address_username, "field 'mUsername'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.address_message_layout, "field 'mMessageLayout'", RelativeLayout.class);
        target.mAddressTag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'mAddressTag'", TextView.class);
        // back_image has a handler but no field, so it is found but not cast.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the no-argument overload, which goes back.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FindEnsureOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTitle = null;
        target.mImageView = null;
        target.mImageCover = null;
        target.mName = null;
        target.mCreditsValue = null;
        target.mReduce = null;
        target.mNumber = null;
        target.mPlus = null;
        target.mSumCredits = null;
        target.mAddressLayout = null;
        target.mSubmitOrder = null;
        target.mUsername = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mMessageLayout = null;
        target.mAddressTag = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // anonymous classes that capture target.
        reduceView.setOnClickListener(null);
        reduceView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
