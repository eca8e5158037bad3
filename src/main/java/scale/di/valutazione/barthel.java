/*
 * Runs a Barthel Index form as an Android activity on the B4A runtime. The lifecycle overrides
 * create one process-wide BA, poll until the first layout pass is measured, and then raise the
 * "globals", "activity_create" and "activity_resume" events, which reach the underscore-prefixed
 * static subs further down. Ten spinners each offer three answers. Picking one stores 0, 5 or 10
 * points in a static score field, marks that item as answered and calls _updatescore, whose total
 * label appears once all ten items are answered. The patient name text and a favourite flag are
 * kept in small text files under the external storage root, and the form panel can be drawn into a
 * PNG to save or share it.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state shared by every instance in the process, while instance fields belong
 * to the single activity object they sit on; the static subs reach the instance fields through
 * mostCurrent.
 */
public class barthel extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static sub below dereferences it,
	 * so those subs rely on an instance being between resume and pause when they run.
	 */
	public static barthel mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once by WaitForLayout, so a poll still
	 * queued after setup has finished returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for good;
	 * onCreate uses it to choose between building processBA and finishing an older instance, and
	 * activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and reused by later instances; every event, hook and sub
	 * lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the root layout, created in afterFirstLayout; it is still null
	 * during the first onResume, which is how onResume tells a fresh start from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next non-first onCreate
     * finishes it if it is still alive and is not the new instance, and onDestroy clears it. Being
     * weak, it does not by itself keep that activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Cached answer to whether an activity_keypress sub exists; null means not yet looked up, and
	 * the lookup happens on the first key press only.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same lazy cache for the activity_keyup sub, filled on the first key release.
	 */
	private Boolean onKeyUpSubExist = null;
    /**
     * Timestamp captured in _globals and again in _btnsave_click; currentDate and currentTime are
     * formatted from it with the patterns set in _globals.
     */
    public static long nowTicks = 0L;
    public static String currentDate = "";
    public static String currentTime = "";
    /**
     * Scratch string reused for the contents of barthel.txt and star.txt.
     */
    public static String savedText = "";
    /**
     * Each per-item score holds 0, 5 or 10 as set by its spinner's item click; totalScore is their
     * sum, so it ranges from 0 to 100 in steps of 5.
     */
    public static int alimentazioneScore = 0;
    public static int abbigliamentoScore = 0;
    public static int toiletteScore = 0;
    public static int bagnoScore = 0;
    public static int intestinoScore = 0;
    public static int vescicaScore = 0;
    public static int usoBagnoScore = 0;
    public static int lettoSediaScore = 0;
    public static int camminareScore = 0;
    public static int scaleScore = 0;
    public static int totalScore = 0;
    /**
     * Each answered flag is 0 until its spinner has had an item picked, then 1; the ten flags sum
     * to 10 only when every item has been answered, and only _globals sets them back to 0.
     */
    public static int intestinoAnswered = 0;
    public static int alimentazioneAnswered = 0;
    public static int abbigliamentoAnswered = 0;
    public static int toiletteAnswered = 0;
    public static int bagnoAnswered = 0;
    public static int vescicaAnswered = 0;
    public static int usoBagnoAnswered = 0;
    public static int lettoSediaAnswered = 0;
    public static int camminareAnswered = 0;
    public static int scaleAnswered = 0;
public Common __c = null;
/**
 * Given a fresh dialog object in _globals, then initialized and styled anew on every press of the
 * info button.
 */
