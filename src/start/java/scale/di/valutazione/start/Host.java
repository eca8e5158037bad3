/*
 * Drives the app under Robolectric as a device and a user would. Every user action goes through
 * act(), which runs it on the main thread and then calls settle(). settle() idles the main looper,
 * pushes a new activity controller for each started intent (a chooser intent is kept in shares
 * instead), and ends finishing activities while resuming the one beneath. A modal dialog blocks
 * the main thread inside an action, so a daemon watcher thread polls the newest Host and posts the
 * next later() action, or onStuck, back to the main looper. find(), screen() and savePng() read
 * the top activity's window and any shown dialog.
 */
package scale.di.valutazione.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, as the phone would do it, for the app running under Robolectric: it launches the
 * activities that the app starts, pauses the one below, ends the ones that finish, and does what a
 * user does on the screen (tap, type, pick, tick, answer a dialog, back, menu). It also tells what
 * the screen shows and draws it into a PNG.
 */
public class Host {
    /**
     * Controllers of the launched activities, oldest first; the last one is the top, and only
     * settle() removes entries, once their activity is finishing.
     */
    private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The share (chooser) intents that the app has started. */
    public final List<Intent> shares = new ArrayList<>();
    /** Actions that run while the main thread waits in a modal dialog (see later()). */
    private final ArrayDeque<Runnable> later = new ArrayDeque<>();
    /**
     * Captured at construction so the watcher can read this thread's state, so a Host must be
     * built on the thread that later calls act().
     */
    private final Thread mainThread = Thread.currentThread();
    /**
     * Depth of running act() calls. The watcher answers a blocked main thread only while this is
     * above zero. Calls nest because an action posted by the watcher calls act() while the blocked
     * outer action is still running.
     */
    private volatile int busy;
    /** How many times the main thread has come to wait in a modal dialog. */
    public volatile int modals;
    /** Runs on the main thread when it starts to wait in a modal dialog, before the first later action. */
    public Runnable onModal;
    /** Runs on the main thread when it waits in a modal dialog and no later action is left. */
    public Runnable onStuck;

    /** The host that the user's thread serves: the newest one. */
    private static volatile Host current;

    public Host() {
        // Only the first Host ever built starts the watcher; later hosts just replace current, so
        // the one daemon thread always serves the newest host and stops looking at older ones.
        synchronized (Host.class) {
            if (current == null) {
                Thread watcher = new Thread(Host::watch, "host-user");
                watcher.setDaemon(true);
                watcher.start();
            }
            current = this;
        }
    }

    /** Starts the app's activity cls as the launcher would. */
    public Activity start(Class<? extends Activity> cls) {
        // The launch runs inside act(), so the main activity's setup, and whatever it starts or
        // finishes, is settled before top() is read.
        act(() -> launch(new Intent(RuntimeEnvironment.getApplication(), cls)));
        return top();
    }

    /** The activity on top, or null once the app has ended. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * An action for the user to take once the main thread waits in a modal dialog (a Msgbox2):
     * there the app waits for the user's answer and gives the host no other turn.
     */
    public synchronized void later(Runnable action) {
        // Synchronized with takeLater(), since the watcher thread polls this queue while the test
        // thread fills it.
        later.add(action);
    }

    /** Takes the next later action, to run it now. */
    public synchronized Runnable takeLater() {
        // Returns null when the queue is empty.
        return later.poll();
    }

    /** Runs an action of the user's on the main thread, then lets the app settle. */
    public void act(Runnable action) {
        // busy is raised before the action, so the watcher sees it if the action blocks in a modal
        // dialog; the finally keeps the count right when the action throws, for example from
        // find().
        busy++;
        try {
            action.run();
            settle();
        } finally {
            busy--;
        }
    }

