/*
 * Shows the action menu for a group of targets of one type, in the same way as TargetDialog does
 * for one target. newInstance stores the group as JSON, and onCreate injects dependencies and
 * parses it back. onCreateDialog builds a title from the unit name and a pluralised target count,
 * plus five fixed actions labelled by the user's period. A tap passes the row position to
 * onOptionSelected, which opens the group's first verse in the Quran Android app or hands targets
 * to the host as a TargetActionListener.
 */
package com.welvato.qurantracker.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.BaseActivity;
import com.welvato.qurantracker.adapters.DialogListAdapter;
import com.welvato.qurantracker.adapters.DialogListAdapter.DialogItem;
import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.exception.InvalidInputException;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.listener.TargetActionListener;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.model.TargetsGroup;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.logout.SessionLoader;

import java.util.Arrays;
import java.util.List;

public class TargetsGroupDialog extends BaseDialogFragment {
  /**
   * All injected fields stay null until inject runs in onCreate, and TargetsGroupDialogInjector is
   * what sets them.
   */
  AnalyticsTracker analyticsTracker;
  QuranViewIntentSupplier.Builder quranViewIntentBuilder;
  SessionLoader.Builder sessionLoaderBuilder;
  TargetBreakdown.TargetBreakdownFactory targetBreakdownFactory;
  BreakdownLabels.BreakdownLabelsFactory breakdownLabelsFactory;
  NumberFormatter numberFormatter;
  MarketIntentSupplier.Builder marketIntentBuilder;
  TargetsGroup.TargetsGroupFactory targetsGroupFactory;

  /**
   * Parsed from the arguments in onCreate; the group given to newInstance is not held.
   */
  private TargetsGroup targetsGroup;

  public static TargetsGroupDialog newInstance(TargetsGroup targetsGroup) {
    Bundle args = new Bundle();
    // A null group throws here, and the key must match the one onCreate reads.
    args.putString("targetsGroup", targetsGroup.toJson());

    TargetsGroupDialog dialog = new TargetsGroupDialog();
    dialog.setArguments(args);
    return dialog;
  }

  private void openInQuranAndroidApp() {
    TargetType targetType = targetsGroup.getTargetType();
    // Tracked before the launch attempt, so a failed launch is still counted.
    analyticsTracker.trackOpenVerseInApp(targetType);

    // The app opens at the first verse of the group's target type.
    int surah = targetType.getSurahNumberOfFirstVerse();
    int ayah = targetType.getVerseNumberOfFirstVerse();

    try {
      Intent intent = quranViewIntentBuilder.build(surah, ayah).createIntent();
      startActivity(intent);
    } catch (InvalidInputException e) {
      // Quran Android app probably not installed - open its store page instead
      ((BaseActivity) getActivity()).showMessageResource(
          R.string.toast_QuranAndroidAppNotInstalled, Toast.LENGTH_LONG, false, true);
      openStore();
    }
  }

  /**
   * Failures are swallowed, so if this intent cannot be built either, the message from
   * openInQuranAndroidApp is the only feedback.
   */
  private void openStore() {
    try {
      Intent intent = marketIntentBuilder.build().createIntent();
      startActivity(intent);
    } catch (InvalidInputException e) {
      // Ignore
    }
  }

  /**
   * position is the clicked adapter index. Values outside 0 to 4 do nothing. Cases 1 to 4 need a
   * TargetActionListener host. Case 1 acts only on the first target, and cases 2 to 4 act on the
   * whole list.
   */
  void onOptionSelected(int position) {
    switch (position) {
      case 0:
        openInQuranAndroidApp();
        break;
      case 1:
        ((TargetActionListener) getActivity()).onAddOneMore(targetsGroup.getTarget(0));
        break;
      case 2:
        ((TargetActionListener) getActivity()).onMoveForward(targetsGroup.getTargets());
        break;
      case 3:
        ((TargetActionListener) getActivity()).onMoveBack(targetsGroup.getTargets());
        break;
      case 4:
        ((TargetActionListener) getActivity()).onDelete(targetsGroup.getTargets());
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before fromJson, because targetsGroupFactory is only set by injection.
    QuranTrackerApplication.getInstance().getAppComponent().inject(this);

    String targetsGroupJson = getArguments().getString("targetsGroup");
    targetsGroup = targetsGroupFactory.fromJson(targetsGroupJson);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The loaded value is assumed to be a User. Any other type throws
    // ClassCastException.
    User state = sessionLoaderBuilder.build().load().get();
    // The period decides the wording of the next and previous labels below.
    TargetPeriod period = state.getPeriod();

    String unit = targetBreakdownFactory.create(targetsGroup.getTargetType()).getName();
    int targetCount = targetsGroup.size();
    // For example, with 3 targets, formatInteger(3) supplies the number text and getQuantityString
    // picks the plural form for 3 from lblNumTargets_Format. That phrase fills the title slot
    // after the unit name. The plural is read from the application's resources, not the
    // fragment's.
    String title = getString(R.string.lblMyTargetsGroupDialog_Title_Format, unit, QuranTrackerApplication.getInstance().getResources().getQuantityString(R.plurals.lblNumTargets_Format, targetCount, numberFormatter.formatInteger(targetCount)));

    BreakdownLabels labels = breakdownLabelsFactory.create(period);
    String nextLabel = labels.getNextLabel();
    String previousLabel = labels.getPreviousLabel();
    // Positions must match onOptionSelected: 0 open in app, 1 add one more, 2 next, 3 previous, 4
    // delete group. Reordering one without the other routes taps to the wrong action.
    List<DialogItem> dialogItems = Arrays.asList(
        new DialogItem(R.drawable.icon_dialog_launch_app_black,
            getString(R.string.lblOpenInQuranAndroidApp)),
        new DialogItem(R.drawable.icon_dialog_plus_one_black,
            getString(R.string.lblAddOneMore)),
        new DialogItem(R.drawable.icon_dialog_move_forward_black, nextLabel),
        new DialogItem(R.drawable.icon_dialog_move_backward_black, previousLabel),
        new DialogItem(R.drawable.icon_dialog_delete_sweep_black,
            getString(R.string.lblDeleteGroup)));
    DialogListAdapter adapter = new DialogListAdapter(getActivity(), dialogItems);

    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's adapter position.
        onOptionSelected(which);
      }
    };

    return new AlertDialog.Builder(getActivity()).setTitle(title).setAdapter(adapter,
        dialogClickListener).create();
  }
}
