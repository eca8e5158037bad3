/*
 * Runs one scoring screen on the B4A runtime: a sheet of nine checkboxes, each worth fixed points,
 * whose sum is shown with a matching thirty-day mortality percentage. Android lifecycle callbacks
 * forward to a shared process-level BA object, which raises named events such as activity_create
 * or chk1_checkedchange that land on the static underscore methods below. Startup waits for the
 * first measured layout, then resets globals, raises activity_create and activity_resume, so the
 * points restart at zero each time an instance is created. A text field and a favourite marker
 * persist as text files on external storage, and the scored panel can be rendered to a PNG to save
 * or share.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class timist extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; every static event
	 * handler reaches its views through it, so handlers assume an instance that has not been
	 * paused.
	 */
	public static timist mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout and reset in each onCreate, so the poller runs
	 * again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built once in the first onCreate and reused by later instances;
	 * every hook, event and paused flag goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout; it stays null until afterFirstLayout, which lets
     * onResume tell a first start from a return.
     */
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly held instance that was paused without finishing; the next onCreate finishes it so
     * only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means not yet looked up, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for activity_keyup, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Created in _globals and reconfigured on every tap of the info button.
	 */
	public custommsgbox infoBox =null;
public ScrollViewWrapper _scv1 =null;
 /**
  * Time shared with the header and the saved file name; _globals and _btnsave_click both overwrite
  * it together with dateText and timeText.
  */
 public static long nowMillis =0L;
 public static String dateText ="";
 public static String timeText ="";
 /**
  * Scratch holder for file contents: the stored field text in activity_create and the favourite
  * marker in activity_create and _btnstar_click.
  */
 public static String savedText ="";
public ButtonWrapper _btnstar =null;
public ButtonWrapper _btninfo =null;
public LabelWrapper _lblscore =null;
public ButtonWrapper _btnback =null;
public ButtonWrapper _btnshare =null;
public ButtonWrapper _btnsave =null;
public EditTextWrapper _txtnome =null;
public LabelWrapper _label1 =null;
public PanelWrapper _panel1 =null;
/**
 * Points contributed by each checkbox, zero while unchecked; _updatescore sums all nine. Being
 * static they outlive an instance, but _globals zeroes them on each creation.
 */
public static int chk1Points =0;
public static int chk2Points =0;
public static int chk3Points =0;
public static int chk4Points =0;
public static int chk5Points =0;
public static int chk6Points =0;
public static int chk7Points =0;
public static int chk8Points =0;
public static int chk9Points =0;
/**
 * Last sum computed by _updatescore.
 */
