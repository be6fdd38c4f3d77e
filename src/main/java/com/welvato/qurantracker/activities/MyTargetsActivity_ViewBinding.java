/*
 * Connects a MyTargetsActivity to the views of its layout and later disconnects them. The
 * constructor finds each field's view inside source and fails if one is missing or has the wrong
 * type. It also sends the floating action button's clicks to onFloatingActionButtonClicked through
 * a debouncing listener. unbind reverses this once, nulling every field and removing the click
 * listener.
 */
package com.welvato.qurantracker.activities;

import android.support.annotation.CallSuper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class MyTargetsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null check to reject a
   * second call.
   */
  private MyTargetsActivity target;

  private View floatingActionButtonView;

  public MyTargetsActivity_ViewBinding(final MyTargetsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout,
        "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView,
        "field 'navigationView'", NavigationView.class);
    target.textViewMyTargetsLoading = Utils.findRequiredViewAsType(source, R.id.myTargetsLoadingTextView,
        "field 'textViewMyTargetsLoading'", TextView.class);
    // This view is found without a type cast because the field is declared as a plain View.
    target.myTargetsCoordinatorLayout = Utils.findRequiredView(source, R.id.myTargetsCoordinatorLayout,
        "field 'myTargetsCoordinatorLayout'");
    target.myTargetsViewPager = Utils.findRequiredViewAsType(source, R.id.myTargetsViewPager,
        "field 'myTargetsViewPager'", ViewPager.class);
    target.myTargetsPagerTabStrip = Utils.findRequiredViewAsType(source, R.id.myTargetsPagerTabStrip,
        "field 'myTargetsPagerTabStrip'", PagerTabStrip.class);
    // The floating action button is both a field and a click source, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onFloatingActionButtonClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton,
        "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFloatingActionButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTargetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.textViewMyTargetsLoading = null;
    target.myTargetsCoordinatorLayout = null;
    target.myTargetsViewPager = null;
    target.myTargetsPagerTabStrip = null;
    target.floatingActionButton = null;

    // The listener is removed before the reference is dropped, so later clicks cannot reach the
    // unbound activity.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
