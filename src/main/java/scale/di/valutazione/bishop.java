/*
 * Runs one screen that scores the Bishop scale from five drop-down choices and shows the matching
 * advice. On start it waits until the first layout has a size, resets the screen's globals and
 * then builds the form. A pick in any of the five spinners stores the chosen index and recomputes
 * the sum of all five. The score label is shown only once every parameter has been picked. The
 * panel can be saved or shared as a PNG, and small text files under external storage keep the
 * typed name and the favourite flag between sessions.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class bishop extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in front; it is set in onCreate and onResume and cleared in
	 * onPause, and static callbacks reach the views only through it.
	 */
	public static bishop mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width, so the layout-ready work runs only
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether processBA is built
	 * in onCreate and is passed as the firstTime flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher; it is created only on the first onCreate and reused by every
	 * later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout; it stays null until afterFirstLayout, which
	 * onResume uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Cached result of the subExists lookup; null means it has not been looked up yet, so the
    	 * lookup runs once on the first key press.
    	 */
    	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
public custommsgbox infoBox = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
/**
 * Timestamp, date and time strings are first set in _globals for the header, and _btnsave_click
 * overwrites them to build each file name.
 */
public static long _currenttimestamp = 0L;
public static String _currentdate = "";
public static String _currenttime = "";
public static String _filetext = "";
/**
 * Selected spinner index for each parameter; because each index doubles as its point value,
 * _updatescore just adds the five of them.
 */
public static int _dilatazioneindex = 0;
public static int _lunghezzaindex = 0;
public static int _consistenzaindex = 0;
public static int _posizioneindex = 0;
public static int _livelloindex = 0;
/**
 * Last computed sum of the five indexes; it ranges from 0 to 13 given the item counts added in
 * _activity_create.
 */
public static int _score = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconsistenza = null;
/**
 * Each answered flag is set to 1, never incremented, so the sum of the five flags reaches 5 only
 * when every parameter has been picked at least once.
 */
public static int _dilatazioneanswered = 0;
public static int _lunghezzaanswered = 0;
public static int _consistenzaanswered = 0;
public static int _posizioneanswered = 0;
public static int _livelloanswered = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconsistenzacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndilatazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndilatazionecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlivello = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlivellocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlunghezza = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlunghezzacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnposizione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnposizionecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbishop = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbagno = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnconsistenza = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndilatazione = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnintestino = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnlunghezza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnposizione = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnlivello = null;
public scale.di.valutazione.main _main = null;
public scale.di.valutazione.aldrete _aldrete = null;
public scale.di.valutazione.apgar _apgar = null;
public scale.di.valutazione.barthel _barthel = null;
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
public scale.di.valutazione.burnout _burnout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA and loads the event subs; later
		// creations reuse it and instead finish an older paused instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.bishop");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// A stale instance that is not this one is finished so that two copies of the screen
			// do not stay alive.
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (bishop).");
				previous.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so this must stay ahead of
		// setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // The shared weak link to an activity dispatcher is cleared here and only set again in
        // afterFirstLayout, once a new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The real setup waits for a measured layout; WaitForLayout polls every 5 ms and then
        // calls afterFirstLayout.
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