public static int totalScore =0;
public ButtonWrapper _btnchk1 =null;
public ButtonWrapper _btnchk2 =null;
public ButtonWrapper _btnchk3 =null;
public ButtonWrapper _btnchk4 =null;
public ButtonWrapper _btnchk5 =null;
public ButtonWrapper _btnchk6 =null;
public ButtonWrapper _btnchk7 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk1 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk2 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk3 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk4 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk5 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk6 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk7 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk8 =null;
public CompoundButtonWrapper.CheckBoxWrapper _chk9 =null;
public ButtonWrapper _btnchk8 =null;
public ButtonWrapper _btnchk9 =null;
public scale.di.valutazione.main _main =null;
public scale.di.valutazione.aldrete _aldrete =null;
public scale.di.valutazione.apgar _apgar =null;
public scale.di.valutazione.barthel _barthel =null;
public scale.di.valutazione.bishop _bishop =null;
public scale.di.valutazione.bmi _bmi =null;
public scale.di.valutazione.braden _braden =null;
public scale.di.valutazione.chad _chad =null;
public scale.di.valutazione.euro _euro =null;
public scale.di.valutazione.finnegan _finnegan =null;
public scale.di.valutazione.gcs _gcs =null;
public scale.di.valutazione.grace _grace =null;
public scale.di.valutazione.hamilton _hamilton =null;
public scale.di.valutazione.hasbled _hasbled =null;
public scale.di.valutazione.heart _heart =null;
public scale.di.valutazione.killip _killip =null;
public scale.di.valutazione.norton _norton =null;
public scale.di.valutazione.nyha _nyha =null;
public scale.di.valutazione.ramsay _ramsay =null;
public scale.di.valutazione.ras _ras =null;
public scale.di.valutazione.rts _rts =null;
public scale.di.valutazione.silverman _silverman =null;
public scale.di.valutazione.timi _timi =null;
public scale.di.valutazione.vip _vip =null;
public scale.di.valutazione.cardio _cardio =null;
public scale.di.valutazione.areacritica _areacritica =null;
public scale.di.valutazione.ostetricia _ostetricia =null;
public scale.di.valutazione.pediatria _pediatria =null;
public scale.di.valutazione.fisico _fisico =null;
public scale.di.valutazione.mentale _mentale =null;
public scale.di.valutazione.iss _iss =null;
public scale.di.valutazione.dpp _dpp =null;
public scale.di.valutazione.burnout _burnout =null;

	/**
	 * Returns this class, which _btninfo_click hands to the info box as its owning module.
	 */
	public static Class<?> getObject() {
		return timist.class;
	}
    /**
     * Only the first instance in the process builds processBA and sets the device scale; later
     * ones finish any paused predecessor instead. The title feature is requested before
     * setContentView, since Android rejects requestFeature once content exists. WaitForLayout is
     * posted after 5 ms only when StarterHelper.startFromActivity returns true.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.timist");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (timist).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Clears the stale activity link so events are not routed to a previous instance's BA
        // before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the poller does its work for this instance even if an earlier one already set
		// the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the measured width and
	 * height into its layout params and hands off to afterFirstLayout. It quits early when the
	 * flag is already set or when no instance is current, as after onPause.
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
	/**
	 * Creates the per-instance BA, links it weakly into processBA, runs process and activity
	 * globals, then raises activity_create followed by activity_resume. The this != mostCurrent
	 * checks drop the work if a newer instance took over, including one started during
	 * activity_create. isFirst is cleared only after activity_create, so the handler still sees
	 * true on the first run.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.timist");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode extra SHELL and CREATE events are raised and the activity wrapper is
        // rebound before normal startup continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
		    processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.timist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (timist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (timist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before any menu exists; onCreateOptionsMenu turns each into a real MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists,
	 * lets a hook take over entirely, and otherwise adds each collected item with icon, bar
	 * placement and click listener. Returns false when nothing was collected, so no menu is shown.
	 */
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
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied through
			            // reflection so the call is only looked up on API 11 and above.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture to match handler names; an item
			// with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 /**
  * Only the home icon is handled here, by raising its event; any other id goes to the default
  * handling.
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
    /**
     * Raises the focus event only when a handler exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with its title as sender and always reports the click as
	 * consumed.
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
    /**
     * Raises activity_keypress; a null or true result consumes the key. A false result for Back
     * finishes the activity, and a false result for any other key returns false so the caller
     * falls back to default handling. Example: a handler returning true on Back keeps the screen
     * open.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
	/**
	 * Lets a hook consume the key first, then looks up the keypress handler once. With a handler,
	 * Back on API 18 and above is posted to run later and reported consumed at once; other keys,
	 * and Back on older levels, run the handler directly and fall back to default handling only
	 * when it returns false. Without a handler every key gets the default behaviour.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDown without deferral: a null or true result from activity_keyup
     * consumes the key, otherwise default handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	 * Stores the new intent so later getIntent calls return it, then lets hooks react.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns at once if paused before afterFirstLayout built _activity. Otherwise dismisses
     * message boxes, raises activity_pause with whether the activity is finishing, marks processBA
     * paused and clears mostCurrent so pending resume and layout posts stop. A pause that is not a
     * finish records this instance in previousOne for the next onCreate to close.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (timist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the previous-instance link so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Resume is posted as a ResumeMessage rather than raised inline; during the first start
     * activityBA is still null and afterFirstLayout raises activity_resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and skips the resume if a pause cleared mostCurrent or another
     * instance became current before the post ran.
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
            BA.LogInfo("** Activity (timist) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, then to the hook, which receives only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals to recreate the view wrappers and zero the
     * points.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Looks up the package's main class by name and runs its process globals through reflection; any
 * failure, such as a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Reports only the first permission; a grant result of 0 is PackageManager.PERMISSION_GRANTED, so
 * a granted request raises its name with true. An empty request raises an empty name with false.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    Object[] o;
    if (permissions.length > 0)
        o = new Object[] {permissions[0], (grantResults[0] == 0)};
    else 
        o = new Object[] {"", false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    
}

/**
 * Loads the scroll view layout, then the sheet layout into its inner panel, whose height is set to
 * Panel1's so the whole sheet can be scrolled. The text field is restored from timist.txt, or that
 * file is created empty on first use, and the header shows the title with the time taken in
 * _globals. The star button shows the filled or empty image according to the stored marker.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("timist",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Ensures the Scale folder exists before _btnsave_click opens a file in it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// First use writes an empty timist.txt; later uses read it back into the field.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","timist.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","timist.txt","");
 }else {
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","timist.txt");
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(savedText));
 };
// dateText and timeText were set in _globals just before this, so the header shows when the sheet
// was opened, as dd/MM/yyyy - HH:mm:ss.
mostCurrent._label1.setText(BA.ObjectToCharSequence("TIMI Risk score per STEMI"+anywheresoftware.b4a.keywords.Common.CRLF+dateText+" - "+timeText));
// "23" in star.txt marks this sheet as the favourite
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((savedText).equals(BA.NumberToString(23))) { 
mostCurrent._btnstar.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png")).getObject());
 }else {
mostCurrent._btnstar.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png")).getObject());
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishing leads to onPause, which raises activity_pause with UserClosed true.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the shared info box on every tap, sized to 90 percent of the screen width and 400 dip
 * high with the info icon, then styles title, background, button and message labels before setting
 * the description text last.
 */