    /** The user's thread: answers for the host while the main thread waits in a modal dialog. */
    private static void watch() {
        // waitingIn remembers the dialog last seen blocking, so modals++ and onModal fire once per
        // dialog, not on every poll; idleTurns counts the polls that found nothing queued.
        Dialog waitingIn = null;
        int idleTurns = 0;
        while (true) {
            try {
                // Polls every 20 ms; an interrupt ends the loop, and otherwise the daemon thread
                // lives until the JVM exits.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            Host host = current;
            Dialog dialog;
            try {
                // The shadow's dialog list is read from this thread while the main thread may be
                // changing it, hence the catch.
                dialog = host.openDialog();
            } catch (RuntimeException e) {
                continue; // the main thread was changing the dialogs' list: look again
            }
            // Answers only while an action runs, the main thread is parked in WAITING and a dialog
            // is showing; in any other case the count of stuck polls starts over.
            if (host.busy == 0 || host.mainThread.getState() != Thread.State.WAITING || dialog == null) {
                idleTurns = 0;
                continue;
            }
            final boolean first = dialog != waitingIn;
            waitingIn = dialog;
            final Runnable action = host.takeLater();
            // With nothing queued it waits 25 polls, about half a second, before treating the main
            // thread as stuck, which gives a dialog that closes by itself time to do so.
            if (action == null && ++idleTurns < 25)
                continue;
            idleTurns = 0;
            // The work is posted to the main looper rather than run here, so that it runs on the
            // main thread, which owns the views and dialogs.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (first) {
                    host.modals++;
                    if (host.onModal != null)
                        host.onModal.run();
                }
                if (action != null)
                    host.act(action);
                else if (host.onStuck != null)
                    host.onStuck.run();
            });
        }
    }

    /** Runs what is due on the main thread and launches or ends activities as the app asks, until it rests. */
    public void settle() {
        // At most 100 rounds, each idling 50 ms of looper time and then handling started intents
        // and finishing activities. The loop stops at the first round that changes nothing, so an
        // app that keeps starting activities is cut off rather than looping forever.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean changed = false;
            Intent started;
            // Chooser intents are not launched but kept in shares for screen() and the tests;
            // every other intent is pushed as a new activity.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_CHOOSER.equals(started.getAction()))
                    shares.add(started);
                else
                    launch(started);
                changed = true;
            }
            // Only the top is popped, so a finishing activity under a live one stays until
            // everything above it ends. For example, with stack [main, aldrete] and aldrete
            // finishing, aldrete gets pause, stop and destroy, and main is resumed.
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> ended = stack.remove(stack.size() - 1);
                ended.pause().stop().destroy();
                if (!stack.isEmpty())
                    stack.get(stack.size() - 1).resume();
                changed = true;
            }
            if (!changed)
                break;
        }
        // The screen shows the window, as a display does, so that the animations that start when a
        // view is drawn (a check box's tick) run, and lets them come to their end.
        if (top() != null)
            draw(top().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Bitmap draw(View view) {
        // Width and height are at least 1 because createBitmap rejects a zero size, as for a view
        // not yet laid out; the white fill stands behind any transparent parts.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            // The intent must name a component whose class is on the classpath; the class is
            // loaded by name, and an unknown name is rethrown as a RuntimeException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity below is paused before the new one is built, in the lifecycle order a
            // device follows.
            if (!stack.isEmpty())
                stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // Pushed before setup(), which runs the new activity through create, start and resume.
            stack.add(controller);
            controller.setup();
            // A short idle runs what the new activity posted during startup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The dialog that is showing, or null. */
    public Dialog openDialog() {
        // Scans from the newest shown dialog backwards and returns the first one still showing, so
        // a dialog opened over another wins; dismissed dialogs stay in the list but are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing())
                return shown.get(i);
        return null;
    }

    /** The shown view whose id is name, or whose text is name. */
    public View find(String name) {
        // The dialog is searched first because it lies over the activity; only when nothing
        // matches there is the top activity's window searched.
        View found = null;
        Dialog dialog = openDialog();
        if (dialog != null)
            found = find(dialog.getWindow().getDecorView(), name);
        if (found == null && top() != null)
            found = find(top().getWindow().getDecorView(), name);
        if (found == null)
            throw new IllegalArgumentException("No view shown with the id or text \"" + name + "\"");
        return found;
    }

    private static View find(View view, String name) {
        // A hidden view is skipped with its whole subtree. The search is depth-first, children
        // from last to first and before the view itself, so the innermost, last-added match wins.
        // Ids match ignoring case; texts must match exactly.
        if (!view.isShown())
            return null;
        View found = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0 && found == null; i--)
                found = find(group.getChildAt(i), name);
        }
        if (found == null && (name.equalsIgnoreCase(idName(view))
                || view instanceof TextView && name.equals(((TextView) view).getText().toString())))
            found = view;
        return found;
    }

    static String idName(View view) {
        // A view without an id, or with an id outside the app's resource package (top byte 0x7f),
        // gives null, so framework and generated ids are never looked up as names.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f)
            return null;
        return view.getResources().getResourceEntryName(view.getId());
    }

    /** Taps a view: the tap goes to it or to the nearest parent that takes taps. */
    public void click(String name) {
        act(() -> {
            View view = reach(find(name));
            // Climbs from the found view (say, a label inside a clickable row) to the first
            // ancestor with a click listener. A compound button stops the climb because
            // performClick toggles it; the climb also stops at the root.
            while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View)
                view = (View) view.getParent();
            view.performClick();
        });
    }

    public void longClick(String name) {
        // Long-presses the found view itself, with no scrolling and no climb to a parent.
        act(() -> find(name).performLongClick());
    }

    /** Types text into an EditText, in place of what it held. */
    public void type(String name, String text) {
        // setText replaces all the content and notifies the text watchers; the view must be an
        // EditText, or the cast throws ClassCastException.
        act(() -> ((EditText) find(name)).setText(text));
    }

    /** Ticks or unticks a CheckBox. */
    public void tick(String name) {
        act(() -> ((CompoundButton) reach(find(name))).performClick());
    }

    /** Scrolls a view into the shown part of its scroll view, as a finger does before it taps, so that it is drawn as it changes. */
    private static View reach(View view) {
        // The rectangle covers the whole view in its own coordinates; true asks for the scroll at
        // once, without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** Picks an item, by its text or its position, in the list that a Spinner has opened. */
    public void pick(String item) {
        act(() -> {
            AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
            if (list == null || !list.isShowing() || shadowOf(list).getAdapter() == null)
                throw new IllegalStateException("No list is open to pick from");
            android.widget.Adapter adapter = shadowOf(list).getAdapter();
            int position = -1;
            // Every item is compared and the last equal one is kept. Only when no item's text
            // matches is the argument read as a position: "2" picks the third item, and a
            // non-number throws NumberFormatException.
            for (int i = 0; i < adapter.getCount(); i++)
                if (String.valueOf(adapter.getItem(i)).equals(item))
                    position = i;
            if (position < 0)
                position = Integer.parseInt(item);
            shadowOf(list).clickOnItem(position);
        });
    }

    /** Presses a button of the open dialog, by its text. */
    public void answer(String button) {
        act(() -> {
            // The shown dialog must be an AlertDialog; with no dialog open, openDialog() returns
            // null and the call below throws.
            AlertDialog dialog = (AlertDialog) openDialog();
            // Buttons are tried in positive, neutral, negative order, and only visible ones count,
            // so a hidden button with the same text is never pressed.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                Button b = dialog.getButton(which);
                if (b != null && b.isShown() && b.getText().toString().equals(button)) {
                    b.performClick();
                    return;
                }
            }
            throw new IllegalArgumentException("The dialog has no button \"" + button + "\"");
        });
    }

    /** Presses back: an open dialog takes it, else the activity. */
    public void back() {
        act(() -> {
            Dialog dialog = openDialog();
            if (dialog != null) {
                // A dialog takes the back press and the activity never sees it, as on a device.
                dialog.onBackPressed();
                return;
            }
            Activity activity = top();
            // Both down and up are sent, since Activity handles back on the up event that follows
            // a tracked down.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        });
    }

    /** Picks an item of the options menu, by its title. */
    public void menu(String title) {
        act(() -> {
            Menu menu = shadowOf(top()).getOptionsMenu();
            // The menu is null until the activity has created it; then the loop ends at once and
            // the no-item error is thrown.
            for (int i = 0; menu != null && i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getTitle().toString().equals(title)) {
                    // Going through onMenuItemSelected with the options-panel feature reaches the
                    // activity's onOptionsItemSelected, as a real menu tap does.
                    top().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                    return;
                }
            }
            throw new IllegalArgumentException("The options menu has no item \"" + title + "\"");
        });
    }

    /** What the screen shows: the activity's views, an open dialog, the last toast and a share. */
    public String screen() {
        // Output order: the activity name, one line per shown view with an id or text, an
        // AlertDialog's title, message and views, the latest toast, then every share recorded so
        // far.
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        if (activity == null)
            return "(the app has ended)\n";
        out.append("activity: ").append(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), out);
        Dialog dialog = openDialog();
        // Dialogs other than AlertDialog are not described.
        if (dialog instanceof AlertDialog) {
            out.append("dialog: title \"").append(oneLine(shadowOf((AlertDialog) dialog).getTitle())).append("\" message \"")
                    .append(oneLine(shadowOf((AlertDialog) dialog).getMessage())).append("\"\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null)
            out.append("toast: \"").append(oneLine(toast)).append("\"\n");
        for (Intent share : shares) {
            // Each share is a chooser whose EXTRA_INTENT holds the send intent; that intent's type
            // and stream extra are printed.
            Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
            out.append("share: ").append(send.getType()).append(' ').append((Object) send.getParcelableExtra(Intent.EXTRA_STREAM)).append('\n');
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (!view.isShown())
            return;
        String id = idName(view);
        String text = null;
        // A Spinner shows its selected item rather than text of its own; a null selection prints
        // as "null".
        if (view instanceof Spinner)
            text = String.valueOf(((Spinner) view).getSelectedItem());
        else if (view instanceof TextView)
            text = ((TextView) view).getText().toString();
        // A view with neither an id nor text is not printed, though its children still are; a view
        // without an id prints "-" in the id's place.
        if (id != null || text != null && !text.isEmpty()) {
            out.append("  ").append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (view instanceof CompoundButton)
                out.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            if (text != null)
                out.append(" \"").append(oneLine(text)).append('"');
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                describe(group.getChildAt(i), out);
        }
    }

    private static String oneLine(CharSequence text) {
        // Escapes newlines so each view, dialog or toast takes one output line; String.valueOf
        // turns a null title or message into "null".
        return String.valueOf(text).replace("\n", "\\n");
    }

    /** Draws the screen (the activity and an open dialog over it) into a PNG file. */
    public void savePng(File file) throws IOException {
        Activity activity = top();
        if (activity == null)
            return;
        View decor = activity.getWindow().getDecorView();
        // The activity is drawn first. An open dialog is painted over it on a half-transparent
        // black dim and centred in the activity's window.
        Bitmap bitmap = draw(decor);
        Canvas canvas = new Canvas(bitmap);
        Dialog dialog = openDialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // getParentFile() is null for a bare file name, so the file must be given with a folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
