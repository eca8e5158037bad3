/*
 * Runs one HEART Score screen as an Android activity whose lifecycle callbacks forward into a BA
 * event runtime, which then calls the lowercase underscore subs further down by name. On first
 * creation onCreate builds the process-wide BA. WaitForLayout then polls until the root layout has
 * a size and calls afterFirstLayout, which builds the activity BA, resets the view wrappers
 * through _globals and raises activity_create and activity_resume. In activity_create the form
 * loads its layouts and restores the saved name. Each checkbox or age choice then sets one of five
 * static indexes (0–2), and _updatescore sums them into a 0–10 score with a risk message. The form
 * can also be saved or shared as a PNG snapshot of panel1, and the name and favourite flag are
 * persisted in small text files.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class heart extends Activity implements B4AActivity{
	/**
	 * Holds the instance that currently owns the screen; it is set in onCreate and onResume and
	 * cleared in onPause, and the static event subs below reach every view through it, so they
	 * only work while an instance is in front.
	 */
	public static heart mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes, so the process BA is built once and
	 * activity_create receives true only on the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime shared by every instance, created only on the first onCreate;
	 * every hook, event and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout, created in afterFirstLayout; onResume uses its
     * null state to tell whether creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem, normally from activity_create, and read in onCreateOptionsMenu; stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Compile-time switches; with includeTitle false, onCreate always removes the window title.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on an instance that paused without finishing, so a later onCreate can finish it
     * without this field keeping it alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation builds the process BA and loads its hook subs; later creations
        // reuse it and close any stale earlier instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.heart");
			processBA.loadHtSubs(this.getClass());
	        // Screen density goes to BALayout once so later dip and percent conversions use the
	        // device scale.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The referent may already be collected, and the p != this check stops an instance
			// from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (heart).");
				p.finish();
			}
		}
        // Hooks run before the window feature request so a hook can still change the window before
        // content is set.
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Set before the layout exists so WaitForLayout and afterFirstLayout can check that this
        // instance is still the current one.
        mostCurrent = this;
          
		// Drops the link to the previous activity runtime until afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		// An empty BALayout is the root view; real layouts are loaded into it later by
		// activity_create once its size is known.
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is started here with a 5 ms delay;
        // otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a width, then pins that size
	 * and hands control to afterFirstLayout; it gives up quietly if layout already finished or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means Android has not measured the view yet, so the runnable posts itself
			// again instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured size keeps later layout passes from
			// resizing the root while views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size: it builds the activity runtime, resets the
	 * view wrappers, raises activity_create and then activity_resume, and refreshes the options
	 * menu. The order matters because the event subs below read mostCurrent's wrappers, which
	 * _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; the stale one stops here and
        // skips all setup.
        if (this != mostCurrent)
			return;
		// This runtime is tied to the measured layout, so it cannot be built in onCreate.
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.heart");
        
        // Weak link so the process BA can reach the current activity runtime without keeping a
        // destroyed activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the view id counter gives views created by this instance's layouts fresh ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation first and the activity wrapper is
        // rebuilt for it; on a normal run this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.heart", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first through reflection on the main class, then _globals rebuilds
        // this screen's wrappers and resets the score indexes to 0.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (heart) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create with isFirst, which loads the layouts and computes the
        // first score.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value.
		isFirst = false;
		// activity_create may start another activity or finish this one, in which case the resume
		// event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (heart) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection and
        // makes Android call onCreateOptionsMenu again with the items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             } 
        }
    }
	/**
	 * Queues an item for the next onCreateOptionsMenu; duplicates are kept, and each one becomes
	 * its own menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// When an activity_actionbarhomeclick sub exists, the action bar home button is enabled by
		// reflection so the code still loads on API levels without ActionBar; any failure is only
		// printed.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		// A hook that returns true takes over the whole menu and skips the queued items.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no queued items means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called by reflection with 1 for items flagged
				        // addToBar, and only on API 11 or later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Click events are raised as the lowercased event name plus _click, so an item named
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home id is turned into an event; every other item goes to the platform
    // handling, and queued items are served by their own click listeners.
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
    // The hook runs but its result is ignored; the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the matching sub exists, which avoids an event dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's lowercased event name plus _click with the item title as sender, and
	 * always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets code that only has this class, such as the info dialog setup, name this activity as the
     * owner of its events.
     */
    public static Class<?> getObject() {
		return heart.class;
	}
	/**
	 * Cached sub-exists checks: null means not yet asked, so the lookup happens once per instance
	 * on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any event sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported handled at
			// once, so activity_keypress and a possible finish run after onKeyDown returns rather
			// than inside it.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event at once; a false result falls through to the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		/**
		 * Raises activity_keypress with the key code. A null or true result consumes the key;
		 * false on the back key finishes the activity; false on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when no value comes back from the sub, is treated like
			// true, so the key counts as handled.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Follows the onKeyDown pattern, but there is no delayed path and no finish on back.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Null or true consumes the key-up; false passes it to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation still waits for layout; in that case none of the pause
        // work, including the onpause hook, runs.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close or finish apart from a pause for another screen, and it
        // is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (heart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops posted WaitForLayout and ResumeMessage runnables from acting
        // on this paused instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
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
        // During creation activity_resume is raised by afterFirstLayout instead, so posting here
        // would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that raises activity_resume only if the instance it captured is still current
     * when it runs, so a resume that was overtaken by a pause or a newer instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A weak reference compared with mostCurrent means a finished activity is neither kept
			// alive nor resumed.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (heart) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Result data goes to the runtime first and hooks then get only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Rebuilds this screen's state on every creation by dispatching to _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission and its grant flag are reported; 0 is
        // PackageManager.PERMISSION_GRANTED, so true means granted. An empty array gives "" and
        // false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        // The event is raised through the cross-thread path rather than called directly.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main class of the app's package by reflection; any failure, such as a
            // missing method, becomes an unchecked exception that stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Info dialog object rebuilt by _globals and set up again on each info-button click.
 */
