/*
 * Shows a scrolling menu of cardiology scores: each score button starts another activity, and each
 * info button opens a styled custommsgbox with a short description of that score. Startup runs in
 * a fixed order. onCreate builds the shared processBA once and installs a BALayout. WaitForLayout
 * then polls until the layout has a width, and afterFirstLayout creates the per-instance
 * activityBA, runs process and activity globals, and raises activity_create and then
 * activity_resume. _activity_create loads the layouts and keeps marker files under the external
 * storage root. It also asks the user to accept the conditions, and the app exits if they decline.
 * The static mostCurrent ties the static event handlers to the live instance.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class cardio extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler below reads its
	 * views and activityBA through it, so they only work while an instance is current.
	 */
	public static cardio mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a laid-out view. Once true, any further
	 * WaitForLayout run returns at once, so afterFirstLayout runs at most once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. While true, onCreate builds a new processBA
	 * instead of finishing a previous instance, and the value is also passed to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate and reused by every later instance, so event subs and
	 * hooks outlive any single activity object.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs. onResume uses that null to tell a first creation,
	 * which resumes itself, from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It
     * stays null when no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window with no title bar before setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds the instance that was paused without finishing. A later onCreate with isFirst false
     * finishes it so that only one cardio stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
/**
 * Holds the last Msgbox2 response, compared with DialogResponse.POSITIVE to decide whether the
 * conditions were accepted.
 */
public static int _msgresult = 0;
public static String _pendingtext = "";
/**
 * Built in _process_globals and shown by both the startup prompt and _btninfo_click.
 */
public static String _conditionsmessage = "";
/**
 * Used as the dialog title of the conditions prompt and as the text of the title label.
 */
public static String _dialogtitle = "";
/**
 * Raw content of the conditions file. Empty or "0" means not yet accepted, and "1" is written on
 * acceptance.
 */
public static String _conditionsfiletext = "";
/**
 * Replaced with a new instance in _globals. Each info handler re-runs _initialize on it before
 * styling and filling it.
 */
