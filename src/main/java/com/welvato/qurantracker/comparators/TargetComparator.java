/*
 * Sorts targets first by the breakdown type's position and then by the target type's index. Among
 * equal types, completed targets come before incomplete ones.
 */
package com.welvato.qurantracker.comparators;

import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;

import java.util.Comparator;

public class TargetComparator implements Comparator<Target> {
  public int compareTargets(Target lhs, Target rhs) {
    TargetType lhsTargetType = lhs.targetType();
    TargetType rhsTargetType = rhs.targetType();
    BreakdownType lhsType = lhsTargetType.getQuranBreakdownType();
    BreakdownType rhsType = rhsTargetType.getQuranBreakdownType();
    if (lhsType.getPosition() < rhsType.getPosition()) {
      return -1;
    } else if (lhsType.getPosition() > rhsType.getPosition()) {
      return 1;
    } else if (lhsTargetType.getIndex() < rhsTargetType.getIndex()) {
      return -1;
    } else if (lhsTargetType.getIndex() > rhsTargetType.getIndex()) {
      return 1;
    } else if (lhs.isCompleted() && !rhs.isCompleted()) {
      return -1;
    } else if (!lhs.isCompleted() && rhs.isCompleted()) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public int compare(Target lhs, Target rhs) {
    return compareTargets(lhs, rhs);
  }
}
