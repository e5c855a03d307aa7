/*
 * Runs a random pick among options. An ItemController holds the options and reports back through
 * the forwarder classes. This activity mirrors each report onto a row view, kept in the handlers
 * map, and stores titles and checked states as JSON after each change except highlighting.
 * Choosing moves the controller's highlight on a main-thread Handler every FRAME_DELAY ms and then
 * selects, which opens a result dialog. The teams dialog redraws a fresh split several times in
 * the same way. Text dialogs all follow the same order: build, set listeners, show, then take over
 * the positive button so that validation can keep the dialog open.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravedor.makechoice.model.Item;
import com.dravedor.makechoice.model.ItemController;
import com.dravedor.makechoice.model.ItemData;
import com.dravedor.makechoice.model.ItemEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one screen: the question, the options with their check marks, and the buttons. Options and
 * the question are kept in SharedPreferences. Every listener class forwards to a static on...
 * method here, whose body is one call of the method that does the work.
 */
public class MainActivity extends AppCompatActivity {
  /**
   * In prefs, options holds a JSON array of objects with title and checked, question holds the
   * question text, and seenVersion holds the versionCode at which the what's-new dialog was last
   * dismissed.
   */
  private static final String KEY_OPTIONS = "options";
  private static final String KEY_QUESTION = "question";
  private static final String KEY_SEEN_VERSION = "seenVersion";
  /**
   * runScheduledAction decrements before it tests, so 12 means 12 highlight moves followed by the
   * selection.
   */
  private static final int CHOICE_STEPS = 12;
  /**
   * showTeamsFrame draws and then decrements, so 8 means 8 draws: the first is posted at once and
   * 7 are delayed.
   */
  private static final int TEAMS_FRAMES = 8;
  /**
   * Milliseconds between steps of both animations. A choice waits 12 × 100 = 1200 ms in all,
   * counting the delay before the selection.
   */
  private static final long FRAME_DELAY = 100;

  /**
   * Package-visible so that ItemRow can pass check-box changes to it.
   */
  ItemController controller;

  /**
   * Package-visible because ItemRow inflates each row with this layout as parent.
   */
  LinearLayout optionsLayout;

  /** Kept for MenuItemForwarder, which is handed neither the popup nor its row. */
  PopupMenu popup;

  /**
   * The handler of the row whose popup is open. showRowMenu sets it, onRowMenuItem reads it, and
   * forgetPopup clears it on dismissal.
   */
  private ItemHandler popupRow;

  /**
   * The latest result dialog. removeChosen dismisses it through this field, since
   * RemoveClickForwarder is created without the dialog.
   */
  private AlertDialog resultDialog;

  /**
   * The teams dialog's text view once a team count has been picked. While it is null,
   * startTeamsFrames and shareTeams do nothing; stopTeams resets it on dismissal.
   */
  private TextView teamsText;

  /**
   * One entry per option row. pairRow adds entries and a REMOVED event drops them; whether the map
   * is empty decides if the empty hint shows.
   */
  private final Map<Item, ItemHandler> handlers = new HashMap<>();

  /**
   * Bound to the main looper, so animation steps run on the UI thread and may touch views.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * These Runnables stay the same instances, so removeCallbacks can cancel exactly the pending
   * steps of each animation.
   */
  private final Runnable scheduledAction = ScheduledActionForwarder.create(this);

  private final Runnable scheduledFollowUp = ScheduledFollowUpForwarder.create(this);

  private final Runnable teamsFrame = TeamsFrameForwarder.create(this);

  private SharedPreferences prefs;

  private TextView questionView;

  private TextView emptyHint;

  /**
   * The current question. When it is empty, resultTitle uses a stock title instead.
   */
  private String question;

  /**
   * Highlight moves left in the running choice.
   */
  private int choiceSteps;

  /**
   * The team count picked in the teams dialog. Each frame uses it, including frames started by
   * shuffle.
   */
  private int teamsCount;

