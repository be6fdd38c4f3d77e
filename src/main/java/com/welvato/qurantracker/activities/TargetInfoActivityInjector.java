/*
 * Static setters copy four dependencies into TargetInfoActivity's package-private fields: the
 * breakdown factory used for the name label, the date formatter for both dates, the title builder
 * for the snippet, and the Target factory. Each call overwrites its field without a null check,
 * and onCreate reads all four, so every one must be set before that point.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.di.factory.TargetTitle;

public final class TargetInfoActivityInjector {

  public static void setNameProvider(TargetInfoActivity activity, 
      TargetBreakdown.TargetBreakdownFactory TargetBreakdownFactory) {
    activity.nameProvider = TargetBreakdownFactory;
  }

  public static void setDateFormatter(TargetInfoActivity activity, 
      DateLabelFormatter DateLabelFormatter) {
    activity.dateFormatter = DateLabelFormatter;
  }

  public static void setSnippetProvider(TargetInfoActivity activity, 
      TargetTitle.Builder TargetTitleBuilder) {
    activity.snippetProvider = TargetTitleBuilder;
  }

  /**
   * The Target factory is kept as targetFactory and parses the JSON extra.
   */
  public static void setTargetRepository(TargetInfoActivity activity, Target.TargetFactory TargetFactory) {
    activity.targetFactory = TargetFactory;
  }
}
