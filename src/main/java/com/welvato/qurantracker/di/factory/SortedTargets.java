/*
 * Sorts a list of targets with the injected TargetComparator. Creator binds the comparator once,
 * and create wraps each list to be sorted.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.TargetComparator;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.async.ThrowingSupplier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SortedTargets implements ThrowingSupplier {

  private final TargetComparator comparator;
  private final List<Target> targets;

  SortedTargets(TargetComparator comparator, List<Target> targets) {
    this.comparator = comparator;
    // Copying into a new ArrayList means the in-place sort never changes the caller's list. It
    // also lets unmodifiable lists be passed in.
    this.targets = new ArrayList<>(targets);
  }

  @Override
  public Object get() {
    return sort();
  }

  public List<Target> sort() {
    // Collections.sort is stable, so targets the comparator ranks equal keep their loaded order.
    // The same list object is returned on every call.
    Collections.sort(targets, comparator);
    return targets;
  }

  public static class Creator {

    private final TargetComparator comparator;

    Creator(TargetComparator comparator) {
      this.comparator = comparator;
    }

    public SortedTargets create(List<Target> targets) {
      return new SortedTargets(comparator, targets);
    }
  }
}