  /**
   * Redraws left in the running teams animation.
   */
  private int teamsFrames;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    prefs = getSharedPreferences("makechoice", MODE_PRIVATE);
    questionView = (TextView) findViewById(R.id.question);
    emptyHint = (TextView) findViewById(R.id.emptyHint);
    optionsLayout = (LinearLayout) findViewById(R.id.options);
    questionView.setOnClickListener(QuestionClickForwarder.create(this));
    emptyHint.setOnClickListener(EmptyHintClickForwarder.create(this));
    findViewById(R.id.add).setOnClickListener(AddClickForwarder.create(this));
    findViewById(R.id.choose).setOnClickListener(ChooseClickForwarder.create(this));
    findViewById(R.id.teams).setOnClickListener(TeamsClickForwarder.create(this));
    findViewById(R.id.checkAll).setOnClickListener(CheckAllClickForwarder.create(this));
    findViewById(R.id.checkNone).setOnClickListener(CheckNoneClickForwarder.create(this));
    findViewById(R.id.clear).setOnClickListener(ClearClickForwarder.create(this));
    findViewById(R.id.whatsNew).setOnClickListener(WhatsNewClickForwarder.create(this));
    findViewById(R.id.about).setOnClickListener(AboutClickForwarder.create(this));
    // The controller must exist before loadOptions, because each restored option is added through
    // it.
    controller = new ItemController(ItemSelectForwarder.create(this),
        ItemPairForwarder.create(this), ItemEventForwarder.create(this));
    // If no question is stored, it loads as empty and the question view is blank.
    showQuestion(prefs.getString(KEY_QUESTION, ""));
    loadOptions();
    updateEmptyHint();
    // Posted, so the what's-new check runs after onCreate has returned and not in the middle of
    // it.
    handler.post(WhatsNewCheckForwarder.create(this));
  }

  @Override
  protected void onDestroy() {
    // Drops all pending choice steps and teams frames, so none runs after the activity is
    // destroyed.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  // ---- options and their rows

  private void loadOptions() {
    try {
      // With no stored value this parses an empty array, so a first run restores nothing.
      JSONArray array = new JSONArray(prefs.getString(KEY_OPTIONS, "[]"));
      for (int i = 0; i < array.length(); i++) {
        JSONObject object = array.getJSONObject(i);
        // Entries are re-added in stored order, keeping each one's checked state.
        addItem(object.getString("title"), object.getBoolean("checked"));
      }
    } catch (JSONException e) {
      // Bad stored JSON, or an entry without title or checked, stops startup with an unchecked
      // exception.
      throw new IllegalStateException(e);
    }
  }

  private void saveOptions() {
    // The array is rebuilt from all of the controller's items each time, so storage always holds
    // the whole list in the controller's order.
    JSONArray array = new JSONArray();
    try {
      for (Item item : controller.getItems()) {
        array.put(new JSONObject().put("title", item.getData().title)
            .put("checked", item.getData().checked));
      }
    } catch (JSONException e) {
      // Rethrown unchecked, so callers need not handle JSONException.
      throw new IllegalStateException(e);
    }
    // apply writes in the background; later reads of prefs in this process already see the new
    // value.
    prefs.edit().putString(KEY_OPTIONS, array.toString()).apply();
  }

  /**
   * Builds a fresh ItemData and passes it to the controller. Nothing is saved here; addOption
   * calls saveOptions itself, and loadOptions needs no save.
   */
  private void addItem(String title, boolean checked) {
    ItemData data = new ItemData();
    data.title = title;
    data.checked = checked;
    controller.add(data);
  }

  private void updateEmptyHint() {
    emptyHint.setVisibility(handlers.isEmpty() ? View.VISIBLE : View.GONE);
  }

  /**
   * Reached through onItemPair. Creates the row for a new option, records it by its Item and
   * appends its view at the bottom of the list.
   */
  void pairRow(Item item, ItemData data) {
    ItemHandler itemHandler = new ItemHandler(this, item, data);
    handlers.put(item, itemHandler);
    optionsLayout.addView(itemHandler.row.view);
    updateEmptyHint();
  }

  /**
   * Reached through onItemEvent. REMOVED drops the row from the map and the layout; any other
   * event rebinds the row from its data.
   */
  void applyItemEvent(Item item, ItemEvent event) {
    ItemHandler itemHandler = handlers.get(item);
    if (event == ItemEvent.REMOVED) {
      handlers.remove(item);
      optionsLayout.removeView(itemHandler.row.view);
      updateEmptyHint();
    } else {
      itemHandler.row.bind();
    }
    // Highlight events are not persisted, so the 12 moves of a choice cause no writes, while
    // checks, renames and removals each save.
    if (event != ItemEvent.HIGHLIGHTED) {
      saveOptions();
    }
  }

  /**
   * view is a row's title, tagged with its ItemHandler. Toggling the check box fires its change
   * listener, which updates the controller, so tapping the title works like tapping the box.
   */
  void toggleRow(View view) {
    ((ItemHandler) view.getTag()).row.checkBox.toggle();
  }

  void checkAll(boolean checked) {
    controller.setAllChecked(checked);
  }

  void clearOptions() {
    controller.clear();
  }

  /**
   * Only asks for confirmation; clearOptions runs when the positive button is pressed.
   */
  void confirmClear() {
    confirm(getString(R.string.clear_confirm), R.string.clear,
        ClearConfirmClickForwarder.create(this));
  }

  /**
   * view is a row's menu button, tagged with its ItemHandler in ItemRow. Each tap creates a new
   * PopupMenu; the row is remembered for onRowMenuItem and forgotten when the popup is dismissed.
   */
  void showRowMenu(View view) {
    popupRow = (ItemHandler) view.getTag();
    popup = new PopupMenu(this, view);
    popup.inflate(R.menu.item_menu);
    popup.setOnMenuItemClickListener(MenuItemForwarder.create(this));
    popup.setOnDismissListener(MenuDismissForwarder.create(this));
    popup.show();
  }

  void forgetPopup() {
    popup = null;
    popupRow = null;
  }

  /**
   * Reads the title before branching, so the rename dialog and the delete confirmation both
   * capture the name the option had when the menu item was picked. Returns true for rename and
   * delete and false for any other id.
   */
  boolean onRowMenuItem(MenuItem menuItem) {
    String title = popupRow.data.title;
    switch (menuItem.getItemId()) {
      case R.id.rename:
        EditText input = newInput(title);
        AlertDialog dialog = inputDialog(R.string.rename, input);
        // The old title goes to the rename listeners, so checkTitle accepts an unchanged name and
        // renameOption can find the option by it.
        showInputDialog(dialog, input, RenameShowForwarder.create(this, input, dialog, title),
            RenameDismissForwarder.create(this), RenameKeyboardForwarder.create(this));
        return true;
      case R.id.delete:
        confirm(getString(R.string.delete_confirm, title), R.string.delete,
            DeleteConfirmClickForwarder.create(this, title));
        return true;
      default:
        return false;
    }
  }

  void removeOption(String title) {
    controller.remove(controller.find(title));
  }

  // ---- dialogs with a text field

  void showAddDialog() {
    // Starts empty with a hint; addOption adds the new option already checked.
    EditText input = newInput("");
    input.setHint(R.string.option_hint);
    AlertDialog dialog = inputDialog(R.string.new_option, input);
    showInputDialog(dialog, input, AddShowForwarder.create(this, input, dialog),
        AddDismissForwarder.create(this), AddKeyboardForwarder.create(this));
  }

  void showQuestionDialog() {
    // Prefilled with the current question, with the cursor at its end.
    EditText input = newInput(question);
    AlertDialog dialog = inputDialog(R.string.question, input);
    showInputDialog(dialog, input, QuestionShowForwarder.create(this, input, dialog),
        QuestionDismissForwarder.create(this), QuestionKeyboardForwarder.create(this));
  }

  /**
   * Single-line field with the cursor after the given text; for example, Pizza puts the cursor at
   * position 5.
   */
  private EditText newInput(String text) {
    EditText input = new EditText(this);
    input.setSingleLine();
    input.setText(text);
    input.setSelection(text.length());
    return input;
  }

  /**
   * Both buttons get null listeners, so each closes the dialog until the show listener replaces
   * the positive one.
   */
  private AlertDialog inputDialog(int title, EditText input) {
    return new AlertDialog.Builder(this).setTitle(title).setView(input)
        .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
  }

  /**
   * The listeners are set before show because the show listener is what replaces the positive
   * button. The keyboard task is posted on the field, so it runs on a later turn of the UI thread,
   * after show has returned.
   */
  private void showInputDialog(AlertDialog dialog, EditText input,
      DialogInterface.OnShowListener onShow, DialogInterface.OnDismissListener onDismiss,
      Runnable showKeyboard) {
    dialog.setOnShowListener(onShow);
    dialog.setOnDismissListener(onDismiss);
    dialog.show();
    input.post(showKeyboard);
  }

  /** The positive button checks the field first, so the dialog stays while the field is wrong. */
  void takeOverPositive(AlertDialog dialog, View.OnClickListener listener) {
    // getButton returns the button only after the dialog is shown, which is why the show listeners
    // call this.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
  }

  /** The trimmed title, or null with an error on the field when it is empty or another option's. */
  private String checkTitle(EditText input, String allowed) {
    // Trimmed, so a title of only spaces counts as empty.
    String title = input.getText().toString().trim();
    if (title.isEmpty()) {
      input.setError(getString(R.string.error_empty));
      return null;
    }
    // When renaming, allowed is the old title, so keeping the name passes. When adding, it is null
    // and any title the controller finds is refused. Example: renaming Tea to Tea passes, but
    // renaming it to Coffee fails while a Coffee option exists.
    if (!title.equals(allowed) && controller.find(title) != null) {
      input.setError(getString(R.string.error_exists));
      return null;
    }
    return title;
  }

  void addOption(EditText input, AlertDialog dialog) {
    String title = checkTitle(input, null);
    if (title != null) {
      addItem(title, true);
      // addItem does not save, so the new option is written here before the dialog closes.
      saveOptions();
      // Reached only on success; on failure the error stays on the field and the dialog stays
      // open.
      dialog.dismiss();
    }
  }

  void renameOption(EditText input, String label, AlertDialog dialog) {
    String title = checkTitle(input, label);
    if (title != null) {
      // The option is found by its old title at the moment OK is pressed.
      controller.rename(controller.find(label), title);
      dialog.dismiss();
    }
  }

  void setQuestion(EditText input, AlertDialog dialog) {
    String text = input.getText().toString().trim();
    // Unlike option titles, the question is only checked for being empty after trimming.
    if (text.isEmpty()) {
      input.setError(getString(R.string.error_question_empty));
      return;
    }
    showQuestion(text);
    // Shown and stored before the dialog closes, so the next launch shows this text.
    prefs.edit().putString(KEY_QUESTION, text).apply();
    dialog.dismiss();
  }

  private void showQuestion(String text) {
    question = text;
    questionView.setText(text);
  }

  private InputMethodManager inputMethods() {
    return (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
  }

  /**
   * toggleSoftInput flips the keyboard's state. Each text dialog's dismiss listener hides the
   * keyboard again, so the next dialog starts with it hidden.
   */
  void showKeyboard() {
    inputMethods().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  void hideKeyboard() {
    // Hides the keyboard using the activity window's token.
    inputMethods().hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
  }

  // ---- the choice

  private boolean enoughChecked() {
    // A choice or a teams split needs at least two checked options; with fewer, a toast is shown
    // and false stops the caller.
    if (controller.countChecked() >= 2) {
      return true;
    }
    Toast.makeText(this, R.string.too_few_checked, Toast.LENGTH_SHORT).show();
    return false;
  }

  /**
   * Cancels any choice still running, so a second tap restarts at 12 steps instead of running two
   * animations at once. The first step runs on the next turn of the main looper.
   */
  void startChoice() {
    if (enoughChecked()) {
      handler.removeCallbacks(scheduledAction);
      handler.removeCallbacks(scheduledFollowUp);
      choiceSteps = CHOICE_STEPS;
      handler.post(scheduledAction);
    }
  }

  void runScheduledAction() {
    controller.moveHighlight();
    // One step: move the highlight, then schedule the next step or, after the last, the selection.
    // For example, with choiceSteps at 1 the decrement gives 0, and the follow-up is posted after
    // FRAME_DELAY.
    handler.postDelayed(--choiceSteps > 0 ? scheduledAction : scheduledFollowUp, FRAME_DELAY);
  }

  void runScheduledFollowUp() {
    controller.select();
  }

  private String resultTitle() {
    // An empty question falls back to a stock title, used both as the result dialog's title and in
    // the shared text.
    return question.isEmpty() ? getString(R.string.result_title) : question;
  }

  /**
   * The highlight stays on the chosen option while this dialog is open: leave out, remove and
   * share all act on controller.getHighlighted, and the dismiss listener clears the highlight.
   */
  void showResult(Item item) {
    View view = getLayoutInflater().inflate(R.layout.dialog_result, null);
    ((TextView) view.findViewById(R.id.resultText)).setText(item.getData().title);
    resultDialog = new AlertDialog.Builder(this).setTitle(resultTitle()).setView(view)
        .setPositiveButton(R.string.ok, null)
        .setNeutralButton(R.string.leave_out, LeaveOutClickForwarder.create(this))
        .setOnDismissListener(ResultDismissForwarder.create(this)).create();
    // The again listener needs the dialog object, so it is attached only after create.
    view.findViewById(R.id.again)
        .setOnClickListener(AgainClickForwarder.create(this, resultDialog));
    view.findViewById(R.id.remove).setOnClickListener(RemoveClickForwarder.create(this));
    view.findViewById(R.id.share).setOnClickListener(ShareChoiceClickForwarder.create(this));
    resultDialog.show();
  }

  void clearHighlight() {
    controller.clearHighlight();
  }

  void leaveOut() {
    // Unchecks the chosen option so later choices skip it; the option itself stays in the list.
    controller.setChecked(controller.getHighlighted(), false);
  }

  /**
   * Closes the result dialog and starts a new choice. startChoice checks for two checked options
   * again, so after a leave out it may refuse.
   */
  void chooseAgain(AlertDialog dialog) {
    dialog.dismiss();
    startChoice();
  }

  void removeChosen() {
    // Removes the highlighted option from the controller, then closes the dialog held in
    // resultDialog.
    controller.remove(controller.getHighlighted());
    resultDialog.dismiss();
  }

  void shareChoice() {
    // The shared text combines the question, or the stock title, with the chosen option's title
    // through the share_choice format.
    shareText(getString(R.string.share_choice, resultTitle(),
        controller.getHighlighted().getData().title));
  }

  private void shareText(String text) {
    // Plain-text ACTION_SEND wrapped in a chooser, so the receiving app is picked on each share.
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_TEXT, text);
    startActivity(Intent.createChooser(send, getString(R.string.share)));
  }

  // ---- teams

  void showTeamsDialog() {
    // The dialog opens only when two or more options are checked.
    if (!enoughChecked()) {
      return;
    }
    View view = getLayoutInflater().inflate(R.layout.dialog_teams, null);
    AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.teams).setView(view)
        .setOnDismissListener(TeamsDismissForwarder.create(this)).create();
    // Each child of teamsCounts is a count button whose text is a number such as 3; one listener
    // serves all of them.
    ViewGroup counts = (ViewGroup) view.findViewById(R.id.teamsCounts);
    View.OnClickListener countListener = TeamsCountClickListener.create(this);
    for (int i = 0; i < counts.getChildCount(); i++) {
      counts.getChildAt(i).setOnClickListener(countListener);
    }
    view.findViewById(R.id.shuffle).setOnClickListener(ShuffleClickForwarder.create(this));
    view.findViewById(R.id.teamsShare).setOnClickListener(ShareTeamsClickForwarder.create(this));
    // The close listener needs the dialog, so it is created after create.
    view.findViewById(R.id.teamsClose)
        .setOnClickListener(TeamsCloseClickForwarder.create(this, dialog));
    dialog.show();
  }

  void setTeamsCount(View view) {
    // The count is parsed from the tapped button's own text. A count above the number of checked
    // options is refused with a toast; for example, 4 teams with 3 checked.
    int count = Integer.parseInt(((TextView) view).getText().toString());
    if (count > controller.countChecked()) {
      Toast.makeText(this, R.string.too_many_teams, Toast.LENGTH_SHORT).show();
      return;
    }
    teamsCount = count;
    // Found from the tapped view's root, meaning the teams dialog. Setting it is what lets shuffle
    // and share work.
    teamsText = (TextView) view.getRootView().findViewById(R.id.teamsText);
    startTeamsFrames();
  }

  void startTeamsFrames() {
    // Shuffle before a count is picked does nothing. Otherwise the frame count restarts and any
    // animation still running is cancelled first.
    if (teamsText != null) {
      handler.removeCallbacks(teamsFrame);
      teamsFrames = TEAMS_FRAMES;
      handler.post(teamsFrame);
    }
  }

  void showTeamsFrame() {
    // Each frame asks the controller for a new split into teamsCount teams and writes one line per
    // team, numbered from 1, separated by newlines. With 2 teams the text is two lines formatted
    // with 1 and 2 and each team's comma-joined titles. The last frame's split is the one that
    // stays and that shareTeams sends.
    List<List<Item>> teams = controller.teams(teamsCount);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < teams.size(); i++) {
      List<String> titles = new ArrayList<>();
      for (Item item : teams.get(i)) {
        titles.add(item.getData().title);
      }
      text.append(i > 0 ? "\n" : "")
          .append(getString(R.string.team_line, i + 1, TextUtils.join(", ", titles)));
    }
    teamsText.setText(text);
    if (--teamsFrames > 0) {
      handler.postDelayed(teamsFrame, FRAME_DELAY);
    }
  }

  void stopTeams() {
    // Runs when the teams dialog is dismissed: pending frames are dropped, and clearing teamsText
    // makes share and shuffle do nothing.
    handler.removeCallbacks(teamsFrame);
    teamsText = null;
  }

  void shareTeams() {
    if (teamsText != null) {
      shareText(teamsText.getText().toString());
    }
  }

  // ---- what's new and about

  private PackageInfo packageInfo() {
    // Looks up this app's own package; the checked exception is rethrown unchecked.
    try {
      return getPackageManager().getPackageInfo(getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  void showWhatsNewIfNew() {
    // A missing seenVersion reads as 0, so a first install shows the list whenever versionCode is
    // above 0, and any install whose versionCode is higher than the stored one shows it again.
    if (prefs.getInt(KEY_SEEN_VERSION, 0) < packageInfo().versionCode) {
      showWhatsNew();
    }
  }

  void markWhatsNewSeen() {
    // Runs on any dismissal of the what's-new dialog, so opening it from its button also marks the
    // current version as seen.
    prefs.edit().putInt(KEY_SEEN_VERSION, packageInfo().versionCode).apply();
  }

  void showWhatsNew() {
    // The three arrays are read in parallel by index; titles sets the count, so dates and contents
    // need at least as many entries.
    String[] titles = getResources().getStringArray(R.array.whatsnew_titles);
    String[] dates = getResources().getStringArray(R.array.whatsnew_dates);
    String[] contents = getResources().getStringArray(R.array.whatsnew_contents);
    List<WhatsNewAdapter.WhatsNewItem> items = new ArrayList<>();
    for (int i = 0; i < titles.length; i++) {
      WhatsNewAdapter.WhatsNewItem item = new WhatsNewAdapter.WhatsNewItem();
      item.title = titles[i];
      item.date = dates[i];
      item.content = contents[i];
      items.add(item);
    }
    View view = getLayoutInflater().inflate(R.layout.dialog_whatsnew, null);
    ((ListView) view.findViewById(R.id.whatsNewList))
        .setAdapter(new WhatsNewAdapter(this, R.layout.whatsnew_item, items));
    AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.whats_new).setView(view)
        .setOnDismissListener(WhatsNewDismissForwarder.create(this)).create();
    view.findViewById(R.id.whatsNewClose)
        .setOnClickListener(WhatsNewCloseClickForwarder.create(this, dialog));
    dialog.show();
  }

  void showAbout() {
    // The version name comes from the package; OK just closes the dialog.
    new AlertDialog.Builder(this).setTitle(R.string.app_name)
        .setMessage(getString(R.string.version, packageInfo().versionName))
        .setPositiveButton(R.string.ok, null).show();
  }

  /**
   * Used by the close views of the what's-new and teams dialogs; dismissing runs their dismiss
   * listeners.
   */
  void closeDialog(AlertDialog dialog) {
    dialog.dismiss();
  }

  /**
   * Only the positive button gets a listener, so cancel just closes the dialog.
   */
  private void confirm(String message, int positive, DialogInterface.OnClickListener listener) {
    new AlertDialog.Builder(this).setMessage(message).setPositiveButton(positive, listener)
        .setNegativeButton(R.string.cancel, null).show();
  }

  // ---- the listeners' entry points

  static void onWhatsNewCheck(MainActivity activity) {
    activity.showWhatsNewIfNew();
  }

  /**
   * Any dismissal counts as seen, including the back key.
   */
  static void onWhatsNewDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.markWhatsNewSeen();
  }

  static void onClearConfirmClick(MainActivity activity, DialogInterface dialogInterface,
      int which) {
    activity.clearOptions();
  }

  static void onWhatsNewCloseClick(MainActivity activity, AlertDialog dialog, View view) {
    activity.closeDialog(dialog);
  }

  static void onMenuDismiss(MainActivity activity, PopupMenu popupMenu) {
    activity.forgetPopup();
  }

  static void onRowMenuClick(MainActivity activity, View view) {
    activity.showRowMenu(view);
  }

  static void onAddShow(MainActivity activity, EditText input, AlertDialog dialog,
      DialogInterface dialogInterface) {
    // Runs once the add dialog is showing, when its positive button can be fetched.
    activity.takeOverPositive(dialog, AddTextClickForwarder.create(activity, input, dialog));
  }

  static void onAddTextClick(MainActivity activity, EditText input, AlertDialog dialog, View view) {
    activity.addOption(input, dialog);
  }

  static void onRenameShow(MainActivity activity, EditText input, AlertDialog dialog, String label,
      DialogInterface dialogInterface) {
    activity.takeOverPositive(dialog,
        RenameTextClickForwarder.create(activity, input, label, dialog));
  }

  static void onRenameTextClick(MainActivity activity, EditText input, String label,
      AlertDialog dialog, View view) {
    activity.renameOption(input, label, dialog);
  }

  static void onItemSelect(MainActivity activity, Item item) {
    activity.showResult(item);
  }

  static void onItemPair(MainActivity activity, Item item, ItemData data) {
    activity.pairRow(item, data);
  }

  static void onItemEvent(MainActivity activity, Item item, ItemEvent event) {
    activity.applyItemEvent(item, event);
  }

  static void onDeleteConfirmClick(MainActivity activity, String label,
      DialogInterface dialogInterface, int which) {
    activity.removeOption(label);
  }

  static boolean onMenuItem(MainActivity activity, MenuItem menuItem) {
    return activity.onRowMenuItem(menuItem);
  }

  static void onQuestionKeyboard(MainActivity activity) {
    activity.showKeyboard();
  }

  /**
   * Every way the result dialog closes clears the highlight, including again and remove.
   */
  static void onResultDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.clearHighlight();
  }

  static void onLeaveOutClick(MainActivity activity, DialogInterface dialogInterface, int which) {
    activity.leaveOut();
  }

  static void onAgainClick(MainActivity activity, AlertDialog dialog, View view) {
    activity.chooseAgain(dialog);
  }

  static void onRemoveClick(MainActivity activity, View view) {
    activity.removeChosen();
  }

  static void onQuestionShow(MainActivity activity, EditText input, AlertDialog dialog,
      DialogInterface dialogInterface) {
    activity.takeOverPositive(dialog, QuestionTextClickForwarder.create(activity, input, dialog));
  }

  static void onQuestionTextClick(MainActivity activity, EditText input, AlertDialog dialog,
      View view) {
    activity.setQuestion(input, dialog);
  }

  static void onTeamsFrame(MainActivity activity) {
    activity.showTeamsFrame();
  }

  /**
   * Runs on every way the teams dialog closes, not only the close view.
   */
  static void onTeamsDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.stopTeams();
  }

  static void onTeamsCloseClick(MainActivity activity, AlertDialog dialog, View view) {
    activity.closeDialog(dialog);
  }

  static void onShuffleClick(MainActivity activity, View view) {
    activity.startTeamsFrames();
  }

  static void onAddKeyboard(MainActivity activity) {
    activity.showKeyboard();
  }

  static void onAddDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.hideKeyboard();
  }

  static void onRowTitleClick(MainActivity activity, View view) {
    activity.toggleRow(view);
  }

  static void onRenameKeyboard(MainActivity activity) {
    activity.showKeyboard();
  }

  static void onRenameDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.hideKeyboard();
  }

  static void onQuestionDismiss(MainActivity activity, DialogInterface dialogInterface) {
    activity.hideKeyboard();
  }

  static void onShareChoiceClick(MainActivity activity, View view) {
    activity.shareChoice();
  }

  static void onQuestionClick(MainActivity activity, View view) {
    activity.showQuestionDialog();
  }

  static void onEmptyHintClick(MainActivity activity, View view) {
    activity.showAddDialog();
  }

  static void onAddClick(MainActivity activity, View view) {
    activity.showAddDialog();
  }

  static void onChooseClick(MainActivity activity, View view) {
    activity.startChoice();
  }

  static void onTeamsClick(MainActivity activity, View view) {
    activity.showTeamsDialog();
  }

  static void onCheckAllClick(MainActivity activity, View view) {
    activity.checkAll(true);
  }

  static void onCheckNoneClick(MainActivity activity, View view) {
    activity.checkAll(false);
  }

  static void onClearClick(MainActivity activity, View view) {
    activity.confirmClear();
  }

  static void onWhatsNewClick(MainActivity activity, View view) {
    activity.showWhatsNew();
  }

  static void onAboutClick(MainActivity activity, View view) {
    activity.showAbout();
  }

  static void onShareTeamsClick(MainActivity activity, View view) {
    activity.shareTeams();
  }

  /** What the controller hands back for one option: the item, its data and its row. */
  static class ItemHandler {
    final Item item;

    final ItemData data;

    final ItemRow row;

    ItemHandler(MainActivity activity, Item item, ItemData data) {
      this.item = item;
      this.data = data;
      // The row is built last because the ItemRow constructor calls bind, which reads item and
      // data through this handler.
      row = new ItemRow(activity, this);
    }
  }

  /** One row of the list: check box, title and the "⋮" button. */
  static class ItemRow {
    final MainActivity activity;

    final ItemHandler handler;

    final View view;

    final CheckBox checkBox;

    final TextView title;

    ItemRow(MainActivity activity, ItemHandler handler) {
      this.activity = activity;
      this.handler = handler;
      // Inflated with optionsLayout as parent for its layout params but not attached; pairRow adds
      // the view.
      view = activity.getLayoutInflater().inflate(R.layout.item_row, activity.optionsLayout, false);
      checkBox = (CheckBox) view.findViewById(R.id.checkBox);
      title = (TextView) view.findViewById(R.id.title);
      View menu = view.findViewById(R.id.menu);
      // bind runs before the check-box listener is set, so setting the stored checked state does
      // not report a change back to the controller.
      bind();
      // The tags let the shared title and menu listeners find this row's handler from the clicked
      // view alone.
      title.setTag(handler);
      menu.setTag(handler);
      checkBox.setOnCheckedChangeListener(CheckedChangeForwarder.create(this, handler));
      title.setOnClickListener(RowTitleClickForwarder.create(activity));
      menu.setOnClickListener(RowMenuClickForwarder.create(activity));
    }

    /**
     * Entry point for CheckedChangeForwarder; the button comes from the framework and is not used.
     */
    static void onCheckedChange(ItemRow row, ItemHandler item, CompoundButton button,
        boolean isChecked) {
      row.setItemChecked(item, isChecked);
    }

    void setItemChecked(ItemHandler item, boolean checked) {
      // A check change goes to the controller by Item instead of writing ItemData directly.
      activity.controller.setChecked(item.item, checked);
    }

    /**
     * Redraws the row from its data and the item's highlight: a highlighted row gets the highlight
     * colour, any other a transparent background.
     */
    void bind() {
      checkBox.setChecked(handler.data.checked);
      title.setText(handler.data.title);
      view.setBackgroundColor(handler.item.isHighlighted()
          ? ContextCompat.getColor(activity, R.color.highlight) : Color.TRANSPARENT);
    }
  }
}
