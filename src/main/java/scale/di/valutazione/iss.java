/*
 * Runs an Android screen that scores trauma severity from nine body-region pickers and shows the
 * sum of squares of the three highest picks, or a fixed 75 message when any region is 6. The
 * lifecycle code waits for the first layout pass. It then builds the activity-level BA and raises
 * "globals", "activity_create" and "activity_resume", whose names match the underscore-prefixed
 * static methods below. Each region button shows a hidden spinner and opens it; that spinner's
 * item-click handler updates the region score and the shared _list_iss, then takes the three
 * largest values and calls _calculateiss. Scores live in static fields and views are reached
 * through mostCurrent, so the handlers assume a live, laid-out instance. Small text files under
 * external storage keep the name field, the favourite marker and the current pick list.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class iss extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground: set in onCreate and onResume, cleared in onPause; every
	 * static handler reaches its views through it.
	 */
	public static iss mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset to false by each onCreate so the
	 * poll runs again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it gates the creation of processBA and the
	 * SHELL event, and it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only on the first onCreate and reused by later instances; event
	 * raising and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout; it stays null until afterFirstLayout, and onResume
	 * relies on that null to skip its own resume event.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazy caches for the two key-handler subs: null means not yet asked, then the subExists
     * answer is kept for later key events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public custommsgbox _infodialog = null;
/**
 * _timestamp, _date and _time are first filled in _globals with the dd/MM/yyyy and HH:mm:ss
 * formats; _btnsave_click overwrites them with the save moment.
 */
public static long _timestamp = 0L;
public static String _date = "";
public static String _time = "";
/**
 * Scratch holder for file contents: first iss.txt for the name field, then star.txt for the
 * favourite check.
 */
public static String _filetext = "";
/**
 * Per-region severity, equal to the selected spinner index: 0 means blank or not picked, 1 to 6
 * are the picks.
 */
public static int _tesscore = 0;
public static int _facscore = 0;
public static int _colscore = 0;
public static int _torscore = 0;
public static int _addscore = 0;
public static int _bacscore = 0;
public static int _bac2score = 0;
public static int _artscore = 0;
public static int _supscore = 0;
/**
 * The three largest values taken from the sorted _list_iss; a slot with no list item to fill it
 * stays 0.
 */
public static int _topscorea = 0;
public static int _topscoreb = 0;
public static int _topscorec = 0;
/**
 * Sum of squares of the three top scores; it is not raised to 75 when a region is 6, only the
 * label text changes.
 */
public static int _issscore = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbac = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbac2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfac = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntes = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntes = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfac = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncol = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntor = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnadd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbac = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbac2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnart = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnsup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntor = null;
/**
 * Texts of the picked spinner items; a region's earlier non-zero pick is taken out before its new
 * pick is added.
 */