public custommsgbox _infodialog = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Container of the whole form; its height sizes the scroll panel and its drawing is what save and
 * share turn into a PNG.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkana0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkana0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkana1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkana1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkana2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkana2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkecg0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkecg1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkecg2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchketa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkfat0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkfat1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchkfat2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchktro0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchktro1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchktro2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkecg0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkecg1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkecg2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfat0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfat1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfat2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktro0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktro1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktro2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spneta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanainfo = null;
/**
 * Timestamp, date and time strings are set in _globals and again on save; label1 shows the values
 * from _globals.
 */
public static long _timestamp = 0L;
public static String _date = "";
public static String _time = "";
/**
 * Scratch string reused for the saved name, the star flag and the chosen age text.
 */
public static String _storedvalue = "";
/**
 * The five index fields each hold 0, 1 or 2 for one scale item, and _score is their sum, so it
 * ranges 0 to 10.
 */
public static int _anaindex = 0;
public static int _ecgindex = 0;
public static int _etaindex = 0;
public static int _fatindex = 0;
public static int _troindex = 0;
public static int _score = 0;
/**
 * References to the app's other screens, declared here and left null in this class.
 */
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
public scale.di.valutazione.burnout _burnout = null;

/**
 * Builds the form: it loads the layouts, restores the saved name, shows the title with date and
 * time, sets the star image, fills the age spinner and shows the starting score.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
// The heart layout goes into the scroll view's inner panel, so the panel1 and other wrappers are
// bound only after this call.
mostCurrent._scv1.getPanel().LoadLayout("heart",mostCurrent.activityBA);
// The scroll panel takes panel1's height so the whole form can be scrolled.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// heart.txt is created empty on first use so later reads and the text-changed writes find it; if
// it exists its content refills the name field. Setting the text here may raise
// txtnome_textchanged, which writes the same value back.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","heart.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","heart.txt","");
 }else {
mostCurrent._storedvalue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","heart.txt");
mostCurrent._txtnome.setText((Object)(mostCurrent._storedvalue));
 };
// The date and time come from _globals, so they show when the screen was built, not when it was
// saved.
mostCurrent._label1.setText((Object)("HEART Score"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._date+" - "+mostCurrent._time));
// star.txt is read without an existence check, so it must already exist under .services/scale.
mostCurrent._storedvalue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// Only the exact text "14" shows the filled star; any other content, such as "0", shows the empty
// one.
if ((mostCurrent._storedvalue).equals(BA.NumberToString(14))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// Item texts must match the strings compared in _spneta_itemclick, which map them in this order to
// age indexes 0, 1 and 2.
mostCurrent._spneta.Add("Età <= 45 aa");
mostCurrent._spneta.Add("Età 46 - 65 aa");
mostCurrent._spneta.Add("Età >= 65 aa");
// With every index still 0 from _globals, the first score is 0 and shows the low-risk text.
_updatescore();
return "";
}
/**
 * The pause and resume subs have no work for this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnanainfo_click() throws Exception{
// Builds the dialog 90% of the screen width wide and 400 dip tall with the info icon, naming this
// class as the event owner; the following lines style the title, OK button and message.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,heart.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText((Object)("Anamnesi"));
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Panel tint with alpha 80 and button panel with alpha 60, so the background image shows through.
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText((Object)("OK"));
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// Setting the message last shows the dialog with the style set above.
mostCurrent._infodialog._setmessage("Ricerca di caratteristiche suggestive di dolore ischemico valutando modalità di insorgenza, durata, correlazione con stress, esercizio o esposizione al freddo, localizzazione, sintomi concomitanti e risposta all'assunzione del nitrato sublinguale.","C");
return "";
}
public static String  _btnback_click() throws Exception{
// Closing the activity lets onPause see isFinishing as true, so activity_pause gets UserClosed
// true and the instance is not kept in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _btneta_click() throws Exception{
// The spinner is kept hidden until needed; it is shown and opened here, and _spneta_itemclick
// hides it again.
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spneta);
return "";
}
public static String  _btnfatinfo_click() throws Exception{
// Same dialog setup as the history info, with the risk-factor title and text; this sub is found by
// its name when the matching button is clicked.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,heart.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText((Object)("Fattori di rischio"));
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText((Object)("OK"));
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infodialog._setmessage("Diabete mellito, tabagismo attivo, ipertensione arteriosa, ipercolesterolemia, famigliarità per coronaropatia, obesità.","C");
return "";
}
public static String  _btninfo_click() throws Exception{
// Same dialog setup again, with the general score explanation as its message.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,heart.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText((Object)("HEART Score"));
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText((Object)("OK"));
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infodialog._setmessage("Acronimo di “History-Ecg-Age-Risk factors-Troponin Score”. L’Heart score si usa per stratificare il rischio nei pazienti con dolore toracico, generalmente in Pronto Soccorso. Vengono presi in considerazione: l’anamnesi, l’elettrocardiogramma, i fattori di rischio cardiovascolare, l’età e il dosaggio della troponinemia (solo il primo dosaggio della TnI). L’ Hs non può considerarsi applicabile ai pazienti con sospetto STEMI in quanto, sia nello studio di derivazione che in quello di validazione, questo sottogruppo è marginale. L’Hs è studiato per stimare il rischio di un outcome composito costituito da Infarto Miocardico Acuto, necessità di rivascolarizzazione (PCI o BPAC) o morte a 6 settimane, il cosiddetto MACE (Major Adverse Cardiac Events).  La stratificazione originale del rischio prevede l’individuazione di 3 classi: i pazienti con punteggio da 0 – 3 hanno un rischio (MACE) dell’ 1,6% e possono essere dimessi,  quelli con 4-6 punti hanno un rischio (MACE) del 13% e a loro verranno fatti ulteriori accertamenti mentre quelli con punteggio fra 7-10 sono ad alto rischio (50%) e verranno ricoverati in UTIC – Emodinamica per eventuale angioplastica coronarica o ByPass.","C");
return "";
}
public static String  _btnsave_click() throws Exception{
// Saves a PNG snapshot of panel1 in the Scale folder under a name built from the current date and
// time, then shows a toast.
anywheresoftware.b4a.agraham.reflection.Reflection _ref1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _args = null;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _datepart = "";
String _timepart = "";
_ref1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refcanvas = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ref1.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap matches panel1's current size, so the whole form, including parts scrolled out of
// view, is drawn.
_b.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Argument and type arrays for one reflective call, filled below with the canvas and its class
// name.
_args = new Object[(int) (1)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
Arrays.fill(_types,"");
// draw panel1 onto the bitmap through the canvas wrapper's inner android.graphics.Canvas
_refcanvas.Target = (Object)(_cvs);
// The wrapper's inner canvas field is read so View.draw gets a real android.graphics.Canvas that
// writes into the bitmap.
_refcanvas.Target = _refcanvas.GetField("canvas");
_args[(int) (0)] = _refcanvas.Target;
_types[(int) (0)] = "android.graphics.Canvas";
// Calls panel1.draw(canvas) through reflection, which paints the view tree into the mutable
// bitmap.
_ref1.RunMethod4("draw",_args,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The save refreshes _date and _time, but label1 keeps showing the time it got in activity_create.
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_timestamp);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_timestamp);
// Slashes and colons cannot appear in a file name, so the format dd/MM/yyyy becomes dd.MM.yyyy and
// HH:mm:ss becomes HH.mm.ss, giving heart_dd.MM.yyyy_HH.mm.ss.png.
_datepart = mostCurrent._date.replace("/",".");
_timepart = mostCurrent._time.replace(":",".");
// The last argument false opens the file without append, so a save within the same second replaces
// the earlier file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","heart_"+_datepart+"_"+_timepart+".png",anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is passed, and the bitmap is compressed as PNG.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// The toast text says the picture was saved in the gallery folder Scale.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
// Draws panel1 into a bitmap the same way as the save, writes it over the fixed file heart.png and
// opens a share chooser for it.
anywheresoftware.b4a.agraham.reflection.Reflection _ref1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _args = null;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _shr = null;
_ref1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refcanvas = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ref1.Target = (Object)(mostCurrent._panel1.getObject());
_b.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_args = new Object[(int) (1)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
Arrays.fill(_types,"");
// draw panel1 onto the bitmap through the canvas wrapper's inner android.graphics.Canvas
_refcanvas.Target = (Object)(_cvs);
_refcanvas.Target = _refcanvas.GetField("canvas");
_args[(int) (0)] = _refcanvas.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_ref1.RunMethod4("draw",_args,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The fixed name means each share overwrites the previous heart.png instead of adding files.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"heart.png",anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_shr = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_shr.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/heart.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
// Toggles the favourite flag: with "14" in star.txt it writes "0" and shows the empty star,
// otherwise it writes "14" and shows the filled star, each time with a toast.
mostCurrent._storedvalue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((mostCurrent._storedvalue).equals(BA.NumberToString(14))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","14");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _chkana0_checkedchange(boolean _checked) throws Exception{
// History option 0 scores 0 points. Checking it unchecks the other two and shows its marker
// button; unchecking resets the index to 0.
if (mostCurrent._chkana0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkana0.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Android's setChecked notifies the checked-change listener when the state flips, so an unchecked
// sibling runs its own handler, which resets the index to 0. This handler assigns its own value
// after the unchecks so that reset does not overwrite it.
mostCurrent._chkana1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkana2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (0);
 }else {
mostCurrent._btnchkana0.setVisible(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * History option 1 is worth 1 point. For example, checking it while option 2 was checked first
 * runs option 2's handler, which sets 0, and then this one sets 1.
 */