public static void initializeProcessGlobals() {
             try {
                // Looks up main by reflection and runs its initializeProcessGlobals; any failure
                // is rethrown unchecked, which stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
	}
public static Class<?> getObject() {
		return bishop.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any script event is tried.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With an activity_keypress sub, Back on API 18 and above is reported as handled at
			// once and dispatched later through the handler, while other keys are dispatched right
			// away.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// runDirectly returns false only when the sub returned false for a key other than
				// Back, and then the platform default runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true from activity_keyup counts as handled; only an explicit false
			// falls through to the default.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before afterFirstLayout has built _activity skips the event, because there is
        // nothing to notify yet.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // isFinishing tells the script whether the user closed the screen or the system merely
        // paused it.
        BA.LogInfo("** Activity (bishop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is dropped on destroy so that the next onCreate finds nothing to
		// finish.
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
     * Runnable that raises activity_resume after onResume returns; it holds the activity weakly so
     * it does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if another instance has come to the front, or this one has paused,
			// since it was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bishop) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA first, then runs the hook with only the two codes and
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which here is _globals and rebuilds all view wrappers and resets
		// the counters.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		Object[] res;
		// Only the first permission is reported, and a grant result of 0 is Android's
		// PERMISSION_GRANTED; an empty array reports an empty name and false.
		if (permissions.length > 0)
			res = new Object[] {permissions[0], grantResults[0] == 0};
		else
			res = new Object[] {"", false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
			
	}
/**
 * Menu items are collected before the menu is built; the list is made lazily on the first add.
 */
public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled by reflection only when the script defines
            // activity_actionbarhomeclick; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem menuItem : menuItems) {
			android.view.MenuItem mi = menu.add(menuItem.title);
			if (menuItem.drawable != null)
				mi.setIcon(menuItem.drawable);
            // setShowAsAction is called by reflection with 1, Android's SHOW_AS_ACTION_IFROOM,
            // only for items marked addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (menuItem.addToBar) {
				    	android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click event name is lowercased with the library's culture, which gives names
			// such as save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuItem.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home icon arrives with the id android.R.id.home and is turned into the
    // activity_actionbarhomeclick event.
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
       // The event is raised only if the script defines the sub, so no dispatch happens otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises <eventName>_click with the item's title as the sender.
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
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The poll stops silently if the activity paused before the layout was measured.
			if (mostCurrent == null)
				return;
            
            // A width of 0 means no measure pass has run yet, so the check is posted again in 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later layout loads get concrete
			// pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A runnable posted for an older instance does nothing once another instance is current.
        if (this != mostCurrent)
			return;
		// The activity-level dispatcher can only be made now, because it needs the laid-out
		// BALayout as its parent.
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.bishop");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the runtime is told about the created activity and its objects before
			// the wrapper is set up again for it.
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.bishop", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both run before activity_create so that
        // the wrappers exist when the layouts are loaded.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bishop) Create, isFirst = " + isFirst + " **");
        // activity_create is raised with the old isFirst value, and only then is the flag cleared,
        // so the first creation sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs script code that can leave this instance no longer current, so
		// resume is raised only if it still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bishop) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
        // from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Dispatches activity_keypress either at once or from the handler; kc holds the code for the
	 * posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true from the sub means the key was handled.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// With Back and an explicit false from the sub, the default behaviour of closing
				// the screen is done by hand.
				finish();
				return true;
			}
			return false;
		}
		
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The outer scrollview layout must load first, because it binds _scv1, whose inner panel then
// receives the bishop form.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("bishop",mostCurrent.activityBA);
// The scroll panel takes the form panel's height so the whole form can be scrolled.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlbishop.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// This directory is created here, and the saved images go to it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
 // the name typed by the user is kept in bishop.txt between sessions
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","bishop.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// On the first run an empty name file is written, so later runs find it and load the name into the
// text box.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","bishop.txt","");
 }else {
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","bishop.txt");
mostCurrent._txtnome.setText((Object)(_filetext));
 };