public anywheresoftware.b4a.objects.collections.List _list_iss = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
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
public scale.di.valutazione.dpp _dpp = null;
public scale.di.valutazione.burnout _burnout = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads its subs from this class
		// and records the display density for layout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.iss");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (iss).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so this call must stay ahead
		// of setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Drops the old activity BA reference until afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts 5 ms later on the main
        // handler.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the layout has a non-zero width, copies the measured size into its layout
 * params and calls afterFirstLayout once; the flag prevents a second run and a null mostCurrent
 * (paused) ends polling.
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
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A stale instance whose poll fired after another became current does nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.iss");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance will create.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Shell-mode branch raises SHELL (first time only) and CREATE, then rebinds the activity
    // wrapper for shell use.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.iss", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are set up through the main class, then this screen's "globals" event
    // creates the view wrappers and resets the scores; both must happen before activity_create
    // loads layouts into those wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (iss) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Checked again because activity_create may leave another instance current, in which case the
	// resume event is skipped here.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (iss) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and up, invalidateOptionsMenu is called through reflection so the menu is rebuilt
    // from menuItems.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is turned on only when an activity_actionbarhomeclick sub
            // exists; it is looked up by reflection, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
	// A hook that returns true takes over menu creation entirely.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	// With no collected items the method returns false, and Android then shows no menu.
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
				// in the action bar when there is space.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul so that "<name>_click" matches the lowercased
			// sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home item is handled here, by raising activity_actionbarhomeclick; other
    // items use their own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return iss.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A key-down hook can consume the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed at once and activity_keypress runs on a
			// later handler turn; other keys are handled right away.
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
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
    	/**
    	 * A null or true result from activity_keypress consumes the key; a false result for back
    	 * finishes the activity; any other key with false falls through to the default handling.
    	 */
    	public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Same pattern for key-up: a hook first, then activity_keyup, whose null or true result
        // consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the activity's isFinishing state; when it is not finishing, the instance
        // is kept in previousOne so a new onCreate can finish it.
        BA.LogInfo("** Activity (iss) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage return without doing
        // anything.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// onDestroy drops previousOne so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
       		// The resume event is posted rather than raised here, so it runs after onResume
       		// returns.
       		ResumeMessage rm = new ResumeMessage(mostCurrent);
       		BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was made for is still mostCurrent when the
      * post runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (iss) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first; the hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals below to create this instance's wrappers and reset the
     * scores.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Only the first permission is reported, with grantResults[0] == 0 (PERMISSION_GRANTED) as
        // the granted flag; empty arrays report "" and false.
        final Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
/**
 * Loads the "<package>.main" class and calls its static initializeProcessGlobals by reflection;
 * any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() +".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the form, restores the name field, resets the saved pick list, shows the favourite star,
 * fills the nine spinners and draws the initial score.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
// The form layout is loaded into the scroll view's inner panel, so panel1 exists only after this
// line.
mostCurrent._scv1.getPanel().LoadLayout("iss",mostCurrent.activityBA);
// The scroll panel takes panel1's height so the whole form can be scrolled.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._list_iss.Initialize();
// Creates the "Scale" folder that _btnsave_click writes images into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// A missing iss.txt is created empty; an existing one restores the name typed in the last session
// into txtnome.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","iss.txt")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","iss.txt","");
 }else {
mostCurrent._filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","iss.txt");
mostCurrent._txtnome.setText((Object)(mostCurrent._filetext));
 };
// Either branch leaves List_iss.txt empty, so a new screen starts with no saved picks, matching
// the empty _list_iss.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt","");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt","");
 };
// Shows the date and time taken in _globals, that is, when this instance was created.
mostCurrent._label1.setText((Object)("Injury Severity Score"+anywheresoftware.b4a.keywords.Common.CRLF+_date+" - "+_time));
mostCurrent._filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
 // "25" in star.txt marks this scale as the favourite one
if (mostCurrent._filetext.equals(BA.NumberToString(25))) {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// Each spinner gets a blank at index 0 and "1" to "6" at indexes 1 to 6, so the selected index
// equals the severity; the item-click handlers depend on this layout.
mostCurrent._spntes.Add(" ");
mostCurrent._spntes.Add("1");
mostCurrent._spntes.Add("2");
mostCurrent._spntes.Add("3");
mostCurrent._spntes.Add("4");
mostCurrent._spntes.Add("5");
mostCurrent._spntes.Add("6");
mostCurrent._spnfac.Add(" ");
mostCurrent._spnfac.Add("1");
mostCurrent._spnfac.Add("2");
mostCurrent._spnfac.Add("3");
mostCurrent._spnfac.Add("4");
mostCurrent._spnfac.Add("5");
mostCurrent._spnfac.Add("6");
mostCurrent._spncol.Add(" ");
mostCurrent._spncol.Add("1");
mostCurrent._spncol.Add("2");
mostCurrent._spncol.Add("3");
mostCurrent._spncol.Add("4");
mostCurrent._spncol.Add("5");
mostCurrent._spncol.Add("6");
mostCurrent._spntor.Add(" ");
mostCurrent._spntor.Add("1");
mostCurrent._spntor.Add("2");
mostCurrent._spntor.Add("3");
mostCurrent._spntor.Add("4");
mostCurrent._spntor.Add("5");
mostCurrent._spntor.Add("6");
mostCurrent._spnadd.Add(" ");
mostCurrent._spnadd.Add("1");
mostCurrent._spnadd.Add("2");
mostCurrent._spnadd.Add("3");
mostCurrent._spnadd.Add("4");
mostCurrent._spnadd.Add("5");
mostCurrent._spnadd.Add("6");
mostCurrent._spnbac.Add(" ");
mostCurrent._spnbac.Add("1");
mostCurrent._spnbac.Add("2");
mostCurrent._spnbac.Add("3");
mostCurrent._spnbac.Add("4");
mostCurrent._spnbac.Add("5");
mostCurrent._spnbac.Add("6");
mostCurrent._spnbac2.Add(" ");
mostCurrent._spnbac2.Add("1");
mostCurrent._spnbac2.Add("2");
mostCurrent._spnbac2.Add("3");
mostCurrent._spnbac2.Add("4");
mostCurrent._spnbac2.Add("5");
mostCurrent._spnbac2.Add("6");
mostCurrent._spnart.Add(" ");
mostCurrent._spnart.Add("1");
mostCurrent._spnart.Add("2");
mostCurrent._spnart.Add("3");
mostCurrent._spnart.Add("4");
mostCurrent._spnart.Add("5");
mostCurrent._spnart.Add("6");
mostCurrent._spnsup.Add(" ");
mostCurrent._spnsup.Add("1");
mostCurrent._spnsup.Add("2");
mostCurrent._spnsup.Add("3");
mostCurrent._spnsup.Add("4");
mostCurrent._spnsup.Add("5");
mostCurrent._spnsup.Add("6");
// With all scores at zero this shows "Score = 0 punti su 75".
_calculateiss();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume empties List_iss.txt; _list_iss in memory is left as it is, and the next pick
 * writes it back to the file.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt","");
return "";
}
/**
 * Each region button makes its hidden spinner visible and opens its drop-down; the spinner's
 * item-click handler hides it again.
 */
public static String  _btnadd_click() throws Exception{
mostCurrent._spnadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnadd);
return "";
}
public static String  _btnart_click() throws Exception{
mostCurrent._spnart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnart);
return "";
}
public static String  _btnbac_click() throws Exception{
mostCurrent._spnbac.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnbac);
return "";
}
public static String  _btnbac2_click() throws Exception{
mostCurrent._spnbac2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnbac2);
return "";
}
/**
 * Finishing raises activity_pause with UserClosed true, so the instance is not kept in
 * previousOne.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets every region: the file and list are emptied, the button texts blanked, the scores zeroed,
 * and the label is redrawn as "Score = 0 punti su 75".
 */