public static String  _btninfo_click() throws Exception{
mostCurrent.infoBox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent.infoBox.titleLabel.setText(BA.ObjectToCharSequence("TIMI Risk Score per STEMI"));
mostCurrent.infoBox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.titleLabel.setTextSize((float) (22));
mostCurrent.infoBox.backgroundPanel.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png")).getObject());
mostCurrent.infoBox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Alpha 80 of 255 leaves the panel tint about a third opaque.
mostCurrent.infoBox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
// Alpha 60 of 255 gives the button area roughly a quarter-opaque red.
mostCurrent.infoBox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent.infoBox.buttonLabel.setText(BA.ObjectToCharSequence("OK"));
mostCurrent.infoBox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.buttonLabel.setTextSize((float) (22));
mostCurrent.infoBox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextSize((float) (18));
mostCurrent.infoBox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent.infoBox._setmessage("Score per valutare la percentuale di mortalità a 30 giorni per le sindromi coronariche acute (Infarto Miocardico Acuto) con sopraslivellamento del tratto ST (STEMI) all’esordio.","C");
return "";
}
/**
 * Renders Panel1 into a mutable bitmap of the same size by invoking its draw method with the
 * canvas behind the wrapper, then writes it as PNG to the Scale folder under a timestamped name
 * and shows a toast. It also overwrites the shared time statics with the save time, while the
 * header label keeps its earlier text.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
Object[] _params = null;
int _i = 0;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _filedate = "";
String _filetime = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// draw Panel1 onto a bitmap through its draw(Canvas) method
_r.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap takes Panel1's full size rather than the visible area, so parts scrolled off screen
// are drawn as well.
_b.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_params = new Object[(int) (1)];
{
final int step25 = 1;
final int limit25 = (int) (_params.length-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_params[_i] = new Object();
 }
};
_types = new String[(int) (1)];
;
java.util.Arrays.fill(_types,"");
_r1.Target = _c;
// Reads the wrapper's field named canvas, the android.graphics.Canvas backed by the bitmap, which
// is the type View.draw takes.
_r1.Target = _r1.GetField("canvas");
_params[(int) (0)] = _r1.Target;
_types[(int) (0)] = "android.graphics.Canvas";
// The types array names android.graphics.Canvas so reflection resolves the draw(Canvas) method.
_r.RunMethod4("draw",_params,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
nowMillis = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
dateText = anywheresoftware.b4a.keywords.Common.DateTime.Date(nowMillis);
timeText = anywheresoftware.b4a.keywords.Common.DateTime.Time(nowMillis);
// Slashes would be read as folder separators, so both separators become dots: dd/MM/yyyy and
// HH:mm:ss turn into timist_dd.MM.yyyy_HH.mm.ss.png.
_filedate = dateText.replace("/",".");
_filetime = timeText.replace(":",".");
// Append is false, so a second save within the same second replaces the first file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","timist_"+_filedate+"_"+_filetime+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so the quality value of 100 has no effect on the output.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Renders Panel1 exactly as saving does, but always to timist.png at the external root,
 * overwritten by each share, then passes its file URI with type image/png to the share library
 * together with a title and a message text.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
Object[] _params = null;
int _i = 0;
String[] _types = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
MESShareLibrary _m = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// draw Panel1 onto a bitmap through its draw(Canvas) method
_r.Target = (Object)(mostCurrent._panel1.getObject());
_b.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_params = new Object[(int) (1)];
{
final int step16 = 1;
final int limit16 = (int) (_params.length-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_params[_i] = new Object();
 }
};
_types = new String[(int) (1)];
;
java.util.Arrays.fill(_types,"");
_r1.Target = _c;
_r1.Target = _r1.GetField("canvas");
_params[(int) (0)] = _r1.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_params,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"timist.png",anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_m = new MESShareLibrary();
_m.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/timist.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite: when star.txt holds this sheet's marker it is replaced by 0 and the empty
 * star shown, otherwise the marker is written over whatever value the file held and the filled
 * star shown, each with a toast.
 */
