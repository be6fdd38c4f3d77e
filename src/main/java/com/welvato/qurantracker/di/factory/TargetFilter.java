package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.async.ThrowingSupplier;

/**
 * A supplier whose value is isPast(). The implementations shown return it from get().
 * isPast() is true once today lies in a later day, week or month than the target's date.
 */
public interface TargetFilter extends ThrowingSupplier {
    Boolean isPast();
}
