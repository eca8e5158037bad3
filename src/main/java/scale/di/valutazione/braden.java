/*
 * Runs one screen that scores six pressure-ulcer risk items. Each item is picked from a pop-up
 * list, the picks are summed into a risk band, and the form can be saved or shared as a PNG
 * snapshot. The lifecycle code keeps a process-wide BA for event dispatch and waits until the root
 * layout has a real size. It then builds a per-screen BA and raises globals, activity_create and
 * activity_resume by name, and routes keys, menus, pauses, results and permission answers to named
 * subs. The static handlers work on the views of mostCurrent, so they need a current instance that
 * has loaded its layouts. Scores and answered flags are static, are reset by _globals on each
 * creation and feed _updatescore, while small text files under the external root keep the name
 * field and the favourite flag.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;

public class braden extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume; onPause sets it to null. Every static
	 * handler below reaches its views through this field, and WaitForLayout and ResumeMessage
	 * compare against it so that work queued for an instance that is no longer current is dropped
	 * instead of touching stale views.
	 */
	public static braden mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width and handed off to afterFirstLayout. Each
	 * onCreate resets it to false, so a new instance polls again before building its BA side.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It chooses between
     * building processBA and finishing an older instance in onCreate, and it is passed to
     * activity_create as that sub's first-time flag.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    BALayout layout;
    public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, kept so that a later onCreate can
     * finish it. onDestroy clears it, and being weak it does not keep a destroyed activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher, built only on the very first onCreate and reused by every
     * later instance. activityBA is the per-instance dispatcher built in afterFirstLayout on top
     * of it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items queued by addMenuItem. It stays null until the first item is added; while null,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static long _nowticks = 0L;
    public static String _currentdate = "";
    public static String _currenttime = "";
    public static String _savedtext = "";
    /**
     * Points per item. Each is set to the picked list index plus one, so a four-entry list gives 1
     * to 4 and the three-entry friction list gives 1 to 3. A value of 0 means no pick yet.
     */
    public static int _percezionescore = 0;
    public static int _umiditascore = 0;
    public static int _attivitascore = 0;
    public static int _mobilitascore = 0;
    public static int _nutrizionescore = 0;
    public static int _frizionescore = 0;
    public static int _totalscore = 0;
    /**
     * Flags that become 1 once the matching list has had a pick, so their sum reaching 6 means
     * every item is answered. A repeated pick writes 1 again, so the sum never goes past 6.
     */
    public static int _percezioneanswered = 0;
    public static int _umiditaanswered = 0;
    public static int _attivitaanswered = 0;
    public static int _mobilitaanswered = 0;
    public static int _nutrizioneanswered = 0;
    public static int _frizioneanswered = 0;
	
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// First creation in the process: the dispatcher is bound to the application context,
			// so it outlives this activity. The sub table for this class is loaded, and the
			// display density is recorded for later dip conversions.
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.braden");
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (braden).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView adds content, because Android rejects
		// window features requested after that point; the layout is set just below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Drops the link to any previous per-screen BA until afterFirstLayout installs the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views cannot be sized until the root layout has real dimensions, so building the B4A
        // side is left to WaitForLayout. The runnable is posted after 5 ms only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout reports a nonzero width, then
	 * runs afterFirstLayout exactly once. It stops early if an earlier run already finished, or if
	 * no instance is current, for example after onPause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps that fixed
			// size once the views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-screen BA and ActivityWrapper, then raises the subs in a fixed order: process
	 * globals, globals, activity_create and activity_resume. globals has to run before
	 * activity_create because _activity_create uses the wrappers that _globals creates. The return
	 * is repeated after activity_create in case another instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.braden");
        
        // Other code reaches the current screen's BA through this weak link, so holding it does
        // not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the shell-mode check passes, SHELL is raised on first creation only and CREATE
        // every time, carrying both BAs, the wrapper, the density and this instance; the wrapper
        // is then reinitialised for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.braden", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (braden) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst flips only after activity_create has read it, so that sub sees true exactly once
		// per process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // The first resume is raised here directly. On this pass onResume posted no resume
        // message, because it ran while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (braden) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is looked up by reflection so that the menu is
        // rebuilt with any items queued during activity_create. Any failure is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Creates the list on first use and appends the item; duplicates are kept as separate entries.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * A hook that returns true takes over the menu entirely. Otherwise each queued item becomes a
     * menu entry with its icon if it has one. On API 11 and up, an item with addToBar set is
     * passed 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM. A tap raises the item's eventName,
     * lower-cased, plus _click.
     */
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists; any reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * android.R.id.home is the action bar home button, which onCreateOptionsMenu enables only when
  * the sub exists. Every other item falls through to the default handling; queued items are
  * handled by their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown. The hook can change the menu but cannot cancel it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks and raise no sub.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when the activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged")) {
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
       }
    }
	/**
	 * The class object that _activity_create and _btninfo_click pass as the module argument when
	 * they initialise the lists and the info dialog.
	 */
	public static Class<?> getObject() {
		return braden.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first, then activity_keypress if it exists. On API 18 and up, Back is
	 * posted to run after this callback and is reported as consumed at once. Other keys run the
	 * sub now and fall through to super only when it returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
			    android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
                return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * for Back finishes the activity here, so Back still closes the screen when the sub declines
	 * it; any other key with false is left to super.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Same pattern as onKeyDown but without the delayed path: a null or true result from
     * activity_keyup consumes the key, and anything else goes to super.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return this newer intent instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if afterFirstLayout never ran. Otherwise it dismisses open message boxes,
     * raises activity_pause with the finishing state, marks the process paused and clears
     * mostCurrent, so pending WaitForLayout and ResumeMessage runs do nothing. A pause that is not
     * finishing records this instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (braden) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Once previousOne is cleared, a later onCreate has no older instance to finish.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * When an existing instance returns, activity_resume is posted rather than raised, so it runs
	 * after the rest of the resume callbacks. On first creation activityBA is still null and
	 * afterFirstLayout raises the sub itself.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and fires only if that same instance is still current when the
      * message runs. A pause in between sets mostCurrent to null and cancels it.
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
            BA.LogInfo("** Activity (braden) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Results go to processBA first. The hook gets only the request and result codes, not the
	 * returned intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, _globals below, which creates this instance's view wrappers and
     * zeroes the scores.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Only the first permission in the callback is reported, as its name and whether its grant
     * code equals 0, which is PackageManager.PERMISSION_GRANTED. An empty array reports an empty
     * name and false. The event goes out through the cross-thread raise path.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    /**
     * Runs initializeProcessGlobals of the package's main class by reflection. Any failure, such
     * as a missing class or method, is rethrown as an unchecked RuntimeException from
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Raises the item's _click event with the item title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dialog wrapper created in _globals and re-initialised on each tap of the info button.
 */
public custommsgbox _infodialog = null;
/**
 * One pop-up list per assessed item. Each is created in _globals and set up in _activity_create,
 * and its picks arrive at the matching _cbxxx_itemclick handler.
 */
public mlcombobox _percezionecombo = null;
public mlcombobox _umiditacombo = null;
public mlcombobox _attivitacombo = null;
public mlcombobox _mobilitacombo = null;
public mlcombobox _nutrizionecombo = null;
public mlcombobox _frizionecombo = null;
/**
 * Scroll container from the scrollview layout; its inner panel hosts the braden layout.
 */
public ScrollViewWrapper _scv1 = null;
public ButtonWrapper _btnstar = null;
public ButtonWrapper _btninfo = null;
/**
 * Shows the total and the risk band. _updatescore writes the text, and the pick handlers set it
 * visible once all six items are answered.
 */
public LabelWrapper _lblscore = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btnshare = null;
public EditTextWrapper _txtnome = null;
public LabelWrapper _label1 = null;
/**
 * Form panel. Its height sizes the scroll area, and save and share capture its drawing.
 */
public PanelWrapper _panel1 = null;
public ButtonWrapper _btnattivita = null;
/**
 * Each ...check button is made visible by its item's pick handler once that item has a pick.
 */
public ButtonWrapper _btnattivitacheck = null;
public ButtonWrapper _btnfrizione = null;
public ButtonWrapper _btnfrizionecheck = null;
public ButtonWrapper _btnmobilita = null;
public ButtonWrapper _btnmobilitacheck = null;
public ButtonWrapper _btnnutrizione = null;
public ButtonWrapper _btnnutrizionecheck = null;
public ButtonWrapper _btnpercezione = null;
public ButtonWrapper _btnpercezionecheck = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btnumidita = null;
public ButtonWrapper _btnumiditacheck = null;
public scale.di.valutazione.main _main = null;
public scale.di.valutazione.aldrete _aldrete = null;
public scale.di.valutazione.apgar _apgar = null;
public scale.di.valutazione.barthel _barthel = null;
public scale.di.valutazione.bishop _bishop = null;
public scale.di.valutazione.bmi _bmi = null;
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
public scale.di.valutazione.burnout _burnout = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll shell is loaded first, then the form into its panel. Loading a layout binds its views
// to the same-named fields that _globals created, so every line below depends on this order.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("braden",mostCurrent.activityBA);
// Sizing the inner scroll panel to panel1 lets the whole form scroll.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the Scale folder that _btnsave_click writes into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// braden.txt holds the name field's text. If the file is missing it is created empty; otherwise
// its contents fill the field again. _txtnome_textchanged keeps the file current.
if ((anywheresoftware.b4a.keywords.Common.File.Exists((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale"),"braden.txt")==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.File.WriteString((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale"),"braden.txt","");
 }else {
_savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale"),"braden.txt");
mostCurrent._txtnome.setText(_savedtext);
 };
// Uses the date and time stamped in _globals at creation, in the dd/MM/yyyy and HH:mm:ss formats
// set there.
mostCurrent._label1.setText("Braden Scale"+anywheresoftware.b4a.keywords.Common.CRLF+_currentdate+" - "+_currenttime);
// Each list is bound to panel1 with an event prefix (cbPer, cbUmi, cbAtt, cbMob, cbNut or cbFri)
// whose lower-case form matches the handler names below.
mostCurrent._percezionecombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbPer");
mostCurrent._umiditacombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbUmi");
mostCurrent._attivitacombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbAtt");
mostCurrent._mobilitacombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbMob");
mostCurrent._nutrizionecombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbNut");
mostCurrent._frizionecombo._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel1.getObject()))),"cbFri");
// The lists are added to the activity itself, not to the scroll panel, at 0,0 as 40 dip squares.
// Their real geometry is set further down and changes again on each open and pick.
mostCurrent._activity.AddView(mostCurrent._percezionecombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView(mostCurrent._umiditacombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView(mostCurrent._attivitacombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView(mostCurrent._mobilitacombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView(mostCurrent._nutrizionecombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView(mostCurrent._frizionecombo.GetView().getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// All six lists get the same styling: white text and background, black border and highlight,
// border width 2 and font size 14. The left of 10 dip set at the end of each block is replaced by
// the 40 dip set in the geometry block below.
mostCurrent._percezionecombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._percezionecombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._percezionecombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._percezionecombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._percezionecombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._percezionecombo.setBorderWidth((int) (2));
mostCurrent._percezionecombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._percezionecombo.setFontSize((int) (14));
mostCurrent._percezionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._umiditacombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._umiditacombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._umiditacombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._umiditacombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._umiditacombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._umiditacombo.setBorderWidth((int) (2));
mostCurrent._umiditacombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._umiditacombo.setFontSize((int) (14));
mostCurrent._umiditacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._attivitacombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._attivitacombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._attivitacombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._attivitacombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._attivitacombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._attivitacombo.setBorderWidth((int) (2));
mostCurrent._attivitacombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._attivitacombo.setFontSize((int) (14));
mostCurrent._attivitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._mobilitacombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mobilitacombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mobilitacombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mobilitacombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mobilitacombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mobilitacombo.setBorderWidth((int) (2));
mostCurrent._mobilitacombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mobilitacombo.setFontSize((int) (14));
mostCurrent._mobilitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._nutrizionecombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nutrizionecombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nutrizionecombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nutrizionecombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nutrizionecombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nutrizionecombo.setBorderWidth((int) (2));
mostCurrent._nutrizionecombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nutrizionecombo.setFontSize((int) (14));
mostCurrent._nutrizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._frizionecombo.SetColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._frizionecombo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._frizionecombo.setBackColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._frizionecombo.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._frizionecombo.setHighlightColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._frizionecombo.setBorderWidth((int) (2));
mostCurrent._frizionecombo.setFontColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._frizionecombo.setFontSize((int) (14));
mostCurrent._frizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Resting geometry: top 10 dip, height 2000 dip, full screen width, left 40 dip. The pick handlers
// restore this after each choice, while the btnxxx handlers move a list to top 2, left 2 and 99%
// width with its own height just before Show.
mostCurrent._percezionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._percezionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._percezionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._percezionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._umiditacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._umiditacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._umiditacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._umiditacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._attivitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._attivitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._attivitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._attivitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._mobilitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._mobilitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._mobilitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._mobilitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._nutrizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._nutrizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._nutrizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._nutrizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._frizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._frizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._frizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._frizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Entry order sets the points, because the pick handlers store index plus one: the first entry
// scores 1 and each later entry one more. For example, picking the fourth perception entry, index
// 3, gives 4 points.
mostCurrent._percezionecombo.Addbitem("Completamente limitata. (Nessuna risposta, neppure a stimoli dolorosi.)",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._percezionecombo.Addbitem("Molto Limitata. (Risposta solo a stimoli dolorosi, incapacità di comunicare dolore tranne con mugolii, lamenti o agitazione)",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._percezionecombo.Addbitem("Leggermente limitata. (Risposta a stimoli verbali, ma non sempre riesce comunicare un eventuale stato di dolore o disagio)",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._percezionecombo.Addbitem("Adeguata. (Risposta a stimoli verbali, nessun impedimento a rendere noto verbalmente uno stato di dolore o disagio )",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._umiditacombo.Addbitem("Pelle costantemente bagnata",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._umiditacombo.Addbitem("Pelle molto spesso bagnata ",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._umiditacombo.Addbitem("Pelle occasionalmente bagnata",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._umiditacombo.Addbitem("Pelle asciutta",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._attivitacombo.Addbitem("Costretto a letto",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._attivitacombo.Addbitem("Costretto su sedia",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._attivitacombo.Addbitem("Cammina occasionalmente",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._attivitacombo.Addbitem("Cammina frequentemente",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mobilitacombo.Addbitem("Immobilità completa",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mobilitacombo.Addbitem("Molto limitato, si sposta assistito e non compie movimenti significativi",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mobilitacombo.Addbitem("Limitata, brevi e frequenti spostamenti",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mobilitacombo.Addbitem("Mobilità completa",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nutrizionecombo.Addbitem("Nutrizione inadeguata",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nutrizionecombo.Addbitem("Probabilmente inadeguata",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nutrizionecombo.Addbitem("Nutrizione adeguata",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nutrizionecombo.Addbitem("Nutrizione eccelente",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// The friction list has only three entries, so it scores at most 3. With the other five items at
// 4, the total tops out at 23.
mostCurrent._frizionecombo.Addbitem("Problema. Richiede da moderata a completa assistenza nei movimenti.",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._frizionecombo.Addbitem("Problema potenziale. Si muove poco e necessita di minima assistenza.",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._frizionecombo.Addbitem("Senza problemi. Ha sufficiente forza muscolare per sollevarsi completamente durante i movimenti.",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
 // "6" in star.txt marks this scale as the favourite one
_savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// Any content other than exactly "6", including the "0" that _btnstar_click writes, shows the
// empty star.
if ((_savedtext).equals("6")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
return "";
}
/**
 * Nothing is stored on pause or resume. The name field is written on every change, and the scores
 * are zeroed by _globals when a new instance is created.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the activity list at the top left, 2 dip in, 99% wide and 250 dip tall. _cbatt_itemclick
 * moves it back to its resting place after a pick.
 */
public static String  _btnattivita_click() throws Exception{
mostCurrent._attivitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._attivitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._attivitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._attivitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._attivitacombo.Show();
return "";
}
/**
 * Finishing here makes onPause raise activity_pause with the finishing flag true.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the friction list the same way, 330 dip tall.
 */
public static String  _btnfrizione_click() throws Exception{
mostCurrent._frizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._frizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330)));
mostCurrent._frizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._frizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._frizionecombo.Show();
return "";
}
/**
 * Builds the info dialog again on every tap.
 */
public static String  _btninfo_click() throws Exception{
// The dialog is set up at 90% of the screen width and 400 dip tall, with the info32.png asset as
// its icon; the labels and panels styled below come from this call.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,braden.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText(BA.ObjectToCharSequence("Scala di Braden"));
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// The panel tint has alpha 80 of 255, about 31% opaque, and the button strip is red at alpha 60 of
// 255.
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infodialog._setmessage("La scala di Braden viene usata per valutare il rischio di un paziente di sviluppare lesioni da decubito. Vengono presi in considerazione parametri come la percezione sensoria, attività fisica, umidità cutanea ecc e ad ognuno di questi viene dato un punteggio da 1 a 4. Un punteggio globale maggiore di 20 indica un basso rischio, da 16 a 20 medio rischio, da 11 a 15 alto rischio, mentre un punteggio sotto il 10 indica un rischio altissimo.","C");
return "";
}
/**
 * Opens the mobility list at the top left, 280 dip tall.
 */
public static String  _btnmobilita_click() throws Exception{
mostCurrent._mobilitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._mobilitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)));
mostCurrent._mobilitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._mobilitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._mobilitacombo.Show();
return "";
}
/**
 * Opens the nutrition list at the top left, 310 dip tall.
 */
public static String  _btnnutrizione_click() throws Exception{
mostCurrent._nutrizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._nutrizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)));
mostCurrent._nutrizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._nutrizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._nutrizionecombo.Show();
return "";
}
/**
 * Opens the perception list at the top left, 170 dip tall.
 */
public static String  _btnpercezione_click() throws Exception{
mostCurrent._percezionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._percezionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
mostCurrent._percezionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._percezionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._percezionecombo.Show();
return "";
}
/**
 * Renders panel1 off screen into a mutable bitmap of the panel's own size and writes it as a PNG
 * named Braden_<date>_<time>.png in the Scale folder. Slashes in the date and colons in the time
 * become dots, so dd/MM/yyyy turns into dd.MM.yyyy and HH:mm:ss into HH.mm.ss. Append is False, so
 * two saves in the same second write the same name and the second replaces the first.
 */
public static String  _btnsave_click() throws Exception{
Reflection _reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
Reflection _reflection2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
File.OutputStreamWrapper _out;
String _datepart;
String _timepart;
_reflection.Target = (java.lang.Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2(_bmp.getObject());
 // Panel1 draws itself onto the android.graphics.Canvas held by the canvas wrapper
_reflection2.Target = (java.lang.Object)(_cvs);
_reflection2.Target = _reflection2.GetField("canvas");
_reflection.RunMethod4("draw",new Object[]{_reflection2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Also refreshes _currentdate and _currenttime. label1 still shows the creation time, because it
// is not set again here.
_nowticks = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowticks);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_nowticks);
_datepart = _currentdate.replace("/",".");
_timepart = _currenttime.replace(":",".");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Braden_"+_datepart+"_"+_timepart+".png",anywheresoftware.b4a.keywords.Common.False);
// finally closes the stream even if compression throws. Quality 100 is passed, though Android
// ignores quality for the lossless PNG format.
try { _bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
Reflection _reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
Reflection _reflection2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
File.OutputStreamWrapper _out;
MESShareLibrary _share;
_reflection.Target = (java.lang.Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2(_bmp.getObject());
_reflection2.Target = (java.lang.Object)(_cvs);
_reflection2.Target = _reflection2.GetField("canvas");
_reflection.RunMethod4("draw",new Object[]{_reflection2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Braden.png",anywheresoftware.b4a.keywords.Common.False);
try { _bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Braden.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite flag. "6" becomes "0" with the empty star; any other content becomes "6"
 * with the filled star. BA.NumberToString(6) yields "6", so this test matches the plain string
 * check in _activity_create.
 */
public static String  _btnstar_click() throws Exception{
_savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((_savedtext).equals(BA.NumberToString(6))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","6");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnumidita_click() throws Exception{
mostCurrent._umiditacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._umiditacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)));
mostCurrent._umiditacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._umiditacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._umiditacombo.Show();
return "";
}
/**
 * Pick handler for the activity list; the five other pick handlers follow the same steps. It marks
 * the item answered, shows the score label once all six flags sum to 6, copies the chosen text
 * onto the item button and shows its check mark. It then stores index plus one as points, puts the
 * list back at its resting geometry and recomputes the total. For example, the third entry, index
 * 2, scores 3.
 */
public static String  _cbatt_itemclick(int _index,String _value) throws Exception{
_attivitaanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnattivita.setText(BA.ObjectToCharSequence(mostCurrent._attivitacombo.GetItem(_index)));
mostCurrent._btnattivitacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_attivitascore = (int) (_index+1);
mostCurrent._attivitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._attivitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._attivitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._attivitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * Friction picks are at indexes 0 to 2, so they score 1 to 3.
 */
public static String  _cbfri_itemclick(int _index,String _value) throws Exception{
_frizioneanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnfrizione.setText(BA.ObjectToCharSequence(mostCurrent._frizionecombo.GetItem(_index)));
mostCurrent._btnfrizionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_frizionescore = (int) (_index+1);
mostCurrent._frizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._frizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._frizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._frizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * Mobility picks score 1 to 4. Choosing the entry at index 1 stores 2.
 */
public static String  _cbmob_itemclick(int _index,String _value) throws Exception{
_mobilitaanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnmobilita.setText(BA.ObjectToCharSequence(mostCurrent._mobilitacombo.GetItem(_index)));
mostCurrent._btnmobilitacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mobilitascore = (int) (_index+1);
mostCurrent._mobilitacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._mobilitacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._mobilitacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._mobilitacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * Nutrition picks score 1 to 4 in list order.
 */
public static String  _cbnut_itemclick(int _index,String _value) throws Exception{
_nutrizioneanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnnutrizione.setText(BA.ObjectToCharSequence(mostCurrent._nutrizionecombo.GetItem(_index)));
mostCurrent._btnnutrizionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_nutrizionescore = (int) (_index+1);
mostCurrent._nutrizionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._nutrizionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._nutrizionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA));
mostCurrent._nutrizionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * Perception picks score 1 to 4. This handler and the moisture one restore a full-width list,
 * while the other four restore 99%.
 */
public static String  _cbper_itemclick(int _index,String _value) throws Exception{
_percezioneanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnpercezione.setText(BA.ObjectToCharSequence(mostCurrent._percezionecombo.GetItem(_index)));
mostCurrent._btnpercezionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_percezionescore = (int) (_index+1);
mostCurrent._percezionecombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._percezionecombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._percezionecombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._percezionecombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * A long press on the perception list only shows a toast with the pressed index; it changes no
 * score.
 */
public static String  _cbper_itemlongclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Long clicked = "+BA.NumberToString(_index),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moisture picks score 1 to 4 in list order, from constantly wet skin at 1 to dry skin at 4.
 */
public static String  _cbumi_itemclick(int _index,String _value) throws Exception{
_umiditaanswered = (int) (1);
if ((_percezioneanswered+_umiditaanswered+_attivitaanswered+_mobilitaanswered+_nutrizioneanswered+_frizioneanswered)>=6) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnumidita.setText(BA.ObjectToCharSequence(mostCurrent._umiditacombo.GetItem(_index)));
mostCurrent._btnumiditacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_umiditascore = (int) (_index+1);
mostCurrent._umiditacombo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._umiditacombo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2000)));
mostCurrent._umiditacombo.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._umiditacombo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_updatescore();
return "";
}
/**
 * Runs before activity_create for every new instance. It creates fresh wrappers for views and
 * lists, fixes the DateTime formats, stamps the creation time and zeroes all scores and answered
 * flags, so no answers carry over to a recreated screen.
 */
public static String  _globals() throws Exception{
mostCurrent._infodialog = new scale.di.valutazione.custommsgbox();
mostCurrent._percezionecombo = new scale.di.valutazione.mlcombobox();
mostCurrent._umiditacombo = new scale.di.valutazione.mlcombobox();
mostCurrent._attivitacombo = new scale.di.valutazione.mlcombobox();
mostCurrent._mobilitacombo = new scale.di.valutazione.mlcombobox();
mostCurrent._nutrizionecombo = new scale.di.valutazione.mlcombobox();
mostCurrent._frizionecombo = new scale.di.valutazione.mlcombobox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These formats apply to later DateTime.Date and DateTime.Time calls, including the ones whose
// separators _btnsave_click turns into dots.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_nowticks = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowticks);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_nowticks);
_savedtext = "";
_percezionescore = (int) (0);
_umiditascore = (int) (0);
_attivitascore = (int) (0);
_mobilitascore = (int) (0);
_nutrizionescore = (int) (0);
_frizionescore = (int) (0);
_totalscore = (int) (0);
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_percezioneanswered = (int) (0);
_umiditaanswered = (int) (0);
_attivitaanswered = (int) (0);
_mobilitaanswered = (int) (0);
_nutrizioneanswered = (int) (0);
_frizioneanswered = (int) (0);
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnattivita = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnattivitacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfrizione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfrizionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmobilita = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmobilitacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnutrizione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnutrizionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpercezione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpercezionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnumidita = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnumiditacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sums all six points, with unanswered items counting 0, then picks a band: over 20 is low, 16 to
 * 20 medium, 11 to 15 high and under 11 very high, so every total gets exactly one band. For
 * example, 3+2+2+2+3+2 = 14 gives high risk. With all six answered the total runs from 6 to 23, so
 * low risk needs 21 to 23.
 */
public static String  _updatescore() throws Exception{
_totalscore = _percezionescore+_umiditascore+_attivitascore+_mobilitascore+_nutrizionescore+_frizionescore;
if (_totalscore>20) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Basso rischio di lesioni da decubito."));
 }else if (_totalscore>=16 && _totalscore<=20) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Medio rischio di lesioni da decubito."));
 }else if (_totalscore>=11 && _totalscore<=15) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Alto rischio di lesioni da decubito."));
 }else if (_totalscore<11) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Altissimo rischio di lesioni da decubito."));
 };
return "";
}
/**
 * Writes the field's current text to braden.txt on every change, so the name reappears the next
 * time the screen is created.
 */
public static String  _txtnome_textchanged(String _oldtext,String _newtext) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale"),"braden.txt",mostCurrent._txtnome.getText());
return "";
}
}