// The date and time are those taken in _globals when the activity was created.
mostCurrent._label1.setText((Object)("Bishop Score"+anywheresoftware.b4a.keywords.Common.CRLF+_currentdate+" - "+_currenttime));
 // "4" in star.txt marks this sheet as the favourite one
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// Any content other than "4", including an empty file, shows the empty star.
if ((_filetext).equals("4")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The position of each item is its point value, so list order must match the scoring; for example,
// "Dilatazione di 3-4 cm" sits at index 2 and is worth 2.
mostCurrent._spndilatazione.Add("Nessuna dilatazione");
mostCurrent._spndilatazione.Add("Dilatazione di 1-2 cm");
mostCurrent._spndilatazione.Add("Dilatazione di 3-4 cm");
mostCurrent._spndilatazione.Add("Dilatazione >5 cm");
mostCurrent._spnlunghezza.Add("Lunghezza di 3 cm");
mostCurrent._spnlunghezza.Add("Lunghezza di 2 cm");
mostCurrent._spnlunghezza.Add("Lunghezza di 1 cm");
mostCurrent._spnlunghezza.Add("Lunghezza di 0 cm");
mostCurrent._spnconsistenza.Add("Consistenza rigida");
mostCurrent._spnconsistenza.Add("Consistenza media");
mostCurrent._spnconsistenza.Add("Cedevole");
mostCurrent._spnposizione.Add("Posizione posteriore");
mostCurrent._spnposizione.Add("Posizione intermedia");
mostCurrent._spnposizione.Add("Posizione anteriore");
// The station items are added in order -4, -2, 0, +2 to +4, which gives them 0 to 3 points.
mostCurrent._spnlivello.Add("-4");
mostCurrent._spnlivello.Add("-2");
mostCurrent._spnlivello.Add("0");
mostCurrent._spnlivello.Add("da +2 a +4");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Closing the activity fires activity_pause and onPause as usual.
mostCurrent._activity.Finish();
return "";
}
public static String  _btnconsistenza_click() throws Exception{
// The hidden spinner is made visible before the click is simulated, and the item click hides it
// again.
mostCurrent._spnconsistenza.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnconsistenza);
return "";
}
public static String  _btndilatazione_click() throws Exception{
mostCurrent._spndilatazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spndilatazione);
return "";
}
public static String  _btninfo_click() throws Exception{
// The info box is rebuilt on each tap, sized to 90% of the screen width and 400 dip high, with the
// info icon loaded from assets.
mostCurrent.infoBox._initialize(mostCurrent.activityBA,mostCurrent._activity,bishop.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent.infoBox.titleLabel.setText((Object)("Punteggio di Bishop"));
mostCurrent.infoBox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.titleLabel.setTextSize((float) (22));
mostCurrent.infoBox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent.infoBox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent.infoBox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent.infoBox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent.infoBox.buttonLabel.setText((Object)("OK"));
mostCurrent.infoBox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.buttonLabel.setTextSize((float) (22));
mostCurrent.infoBox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextSize((float) (18));
mostCurrent.infoBox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The message repeats the three score bands that _updatescore uses: 0 to 3, 4 to 5, and above 5.
mostCurrent.infoBox._setmessage("Si tratta di un sistema molto semplice per valutare le potenzialità che una donna ha di partorire in modo naturale. Inoltre serve per scegliere il tipo di metodica per l'induzione del parto. Si basa su alcune caratteristiche del collo dell'utero e sul livello raggiunto dalla testa del feto in relazione al bacino della madre. Per la valutare la possibilità di parto per via vaginale, bisogna sommare il punteggio di ogni parametro:"+"\n"+" •Punteggio da 0 a 3: In queste condizioni altamente sfavorevoli, per ammorbidire il collo dell'utero, si usa il gel alle prostaglandine, applicandolo direttamente nel canale cervicale."+"\n"+" •Punteggio da 4 a 5: In queste condizioni mediamente sfavorevoli si applica il gel alle prostaglandine In fondo alla vagina "+"\n"+"• Punteggio maggiore di 5: In queste condizioni favorevoli, per indurre il travaglio, si pratica l'amnioressi e in seguito si somministra ossitocina in flebo.","C");
return "";
}
public static String  _btnlivello_click() throws Exception{
mostCurrent._spnlivello.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnlivello);
return "";
}
public static String  _btnlunghezza_click() throws Exception{
mostCurrent._spnlunghezza.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnlunghezza);
return "";
}
public static String  _btnposizione_click() throws Exception{
mostCurrent._spnposizione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnposizione);
return "";
}
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output;
// The panel view itself is the reflection target, so its draw method can be called with a raw
// Canvas.
_r.Target = (Object)(mostCurrent._pnlbishop.getObject());
// The bitmap takes the panel's full size, including parts scrolled out of view, since draw renders
// the whole panel.
_bitmap.InitializeMutable(mostCurrent._pnlbishop.getWidth(),mostCurrent._pnlbishop.getHeight());
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
 // draws the panel onto the bitmap through the canvas wrapper's inner android.graphics.Canvas