public custommsgbox _infodialog = null;
public ScrollViewWrapper _scv1 = null;
public ButtonWrapper _btnstar = null;
public ButtonWrapper _btninfo = null;
public LabelWrapper _lblscore = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btnshare = null;
public EditTextWrapper _txtnome = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _btnabbigliamento = null;
public ButtonWrapper _btnabbigliamentocheck = null;
public ButtonWrapper _btnalimentazione = null;
public ButtonWrapper _btnalimentazionecheck = null;
public ButtonWrapper _btnbagno = null;
public ButtonWrapper _btnbagnocheck = null;
public ButtonWrapper _btncamminare = null;
public ButtonWrapper _btncamminarecheck = null;
public ButtonWrapper _btnintestino = null;
public ButtonWrapper _btnintestinocheck = null;
public ButtonWrapper _btnlettosedia = null;
public ButtonWrapper _btnlettosediacheck = null;
public ButtonWrapper _btnscale = null;
public ButtonWrapper _btnscalecheck = null;
public ButtonWrapper _btntoilette = null;
public ButtonWrapper _btntoilettecheck = null;
public ButtonWrapper _btnusobagno = null;
public ButtonWrapper _btnusobagnocheck = null;
public ButtonWrapper _btnvescica = null;
public ButtonWrapper _btnvescicacheck = null;
/**
 * Panel holding the whole form; its height sizes the scroll view's inner panel, and its width and
 * height size the snapshot bitmap.
 */
