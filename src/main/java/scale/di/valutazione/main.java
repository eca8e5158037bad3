/*
 * Runs the app's launcher activity on the B4A runtime: Android lifecycle and input callbacks are
 * forwarded as named events (activity_create, activity_resume, activity_keypress, and so on)
 * through the shared processBA, and the static underscore-prefixed methods at the end handle them.
 * onCreate builds the process-wide context only for the first instance, then polls through
 * WaitForLayout until the layout has a width, and only then does afterFirstLayout create the
 * per-instance context, run the globals and raise create followed by resume. The static
 * mostCurrent marks the live instance, and queued work is dropped once it no longer matches.
 * _activity_create reads a favourite code from star.txt on external storage and starts the
 * matching activity, while four buttons each start a fixed activity.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** The start of the app: opens the two menus and the two scales that no menu holds, and the favourite scale. */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work queued for an instance that has since paused or
	 * been replaced does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by every onCreate and set once WaitForLayout sees a measured layout, which
	 * stops the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA or finishes an older instance, and it is passed to activity_create
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process and built only in the first onCreate.
	 */
	public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout runs; onResume relies on that null to tell that
     * creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that a later onCreate can finish it;
     * onDestroy clears it. Being weak, it does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Holds the text read from star.txt in _activity_create; _process_globals resets it to empty.
     */
    public static String _favourite = "";
    public Common __c = null;
    /**
     * Replaced with new wrappers by _globals on every activity creation; the matching
     * _btn..._click methods handle their clicks.
     */
    public ButtonWrapper _btnareacritica = null;
    public ButtonWrapper _btncardio = null;
    public ButtonWrapper _btndpp = null;
    public ButtonWrapper _btnburnout = null;
    /**
     * These module fields are never assigned here; they are only used as receivers of getObject()
     * to name the activity class to start.
     */
    public aldrete _aldrete = null;
    public apgar _apgar = null;
    public barthel _barthel = null;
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
    public iss _iss = null;
    public dpp _dpp = null;
    public burnout _burnout = null;
    public ostetricia _ostetricia = null;
    public pediatria _pediatria = null;
    public fisico _fisico = null;
    public mentale _mentale = null;
	
	/**
	 * Returns the class itself so that StartActivity calls elsewhere can target this activity.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Caches the subExists lookup for activity_keypress; null means it has not been checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first instance builds processBA, loads its subs and records the display density for
        // layout scaling. Later instances instead finish any other instance left in previousOne,
        // so that only one stays alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (main).");
               p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView, otherwise Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Drops the old weak activity context until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is also handed to the starter helper, and the 5 ms poll is posted only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout reports a nonzero width, then pins the measured
	 * size and calls afterFirstLayout exactly once. It quits early when that has already happened
	 * or when no instance is current because it paused meanwhile.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params so that the layout keeps
			// exactly these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting, so this stale one
        // skips creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before any wrappers for this instance are made.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while the globals run for every new instance; both
        // must finish before activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has been raised, so that the handler sees true
		// exactly once per process.
		isFirst = false;
		// Checked again because the activity_create handler may have let another instance become
		// current; in that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true takes over building the menu entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false keeps Android from showing a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get a show-as-action setting, made through
                    // reflection so that older platforms still run.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click then raises that name with
			// "_click" appended, passing the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises its own event and is consumed; every other item falls through to the
    // platform.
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
    // Always returns true, so the menu is shown even when no hook exists.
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
       // Raised only when a handler exists, which avoids dispatching an event nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and the handler runs from a posted
			// task. If the handler then returns false, runDirectly finishes the activity, so back
			// still closes it.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
			}
			else {
				// Other keys, and back on older APIs, are handled synchronously, and the result
				// decides whether the platform also sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);	
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		// Returns true when the key is consumed, by the activity_keypress sub or by finishing on back.
		public boolean runDirectly(int keyCode) {
			// A handler that returns nothing yields null, which counts as consumed. For example,
			// returning false for back leads to finish(), while returning false for any other key
			// leaves the key unconsumed.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up, and false passes
			// it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout ran has no wrapper, so nothing is raised for
        // it.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: true when the activity is closing, false when it is
        // only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any instance being destroyed clears the reference, including one that is not the
		// instance stored there.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still current when the task
     * runs; a pause in between leaves mostCurrent null, and nothing is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first, then the hook receives the request and result codes but
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles, to reset the per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission of the request is reported.
        Object[] o;
        // A grant result of 0 equals PackageManager.PERMISSION_GRANTED. An empty request is
        // reported as ("", false), and the event is raised as from another thread.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    /** Runs the process globals of every module, once per process. */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a module that throws is not retried; the checked
        // exception is rethrown wrapped in a RuntimeException.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                aldrete._process_globals();
                apgar._process_globals();
                barthel._process_globals();
                bishop._process_globals();
                bmi._process_globals();
                braden._process_globals();
                chad._process_globals();
                euro._process_globals();
                finnegan._process_globals();
                gcs._process_globals();
                grace._process_globals();
                hamilton._process_globals();
                hasbled._process_globals();
                heart._process_globals();
                killip._process_globals();
                norton._process_globals();
                nyha._process_globals();
                ramsay._process_globals();
                ras._process_globals();
                rts._process_globals();
                silverman._process_globals();
                timi._process_globals();
                timist._process_globals();
                vip._process_globals();
                cardio._process_globals();
                areacritica._process_globals();
                iss._process_globals();
                dpp._process_globals();
                burnout._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Makes the app's folder and star.txt (holding "0", no favourite) where they are missing, shows
 * the start buttons and opens the favourite scale whose code star.txt holds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The "main" layout must be loaded before anything can start over it.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