public static String  _btncancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt","");
mostCurrent._list_iss.Clear();
// The three top-score fields are zeroed with the list, since _calculateiss below would still add
// their old values.
_topscorea = (int) (0);
_topscoreb = (int) (0);
_topscorec = (int) (0);
mostCurrent._btntes.setText((Object)(""));
mostCurrent._btncol.setText((Object)(""));
mostCurrent._btnfac.setText((Object)(""));
mostCurrent._btntor.setText((Object)(""));
mostCurrent._btnadd.setText((Object)(""));
mostCurrent._btnbac.setText((Object)(""));
mostCurrent._btnbac2.setText((Object)(""));
mostCurrent._btnart.setText((Object)(""));
mostCurrent._btnsup.setText((Object)(""));
_tesscore = (int) (0);
_facscore = (int) (0);
_colscore = (int) (0);
_torscore = (int) (0);
_addscore = (int) (0);
_bacscore = (int) (0);
_bac2score = (int) (0);
_artscore = (int) (0);
_supscore = (int) (0);
_calculateiss();
return "";
}
public static String  _btncol_click() throws Exception{
mostCurrent._spncol.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spncol);
return "";
}
public static String  _btnfac_click() throws Exception{
mostCurrent._spnfac.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnfac);
return "";
}
/**
 * Rebuilds and shows the info dialog on each tap, reusing the custommsgbox object created in
 * _globals.
 */
