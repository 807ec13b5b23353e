/*
 * Finds the activation screen's title, activate button and code field in the given root and puts
 * them into the activity's fields, then wires the clicks. The root is the window's decor view by
 * default. The two click views are kept in their own fields so unbind can remove the listeners.
 * unbind also nulls the activity's fields and may run only once.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the title, the code field and the activate button; back and activate go to onViewClicked.
 */
public class PersonActivationCodeActivity_ViewBinding implements Unbinder {
  private PersonActivationCodeActivity target;

  private View view2131624110;

  private View view2131624112;

  @UiThread
  public PersonActivationCodeActivity_ViewBinding(PersonActivationCodeActivity target) {
    // The decor view holds the whole window, so every id is searched in the activity's full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivationCodeActivity_ViewBinding(final PersonActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // person_activation is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.person_activation, "field 'mPersonActivation' and method 'onViewClicked'");
    target.mPersonActivation = Utils.castView(view, R.id.person_activation, "field 'mPersonActivation'", TextView.class);
    view2131624112 = view;
    // DebouncingOnClickListener ignores a second click that comes before the first is handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers pass the clicked view, so the single onViewClicked receives either
        // person_activation or back_image.
        target.onViewClicked(p0);
      }
    });
    target.mPersonCode = Utils.findRequiredViewAsType(source, R.id.person_code, "field 'mPersonCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131624110 = view;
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
    PersonActivationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPersonActivation = null;
    target.mPersonCode = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131624112.setOnClickListener(null);
    view2131624112 = null;
    view2131624110.setOnClickListener(null);
    view2131624110 = null;
  }
}
