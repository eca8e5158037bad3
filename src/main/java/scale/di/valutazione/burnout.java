/*
 * Runs a 25-item burnout questionnaire. Each item's button opens a hidden five-option spinner, and
 * every pick stores a static answer and recomputes the total shown in lblscore. Lifecycle
 * callbacks go to the B4A runtime in processBA, which raises named events that the static
 * underscore-prefixed methods handle. onCreate only installs an empty BALayout and polls until it
 * is measured; afterFirstLayout then builds activityBA and raises "globals" before
 * "activity_create". Handlers reach views through the static mostCurrent, so answers and score are
 * shared process-wide. Save and share render panel1 to a PNG, and the star button and name field
 * keep small text files.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem; the options menu
 * itself is built later, in onCreateOptionsMenu.
 */
public class burnout extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears
	 * it. Every static handler dereferences it, so handlers need a resumed instance.
	 */
	public static burnout mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. onCreate resets it to false so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * handler as its firsttime argument and makes onCreate build processBA only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate. It outlives individual instances and
	 * routes all event raising and hooks.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout and created in afterFirstLayout. It is null until
     * then, which lets onResume tell a first start from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected through addMenuItem. Null means none were added, and then no options menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it. Being weak, it does not stop that instance from being garbage-collected.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Moment captured in _globals and again on each save. _datetext and _timetext are formatted from
 * it with the "dd/MM/yyyy" and "HH:mm:ss" formats that _globals sets.
 */
public static long _currenttimestamp = 0L;
public static String _datetext = "";
public static String _timetext = "";
/**
 * Scratch holder for contents read from burnout.txt and star.txt; both reads reuse it, so its
 * value only matters right after a read.
 */
public static String _filetext = "";
/**
 * Per-item answers from 1 to 5 (the selected spinner index plus one), or 0 while the item is
 * unanswered; _calculatescore sums them.
 */
public static int _answer1 = 0;
public static int _answer2 = 0;
public static int _answer3 = 0;
public static int _answer4 = 0;
public static int _answer5 = 0;
public static int _answer6 = 0;
public static int _answer7 = 0;
public static int _answer8 = 0;
public static int _answer9 = 0;
public static int _answer10 = 0;
public static int _answer11 = 0;
public static int _answer12 = 0;
public static int _answer13 = 0;
public static int _answer14 = 0;
public static int _answer15 = 0;
public static int _answer16 = 0;
public static int _answer17 = 0;
public static int _answer18 = 0;
public static int _answer19 = 0;
public static int _answer20 = 0;
public static int _answer21 = 0;
public static int _answer22 = 0;
public static int _answer23 = 0;
public static int _answer24 = 0;
public static int _answer25 = 0;
/**
 * Sum of the 25 answers. Once every item is answered it lies between 25 and 125.
 */
public static int _scoresum = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Info dialog; _globals creates it and each info click initializes it again.
 */
