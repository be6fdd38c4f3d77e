package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.async.ThrowingSupplier;

/**
 * A supplier whose value is isFuture(). The implementations shown return it from get().
 */
public interface TargetFilter extends ThrowingSupplier {
    Boolean isFuture();
}