_r2.Target = (Object)(_canvas);
_r2.Target = _r2.GetField("canvas");
// draw is called through reflection with the explicit android.graphics.Canvas parameter type so
// that the right overload is matched.
_r.RunMethod4("draw",new Object[]{(Object)(_r2.Target)},new String[]{"android.graphics.Canvas"});
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// A new timestamp is taken for the file name. label1 keeps the time it was given at creation.
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
// The name is built from the new date and time with slashes and colons turned into dots, which
// gives a form like Bishop_dd.MM.yyyy_HH.mm.ss.png; each save makes a separate file unless two
// fall within the same second.
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale",("Bishop_"+_currentdate.replace("/",".")+"_"+_currenttime.replace(":",".")+".png"),anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is passed, and PNG output is lossless in any case.
_bitmap.WriteToStream((java.io.OutputStream)(_output.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_output.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Renders the panel the same way as _btnsave_click, but to one fixed file that each share
 * overwrites.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share;
_r.Target = (Object)(mostCurrent._pnlbishop.getObject());
_bitmap.InitializeMutable(mostCurrent._pnlbishop.getWidth(),mostCurrent._pnlbishop.getHeight());
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
_r2.Target = (Object)(_canvas);
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{(Object)(_r2.Target)},new String[]{"android.graphics.Canvas"});
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file goes to the root of external storage, not the Scale folder, and false means an existing
// file is replaced.
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Bishop score.png",anywheresoftware.b4a.keywords.Common.False);
_bitmap.WriteToStream((java.io.OutputStream)(_output.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_output.Close();
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Bishop score.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
_filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// This is the same "4" that activity_create checks.
if ((_filetext).equals(BA.NumberToString(4))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
// Writing "0" clears the favourite; any value other than "4" counts as not favourite.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
// Writing "4" marks this sheet as the one to open at app start.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","4");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent.infoBox = new custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These formats fix the date and time strings used both in the header and in saved file names.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// The timestamp taken here is the one shown in the header label by _activity_create.
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
// All scores and answered flags return to 0, so a recreated activity starts with no picks and a
// hidden score.
_filetext = "";
_dilatazioneindex = (int) (0);
_lunghezzaindex = (int) (0);
_consistenzaindex = (int) (0);
_posizioneindex = (int) (0);
_livelloindex = (int) (0);
_dilatazioneanswered = (int) (0);
_lunghezzaanswered = (int) (0);
_consistenzaanswered = (int) (0);
_posizioneanswered = (int) (0);
_livelloanswered = (int) (0);
_score = (int) (0);
// Fresh wrappers are made for every view; LoadLayout later binds them to the views with the
// matching names.
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnconsistenza = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnconsistenzacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndilatazione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndilatazionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlivello = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlivellocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlunghezza = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlunghezzacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnposizione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnposizionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbishop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnbagno = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnconsistenza = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spndilatazione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnintestino = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnlunghezza = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnposizione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnlivello = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
 // opens the spinner's dropdown as if the user had tapped it
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _s) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
// performClick on the Spinner view opens its selection list, which fires the item-click event once
// a choice is made.
_r1.Target = (Object)(_s.getObject());
_r1.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _spnconsistenza_itemclick(int _position,Object _value) throws Exception{
// The flag is set before the check so that this pick is counted towards the five.
_consistenzaanswered = (int) (1);
 // the score is shown once all five parameters have been chosen
if ((_dilatazioneanswered+_lunghezzaanswered+_consistenzaanswered+_posizioneanswered+_livelloanswered)>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The chosen text replaces the button caption and the check mark appears as feedback.
mostCurrent._btnconsistenza.setText((Object)(mostCurrent._spnconsistenza.GetItem(mostCurrent._spnconsistenza.getSelectedIndex())));
mostCurrent._btnconsistenzacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The selected index is read again from the spinner rather than from the position argument.
_consistenzaindex = mostCurrent._spnconsistenza.getSelectedIndex();
mostCurrent._spnconsistenza.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The score is recomputed on every pick even while the label is still hidden, so it is current
// when the fifth answer shows it.
_updatescore();
return "";
}
/**
 * Same flow as the other item handlers: mark answered, show the score once all five are in, copy
 * the text to the button, store the index, hide the spinner and recompute.
 */
public static String  _spndilatazione_itemclick(int _position,Object _value) throws Exception{
_dilatazioneanswered = (int) (1);
if ((_dilatazioneanswered+_lunghezzaanswered+_consistenzaanswered+_posizioneanswered+_livelloanswered)>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btndilatazione.setText((Object)(mostCurrent._spndilatazione.GetItem(mostCurrent._spndilatazione.getSelectedIndex())));
mostCurrent._btndilatazionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dilatazioneindex = mostCurrent._spndilatazione.getSelectedIndex();
mostCurrent._spndilatazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _spnlivello_itemclick(int _position,Object _value) throws Exception{
_livelloanswered = (int) (1);
if ((_dilatazioneanswered+_lunghezzaanswered+_consistenzaanswered+_posizioneanswered+_livelloanswered)>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnlivello.setText((Object)(mostCurrent._spnlivello.GetItem(mostCurrent._spnlivello.getSelectedIndex())));
mostCurrent._btnlivellocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_livelloindex = mostCurrent._spnlivello.getSelectedIndex();
mostCurrent._spnlivello.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _spnlunghezza_itemclick(int _position,Object _value) throws Exception{
_lunghezzaanswered = (int) (1);
if ((_dilatazioneanswered+_lunghezzaanswered+_consistenzaanswered+_posizioneanswered+_livelloanswered)>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnlunghezza.setText((Object)(mostCurrent._spnlunghezza.GetItem(mostCurrent._spnlunghezza.getSelectedIndex())));
mostCurrent._btnlunghezzacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lunghezzaindex = mostCurrent._spnlunghezza.getSelectedIndex();
mostCurrent._spnlunghezza.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _spnposizione_itemclick(int _position,Object _value) throws Exception{
_posizioneanswered = (int) (1);
if ((_dilatazioneanswered+_lunghezzaanswered+_consistenzaanswered+_posizioneanswered+_livelloanswered)>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnposizione.setText((Object)(mostCurrent._spnposizione.GetItem(mostCurrent._spnposizione.getSelectedIndex())));
mostCurrent._btnposizionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_posizioneindex = mostCurrent._spnposizione.getSelectedIndex();
mostCurrent._spnposizione.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
public static String  _txtnome_textchanged(String _oldtext,String _newtext) throws Exception{
// The file is rewritten on every change, so the name survives a restart without a save step.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","bishop.txt",mostCurrent._txtnome.getText());
return "";
}
 // each selected spinner index is worth that many points
public static String  _updatescore() throws Exception{
// Example: 3-4 cm (2) + 1 cm (2) + media (1) + intermedia (1) + station 0 (2) = 8, which falls in
// the favourable band.
_score = _consistenzaindex+_dilatazioneindex+_livelloindex+_posizioneindex+_lunghezzaindex;
// The index sum is never negative, so these three ranges cover every score from 0 to 13.
if (_score>=0 && _score<=3) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- in queste condizioni altamente sfavorevoli, per ammorbidire il collo dell'utero, si usa il gel alle prostaglandine, applicandolo direttamente nel canale cervicale."));
 }else if(_score>=4 && _score<=5) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- in queste condizioni mediamente sfavorevoli si applica il gel alle prostaglandine in fondo alla vagina."));
 }else if(_score>5) { 
mostCurrent._lblscore.setText((Object)("Score = "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"- in queste condizioni favorevoli, per indurre il travaglio, si pratica l'amnioressi e in seguito si somministra ossitocina in flebo."));
 };
return "";
}
}