public static String  _btninfo_click() throws Exception{
// PerXToCurrent(90) gives 90 percent of the activity width in pixels and DipToCurrent(400)
// converts 400 dip to pixels for the dialog size.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText((Object)("Injury Severity Score"));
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
// The text ends with the same rule _calculateiss applies: any region scored 6 gives a total of 75.
mostCurrent._infodialog._setmessage("L'Injury Severity Score (ISS) è un punteggio medico utilizzato per valutare la gravità di un trauma. Per il calcolo dell’ISS si considerano 9 aree del corpo: Testa,  collo,  faccia,  torace,  addome,  bacino  (organi),  estremità,  bacino  (scheletro),  superficie (abrasioni, ustioni) e ad ognuna di esse si assegna un punteggio attribuito per gravità:"+"\n"+"1)  minore"+"\n"+"2)  intermedio"+"\n"+"3)  grave, non pericolo di morte"+"\n"+"4)  grave, pericolo di morte, sopravvivenza probabile"+"\n"+"5)  grave, pericolo di morte, sopravvivenza incerta"+"\n"+"6)  gravissimo, morte certa ed inevitabile"+"\n"+""+"\n"+"Calcolo dell’ISS:"+"\n"+"Per calcolare il Punteggio ISS, è necessario prendere il codice di gravità più alto In ciascuna delle tre regioni corporee più gravemente ferite, elevare al quadrato ogni codice e sommare i tre numeri elevati al quadrato. (ISS = A2 + B2 + C2 dove A, B, C sono i punteggi delle tre regioni corporee più lesionate). I punteggi ISS variano da 1 a 75. Se uno dei tre punteggi è un 6 (\"non in grado di sopravvivere\") il Punteggio totale viene automaticamente impostato a 75, quindi si evince la futilità di ulteriori cure mediche.","L");
return "";
}
/**
 * Renders Panel1 into a bitmap of its own size and writes it as a PNG into the "Scale" folder
 * under external storage. The file name uses the current date and time.
 */