public scale.di.valutazione.custommsgbox _custommsgbox = null;
/**
 * These view wrappers are replaced by fresh objects in _globals before activity_create loads the
 * layouts that use them.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitolo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngrace = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngraceinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkillip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkillipinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnyha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnyhainfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntiminst = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntiminstinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntimist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntimistinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchadsinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchads = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhasbled = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhasbledinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneuroscoreinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneuroscore = null;
/**
 * Each of these is used only to call getObject(), whose result is handed to StartActivity by the
 * matching button handler.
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
public scale.di.valutazione.areacritica _areacritica = null;
public scale.di.valutazione.ostetricia _ostetricia = null;
public scale.di.valutazione.pediatria _pediatria = null;
public scale.di.valutazione.fisico _fisico = null;
public scale.di.valutazione.mentale _mentale = null;
public scale.di.valutazione.iss _iss = null;
public scale.di.valutazione.dpp _dpp = null;
public scale.di.valutazione.burnout _burnout = null;

/**
 * Calls initializeProcessGlobals on the main class of the same package through reflection. Any
 * failure, such as a missing class or method, is rethrown unchecked and aborts the activity start.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Raises the globals event on processBA, which runs _globals among the subs loaded by loadHtSubs
 * in onCreate, so the view wrappers are new before activity_create.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the very first creation in the process builds processBA, loads this class's subs
        // and records the screen density for BALayout scaling.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.cardio");
            processBA.loadHtSubs(this.getClass());
            // Density is the dip-to-pixel factor, for example 2.0 on a screen where 1 dip is 2 px.
            // BALayout uses it to scale designer sizes.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (cardio).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView below, otherwise Android rejects
		// it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Becomes current right away so that WaitForLayout and afterFirstLayout, which check
        // mostCurrent, act on this instance.
        mostCurrent = this;
		// Clears the activity BA reference until afterFirstLayout installs the new one, so nothing
		// reaches the BA of a destroyed instance in between.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset for each creation, so a new instance gets its own afterFirstLayout even though the
        // flag is static.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then copies the
	 * measured size into the layout params and calls afterFirstLayout once.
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
			// Fixing the measured height and width into the layout params keeps the root size
			// stable once designer layouts are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size. It builds activityBA and the activity wrapper,
	 * runs process globals and then activity globals, and raises activity_create and then
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited. In that case this stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.cardio");
        
        // Stored weakly so the shared process BA never keeps a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the wrapper re-initialized
        // for the shell. A normal run skips this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.cardio", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);	
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals first, then the per-activity globals, and only then
        // activity_create, which uses the wrappers those globals created.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (cardio) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create has seen the value true, so only the first creation in the
		// process reports it.
		isFirst = false;
		// mostCurrent may have been cleared by onPause or replaced while activity_create ran, for
		// example after a dialog or another activity took over. Resume is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (cardio) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. A
        // failure is only printed and creation goes on.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // go into the action bar when it has space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			} 
            
            // The event name is lower-cased with BA.cul, so an item named, for example, mnuAbout
            // raises mnuabout_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}				
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) { 
        // android.R.id.home is the id of the action bar home button. It is handled here so that
        // activity_actionbarhomeclick fires instead of the default handling.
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
		// The hook result is ignored, and the method always returns true so the menu is always
		// shown.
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
       // The event is raised only when the sub exists, which avoids the dispatch cost on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the clicked item's title as the sender, and always reports the
	 * click as consumed.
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
     * Returns this activity's class. The info handlers pass it to custommsgbox._initialize.
     */
    public static Class<?> getObject() {
		return cardio.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The sub lookup is cached in onKeySubExist after the first key press. Null means it has
		// not been looked up yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Dispatches activity_keypress either from the handler queue, through run with kc, or
	 * synchronously, through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. For example, Back with a false
			// result finishes the activity and still returns true, while any other key with false
			// returns false so onKeyDown falls through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (cardio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that static handlers and queued runnables such as ResumeMessage stop using
        // this paused instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it. A closed instance is already on its way out.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here keeps the next onCreate from finishing an activity that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a real resume the activity_resume event is posted instead of being raised inline, so
        // it runs after onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it raises activity_resume only if that same activity is
     * still current, so a resume queued for an instance that was paused again or replaced is
     * dropped.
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
            BA.LogInfo("** Activity (cardio) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is passed to processBA first so any waiting callback is served, and then the
		// onactivityresult hook runs with the codes only, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Null means not looked up yet. After the first key event each flag caches whether the
     * matching sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // only the first requested permission is reported
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

/**
 * Loads the root scroll layout and then the menu layout into the scroll panel. It ensures the
 * storage folder and marker files exist and shows the conditions prompt until the user accepts it.
 * The firsttime flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("cardiologia",mostCurrent.activityBA);
// Sets the scroll panel to the height of the loaded menu panel, so the whole menu can be scrolled
// into view instead of being cut off at the screen height.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlmenu.getHeight());
mostCurrent._lbltitolo.setText(BA.ObjectToCharSequence(_dialogtitle));
// The folder is created under the external storage root, and each file below is addressed as that
// root plus /.services/scale.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),".services/scale");
// A missing conditions file is created empty so that the ReadString below always has something to
// read. Empty content then counts as not yet accepted.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","");
 };
_conditionsfiletext = "";
_conditionsfiletext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt");
// the conditions are asked for until they have been accepted
if ((_conditionsfiletext.equals("0") || _conditionsfiletext.equals(""))) { 
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(_conditionsmessage,_dialogtitle,"","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Example: on first run the file is missing, so it is written as "" and read back as "", and the
// prompt is shown. A positive answer stores "1" and later starts skip the prompt. Any other answer
// stores "0" and exits the application, so the prompt returns next time.
if (_msgresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// The other two marker files are only seeded with "0" when they do not exist, so existing content
// is never overwritten here.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".Cont_scale.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".Cont_scale.txt","0");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
 };
return "";
}
/**
 * Nothing is saved or released on pause, and the userclosed flag is ignored.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty: the menu has no state to refresh when it comes back to the foreground.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each score button handler starts the matching activity through StartActivity, passing the class
 * from getObject. The menu stays on the stack below it, so Back returns here.
 */
public static String  _btnaldrete_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aldrete.getObject()));
return "";
}
public static String  _btnapgar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._apgar.getObject()));
return "";
}
/**
 * Finishing from here makes onPause see isFinishing true, so previousOne is not set for this
 * instance.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btnbarthel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._barthel.getObject()));
return "";
}
public static String  _btnbishop_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bishop.getObject()));
return "";
}
public static String  _btnbmi_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bmi.getObject()));
return "";
}
public static String  _btnbraden_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._braden.getObject()));
return "";
}
/**
 * The CHADS button opens the module held in _chad.
 */
public static String  _btnchads_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._chad.getObject()));
return "";
}
/**
 * Every info handler follows the same order: _initialize first, which sizes the box to 90% of the
 * activity width and 400 dip height with the info32 icon, then the label and panel styling, and
 * _setmessage last. For example, on a 1080 px wide screen at density 2 the box is 972 px wide and
 * 800 px tall. Here the title text is left empty.
 */