public static String  _chkana1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkana1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkana1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkana0.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkana2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (1);
 }else {
mostCurrent._btnchkana1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * History option 2 is worth 2 points; unchecking it returns the history item to 0.
 */
public static String  _chkana2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkana2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkana2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkana1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkana0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (2);
 }else {
mostCurrent._btnchkana2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_anaindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * The ECG rows repeat the history pattern: rows 0, 1 and 2 add 0, 1 or 2 points, and at most one
 * stays checked.
 */
public static String  _chkecg0_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkecg0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkecg0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkecg1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkecg2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (0);
 }else {
mostCurrent._btnchkecg0.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chkecg1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkecg1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkecg1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkecg0.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkecg2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (1);
 }else {
mostCurrent._btnchkecg1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chkecg2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkecg2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkecg2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkecg1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkecg0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (2);
 }else {
mostCurrent._btnchkecg2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ecgindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * The risk-factor rows use the same pattern for _fatindex, worth 0, 1 or 2 points.
 */
public static String  _chkfat0_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfat0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkfat0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkfat1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkfat2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (0);
 }else {
mostCurrent._btnchkfat0.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chkfat1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfat1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkfat1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkfat0.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkfat2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (1);
 }else {
mostCurrent._btnchkfat1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chkfat2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfat2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchkfat2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkfat0.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkfat1.setChecked(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (2);
 }else {
mostCurrent._btnchkfat2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fatindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * The troponin rows use the same pattern for _troindex; every handler ends by recomputing the
 * score.
 */
public static String  _chktro0_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chktro0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchktro0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chktro1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chktro2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (0);
 }else {
mostCurrent._btnchktro0.setVisible(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chktro1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chktro1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchktro1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chktro0.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chktro2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (1);
 }else {
mostCurrent._btnchktro1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (0);
 };
_updatescore();
return "";
}
public static String  _chktro2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chktro2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchktro2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chktro1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chktro0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (2);
 }else {
mostCurrent._btnchktro2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_troindex = (int) (0);
 };