public static String  _btnsave_click() throws Exception{
Reflection _jr = null;
Reflection _jr2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
Object[] _vals = null;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _filedate = "";
String _filetime = "";
_jr = new Reflection();
_jr2 = new Reflection();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Reflection targets the panel's Android view so its draw method can be called with a Canvas.
_jr.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap matches panel1's current size, so the image holds the whole form, including parts
// scrolled off screen.
_bw.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
// RunMethod4 takes parallel arrays of arguments and their class names; here there is one slot,
// filled below with the canvas and "android.graphics.Canvas".
_vals = new Object[(int) (1)];
{
int d0 = _vals.length;
for (int i0 = 0;i0 < d0;i0++) {
_vals[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
 // draw Panel1 onto the bitmap through the canvas' underlying android.graphics.Canvas
_jr2.Target = (Object)(_cv);
_jr2.Target = _jr2.GetField("canvas");
_vals[(int) (0)] = _jr2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_jr.RunMethod4("draw",_vals,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_timestamp);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_timestamp);
// A "/" from the date format would be read as a directory separator, so slashes and the time's
// colons become dots, giving a name like iss_dd.MM.yyyy_HH.mm.ss.png.
_filedate = mostCurrent._date.replace("/",".");
_filetime = mostCurrent._time.replace(":",".");
// Opened with append false, so a save within the same second overwrites the earlier file; the
// stream is closed in finally even if writing fails.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","iss_"+_filedate+"_"+_filetime+".png",anywheresoftware.b4a.keywords.Common.False);
try { _bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Renders panel1 the same way as _btnsave_click, but always into iss.png at the external storage
 * root, overwritten on each share, and then passes that file to the share call.
 */
public static String  _btnshare_click() throws Exception{
Reflection _jr = null;
Reflection _jr2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
Object[] _vals = null;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;
_jr = new Reflection();
_jr2 = new Reflection();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_jr.Target = (Object)(mostCurrent._panel1.getObject());
_bw.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_vals = new Object[(int) (1)];
{
int d0 = _vals.length;
for (int i0 = 0;i0 < d0;i0++) {
_vals[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
 // draw Panel1 onto the bitmap through the canvas' underlying android.graphics.Canvas
_jr2.Target = (Object)(_cv);
_jr2.Target = _jr2.GetField("canvas");
_vals[(int) (0)] = _jr2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_jr.RunMethod4("draw",_vals,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"iss.png",anywheresoftware.b4a.keywords.Common.False);
try { _bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/iss.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite: star.txt holds a single value, so writing "25" replaces any other
 * favourite and writing "0" leaves none; the star image and a toast follow the new state.
 */
public static String  _btnstar_click() throws Exception{
mostCurrent._filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._filetext.equals(BA.NumberToString(25))) {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","25");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnsup_click() throws Exception{
mostCurrent._spnsup.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnsup);
return "";
}
public static String  _btntes_click() throws Exception{
mostCurrent._spntes.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spntes);
return "";
}
public static String  _btntor_click() throws Exception{
mostCurrent._spntor.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spntor);
return "";
}
/**
 * Runs before activity_create on every creation, so the static scores and top scores start at 0
 * and earlier picks do not survive the activity being recreated.
 */
public static String  _globals() throws Exception{
mostCurrent._infodialog = new scale.di.valutazione.custommsgbox();
// The date and time formats set here also shape _date and _time in _btnsave_click and the label
// text.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_timestamp);
_time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_timestamp);
_filetext = "";
_tesscore = 0;
_facscore = 0;
_colscore = 0;
_torscore = 0;
_addscore = 0;
_bacscore = 0;
_bac2score = 0;
_artscore = 0;
_supscore = 0;
_topscorea = 0;
_topscoreb = 0;
_topscorec = 0;
_issscore = 0;
// Fresh, unbound wrappers; LoadLayout in activity_create binds them to the views of the same
// names.
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbac = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbac2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncol = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfac = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spntes = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnfac = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spncol = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spntor = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnadd = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbac = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnbac2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnart = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnsup = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btntor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._list_iss = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Calls the spinner view's performClick through reflection; callers first make the spinner
 * visible.
 */
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _spin) throws Exception{
Reflection _jr = null;
_jr = new Reflection();
_jr.Target = (Object)(_spin.getObject());
 // opens the spinner's drop-down list
_jr.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Computes the score from the three largest picks held in _topscorea, _topscoreb and _topscorec,
 * then decides the label text. For example, picks of 4, 3 and 2 give 16 + 9 + 4 = 29, which is
 * above 15, so the label also reads "Trauma maggiore."; 3, 2 and 1 give 14 and show only the
 * number.
 */
public static String  _calculateiss() throws Exception{
 // ISS = sum of the squares of the three highest region scores; any region scored 6 means 75
_issscore = (int) (anywheresoftware.b4a.keywords.Common.Power(_topscorea,2)+anywheresoftware.b4a.keywords.Common.Power(_topscoreb,2)+anywheresoftware.b4a.keywords.Common.Power(_topscorec,2));
// Checks every region, not only the top three, and _issscore keeps the plain sum: a single 6 gives
// _issscore 36 but the label shows 75.
if ((_tesscore==6 || _facscore==6 || _colscore==6 || _torscore==6 || _addscore==6 || _bacscore==6 || _bac2score==6 || _artscore==6 || _supscore==6)) {
mostCurrent._lblscore.setText((Object)("Score = 75"+anywheresoftware.b4a.keywords.Common.CRLF+"Paziente gravissimo, morte certa ed inevitabile. Se uno dei tre punteggi è un 6 (\"non in grado di sopravvivere\") il punteggio totale viene automaticamente impostato a 75, quindi si evince la futilità di ulteriori cure mediche."));
 }else {
// The cut-off is strict, so 9 + 4 + 4 = 17 adds "Trauma maggiore." while 9 + 4 + 1 = 14 does not.
if (_issscore>15) {
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_issscore)+" punti su 75"+anywheresoftware.b4a.keywords.Common.CRLF+"Trauma maggiore."));
 }else {
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_issscore)+" punti su 75"));
 };
 };
return "";
}
/**
 * Handles a pick in the addome spinner. Spinner index 0 is the blank entry and indexes 1 to 6 hold
 * "1" to "6", so the selected index is the severity itself. The picked text replaces the region's
 * earlier pick in _list_iss and the list is written to List_iss.txt before it is sorted, so the file
 * keeps the order of selection. A top score that the list has no number for counts 0.
 */
