/*
 * Hands back an immutable empty target list every time; the Context given to the constructor is
 * not stored.
 */
package com.welvato.qurantracker.core;

import android.content.Context;

import com.welvato.qurantracker.model.Target;

import java.util.Collections;
import java.util.List;

public class EmptyTargets {

    public EmptyTargets(Context context) {
    }

    public List<Target> getTargets() {
        return Collections.emptyList();
    }
}
