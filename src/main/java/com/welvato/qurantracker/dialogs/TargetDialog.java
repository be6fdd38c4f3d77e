/*
 * Shows the action menu for one reading target. newInstance stores the target as JSON, and
 * onCreate injects dependencies and parses it back. onCreateDialog reads the user's period from
 * the session to label the move options and lists five fixed actions. A tap passes the row
 * position to onOptionSelected, which opens the first verse in the Quran Android app or forwards
 * the target to the host as a TargetActionListener.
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
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.listener.TargetActionListener;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.model.TargetType;
import com.welvato.qurantracker.async.intent.MarketIntentSupplier;
import com.welvato.qurantracker.async.intent.QuranViewIntentSupplier;
import com.welvato.qurantracker.logout.SessionLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TargetDialog extends BaseDialogFragment {
  /**
   * Every injected field below is null until inject runs in onCreate, and TargetDialogInjector is
   * what assigns them.
   */
  AnalyticsTracker analyticsTracker;
  QuranViewIntentSupplier.Builder quranViewIntentBuilder;
  MarketIntentSupplier.Builder marketIntentBuilder;
  SessionLoader.Builder sessionLoaderBuilder;
  TargetBreakdown.TargetBreakdownFactory targetBreakdownFactory;
  Target.TargetFactory targetFactory;
  BreakdownLabels.BreakdownLabelsFactory breakdownLabelsFactory;

  /**
   * Rebuilt from the arguments in onCreate; the instance passed to newInstance is not kept.
   */
  private Target target;

  public static TargetDialog newInstance(Target target) {
    Bundle args = new Bundle();
    // toJson is called on the argument, so a null target throws here, and the key must match the
    // one onCreate reads.
    args.putString("target", target.toJson());

    TargetDialog targetDialog = new TargetDialog();
    targetDialog.setArguments(args);
    return targetDialog;
  }

  private void openInQuranAndroidApp() {
    TargetType targetType = target.targetType();
    // Tracking happens before the launch attempt, so a failed launch is still counted.
    analyticsTracker.trackOpenVerseInApp(targetType);

    // The app is opened at the first verse covered by the target's type.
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
   * A failure here is swallowed, so when neither intent can be built the message shown by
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
   * position is the clicked adapter index. Values outside 0 to 4 do nothing. Cases 1 to 4 cast the
   * host to TargetActionListener and throw ClassCastException if it is not one.
   */
  void onOptionSelected(int position) {
    switch (position) {
      case 0:
        openInQuranAndroidApp();
        break;
      // The toggle label at this position was chosen from isCompleted in onCreateDialog, so the
      // host gets the same target whose state that label described.
      case 1:
        ((TargetActionListener) getActivity()).onToggleCompleted(target);
        break;
      case 2:
        ((TargetActionListener) getActivity()).onMoveForward(Collections.singletonList(target));
        break;
      case 3:
        ((TargetActionListener) getActivity()).onMoveBack(Collections.singletonList(target));
        break;
      case 4:
        ((TargetActionListener) getActivity()).onDelete(Collections.singletonList(target));
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before fromJson, because targetFactory is only set by injection.
    QuranTrackerApplication.getInstance().getAppComponent().inject(this);

    String targetJson = getArguments().getString("target");
    target = targetFactory.fromJson(targetJson);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The loaded value is assumed to be a User. Any other type throws
    // ClassCastException.
    User state = sessionLoaderBuilder.build().load().get();
    // The period decides the wording of the next and previous labels built below.
    TargetPeriod period = state.getPeriod();

    String title = getString(R.string.lblTargetDialog_Title_Format,
        targetBreakdownFactory.create(target.targetType()).getName());

    int iconResourceId;
    String markLabel;
    // A completed target offers the cross icon and mark as incomplete, and an open one offers the
    // tick icon and mark as complete.
    if (target.isCompleted()) {
      iconResourceId = R.drawable.icon_dialog_cross_black;
      markLabel = getString(R.string.lblMarkAsIncomplete);
    } else {
      iconResourceId = R.drawable.icon_dialog_tick_black;
      markLabel = getString(R.string.lblMarkAsComplete);
    }

    BreakdownLabels labels = breakdownLabelsFactory.create(period);
    String nextLabel = labels.getNextLabel();
    String previousLabel = labels.getPreviousLabel();

    // This order is the contract with onOptionSelected: 0 open in app, 1 toggle, 2 next, 3
    // previous, 4 delete. Moving an item without changing the switch sends taps to the wrong
    // action.
    List<DialogItem> dialogItems = Arrays.asList(
        new DialogItem(R.drawable.icon_dialog_launch_app_black,
            getString(R.string.lblOpenInQuranAndroidApp)),
        new DialogItem(iconResourceId, markLabel),
        new DialogItem(R.drawable.icon_dialog_move_forward_black, nextLabel),
        new DialogItem(R.drawable.icon_dialog_move_backward_black, previousLabel),
        new DialogItem(R.drawable.icon_dialog_delete_black, getString(R.string.lblDelete)));
    DialogListAdapter adapter = new DialogListAdapter(getActivity(), dialogItems);

    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // which is the adapter position of the tapped row, matching the indices of dialogItems.
        onOptionSelected(which);
      }
    };

    // The dialog has only the title and the item list, with no buttons.
    return new AlertDialog.Builder(getActivity()).setTitle(title).setAdapter(adapter,
        dialogClickListener).create();
  }
}