public PanelWrapper _pnlbarthel = null;
public SpinnerWrapper _spnabbigliamento = null;
public SpinnerWrapper _spnalimentazione = null;
public SpinnerWrapper _spnbagno = null;
public SpinnerWrapper _spncamminare = null;
public SpinnerWrapper _spnintestino = null;
public SpinnerWrapper _spnlettosedia = null;
public SpinnerWrapper _spnscale = null;
public SpinnerWrapper _spntoilette = null;
public SpinnerWrapper _spnusobagno = null;
public SpinnerWrapper _spnvescica = null;
public main _main = null;
public aldrete _aldrete = null;
public apgar _apgar = null;
public bishop _bishop = null;
public bmi _bmi = null;
public braden _braden = null;
public chad _chad = null;
public euro _euro = null;
public finnegan _finnegan = null;
public gcs _gcs = null;
public grace _grace = null;
public hamilton _hamilton = null;
public hasbled _hasbled = null;
public heart _heart = null;
public killip _killip = null;
public norton _norton = null;
public nyha _nyha = null;
public ramsay _ramsay = null;
public ras _ras = null;
public rts _rts = null;
public silverman _silverman = null;
public timi _timi = null;
public timist _timist = null;
public vip _vip = null;
public cardio _cardio = null;
public areacritica _areacritica = null;
public ostetricia _ostetricia = null;
public pediatria _pediatria = null;
public fisico _fisico = null;
public mentale _mentale = null;
public iss _iss = null;
public dpp _dpp = null;
public burnout _burnout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation in the process, builds the shared processBA, loads this class's
		// subs into it so events can be dispatched to them by name, and passes the display density
		// to BALayout as the device scale.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.barthel");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// Later creations finish an older instance left paused without finishing, so at most
			// one copy of this screen is kept alive this way.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (barthel).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before content is set, so the title bar is removed
		// ahead of setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Drops the link to the old activity BA until afterFirstLayout stores the one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared before the poll is created so that WaitForLayout does not stop early because of
		// a previous instance.
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// When startFromActivity returns true, the first layout poll is scheduled 5 ms later; when
		// it returns false, this method schedules nothing.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
			BA.handler.postDelayed(waitForLayout, 5);
	}

	// Polls until the root layout has been measured, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the root has not been measured yet, so the poll re-posts itself
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root's size
			// at the values of this first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before afterFirstLayout runs, so any poll that fires later returns
			// without repeating setup.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// Another instance may have become mostCurrent while this one was waiting for layout; only
		// the current instance goes on to set up.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.barthel");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the shared view id counter at 0 before any view of this instance is created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode, raises SHELL once per process and CREATE with the runtime objects, then
		// rebinds the activity wrapper before the normal events run.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.barthel", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are set first, then this screen's globals, whose event reaches _globals,
		// so that the view wrappers and score fields exist before activity_create loads the
		// layouts.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (barthel) Create, isFirst = " + isFirst + " **");
		// activity_create gets the old isFirst value; only after it returns is the flag turned off
		// for the rest of the process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have left this instance no longer current; in that case it is not
		// marked as resumed.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (barthel) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and later the menu is invalidated by reflection so that it is rebuilt with any
		// items added during activity_create; a failure is only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The list is created on first use, and the order of calls becomes the order of entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled by reflection only if an
			// activity_actionbarhomeclick sub exists; a failure is only printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has handled the menu itself, and the stored items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no stored items the method returns false, which on Android means no options menu is
		// shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
						// action bar when there is space for it.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that the "_click" event built from it
			// matches the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home identifies the action bar home button; any other item goes to the
		// default handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only when a handler sub exists, so focus changes cost nothing
		// otherwise.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, and the event name is the stored name
			// plus "_click".
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Returns this class object, which _btninfo_click passes to the dialog's initializer.
	 */
	public static Class<?> getObject() {
		return barthel.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any keypress sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is reported as consumed at once and its keypress
			// event runs later from the handler; other keys run synchronously and fall through to
			// the default handling when the sub declines them.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key; false for Back finishes the
			// activity, and false for any other key returns false so that the default handling
			// runs.
			Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (result == null || result == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same order as onKeyDown: hooks first, then a cached check for the sub, with no special
		// case for Back.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the release; false passes it to
			// the default handling.
			if (result == null || result == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// An instance paused before afterFirstLayout has no wrapper yet, so no pause event is
		// raised for it.
		if (_activity == null)
			return;
		// Open message boxes are dismissed before the pause event so that none outlives the paused
		// screen.
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (barthel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		// isFinishing is passed as the UserClosed flag, so it is true after Finish or Back and
		// false when the screen is merely hidden.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the reference after destruction keeps onCreate from calling finish on an
		// activity that is already gone.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// The first resume arrives before activityBA exists and its resume event comes from
		// afterFirstLayout; later resumes post a ResumeMessage instead.
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		public void run() {
			// Skips the event if the instance was paused or replaced before the posted message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (barthel) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first, then the onactivityresult hook sees the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the "globals" event with no arguments; it is how _globals runs for each new
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Object[] args;
		// Only the first permission and its result are forwarded; a result of 0 is
		// PackageManager.PERMISSION_GRANTED, and empty arrays send "" and false.
		if (permissions.length > 0)
			args = new Object[] {permissions[0], grantResults[0] == 0};
		else
			args = new Object[] {"", false};
		processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The activity gets the "scrollview" layout, and the scroll view's inner panel gets "barthel";
// setting the inner panel to pnlbarthel's height lets the whole form scroll.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("barthel",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlbarthel.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the "Scale" folder in the external storage root, where saved snapshots are written.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// barthel.txt holds the name field's text: a missing file is created empty, and an existing one is
// read back into the field.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","barthel.txt"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","barthel.txt","");
 }else {
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","barthel.txt");
mostCurrent._txtnome.setText(savedText);
 };
// The title label shows "Barthel Index", then a line break, then the date and time taken in
// _globals, which is when this instance was set up.
mostCurrent._label1.setText("Barthel Index"+anywheresoftware.b4a.keywords.Common.CRLF+currentDate+" - "+currentTime);
savedText = "";
// A star.txt content of exactly "3" marks this form as the favourite and shows the filled star;
// any other content shows the empty one.
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((savedText).equals(BA.NumberToString(3))) {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// Each spinner gets three entries in a fixed order, and the item-click subs map positions 0, 1 and
// 2 to 0, 5 and 10 points, so reordering these lines changes the scoring.
mostCurrent._spnalimentazione.Add("Non si alimenta da solo");
mostCurrent._spnalimentazione.Add("Si alimenta con aiuto");
mostCurrent._spnalimentazione.Add("Si alimenta autonomamente");
mostCurrent._spnabbigliamento.Add("Non si veste da solo");
mostCurrent._spnabbigliamento.Add("Si veste aiutato");
mostCurrent._spnabbigliamento.Add("Si veste da solo");
mostCurrent._spntoilette.Add("Dipendente nell'igiene personale");
mostCurrent._spntoilette.Add("Aiutato nell'igiene personale");
mostCurrent._spntoilette.Add("Autonomo nell'igiene personale");
mostCurrent._spnbagno.Add("Dipendente nel fare il bagno");
mostCurrent._spnbagno.Add("Aiutato per fare il bagno");
mostCurrent._spnbagno.Add("Fa il bagno autonomamente");
mostCurrent._spnintestino.Add("Incontinenza intestinale completa");
mostCurrent._spnintestino.Add("Incontinenza intestinale parziale");
mostCurrent._spnintestino.Add("Nessuna incontinenza");
mostCurrent._spnvescica.Add("Incontinenza vescicale completa");
mostCurrent._spnvescica.Add("Incontinenza vescicale parziale");
mostCurrent._spnvescica.Add("Nessuna incontinenza vescicale");
mostCurrent._spnusobagno.Add("Dipendente nell'uso dei servizi");
mostCurrent._spnusobagno.Add("Parzialmente dipendente nell'uso dei servizi");
mostCurrent._spnusobagno.Add("Uso autonomo dei servizi");
mostCurrent._spnlettosedia.Add("Dipendente");
mostCurrent._spnlettosedia.Add("Parzialmente dipendente");
mostCurrent._spnlettosedia.Add("Spostamenti in autonomia");
mostCurrent._spncamminare.Add("Non cammina");
mostCurrent._spncamminare.Add("Cammina con ausili");
mostCurrent._spncamminare.Add("Cammina autonomamente");
mostCurrent._spnscale.Add("Non usa le scale");
mostCurrent._spnscale.Add("Sale-Scende con ausili");
mostCurrent._spnscale.Add("Sale-Scende autonomamente");
return "";
}
/**
 * Pause needs no handling here; the name text is already written out on every change.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each item button shows its spinner and opens the spinner's list at once; the matching item-click
 * sub hides the spinner again after a pick.
 */
public static String  _btnabbigliamento_click() throws Exception{
mostCurrent._spnabbigliamento.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnabbigliamento);
return "";
}
public static String  _btnalimentazione_click() throws Exception{
mostCurrent._spnalimentazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnalimentazione);
return "";
}
/**
 * Finishing sets isFinishing, so onPause reports UserClosed as true and does not store this
 * instance in previousOne.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btnbagno_click() throws Exception{
mostCurrent._spnbagno.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnbagno);
return "";
}
public static String  _btncamminare_click() throws Exception{
mostCurrent._spncamminare.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spncamminare);
return "";
}
public static String  _btninfo_click() throws Exception{
// The dialog is initialized on every press at 90% of the screen width and 400 dip tall with the
// info icon, and then each of its members is styled.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,barthel.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(400),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText("Indice di Barthel");
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue);
// An alpha of 80 out of 255 makes the message area mostly see-through.
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// An alpha of 60 gives the button area a faint red tint over the background image.
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText("OK");
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The message explains the index: ten activities scored 0, 5 or 10 each and summed into the final
// score.
mostCurrent._infodialog._setmessage("La scala di Barthel o Indice di Barthel ADL viene utilizzata per misurare le prestazioni di un soggetto nelle attività della vita quotidiana (ADL, Activities of Daily Living). Vengono presi in considerazione 10 parametri (alimentazione, abbigliamento ecc) e a ciascuno di questi viene assegnato un punteggio a seconda dell’autonomia del soggetto rispetto a quel parametro. Il punteggio può essere 0 se completamente dipendente nello svolgere una certa attività, 5 se parzialmente dipendente, 10 se completamente autonomo. I punteggi delle singole attività si sommano per il punteggio finale. Un punteggio globale più elevato è associato ad una maggiore probabilità di essere in grado di vivere a casa con un grado di indipendenza dopo la dimissione dall'ospedale o da un reparto di lungodegenza. Per il controllo della minzione e defecazione il paziente può essere considerato autonomo (10 punti) se è in grado di gestire con totale indipendenza i propri bisogni fisiologici. Autonomo con aiuto se necessita dell'aiuto (anche parziale) di chi lo assiste per utilizzare strumenti come, ad esempio, il pappagallo o la padella (5 punti). Totalmente dipendente se invece necessita, ad esempio, del catetere o presenta episodi di incontinenza, sia pure saltuari.","C");
return "";
}
public static String  _btnintestino_click() throws Exception{
mostCurrent._spnintestino.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnintestino);
return "";
}
public static String  _btnlettosedia_click() throws Exception{
mostCurrent._spnlettosedia.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnlettosedia);
return "";
}
// Draws pnlBarthel onto a bitmap and saves it as a timestamped PNG.
public static String  _btnsave_click() throws Exception{
// refl1 targets the form panel and refl2 ends up holding the platform Canvas inside panelCanvas.
// Calling the panel's draw on that Canvas renders it into panelBitmap.
Reflection refl1 = new Reflection();
// refl1 and refl2 are both needed: one to call draw on the panel view, the other to read the
// platform Canvas from the wrapper.
Reflection refl2 = new Reflection();
CanvasWrapper.BitmapWrapper panelBitmap = new CanvasWrapper.BitmapWrapper();
CanvasWrapper panelCanvas = new CanvasWrapper();
refl1.Target = (Object)(mostCurrent._pnlbarthel.getObject());
// The bitmap takes the panel's full pixel size, so the snapshot covers the whole form even where
// it is scrolled out of view.
panelBitmap.InitializeMutable(mostCurrent._pnlbarthel.getWidth(),mostCurrent._pnlbarthel.getHeight());
panelCanvas.Initialize2((android.graphics.Bitmap)(panelBitmap.getObject()));
refl2.Target = panelCanvas;
// Reads the "canvas" field of the CanvasWrapper, which is the android.graphics.Canvas that draws
// into panelBitmap.
refl2.Target = refl2.GetField("canvas");
refl1.RunMethod4("draw",new Object[]{refl2.Target},new String[]{"android.graphics.Canvas"});
File.OutputStreamWrapper out = new File.OutputStreamWrapper();
// A fresh timestamp is taken for the file name, and it also overwrites the shared currentDate and
// currentTime values.
nowTicks = DateTime.getNow();
currentDate = DateTime.Date(nowTicks);
currentTime = DateTime.Time(nowTicks);
// "/" and ":" are replaced because "/" separates path parts; a time of 14:30:05 becomes 14.30.05,
// giving Barthel_dd.MM.yyyy_14.30.05.png with the date in that pattern.
String fileDate = currentDate.replace("/",".");
String fileTime = currentTime.replace(":",".");
// Append is false, so a second save within the same second overwrites the file written by the
// first.
out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Barthel_"+fileDate+"_"+fileTime+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, and Android ignores the quality value of 100 for this format.
panelBitmap.WriteToStream((java.io.OutputStream)(out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
// Closing the stream flushes the PNG data to the file.
out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnscale_click() throws Exception{
mostCurrent._spnscale.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnscale);
return "";
}
// Draws pnlBarthel onto a bitmap, writes it to a PNG and shares that file.
public static String  _btnshare_click() throws Exception{
Reflection refl1 = new Reflection();
Reflection refl2 = new Reflection();
CanvasWrapper.BitmapWrapper panelBitmap = new CanvasWrapper.BitmapWrapper();
CanvasWrapper panelCanvas = new CanvasWrapper();
refl1.Target = (Object)(mostCurrent._pnlbarthel.getObject());
panelBitmap.InitializeMutable(mostCurrent._pnlbarthel.getWidth(),mostCurrent._pnlbarthel.getHeight());
panelCanvas.Initialize2((android.graphics.Bitmap)(panelBitmap.getObject()));
refl2.Target = panelCanvas;
refl2.Target = refl2.GetField("canvas");
refl1.RunMethod4("draw",new Object[]{refl2.Target},new String[]{"android.graphics.Canvas"});
File.OutputStreamWrapper out = new File.OutputStreamWrapper();
// The share file always has the same name and is overwritten each time, since append is false.
out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Barthel Index.png",anywheresoftware.b4a.keywords.Common.False);
panelBitmap.WriteToStream((java.io.OutputStream)(out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
out.Close();
MESShareLibrary sh = new MESShareLibrary();
sh.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Barthel Index.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
// Toggles star.txt between "3" and "0" and swaps the star image to match; any content other than
// "3" counts as not favourite, so the press writes "3".
savedText = "";
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((savedText).equals(BA.NumberToString(3))) {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","3");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btntoilette_click() throws Exception{
mostCurrent._spntoilette.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spntoilette);
return "";
}
public static String  _btnusobagno_click() throws Exception{
mostCurrent._spnusobagno.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnusobagno);
return "";
}
public static String  _btnvescica_click() throws Exception{
mostCurrent._spnvescica.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnvescica);
return "";
}
public static String  _globals() throws Exception{
// Runs for every new instance before activity_create, so the scores, answered flags and view
// wrappers left behind by an earlier instance are replaced.
mostCurrent._infodialog = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new ScrollViewWrapper();
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
nowTicks = DateTime.getNow();
currentDate = DateTime.Date(nowTicks);
currentTime = DateTime.Time(nowTicks);
savedText = "";
alimentazioneScore = (int) (0);
abbigliamentoScore = (int) (0);
toiletteScore = (int) (0);
bagnoScore = (int) (0);
intestinoScore = (int) (0);
vescicaScore = (int) (0);
usoBagnoScore = (int) (0);
lettoSediaScore = (int) (0);
camminareScore = (int) (0);
scaleScore = (int) (0);
totalScore = (int) (0);
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
intestinoAnswered = (int) (0);
alimentazioneAnswered = (int) (0);
abbigliamentoAnswered = (int) (0);
toiletteAnswered = (int) (0);
bagnoAnswered = (int) (0);
vescicaAnswered = (int) (0);
usoBagnoAnswered = (int) (0);
lettoSediaAnswered = (int) (0);
camminareAnswered = (int) (0);
scaleAnswered = (int) (0);
mostCurrent._btnabbigliamento = new ButtonWrapper();
mostCurrent._btnabbigliamentocheck = new ButtonWrapper();
mostCurrent._btnalimentazione = new ButtonWrapper();
mostCurrent._btnalimentazionecheck = new ButtonWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnbagno = new ButtonWrapper();
mostCurrent._btnbagnocheck = new ButtonWrapper();
mostCurrent._btncamminare = new ButtonWrapper();
mostCurrent._btncamminarecheck = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._btnintestino = new ButtonWrapper();
mostCurrent._btnintestinocheck = new ButtonWrapper();
mostCurrent._btnlettosedia = new ButtonWrapper();
mostCurrent._btnlettosediacheck = new ButtonWrapper();
mostCurrent._btnscale = new ButtonWrapper();
mostCurrent._btnscalecheck = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btntoilette = new ButtonWrapper();
mostCurrent._btntoilettecheck = new ButtonWrapper();
mostCurrent._btnusobagno = new ButtonWrapper();
mostCurrent._btnusobagnocheck = new ButtonWrapper();
mostCurrent._btnvescica = new ButtonWrapper();
mostCurrent._btnvescicacheck = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._pnlbarthel = new PanelWrapper();
mostCurrent._spnabbigliamento = new SpinnerWrapper();
mostCurrent._spnalimentazione = new SpinnerWrapper();
mostCurrent._spnbagno = new SpinnerWrapper();
mostCurrent._spncamminare = new SpinnerWrapper();
mostCurrent._spnintestino = new SpinnerWrapper();
mostCurrent._spnlettosedia = new SpinnerWrapper();
mostCurrent._spnscale = new SpinnerWrapper();
mostCurrent._spntoilette = new SpinnerWrapper();
mostCurrent._spnusobagno = new SpinnerWrapper();
mostCurrent._spnvescica = new SpinnerWrapper();
return "";
}
// Opens the spinner's drop-down list by simulating a click on it.
public static String  _openspinner(SpinnerWrapper _s) throws Exception{
Reflection _ref = null;
_ref = new Reflection();
_ref.Target = (Object)(_s.getObject());
// Calling performClick on the spinner view opens its drop-down list as a tap would.
_ref.RunMethod("performClick");
return "";
}
/**
 * This module keeps no process-level globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _updatescore() throws Exception{
// Each of the ten items adds 0, 5 or 10 points; for example, abbigliamentoScore 10,
// alimentazioneScore 5 and the rest 0 give "Score = 15 punti su 100."
totalScore = (int) (alimentazioneScore+abbigliamentoScore+toiletteScore+bagnoScore+intestinoScore+vescicaScore+usoBagnoScore+lettoSediaScore+camminareScore+scaleScore);
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+" punti su 100.");
return "";
}
/**
 * Each item click marks its item answered, copies the chosen entry onto its button, shows that
 * item's check button, sets the points, hides the spinner and recomputes the total.
 */
public static String  _spnabbigliamento_itemclick(int _position,Object _value) throws Exception{
abbigliamentoAnswered = (int) (1);
// The sum reaches 10 only when every flag is 1; nothing in this class hides the label again once
// it is shown.
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnabbigliamento.setText(mostCurrent._spnabbigliamento.GetItem(mostCurrent._spnabbigliamento.getSelectedIndex()));
mostCurrent._btnabbigliamentocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Position 1 gives 5 points and every other position gives 0 here, then position 2 is raised to 10
// below; tracing position 2, this branch sets 0 and the next one sets 10.
if (mostCurrent._spnabbigliamento.getSelectedIndex()==1) { 
abbigliamentoScore = (int) (5);
 }else {
abbigliamentoScore = (int) (0);
 };
if (mostCurrent._spnabbigliamento.getSelectedIndex()==2) { 
abbigliamentoScore = (int) (10);
 };
mostCurrent._spnabbigliamento.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same steps and scoring as _spnabbigliamento_itemclick, storing positions 0, 1 and 2 as 0, 5 and
 * 10 in alimentazioneScore.
 */
public static String  _spnalimentazione_itemclick(int _position,Object _value) throws Exception{
alimentazioneAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnalimentazione.setText(mostCurrent._spnalimentazione.GetItem(mostCurrent._spnalimentazione.getSelectedIndex()));
mostCurrent._btnalimentazionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnalimentazione.getSelectedIndex()==1) { 
alimentazioneScore = (int) (5);
 }else {
alimentazioneScore = (int) (0);
 };
if (mostCurrent._spnalimentazione.getSelectedIndex()==2) { 
alimentazioneScore = (int) (10);
 };
mostCurrent._spnalimentazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for bagnoScore: position 0 gives 0, 1 gives 5 and 2 gives 10, after which the
 * spinner is hidden and the total refreshed.
 */
public static String  _spnbagno_itemclick(int _position,Object _value) throws Exception{
bagnoAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnbagno.setText(mostCurrent._spnbagno.GetItem(mostCurrent._spnbagno.getSelectedIndex()));
mostCurrent._btnbagnocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnbagno.getSelectedIndex()==1) { 
bagnoScore = (int) (5);
 }else {
bagnoScore = (int) (0);
 };
if (mostCurrent._spnbagno.getSelectedIndex()==2) { 
bagnoScore = (int) (10);
 };
mostCurrent._spnbagno.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for camminareScore, with the answered check run before the points are set, so the
 * label may appear just before its text is updated.
 */
public static String  _spncamminare_itemclick(int _position,Object _value) throws Exception{
camminareAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btncamminare.setText(mostCurrent._spncamminare.GetItem(mostCurrent._spncamminare.getSelectedIndex()));
mostCurrent._btncamminarecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spncamminare.getSelectedIndex()==1) { 
camminareScore = (int) (5);
 }else {
camminareScore = (int) (0);
 };
if (mostCurrent._spncamminare.getSelectedIndex()==2) { 
camminareScore = (int) (10);
 };
mostCurrent._spncamminare.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for intestinoScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spnintestino_itemclick(int _position,Object _value) throws Exception{
intestinoAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnintestino.setText(mostCurrent._spnintestino.GetItem(mostCurrent._spnintestino.getSelectedIndex()));
mostCurrent._btnintestinocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnintestino.getSelectedIndex()==1) { 
intestinoScore = (int) (5);
 }else {
intestinoScore = (int) (0);
 };
if (mostCurrent._spnintestino.getSelectedIndex()==2) { 
intestinoScore = (int) (10);
 };
mostCurrent._spnintestino.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for lettoSediaScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spnlettosedia_itemclick(int _position,Object _value) throws Exception{
lettoSediaAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnlettosedia.setText(mostCurrent._spnlettosedia.GetItem(mostCurrent._spnlettosedia.getSelectedIndex()));
mostCurrent._btnlettosediacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnlettosedia.getSelectedIndex()==1) { 
lettoSediaScore = (int) (5);
 }else {
lettoSediaScore = (int) (0);
 };
if (mostCurrent._spnlettosedia.getSelectedIndex()==2) { 
lettoSediaScore = (int) (10);
 };
mostCurrent._spnlettosedia.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for scaleScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spnscale_itemclick(int _position,Object _value) throws Exception{
scaleAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnscale.setText(mostCurrent._spnscale.GetItem(mostCurrent._spnscale.getSelectedIndex()));
mostCurrent._btnscalecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnscale.getSelectedIndex()==1) { 
scaleScore = (int) (5);
 }else {
scaleScore = (int) (0);
 };
if (mostCurrent._spnscale.getSelectedIndex()==2) { 
scaleScore = (int) (10);
 };
mostCurrent._spnscale.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for toiletteScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spntoilette_itemclick(int _position,Object _value) throws Exception{
toiletteAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btntoilette.setText(mostCurrent._spntoilette.GetItem(mostCurrent._spntoilette.getSelectedIndex()));
mostCurrent._btntoilettecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spntoilette.getSelectedIndex()==1) { 
toiletteScore = (int) (5);
 }else {
toiletteScore = (int) (0);
 };
if (mostCurrent._spntoilette.getSelectedIndex()==2) { 
toiletteScore = (int) (10);
 };
mostCurrent._spntoilette.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for usoBagnoScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spnusobagno_itemclick(int _position,Object _value) throws Exception{
usoBagnoAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnusobagno.setText(mostCurrent._spnusobagno.GetItem(mostCurrent._spnusobagno.getSelectedIndex()));
mostCurrent._btnusobagnocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnusobagno.getSelectedIndex()==1) { 
usoBagnoScore = (int) (5);
 }else {
usoBagnoScore = (int) (0);
 };
if (mostCurrent._spnusobagno.getSelectedIndex()==2) { 
usoBagnoScore = (int) (10);
 };
mostCurrent._spnusobagno.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Same pattern for vescicaScore: positions 0, 1 and 2 become 0, 5 and 10 points.
 */
public static String  _spnvescica_itemclick(int _position,Object _value) throws Exception{
vescicaAnswered = (int) (1);
if ((alimentazioneAnswered+abbigliamentoAnswered+toiletteAnswered+bagnoAnswered+intestinoAnswered+vescicaAnswered+usoBagnoAnswered+lettoSediaAnswered+camminareAnswered+scaleAnswered)>=10) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnvescica.setText(mostCurrent._spnvescica.GetItem(mostCurrent._spnvescica.getSelectedIndex()));
mostCurrent._btnvescicacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spnvescica.getSelectedIndex()==1) { 
vescicaScore = (int) (5);
 }else {
vescicaScore = (int) (0);
 };
if (mostCurrent._spnvescica.getSelectedIndex()==2) { 
vescicaScore = (int) (10);
 };
mostCurrent._spnvescica.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// Rewrites barthel.txt with the field's whole current text on every change, reading the view
// rather than the old and new arguments; activity_create reads this file back.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","barthel.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Calls initializeProcessGlobals on the main class, found by reflection from the package name; any
 * failure is rethrown unchecked, so afterFirstLayout stops before the globals and create events.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
}