public static String  _spnadd_itemclick(int _position,Object _value) throws Exception{
// IndexOf finds the first item with the old text, which may belong to another region with the same
// severity; either way one copy of that value leaves, so the list keeps the right values. Example:
// head 3 and abdomen 3 give ["3","3"], and re-picking abdomen removes one "3".
if (_addscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnadd.GetItem(_addscore)));};
_addscore = mostCurrent._spnadd.getSelectedIndex();
// The button shows the number, so choosing the blank entry shows 0.
mostCurrent._btnadd.setText((Object)(_addscore));
mostCurrent._spnadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The chosen item's text is added even for the blank at index 0; a blank is never removed later,
// because removal needs a score above 0.
mostCurrent._list_iss.Add(mostCurrent._spnadd.GetItem(mostCurrent._spnadd.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
// Ascending text sort; the values are single characters, so text order matches numeric order and a
// blank sorts before the digits.
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
 // the three highest scores are the last three items of the sorted list
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
// Example: ["2","4","3"] sorts to ["2","3","4"], giving a = 4, b = 3, c = 2. With only two items,
// reading index -1 throws, the exception is recorded, and c stays 0.
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// Redraws the label from the new top scores and region values.
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick for the arti spinner.
 */
public static String  _spnart_itemclick(int _position,Object _value) throws Exception{
if (_artscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnart.GetItem(_artscore)));};
_artscore = mostCurrent._spnart.getSelectedIndex();
mostCurrent._btnart.setText((Object)(_artscore));
mostCurrent._spnart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spnart.GetItem(mostCurrent._spnart.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spnbac, _btnbac and _bacscore.
 */
public static String  _spnbac_itemclick(int _position,Object _value) throws Exception{
if (_bacscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnbac.GetItem(_bacscore)));};
_bacscore = mostCurrent._spnbac.getSelectedIndex();
mostCurrent._btnbac.setText((Object)(_bacscore));
mostCurrent._spnbac.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spnbac.GetItem(mostCurrent._spnbac.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spnbac2, _btnbac2 and _bac2score.
 */
public static String  _spnbac2_itemclick(int _position,Object _value) throws Exception{
if (_bac2score>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnbac2.GetItem(_bac2score)));};
_bac2score = mostCurrent._spnbac2.getSelectedIndex();
mostCurrent._btnbac2.setText((Object)(_bac2score));
mostCurrent._spnbac2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spnbac2.GetItem(mostCurrent._spnbac2.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spncol, _btncol and _colscore.
 */
public static String  _spncol_itemclick(int _position,Object _value) throws Exception{
if (_colscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spncol.GetItem(_colscore)));};
_colscore = mostCurrent._spncol.getSelectedIndex();
mostCurrent._btncol.setText((Object)(_colscore));
mostCurrent._spncol.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spncol.GetItem(mostCurrent._spncol.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spnfac, _btnfac and _facscore.
 */
public static String  _spnfac_itemclick(int _position,Object _value) throws Exception{
if (_facscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnfac.GetItem(_facscore)));};
_facscore = mostCurrent._spnfac.getSelectedIndex();
mostCurrent._btnfac.setText((Object)(_facscore));
mostCurrent._spnfac.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spnfac.GetItem(mostCurrent._spnfac.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spnsup, _btnsup and _supscore.
 */
public static String  _spnsup_itemclick(int _position,Object _value) throws Exception{
if (_supscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spnsup.GetItem(_supscore)));};
_supscore = mostCurrent._spnsup.getSelectedIndex();
mostCurrent._btnsup.setText((Object)(_supscore));
mostCurrent._spnsup.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spnsup.GetItem(mostCurrent._spnsup.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spntes, _btntes and _tesscore.
 */
public static String  _spntes_itemclick(int _position,Object _value) throws Exception{
if (_tesscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spntes.GetItem(_tesscore)));};
_tesscore = mostCurrent._spntes.getSelectedIndex();
mostCurrent._btntes.setText((Object)(_tesscore));
mostCurrent._spntes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spntes.GetItem(mostCurrent._spntes.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Same steps as _spnadd_itemclick, using _spntor, _btntor and _torscore.
 */
public static String  _spntor_itemclick(int _position,Object _value) throws Exception{
if (_torscore>0) { mostCurrent._list_iss.RemoveAt(mostCurrent._list_iss.IndexOf(mostCurrent._spntor.GetItem(_torscore)));};
_torscore = mostCurrent._spntor.getSelectedIndex();
mostCurrent._btntor.setText((Object)(_torscore));
mostCurrent._spntor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_iss.Add(mostCurrent._spntor.GetItem(mostCurrent._spntor.getSelectedIndex()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","List_iss.txt",mostCurrent._list_iss);
mostCurrent._list_iss.Sort(anywheresoftware.b4a.keywords.Common.True);
_topscorea = (int) (0);_topscoreb = (int) (0);_topscorec = (int) (0);
try { _topscorea = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-1))));
_topscoreb = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-2))));
_topscorec = (int) (BA.ObjectToNumber(mostCurrent._list_iss.Get((int) (mostCurrent._list_iss.getSize()-3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_calculateiss();
return "";
}
/**
 * Writes the whole field to iss.txt on every change, so the file always holds the latest name;
 * activity_create reads it back.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","iss.txt",mostCurrent._txtnome.getText());
return "";
}
}