public scale.di.valutazione.custommsgbox _infobox = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn10check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn8check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn9check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn10 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn8 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn25 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn11 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn12 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn13 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn14 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn15 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn16 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn17 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn18 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn19 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn20 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn21 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn22 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn23 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn24 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn11check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn12check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn13check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn14check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn15check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn16check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn17check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn18check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn19check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn20check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn21check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn22check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn23check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn24check = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn25check = null;
public scale.di.valutazione.main _main = null;
public scale.di.valutazione.aldrete _aldrete = null;
public scale.di.valutazione.apgar _apgar = null;
public scale.di.valutazione.barthel _barthel = null;
public scale.di.valutazione.bishop _bishop = null;
public scale.di.valutazione.bmi _bmi = null;
public scale.di.valutazione.braden _braden = null;
public scale.di.valutazione.chad _chad = null;
public scale.di.valutazione.euro _euro = null;
public scale.di.valutazione.finnegan _finnegan = null;
public scale.di.valutazione.gcs _gcs = null;
public scale.di.valutazione.grace _grace = null;
public scale.di.valutazione.hamilton _hamilton = null;
public scale.di.valutazione.hasbled _hasbled = null;
public scale.di.valutazione.heart _heart = null;
public scale.di.valutazione.killip _killip = null;
public scale.di.valutazione.norton _norton = null;
public scale.di.valutazione.nyha _nyha = null;
public scale.di.valutazione.ramsay _ramsay = null;
public scale.di.valutazione.ras _ras = null;
public scale.di.valutazione.rts _rts = null;
public scale.di.valutazione.silverman _silverman = null;
public scale.di.valutazione.timi _timi = null;
public scale.di.valutazione.timist _timist = null;
public scale.di.valutazione.vip _vip = null;
public scale.di.valutazione.cardio _cardio = null;
public scale.di.valutazione.areacritica _areacritica = null;
public scale.di.valutazione.ostetricia _ostetricia = null;
public scale.di.valutazione.pediatria _pediatria = null;
public scale.di.valutazione.fisico _fisico = null;
public scale.di.valutazione.mentale _mentale = null;
public scale.di.valutazione.iss _iss = null;
public scale.di.valutazione.dpp _dpp = null;

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	// Registered hooks get first refusal: a true result consumes the key before any event is
	// raised.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	// Null means not yet looked up. The answer is cached, so subExists is queried once per
	// instance.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On SDK 18 and later, the back key is reported as consumed at once and the keypress event
		// is posted to the main handler to run later, so the handler's answer cannot reach the
		// system. If that answer is false, runDirectly finishes the activity.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and back on older SDKs, run the handler synchronously, so its result
			// decides whether default key handling follows.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
	}
	// With no keypress handler, or a false result for a non-back key, the key falls through to
	// Activity's default behaviour.
	return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keypress either inline through runDirectly or later from the handler queue
 * through run; kc carries the key code for the posted case.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result is treated as consumed, the same as true. Only an explicit false lets the
		// back key close the activity or lets other keys reach the default handling.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            // finish() stands in for the default back behaviour, because returning true means
            // Android will not perform it.
            finish();
            return true;
        }
        return false;
	}
	
}
@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Mirrors onKeyDown without the delayed path: hooks first, then activity_keyup if a
		// handler exists, where a null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The ActionBar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Reflection failures are printed and
            // ignored, so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true supplies the menu itself, and the items below are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called reflectively and only on SDK 11 and later. The value 1 is
            // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to the action bar when
            // there is space.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so the raised "<name>_click"
			// event is lowercase like the handler names in this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is turned into an event here; the menu items built above use their own
    // click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may adjust the menu before it appears. Their result is ignored, and true is returned
    // so the menu stays displayable.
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
       // The focus event is raised only if a handler exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * One listener is created per menu item, and the item title is passed as the event sender.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Lets code outside this class, such as the info box set-up in _btninfo_click, refer to this
     * activity's class.
     */
    public static Class<?> getObject() {
		return burnout.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to the runtime first; hooks then receive only the request and
		// result codes, not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and resets this screen's state.
		// afterFirstLayout calls it right after the process globals are initialized.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    Object[] o;
    // Only the first permission of a request is reported. A grant code of 0 is
    // PackageManager.PERMISSION_GRANTED, so the second value is true when granted. Empty result
    // arrays are reported as ("", false).
    if (permissions.length > 0)
        o = new Object[] {permissions[0], grantResults[0] == 0};
    else
        o = new Object[] {"", false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
@Override
public void addMenuItem(B4AMenuItem item) {
	// The list is created when the first item arrives; duplicate items are kept as separate
	// entries.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA, loads the handler table for
        // this class and records the display density for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.burnout");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (burnout).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title bar is removed
		// here, ahead of installing the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
		// mostCurrent must point to this instance before the layout poll runs, because
		// WaitForLayout reaches the layout through it.
		mostCurrent = this;
        // Clears the runtime's link to an earlier instance's activity runtime until
        // afterFirstLayout installs this one's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so the poll below does not stop at once just because an earlier
		// instance was already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here, 5 ms later, only when startFromActivity returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops if this work has already run, or if the activity paused (mostCurrent null)
			// before its first layout.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Retry until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				// Re-posts itself every 5 ms. For example, if measuring takes 20 ms, about four
				// extra polls run before the work proceeds.
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root's layout params to the size it was first measured at, then marks the
			// poll done before handing over.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
            mostCurrent.afterFirstLayout();

		}
	}

	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; only the current
        // instance builds its runtime.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.burnout");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resetting the view id counter makes this instance's views take ids from the same
        // starting value as any earlier instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is told about the new activity and the wrapper is rebuilt for
        // it; the SHELL event fires only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.burnout", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process-wide globals first, then this screen's "globals" reset, then
        // activity_create, which needs the scroll view and other wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (burnout) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so later instances receive firsttime false and reuse processBA.
		isFirst = false;
		// activity_create runs screen code. If this instance lost its place meanwhile (onPause
		// clears mostCurrent), the resume steps are skipped.
		if (this != mostCurrent)
			return;
        // The first resume is raised here rather than in onResume, because onResume ran before
        // activityBA existed and so posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (burnout) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks Android to rebuild the options menu so that items added during
				// activity_create appear. The call is reflective, runs only on SDK 11 and later,
				// and its errors are printed and ignored.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public static void initializeProcessGlobals() {
             try {
                // Reflectively calls initializeProcessGlobals on the package's main class. Any
                // failure, including a missing class or method, is rethrown unchecked and aborts
                // afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
                
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
	}
	
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the first layout never completed. In that case no pause event
        // is raised and the hooks below are skipped too.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing separates a close (back key or Finish) from a pause where the activity is
        // kept, and is passed as the userclosed argument.
        BA.LogInfo("** Activity (burnout) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static handlers have no instance until onResume or a new onCreate sets one
        // again.
        mostCurrent = null;
        // Only an instance that will stay alive is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null, and the resume event comes from
        // afterFirstLayout instead. On later resumes the event is posted, so it runs after this
        // callback returns.
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly, so a queued message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Skips the event if the activity paused again, or another instance became current,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (burnout) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}

/**
 * Builds the form. The "scrollview" layout goes on the activity and the "burnout" layout inside
 * the scroll view's panel, whose height is set to panel1's height so the whole questionnaire can
 * scroll. It runs after _globals, so the wrappers and the date text it uses already exist.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("burnout",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the "Scale" folder on external storage, where _btnsave_click writes its images.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// burnout.txt keeps the name typed into txtnome. When the file is absent it is created empty;
// otherwise its contents are put back into the field.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","burnout.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","burnout.txt","");
 }else {
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","burnout.txt");
mostCurrent._txtnome.setText(_filetext);
 };
// The header shows the date and time that _globals captured when the screen was created. Saving
// later refreshes the static text but not this label.
mostCurrent._label1.setText("Burnout test di Potter"+anywheresoftware.b4a.keywords.Common.CRLF+_datetext+" - "+_timetext);
// star.txt holds the favourite marker that _btnstar_click writes; the star icon shows whether the
// marker currently names this screen.
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// "27" marks this sheet as the favourite one
if ((_filetext).equals("27")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The order of these five options is the scoring scale: each item click stores the selected index
// plus one, so "Raramente" is 1 and "Continuamente" is 5. Reordering or adding options changes
// every score.
mostCurrent._spn1.Add("Raramente");
mostCurrent._spn1.Add("Qualche volta");
mostCurrent._spn1.Add("Non saprei");
mostCurrent._spn1.Add("Spesso");
mostCurrent._spn1.Add("Continuamente");
mostCurrent._spn2.Add("Raramente");
mostCurrent._spn2.Add("Qualche volta");
mostCurrent._spn2.Add("Non saprei");
mostCurrent._spn2.Add("Spesso");
mostCurrent._spn2.Add("Continuamente");
mostCurrent._spn3.Add("Raramente");
mostCurrent._spn3.Add("Qualche volta");
mostCurrent._spn3.Add("Non saprei");
mostCurrent._spn3.Add("Spesso");
mostCurrent._spn3.Add("Continuamente");
mostCurrent._spn4.Add("Raramente");
mostCurrent._spn4.Add("Qualche volta");
mostCurrent._spn4.Add("Non saprei");
mostCurrent._spn4.Add("Spesso");
mostCurrent._spn4.Add("Continuamente");
mostCurrent._spn5.Add("Raramente");
mostCurrent._spn5.Add("Qualche volta");
mostCurrent._spn5.Add("Non saprei");
mostCurrent._spn5.Add("Spesso");
mostCurrent._spn5.Add("Continuamente");
mostCurrent._spn6.Add("Raramente");
mostCurrent._spn6.Add("Qualche volta");
mostCurrent._spn6.Add("Non saprei");
mostCurrent._spn6.Add("Spesso");
mostCurrent._spn6.Add("Continuamente");
mostCurrent._spn7.Add("Raramente");
mostCurrent._spn7.Add("Qualche volta");
mostCurrent._spn7.Add("Non saprei");
mostCurrent._spn7.Add("Spesso");
mostCurrent._spn7.Add("Continuamente");
mostCurrent._spn8.Add("Raramente");
mostCurrent._spn8.Add("Qualche volta");
mostCurrent._spn8.Add("Non saprei");
mostCurrent._spn8.Add("Spesso");
mostCurrent._spn8.Add("Continuamente");
mostCurrent._spn9.Add("Raramente");
mostCurrent._spn9.Add("Qualche volta");
mostCurrent._spn9.Add("Non saprei");
mostCurrent._spn9.Add("Spesso");
mostCurrent._spn9.Add("Continuamente");
mostCurrent._spn10.Add("Raramente");
mostCurrent._spn10.Add("Qualche volta");
mostCurrent._spn10.Add("Non saprei");
mostCurrent._spn10.Add("Spesso");
mostCurrent._spn10.Add("Continuamente");
mostCurrent._spn11.Add("Raramente");
mostCurrent._spn11.Add("Qualche volta");
mostCurrent._spn11.Add("Non saprei");
mostCurrent._spn11.Add("Spesso");
mostCurrent._spn11.Add("Continuamente");
mostCurrent._spn12.Add("Raramente");
mostCurrent._spn12.Add("Qualche volta");
mostCurrent._spn12.Add("Non saprei");
mostCurrent._spn12.Add("Spesso");
mostCurrent._spn12.Add("Continuamente");
mostCurrent._spn13.Add("Raramente");
mostCurrent._spn13.Add("Qualche volta");
mostCurrent._spn13.Add("Non saprei");
mostCurrent._spn13.Add("Spesso");
mostCurrent._spn13.Add("Continuamente");
mostCurrent._spn14.Add("Raramente");
mostCurrent._spn14.Add("Qualche volta");
mostCurrent._spn14.Add("Non saprei");
mostCurrent._spn14.Add("Spesso");
mostCurrent._spn14.Add("Continuamente");
mostCurrent._spn15.Add("Raramente");
mostCurrent._spn15.Add("Qualche volta");
mostCurrent._spn15.Add("Non saprei");
mostCurrent._spn15.Add("Spesso");
mostCurrent._spn15.Add("Continuamente");
mostCurrent._spn16.Add("Raramente");
mostCurrent._spn16.Add("Qualche volta");
mostCurrent._spn16.Add("Non saprei");
mostCurrent._spn16.Add("Spesso");
mostCurrent._spn16.Add("Continuamente");
mostCurrent._spn17.Add("Raramente");
mostCurrent._spn17.Add("Qualche volta");
mostCurrent._spn17.Add("Non saprei");
mostCurrent._spn17.Add("Spesso");
mostCurrent._spn17.Add("Continuamente");
mostCurrent._spn18.Add("Raramente");
mostCurrent._spn18.Add("Qualche volta");
mostCurrent._spn18.Add("Non saprei");
mostCurrent._spn18.Add("Spesso");
mostCurrent._spn18.Add("Continuamente");
mostCurrent._spn19.Add("Raramente");
mostCurrent._spn19.Add("Qualche volta");
mostCurrent._spn19.Add("Non saprei");
mostCurrent._spn19.Add("Spesso");
mostCurrent._spn19.Add("Continuamente");
mostCurrent._spn20.Add("Raramente");
mostCurrent._spn20.Add("Qualche volta");
mostCurrent._spn20.Add("Non saprei");
mostCurrent._spn20.Add("Spesso");
mostCurrent._spn20.Add("Continuamente");
mostCurrent._spn21.Add("Raramente");
mostCurrent._spn21.Add("Qualche volta");
mostCurrent._spn21.Add("Non saprei");
mostCurrent._spn21.Add("Spesso");
mostCurrent._spn21.Add("Continuamente");
mostCurrent._spn22.Add("Raramente");
mostCurrent._spn22.Add("Qualche volta");
mostCurrent._spn22.Add("Non saprei");
mostCurrent._spn22.Add("Spesso");
mostCurrent._spn22.Add("Continuamente");
mostCurrent._spn23.Add("Raramente");
mostCurrent._spn23.Add("Qualche volta");
mostCurrent._spn23.Add("Non saprei");
mostCurrent._spn23.Add("Spesso");
mostCurrent._spn23.Add("Continuamente");
mostCurrent._spn24.Add("Raramente");
mostCurrent._spn24.Add("Qualche volta");
mostCurrent._spn24.Add("Non saprei");
mostCurrent._spn24.Add("Spesso");
mostCurrent._spn24.Add("Continuamente");
mostCurrent._spn25.Add("Raramente");
mostCurrent._spn25.Add("Qualche volta");
mostCurrent._spn25.Add("Non saprei");
mostCurrent._spn25.Add("Spesso");
mostCurrent._spn25.Add("Continuamente");
return "";
}
/**
 * Pause does nothing here: answers stay in static fields, and the name is written to its file as
 * it is typed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each item button makes its spinner visible and opens its drop-down at once. The spinner stays
 * visible until an item is picked, when its itemclick handler hides it again. Buttons 2 to 25
 * follow the same pattern, each with its own spinner.
 */
public static String  _btn1_click() throws Exception{
mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn1);
return "";
}
public static String  _btn10_click() throws Exception{
mostCurrent._spn10.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn10);
return "";
}
public static String  _btn11_click() throws Exception{
mostCurrent._spn11.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn11);
return "";
}
public static String  _btn12_click() throws Exception{
mostCurrent._spn12.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn12);
return "";
}
public static String  _btn13_click() throws Exception{
mostCurrent._spn13.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn13);
return "";
}
public static String  _btn14_click() throws Exception{
mostCurrent._spn14.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn14);
return "";
}
public static String  _btn15_click() throws Exception{
mostCurrent._spn15.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn15);
return "";
}
public static String  _btn16_click() throws Exception{
mostCurrent._spn16.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn16);
return "";
}
public static String  _btn17_click() throws Exception{
mostCurrent._spn17.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn17);
return "";
}
public static String  _btn18_click() throws Exception{
mostCurrent._spn18.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn18);
return "";
}
public static String  _btn19_click() throws Exception{
mostCurrent._spn19.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn19);
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._spn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn2);
return "";
}
public static String  _btn20_click() throws Exception{
mostCurrent._spn20.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn20);
return "";
}
public static String  _btn21_click() throws Exception{
mostCurrent._spn21.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn21);
return "";
}
public static String  _btn22_click() throws Exception{
mostCurrent._spn22.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn22);
return "";
}
public static String  _btn23_click() throws Exception{
mostCurrent._spn23.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn23);
return "";
}
public static String  _btn24_click() throws Exception{
mostCurrent._spn24.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn24);
return "";
}
public static String  _btn25_click() throws Exception{
mostCurrent._spn25.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn25);
return "";
}
public static String  _btn3_click() throws Exception{
mostCurrent._spn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn3);
return "";
}
public static String  _btn4_click() throws Exception{
mostCurrent._spn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn4);
return "";
}
public static String  _btn5_click() throws Exception{
mostCurrent._spn5.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn5);
return "";
}
public static String  _btn6_click() throws Exception{
mostCurrent._spn6.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn6);
return "";
}
public static String  _btn7_click() throws Exception{
mostCurrent._spn7.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn7);
return "";
}
public static String  _btn8_click() throws Exception{
mostCurrent._spn8.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn8);
return "";
}
public static String  _btn9_click() throws Exception{
mostCurrent._spn9.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn9);
return "";
}
public static String  _btnback_click() throws Exception{
// Finish leads to onPause with isFinishing true, so this instance is not kept in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _btninfo_click() throws Exception{
// The info box is set up again on each click, sized to 90% of the screen width and 400 dip high,
// with this activity's class from getObject.
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Burnout test di Potter");
mostCurrent._infobox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue);
// An alpha of 80 out of 255 leaves the panel colour about 31% opaque.
mostCurrent._infobox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// An alpha of 60 out of 255 makes the button's red about 24% opaque.
mostCurrent._infobox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("OK");
mostCurrent._infobox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The message explains burnout and describes its phases, the same phases that the score bands in
// _calculatescore report.
mostCurrent._infobox._setmessage("La sindrome da Burnout* (o pi\u00f9 semplicemente burnout) \u00e8 l'esito patologico di un processo stressogeno che colpisce le persone che esercitano professioni d'aiuto, qualora queste non rispondano in maniera adeguata ai carichi eccessivi di stress che il loro lavoro li porta ad assumere. Il burnout interessa tutte quelle figure caricate da una duplice fonte di stress, ovvero quello personale e quello della persona aiutata; in particolare colpisce medici, infermieri e le altre figure sanitarie, compresi volontari e studenti, gli addetti ai servizi di emergenza, tra cui soccorritori, poliziotti e vigili del fuoco, psicologi, psichiatri e assistenti sociali, sacerdoti e religiosi (in particolare se in missione), insegnanti ed educatori, tecnici della riabilitazione psichiatrica, avvocati, ricercatori e impiegati commerciali, operatori callcenter ecc. Ne consegue che, se non opportunamente trattati, questi soggetti cominciano a sviluppare un lento processo di \"logoramento\" o \"decadenza\" psicofisica dovuta alla mancanza di energie e di capacit\u00e0 per sostenere e scaricare lo stress accumulato (il termine burnout in inglese significa proprio \"bruciarsi\"). In tali condizioni pu\u00f2 anche succedere che queste persone si facciano un carico eccessivo delle problematiche delle persone a cui badano, non riuscendo cos\u00ec pi\u00f9 a discernere tra la propria vita e la loro. Il burnout comporta esaurimento emotivo, depersonalizzazione, un atteggiamento spesso improntato al cinismo e un sentimento di ridotta realizzazione personale. Il soggetto tende a sfuggire l'ambiente lavorativo assentandosi sempre pi\u00f9 spesso e lavorando con entusiasmo ed interesse sempre minori, a provare frustrazione e insoddisfazione, nonch\u00e9 una ridotta empatia nei confronti delle persone delle quali dovrebbe occuparsi. Il burnout si accompagna spesso ad un deterioramento del benessere fisico, a sintomi psicosomatici come l'insonnia e psicologici come la depressione. I disagi si avvertono dapprima nel campo professionale, ma poi vengono con facilit\u00e0 trasportati sul piano personale: l'abuso di alcol, di sostanze psicoattive ed il rischio di suicidio sono elevati nei soggetti affetti da burnout. Negli operatori sanitari, la sindrome si manifesta generalmente seguendo quattro fasi.\n- La prima, preparatoria, \u00e8 quella dell' \"entusiasmo idealistico\" che spinge il soggetto a scegliere un lavoro di tipo assistenziale.\n- Nella seconda (\"stagnazione\") il soggetto, sottoposto a carichi di lavoro e di stress eccessivi, inizia a rendersi conto di come le sue aspettative non coincidano con la realt\u00e0 lavorativa. L'entusiasmo, l'interesse ed il senso di gratificazione legati alla professione iniziano a diminuire.\n- Nella terza fase (\"frustrazione\") il soggetto affetto da burnout avverte sentimenti di inutilit\u00e0, di inadeguatezza, di insoddisfazione, uniti alla percezione di essere sfruttato, oberato di lavoro e poco apprezzato; spesso tende a mettere In atto comportamenti di fuga dall'ambiente lavorativo, ed eventualmente atteggiamenti aggressivi verso gli altri o verso se stesso.\n- Nel corso della quarta fase (\"apatia\") l'interesse e la passione per il proprio lavoro si spengono completamente e all'empatia subentra l'indifferenza, fino ad una vera e propria \"morte professionale\".\n(*)Tratto da Wikipedia con Licenza Creative Commons Attribuzione-Condividi allo stesso modo","L");
return "";
}
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _reflector2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_reflector.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap takes panel1's full width and height, so the image holds the whole form, not only the
// part scrolled into view.
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Draw the panel onto the bitmap through the wrapper's underlying Canvas
_reflector2.Target = _cvs;
_reflector2.Target = _reflector2.GetField("canvas");
_reflector.RunMethod4("draw",new Object[]{_reflector2.Target},new String[]{"android.graphics.Canvas"});
// Date and time are taken afresh, so each save in a different second gets its own file name.
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_datetext = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_timetext = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
// Slashes and colons from the "dd/MM/yyyy" and "HH:mm:ss" formats become dots, because "/" would
// split the path. The file is therefore named "burnout_dd.MM.yyyy_HH.mm.ss.png" in the Scale
// folder. Two saves within the same second share a name, and the False append flag makes the
// second overwrite the first.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","burnout_"+_datetext.replace("/",".")+"_"+_timetext.replace(":",".")+".png",anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is passed, but PNG compression is lossless and ignores the quality value.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _reflector2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_reflector.Target = (Object)(mostCurrent._panel1.getObject());
// The panel is rendered the same way as in _btnsave_click: a full-size mutable bitmap, with
// View.draw called on the wrapper's inner Canvas.
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Draw the panel onto the bitmap through the wrapper's underlying Canvas
_reflector2.Target = _cvs;
_reflector2.Target = _reflector2.GetField("canvas");
_reflector.RunMethod4("draw",new Object[]{_reflector2.Target},new String[]{"android.graphics.Canvas"});
// Unlike save, share writes one fixed file, burnout.png at the storage root, and overwrites it on
// each share, so only the latest image exists.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"burnout.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share1 = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share1.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/burnout.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
// Toggles the favourite marker. If star.txt already holds "27", it is replaced with "0" and the
// empty star is shown; any other content, including an empty file, is replaced with "27".
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// BA.NumberToString(27) yields "27", the same text that activity_create compares against.
if ((_filetext).equals(BA.NumberToString(27))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","27");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance, through initializeGlobals, before activity_create, so reopening the
// screen starts with empty answers and a zero score.
mostCurrent._infobox = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These formats decide how _datetext and _timetext look, and in turn the saved file names.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_datetext = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_timetext = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
_filetext = "";
// 0 means no answer given yet
_answer1 = (int) (0);
_answer2 = (int) (0);
_answer3 = (int) (0);
_answer4 = (int) (0);
_answer5 = (int) (0);
_answer6 = (int) (0);
_answer7 = (int) (0);
_answer8 = (int) (0);
_answer9 = (int) (0);
_answer10 = (int) (0);
_answer11 = (int) (0);
_answer12 = (int) (0);
_answer13 = (int) (0);
_answer14 = (int) (0);
_answer15 = (int) (0);
_answer16 = (int) (0);
_answer17 = (int) (0);
_answer18 = (int) (0);
_answer19 = (int) (0);
_answer20 = (int) (0);
_answer21 = (int) (0);
_answer22 = (int) (0);
_answer23 = (int) (0);
_answer24 = (int) (0);
_answer25 = (int) (0);
_scoresum = (int) (0);
// New wrappers replace those of any earlier instance, so no view from a previous screen is reused.
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn10check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn1check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn5check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn8check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn9check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn10 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn6 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn7 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn8 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn9 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn25 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spn11 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn12 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn13 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn14 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn15 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn16 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn17 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn18 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn19 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn20 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn21 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn22 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn23 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn24 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn25 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn11check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn12check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn13check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn14check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn15check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn16check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn17check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn18check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn19check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn20check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn21check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn22check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn23check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn24check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn25check = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// Opens the spinner's drop-down list programmatically
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _spinner1) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector1 = null;
_reflector1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calling performClick on an Android Spinner opens its drop-down. It is invoked through reflection
// on the wrapped view.
_reflector1.Target = (Object)(_spinner1.getObject());
_reflector1.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _calculatescore() throws Exception{
// Unanswered items still hold 0, so the total grows as items are answered and the verdict updates
// after each pick.
_scoresum = (int) (_answer1+_answer2+_answer3+_answer4+_answer5+_answer6+_answer7+_answer8+_answer9+_answer10+_answer11+_answer12+_answer13+_answer14+_answer15+_answer16+_answer17+_answer18+_answer19+_answer20+_answer21+_answer22+_answer23+_answer24+_answer25);
// The bands are contiguous: up to 50, 51 to 75, 76 to 100 and 101 to 125. Since 125 (25 × 5) is
// the highest possible total, every total gets a verdict. For example, all "Non saprei" gives 25 ×
// 3 = 75, the stagnation band; all "Spesso" gives 100, frustration; ten "Continuamente" with the
// rest unanswered gives 50, no burnout.
if (_scoresum<=50) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_scoresum)+anywheresoftware.b4a.keywords.Common.CRLF+" Assenza di sindrome da Burnout.");
 }else if(_scoresum>=51 && _scoresum<=75) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_scoresum)+anywheresoftware.b4a.keywords.Common.CRLF+" Fase della \"stagnazione\" della sindrome da Burnout. Il soggetto, sottoposto a carichi di lavoro e di stress eccessivi, inizia a rendersi conto di come le sue aspettative non coincidano con la realtà lavorativa. L'entusiasmo, l'interesse ed il senso di gratificazione legati alla professione iniziano a diminuire.");
 }else if(_scoresum>=76 && _scoresum<=100) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_scoresum)+anywheresoftware.b4a.keywords.Common.CRLF+" Fase della \"frustrazione\" della sindrome di Burnout. il soggetto avverte sentimenti di inutilità, di inadeguatezza, di insoddisfazione, uniti alla percezione di essere sfruttato, oberato di lavoro e poco apprezzato; spesso tende a mettere in atto comportamenti di fuga dall'ambiente lavorativo, ed eventualmente atteggiamenti aggressivi verso gli altri o verso se stesso.");
 }else if(_scoresum>=101 && _scoresum<=125) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_scoresum)+anywheresoftware.b4a.keywords.Common.CRLF+" Ultima fase (\"apatia\") di Burnout, l'interesse e la passione per il proprio lavoro si spengono completamente e all'empatia subentra l'indifferenza, fino ad una vera e propria \"morte professionale\".");
 };