public static String  _btnstar_click() throws Exception{
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((savedText).equals(BA.NumberToString(23))) { 
mostCurrent._btnstar.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png")).getObject());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png")).getObject());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt",BA.NumberToString(23));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Checking sets 3 points, shows btnchk1 and unchecks chk2; unchecking clears the points, hides the
 * button and checks chk2, so the pair acts as a two-way choice. The _checked argument is ignored
 * in favour of reading the box state.
 */
public static String  _chk1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk1.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk1Points = (int) (3);
_updatescore();
 }else {
mostCurrent._btnchk1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.True);
chk1Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Mirror of the chk1 handler worth 2 points: checking clears chk1 and unchecking checks it.
 */
public static String  _chk2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk2.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk2Points = (int) (2);
_updatescore();
 }else {
mostCurrent._btnchk2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.True);
chk2Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 1 point; btnchk3 is visible only while it is checked, and the score is
 * recomputed either way.
 */
public static String  _chk3_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk3.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk3Points = (int) (1);
_updatescore();
 }else {
mostCurrent._btnchk3.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk3Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 1 point, toggling btnchk4 the same way.
 */
public static String  _chk4_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk4.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk4Points = (int) (1);
_updatescore();
 }else {
mostCurrent._btnchk4.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk4Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 3 points, toggling btnchk5.
 */
public static String  _chk5_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk5.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk5Points = (int) (3);
_updatescore();
 }else {
mostCurrent._btnchk5.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk5Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 2 points, toggling btnchk6.
 */
public static String  _chk6_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk6.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk6.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk6Points = (int) (2);
_updatescore();
 }else {
mostCurrent._btnchk6.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk6Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 2 points, toggling btnchk7.
 */
public static String  _chk7_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk7.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk7.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk7Points = (int) (2);
_updatescore();
 }else {
mostCurrent._btnchk7.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk7Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 1 point, toggling btnchk8.
 */
public static String  _chk8_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk8.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk8.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk8Points = (int) (1);
_updatescore();
 }else {
mostCurrent._btnchk8.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk8Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Independent box worth 1 point, toggling btnchk9.
 */
public static String  _chk9_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk9.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnchk9.setVisible(anywheresoftware.b4a.keywords.Common.True);
chk9Points = (int) (1);
_updatescore();
 }else {
mostCurrent._btnchk9.setVisible(anywheresoftware.b4a.keywords.Common.False);
chk9Points = (int) (0);
_updatescore();
 };