File.MakeDir(File.getDirRootExternal(),".services/scale");
// star.txt is written only when absent, so an existing favourite survives restarts.
if (!File.Exists(File.getDirRootExternal()+"/.services/scale","star.txt")) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","0");
 };
_favourite = File.ReadString(File.getDirRootExternal()+"/.services/scale","star.txt");
// Matching is on the exact string. "7" starts chad and "27" starts burnout, while "0", an empty
// string or something like "7\n" matches no case, so no activity starts and the menu stays in
// view.
switch (_favourite) {
case "1":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aldrete.getObject()));
break;
case "2":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._apgar.getObject()));
break;
case "3":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._barthel.getObject()));
break;
case "4":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bishop.getObject()));
break;
case "5":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bmi.getObject()));
break;
case "6":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._braden.getObject()));
break;
case "7":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._chad.getObject()));
break;
case "8":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._euro.getObject()));
break;
case "9":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._finnegan.getObject()));
break;
case "10":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._gcs.getObject()));
break;
case "11":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._grace.getObject()));
break;
case "12":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hamilton.getObject()));
break;
case "13":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hasbled.getObject()));
break;
case "14":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._heart.getObject()));
break;
case "15":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._killip.getObject()));
break;
case "16":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._norton.getObject()));
break;
case "17":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._nyha.getObject()));
break;
case "18":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ramsay.getObject()));
break;
case "19":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ras.getObject()));
break;
case "20":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._rts.getObject()));
break;
case "21":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._silverman.getObject()));
break;
case "22":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timi.getObject()));
break;
case "23":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timist.getObject()));
break;
case "24":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._vip.getObject()));
break;
case "25":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._iss.getObject()));
break;
case "26":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._dpp.getObject()));
break;
case "27":
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._burnout.getObject()));
break;
}
return "";
}
/**
 * Pause and resume need no work here, although onPause and ResumeMessage still raise these events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each button starts one fixed activity; dpp and burnout can also open through favourite codes
 * "26" and "27".
 */
public static String  _btnareacritica_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._areacritica.getObject()));
return "";
}
public static String  _btnburnout_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._burnout.getObject()));
return "";
}
public static String  _btncardio_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._cardio.getObject()));
return "";
}
public static String  _btndpp_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._dpp.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs for every instance through initializeGlobals, before activity_create, giving each new
// activity fresh button wrappers.
mostCurrent._btnareacritica = new ButtonWrapper();
mostCurrent._btncardio = new ButtonWrapper();
mostCurrent._btndpp = new ButtonWrapper();
mostCurrent._btnburnout = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process from initializeProcessGlobals; _activity_create replaces this value with
// the contents of star.txt.
_favourite = "";
return "";
}
}