return "";
}
public static String  _spn1_itemclick(int _position,Object _value) throws Exception{
// Reads the spinner's selected index rather than the position argument. The chosen text replaces
// the item button's label, and its check mark is shown.
mostCurrent._btn1.setText(mostCurrent._spn1.GetItem(mostCurrent._spn1.getSelectedIndex()));
mostCurrent._btn1check.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Adding 1 maps indices 0 to 4 onto 1 to 5, so 0 can stay the unanswered marker. Picking again
// replaces the answer instead of adding to it; for example, "Spesso" at index 3 stores 4.
_answer1 = (int) (mostCurrent._spn1.getSelectedIndex()+1);
_calculatescore();
// The spinner is hidden again, so only the item button shows until the next click reopens it. All
// 25 itemclick handlers follow this same sequence.
mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn10_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn10.setText(mostCurrent._spn10.GetItem(mostCurrent._spn10.getSelectedIndex()));
mostCurrent._btn10check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer10 = (int) (mostCurrent._spn10.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn10.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn11_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn11.setText(mostCurrent._spn11.GetItem(mostCurrent._spn11.getSelectedIndex()));
mostCurrent._btn11check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer11 = (int) (mostCurrent._spn11.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn11.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn12_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn12.setText(mostCurrent._spn12.GetItem(mostCurrent._spn12.getSelectedIndex()));
mostCurrent._btn12check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer12 = (int) (mostCurrent._spn12.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn12.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn13_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn13.setText(mostCurrent._spn13.GetItem(mostCurrent._spn13.getSelectedIndex()));
mostCurrent._btn13check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer13 = (int) (mostCurrent._spn13.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn13.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn14_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn14.setText(mostCurrent._spn14.GetItem(mostCurrent._spn14.getSelectedIndex()));
mostCurrent._btn14check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer14 = (int) (mostCurrent._spn14.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn14.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn15_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn15.setText(mostCurrent._spn15.GetItem(mostCurrent._spn15.getSelectedIndex()));
mostCurrent._btn15check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer15 = (int) (mostCurrent._spn15.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn15.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn16_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn16.setText(mostCurrent._spn16.GetItem(mostCurrent._spn16.getSelectedIndex()));
mostCurrent._btn16check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer16 = (int) (mostCurrent._spn16.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn16.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn17_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn17.setText(mostCurrent._spn17.GetItem(mostCurrent._spn17.getSelectedIndex()));
mostCurrent._btn17check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer17 = (int) (mostCurrent._spn17.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn17.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn18_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn18.setText(mostCurrent._spn18.GetItem(mostCurrent._spn18.getSelectedIndex()));
mostCurrent._btn18check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer18 = (int) (mostCurrent._spn18.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn18.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn19_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn19.setText(mostCurrent._spn19.GetItem(mostCurrent._spn19.getSelectedIndex()));
mostCurrent._btn19check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer19 = (int) (mostCurrent._spn19.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn19.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn2.setText(mostCurrent._spn2.GetItem(mostCurrent._spn2.getSelectedIndex()));
mostCurrent._btn2check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer2 = (int) (mostCurrent._spn2.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn20_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn20.setText(mostCurrent._spn20.GetItem(mostCurrent._spn20.getSelectedIndex()));
mostCurrent._btn20check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer20 = (int) (mostCurrent._spn20.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn20.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn21_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn21.setText(mostCurrent._spn21.GetItem(mostCurrent._spn21.getSelectedIndex()));
mostCurrent._btn21check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer21 = (int) (mostCurrent._spn21.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn21.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn22_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn22.setText(mostCurrent._spn22.GetItem(mostCurrent._spn22.getSelectedIndex()));
mostCurrent._btn22check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer22 = (int) (mostCurrent._spn22.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn22.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn23_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn23.setText(mostCurrent._spn23.GetItem(mostCurrent._spn23.getSelectedIndex()));
mostCurrent._btn23check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer23 = (int) (mostCurrent._spn23.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn23.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn24_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn24.setText(mostCurrent._spn24.GetItem(mostCurrent._spn24.getSelectedIndex()));
mostCurrent._btn24check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer24 = (int) (mostCurrent._spn24.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn24.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn25_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn25.setText(mostCurrent._spn25.GetItem(mostCurrent._spn25.getSelectedIndex()));
mostCurrent._btn25check.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Item 25 is the last answer summed; a new item would need its own answer field, spinner options
// and term in _calculatescore.
_answer25 = (int) (mostCurrent._spn25.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn25.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn3.setText(mostCurrent._spn3.GetItem(mostCurrent._spn3.getSelectedIndex()));
mostCurrent._btn3check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer3 = (int) (mostCurrent._spn3.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn4.setText(mostCurrent._spn4.GetItem(mostCurrent._spn4.getSelectedIndex()));
mostCurrent._btn4check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer4 = (int) (mostCurrent._spn4.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn5.setText(mostCurrent._spn5.GetItem(mostCurrent._spn5.getSelectedIndex()));
mostCurrent._btn5check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer5 = (int) (mostCurrent._spn5.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn5.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn6_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn6.setText(mostCurrent._spn6.GetItem(mostCurrent._spn6.getSelectedIndex()));
mostCurrent._btn6check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer6 = (int) (mostCurrent._spn6.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn6.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn7_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn7.setText(mostCurrent._spn7.GetItem(mostCurrent._spn7.getSelectedIndex()));
mostCurrent._btn7check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer7 = (int) (mostCurrent._spn7.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn7.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn8_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn8.setText(mostCurrent._spn8.GetItem(mostCurrent._spn8.getSelectedIndex()));
mostCurrent._btn8check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer8 = (int) (mostCurrent._spn8.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn9_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn9.setText(mostCurrent._spn9.GetItem(mostCurrent._spn9.getSelectedIndex()));
mostCurrent._btn9check.setVisible(anywheresoftware.b4a.keywords.Common.True);
_answer9 = (int) (mostCurrent._spn9.getSelectedIndex()+1);
_calculatescore();
mostCurrent._spn9.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// Writes the whole field to burnout.txt on every change, so the file always holds the latest text,
// including an empty string when the field is cleared. activity_create reads it back on the next
// visit.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","burnout.txt",mostCurrent._txtnome.getText());
return "";
}
}