_updatescore();
return "";
}
/**
 * Runs on every activity creation before activity_create: it gives each view field a fresh,
 * unbound wrapper, which LoadLayout then binds, and resets all score state, so a new instance
 * always starts at score 0.
 */
public static String  _globals() throws Exception{
mostCurrent._infodialog = new custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkana0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchkana0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkana1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchkana1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkana2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkana2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchkecg0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkecg1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkecg2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchketa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkfat0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkfat1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkfat2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchktro0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchktro1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchktro2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkecg0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkecg1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkecg2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfat0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfat1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfat2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktro0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktro1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktro2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spneta = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnanainfo = new anywheresoftware.b4a.objects.ButtonWrapper();
// These formats shape _date and _time here and the save file name in _btnsave_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_timestamp);
_time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_timestamp);
_storedvalue = "";
// The indexes are static and outlive an instance, so they are zeroed here to match the freshly
// unchecked views.
_anaindex = 0;
_ecgindex = 0;
_etaindex = 0;
_fatindex = 0;
_troindex = 0;
_score = 0;
return "";
}
/**
 * Opens the spinner's drop-down by calling performClick on its Android view through reflection,
 * which gives the same result as a tap.
 */
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_spinner.getObject());
_r.RunMethod("performClick");
return "";
}
/**
 * This screen has no process-wide globals to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _updatescore() throws Exception{
// Sums the five indexes; for example history 2 + ECG 1 + age 2 + risk factors 1 + troponin 0 gives
// 6.
_score = (int) (_anaindex+_ecgindex+_etaindex+_fatindex+_troindex);
// 0–3 shows low risk, 4–6 moderate and 7–10 high; the three ranges cover every possible sum, so
// the label always gets one of these texts.
if (_score<=3) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- Basso rischio (1,6%) di eventi cardiaci avversi maggiori (MACE). Il paziente può essere dimesso."));
 }else if(_score>=4 && _score<=6) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- Moderato rischio (13%) di eventi cardiaci avversi maggiori (MACE). Eseguire ulteriori accertamenti."));
 }else if(_score>6) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- Alto rischio (50%) di eventi cardiaci avversi maggiori (MACE). Il paziente dev'essere ricoverato in UTIC/Emodinamica per eventuale rivascolarizzazione urgente."));
 };
return "";
}
public static String  _spneta_itemclick(int _position,Object _value) throws Exception{
// The button takes the chosen text and its marker is shown, so the age choice stays visible after
// the spinner is hidden.
mostCurrent._btneta.setText((Object)(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex())));
mostCurrent._btnchketa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._storedvalue = mostCurrent._btneta.getText();
// Maps the chosen text back to an index by exact match; text matching none of the three leaves
// _etaindex unchanged.
if ((mostCurrent._storedvalue).equals("Età <= 45 aa")) { 
_etaindex = (int) (0);
 }else if((mostCurrent._storedvalue).equals("Età 46 - 65 aa")) { 
_etaindex = (int) (1);
 }else if((mostCurrent._storedvalue).equals("Età >= 65 aa")) { 
_etaindex = (int) (2);
 };
// The spinner is hidden again so only the age button shows on the form.
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// Every edit rewrites heart.txt with the whole name, so activity_create can put it back the next
// time the screen opens.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","heart.txt",mostCurrent._txtnome.getText());
return "";
}
}