public static String  _btnchadsinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Alpha 80 of 255 makes the panel colour about 31% opaque, so the sfondo1 background image shows
// through it.
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// Alpha 60 of 255 gives the button area a light red tint, about 24% opaque.
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("E’ un modello di stratificazione del rischio di ictus largamente usato tra i cardiologi. E’ stato validato in molteplici studi /trial clinici. Il CHA2DS2VASc-score pertanto calcola tutti i fattori di rischio per stroke,  che sono appunto l’ipertensione arteriosa, il diabete, l’età avanzata (>65 anni), il sesso femminile etc. Le linee guida europee (ESC) (update del 2012*) raccomandano di scoagulare il paziente quando il punteggio è >=1.","");
return "";
}
/**
 * Opens the module held in _euro.
 */
public static String  _btneuroscore_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._euro.getObject()));
return "";
}
/**
 * Same build-up as the CHADS info box, titled EuroScore. The message text is joined with a newline
 * so the score bands start on their own line.
 */
public static String  _btneuroscoreinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("EuroScore"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("Scala usata per la stratificazione del rischio postoperatorio in cardiochirurgia. Esprime il rischio di mortalità nei 30gg postoperatori."+"\n"+"Uno score da 0 - 2 significa basso rischio da 3 -5 medio rischio mentre al di sopra di 5 il rischio di mortalità è alto","");
return "";
}
public static String  _btnfinnegan_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._finnegan.getObject()));
return "";
}
public static String  _btngcs_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._gcs.getObject()));
return "";
}
/**
 * Opens the module held in _grace.
 */
public static String  _btngrace_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._grace.getObject()));
return "";
}
/**
 * Same custommsgbox sequence, 90% wide and 400 dip tall, titled Grace Score.
 */
public static String  _btngraceinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("Grace Score"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("Il grace e' uno score che permette di stratificare i pazienti con insufficienza coronarica acuta in base al rischio di morte intraospedaliero. E\u2019 una somma di punteggi data in base ai seguenti parametri: killip class, pressione arteriosa sistolica, frequenza cardiaca, eta', creatininemia sierica in micromoli/litro, arresto cardiaco, alterazioni del segmento st, livelli elevati degli enzimi cardiaci. Pi\u00f9 il punteggio \u00e8 alto pi\u00f9 aumenta la probabilit\u00e0 di mortalit\u00e0 intraospedaliera.","");
return "";
}
public static String  _btnhamilton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hamilton.getObject()));
return "";
}
/**
 * Opens the module held in _hasbled.
 */
public static String  _btnhasbled_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hasbled.getObject()));
return "";
}
/**
 * Same custommsgbox sequence, titled HAS-BLED Score. The message keeps its leading space as
 * written.
 */
public static String  _btnhasbledinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("HAS-BLED Score"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage(" Questa scala valuta il rischio di sanguinamento in pazienti con fibrillazione atriale in terapia anticoagulante. Esistono due studi di validazione di questa scala e nella scheda vengono visualizzati i risultati per entrambi (Studio1 e Studio2)","");
return "";
}
public static String  _btnheart_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._heart.getObject()));
return "";
}
/**
 * Shows the conditions again, with the TerapiaIntensiva50 icon, and uses the same rule as
 * activity_create. Accepting stores "1". Declining stores "0" and exits, so declining here
 * withdraws an earlier acceptance and the prompt appears on the next start.
 */
public static String  _btninfo_click() throws Exception{
_msgresult = anywheresoftware.b4a.keywords.Common.Msgbox2(_conditionsmessage,_dialogtitle,"","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TerapiaIntensiva50.png").getObject(),mostCurrent.activityBA);
if (_msgresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Opens the module held in _killip.
 */
public static String  _btnkillip_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._killip.getObject()));
return "";
}
/**
 * Same sequence, except the box is 300 dip tall instead of 400 because the description is shorter.
 * At density 2 that is 600 px.
 */
public static String  _btnkillipinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("Classe Killip"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("Si tratta di un fattore prognostico che correla il grado di scompenso del Ventricolo Sinistro secondario ad IMA (Infarto Miocardico Acuto) con la mortalità ospedaliera (30 gg dall'infarto).","");
return "";
}
public static String  _btnnorton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._norton.getObject()));
return "";
}
/**
 * Opens the module held in _nyha.
 */
public static String  _btnnyha_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._nyha.getObject()));
return "";
}
/**
 * Same 90% by 400 dip custommsgbox, titled Classe NYHA.
 */
