/*
 * Shows one Target passed in as JSON under the target intent extra: its type's name followed by a
 * colon, its type's title followed by an ellipsis, and the dates it was added and completed. All
 * the work happens once in onCreate, and the four text views are not refreshed afterwards.
 */
package com.welvato.qurantracker.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.di.factory.TargetTitle;

public class TargetInfoActivity extends BaseActivity {

    TargetBreakdown.TargetBreakdownFactory nameProvider;
    DateLabelFormatter dateFormatter;
    TargetTitle.Builder snippetProvider;
    Target.TargetFactory targetFactory;
    @BindView(R.id.textview_target_name)
    TextView textview_target_name;
    @BindView(R.id.textview_target_snippet)
    TextView textview_target_snippet;
    @BindView(R.id.textview_date_added)
    TextView textview_date_added;
    @BindView(R.id.textview_date_completed)
    TextView textview_date_completed;

    @Override
    protected String getScreenName() {
        return "Target Info";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_info);
        ButterKnife.bind(this);
        setupToolbar();
        enableUpNavigation();
        // Injection must come before the use of targetFactory and the formatters below.
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);

        // TimelineActivity.openTargetInfo puts the JSON under this same key, so the two must
        // change together.
        String targetJson = getIntent().getStringExtra("target");
        Target target = targetFactory.fromJson(targetJson);
        TargetType targetType = target.targetType();

        // Both labels depend only on the target's type: a type whose name is X gives the label X:,
        // and the snippet is the type's title plus a trailing ellipsis.
        String name = String.format("%s:", nameProvider.create(targetType).getName());
        String snippet = String.format("%s\u2026", snippetProvider.create(targetType).title());
        // Each date passes its year, month index and day separately, and both dates go through the
        // same formatter.
        String added = dateFormatter.formatDate(target.yearAdded(), target.monthAddedIndex(), target.dayAdded());
        String completed = dateFormatter.formatDate(target.yearCompleted(), target.monthCompletedIndex(), target.dayCompleted());

        textview_target_name.setText(name);
        textview_target_snippet.setText(snippet);
        textview_date_added.setText(added);
        textview_date_completed.setText(completed);
    }
}
