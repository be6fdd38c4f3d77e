/*
 * Checks login form fields through BaseActivity. When a check fails, it shows a short message and
 * moves focus to the failing field. Each method returns true only when its field passes.
 */
package com.welvato.qurantracker.di;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.BaseActivity;

public class FormValidator {

    public static boolean validateEmail(BaseActivity baseActivity, EditText email) {
        boolean result = false;
        if (TextUtils.isEmpty(email.getText().toString())) {
            baseActivity.showMessageResource(R.string.toast_NullEmail, Toast.LENGTH_SHORT, false, true);
            email.requestFocus();
        } else if (!email.getText().toString().matches(".+@.+")) {
            baseActivity.showMessageResource(R.string.toast_InvalidEmail, Toast.LENGTH_SHORT, false, true);
            email.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    public static boolean validatePassword(BaseActivity baseActivity, EditText password) {
        boolean result = false;
        // Only emptiness is checked, so a password made of spaces passes.
        if (TextUtils.isEmpty(password.getText().toString())) {
            baseActivity.showMessageResource(R.string.toast_NullPassword, Toast.LENGTH_SHORT, false, true);
            password.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

}