return "";
}
/**
 * Runs on each creation before activity_create: creates fresh wrappers for the views the layouts
 * are loaded into, sets the time formats, captures the current time for the header and zeroes
 * every point value, so a reopened sheet starts from a score of 0.
 */
public static String  _globals() throws Exception{
mostCurrent.infoBox = new custommsgbox();
mostCurrent._scv1 = new ScrollViewWrapper();
// These formats apply to DateTime as a whole, so they also shape the file names built in
// _btnsave_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
nowMillis = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
dateText = anywheresoftware.b4a.keywords.Common.DateTime.Date(nowMillis);
timeText = anywheresoftware.b4a.keywords.Common.DateTime.Time(nowMillis);
savedText = "";
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
chk1Points = 0;
chk2Points = 0;
chk3Points = 0;
chk4Points = 0;
chk5Points = 0;
chk6Points = 0;
chk7Points = 0;
chk8Points = 0;
chk9Points = 0;
totalScore = 0;
mostCurrent._btnchk1 = new ButtonWrapper();
mostCurrent._btnchk2 = new ButtonWrapper();
mostCurrent._btnchk3 = new ButtonWrapper();
mostCurrent._btnchk4 = new ButtonWrapper();
mostCurrent._btnchk5 = new ButtonWrapper();
mostCurrent._btnchk6 = new ButtonWrapper();
mostCurrent._btnchk7 = new ButtonWrapper();
mostCurrent._chk1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk4 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk5 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk6 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk7 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk8 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk9 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchk8 = new ButtonWrapper();
mostCurrent._btnchk9 = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes the field's full current text to timist.txt on every change, so activity_create restores
 * the last typed value.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","timist.txt",mostCurrent._txtnome.getText());
return "";
}
/**
 * Sums the nine point values and shows the score with its thirty-day mortality percentage; totals
 * 0 to 8 each have their own text and every total above 8 shares the last one. Example: chk1 (3)
 * plus chk5 (3) gives 6, shown as 16,1%. Point values are never negative, so each sum matches one
 * branch.
 */
public static String  _updatescore() throws Exception{
// The sum is not clamped; any value above 8 simply falls into the final branch.
totalScore = (int) ((chk1Points+chk2Points+chk3Points+chk4Points+chk5Points+chk6Points+chk7Points+chk8Points+chk9Points));
if (totalScore==0) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 0,8%."));
 }else if(totalScore==1) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 1,6%."));
 }else if(totalScore==2) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 2,2%."));
 }else if(totalScore==3) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 4,4%."));
 }else if(totalScore==4) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 7,3%."));
 }else if(totalScore==5) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 12,4%."));
 }else if(totalScore==6) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 16,1%."));
 }else if(totalScore==7) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 23,4%."));
 }else if(totalScore==8) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 26,8%."));
 }else if(totalScore>8) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Percentuale di mortalità in 30 giorni = 35,9%."));
 };
return "";
}
}
