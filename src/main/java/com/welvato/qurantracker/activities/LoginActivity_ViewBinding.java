/*
 * Binds the login screen's two text fields and two clickable views to a LoginActivity, and later
 * unbinds them. The constructor finds each view inside the given source view, stores the fields on
 * the activity, and forwards clicks to the activity's handlers through debouncing listeners.
 * unbind may run once; after it, the fields and listeners are null.
 */
package com.welvato.qurantracker.activities;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared, so a second unbind throws.
   */
  private LoginActivity target;

  private View loginButtonView;

  private View forgottenPasswordView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tbEmail = Utils.findRequiredViewAsType(source, R.id.tbEmail, "field 'tbEmail'", EditText.class);
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tbPassword, "field 'tbPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginButtonClicked'");
    loginButtonView = view;
    // The debouncing listener ignores rapid repeated clicks before it passes one on to
    // onLoginButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lblForgottenPassword, "method 'onForgottenPasswordButtonClicked'");
    forgottenPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgottenPasswordButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbEmail = null;
    target.tbPassword = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the unbound activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgottenPasswordView.setOnClickListener(null);
    forgottenPasswordView = null;
  }
}