public static String  _btnnyhainfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("Classe NYHA"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("La New York Heart Association (NYHA) classifica I pazienti con insufficienza cardiaca in 4 classi funzionali a seconda della gravità della patologia.","");
return "";
}
public static String  _btnramsay_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ramsay.getObject()));
return "";
}
public static String  _btnrts_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._rts.getObject()));
return "";
}
public static String  _btnsilverman_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._silverman.getObject()));
return "";
}
/**
 * Opens the module held in _timi.
 */
public static String  _btntiminst_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timi.getObject()));
return "";
}
/**
 * Same custommsgbox sequence with the longest message of the set. The box height stays at 400 dip,
 * so the text must fit or be shown by custommsgbox within that size.
 */
public static String  _btntiminstinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("TIMI Risk Score per angina instabile"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("Score per la stratificazione del rischio in pazienti con sindrome coronarica acuta (SCA). Consente di orientare verso metodi di inquadramento clinico diversi (monitoraggio in UTIC o/e emodinamica precoce) e di rivascolarizzazione coronarica diversi (fibrinolisi o/e angioplastica) in base alla gravit\u00e0 del paziente. Prevede la valutazione di 7 punti, ad ognuno dei quali \u00e8 assegnato arbitrariamente il punteggio di 1. La somma dei singoli punti fornisce uno score (da 0 a 7) il cui risultato si \u00e8 dimostrato avere un significato prognostico rilevante. Il rischio di morte, infarto/reinfarto, recidiva ischemica, aumenta progressivamente all'incrementare del punteggio ed \u00e8 nell'ordine del 5% per punteggi da 0 a 1, del 41% per punteggi da 6 a 7. Inoltre, il TIMI risk score sembra avere anche un  valore nella  guida  della  terapia.  \u00e8  stato  documentato,  nei  pazienti  con  TIMI  risk  score  pi\u00f9  elevato,  un  beneficio progressivamente maggiore con l'uso di eparine a basso peso molecolare, gli anti-GP IIb/llla ed una strategia invasiva precoce. La  disponibilit\u00e0  di  trattamenti  efficaci  in  fase  acuta  per  le  malattie  coronariche  consente  di  prevenire  gli end-point primari (morte ed IMA).","");
return "";
}
/**
 * Opens the module held in _timist.
 */
public static String  _btntimist_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timist.getObject()));
return "";
}
/**
 * Same 90% by 400 dip custommsgbox, titled for the STEMI variant.
 */
public static String  _btntimistinfo_click() throws Exception{
mostCurrent._custommsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,cardio.getObject(),"Default","",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._custommsgbox.titleLabel.setText(BA.ObjectToCharSequence("TIMI Risk Score per STEMI"));
mostCurrent._custommsgbox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.titleLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._custommsgbox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._custommsgbox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._custommsgbox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._custommsgbox.buttonLabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._custommsgbox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._custommsgbox.buttonLabel.setTextSize((float) (22));
mostCurrent._custommsgbox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._custommsgbox.messageLabel.setTextSize((float) (18));
mostCurrent._custommsgbox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._custommsgbox._setmessage("Score per valutare la percentuale di mortalità a 30 giorni per le sindromi coronariche acute (Infarto Miocardico Acuto) con sopraslivellamento del tratto ST (STEMI) all’esordio.","");
return "";
}
public static String  _btnvip_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._vip.getObject()));
return "";
}
/**
 * Runs through initializeGlobals on every afterFirstLayout, so each new instance gets fresh
 * wrappers and a fresh custommsgbox, and state from an earlier instance is not reused. It also
 * clears _conditionsfiletext.
 */
public static String  _globals() throws Exception{
mostCurrent._custommsgbox = new scale.di.valutazione.custommsgbox();
_conditionsfiletext = "";
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitolo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btngrace = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngraceinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkillip = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkillipinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnyha = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnyhainfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntiminst = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntiminstinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntimist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntimistinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchadsinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchads = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhasbled = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhasbledinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneuroscoreinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneuroscore = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Resets the shared static values and then builds the dialog title and conditions message. The
 * message is BA.__b pieces joined with single and double line breaks, and Chr(34) adds double
 * quote characters around some pieces.
 */
public static String  _process_globals() throws Exception{
_msgresult = 0;
_pendingtext = "";
_conditionsmessage = "";
_dialogtitle = BA.__b(new byte[]{}, 467804);
_conditionsmessage = BA.__b(new byte[]{}, 474820)+"\n"+BA.__b(new byte[]{}, 938972)+"\n\n"+BA.__b(new byte[]{}, 672385)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 224132)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 517206)+"\n\n"+BA.__b(new byte[]{}, 586671)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 474432)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 423108)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 466417)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b(new byte[]{}, 683823);
return "";
}
}
