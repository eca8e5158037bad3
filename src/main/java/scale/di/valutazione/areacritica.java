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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class areacritica extends Activity implements B4AActivity{
	/**
	 * Holds the instance that is currently in front. onCreate and onResume set it and onPause
	 * clears it. Every static handler below reaches its views through it, so a handler only works
	 * while an instance is resumed.
	 */
	public static areacritica mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate sets it back to false
	 * so that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. onCreate uses it
	 * to build processBA only once, and afterFirstLayout passes it to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. It is created on the first onCreate and then reused by every later
	 * instance, and all events and hooks of this activity go through it.
	 */
	public static BA processBA;
    /**
     * The per-instance BA. It stays null until afterFirstLayout runs, and onResume uses that null
     * to tell that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu turns each entry into a real MenuItem,
     * and stays null if no item was ever added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate asks the window for FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it, so only one instance of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Result of the last Msgbox2 call, compared with DialogResponse.POSITIVE to decide whether the
     * terms were accepted.
     */
    public static int _msgresult = 0;
    public static String _pendingtext = "";
    /**
     * Body of the terms dialog. _process_globals builds it, and both _activity_create and
     * _btninfo_click show it.
     */
    public static String _dialogmessage = "";
    /**
     * Title of the terms dialog. _activity_create also shows it in _lbltitolo.
     */
    public static String _dialogtitle = "";
    /**
     * Content of the conditions file. "1" means accepted; "0" or an empty string makes
     * _activity_create show the dialog again.
     */
    public static String _conditionstext = "";
    /**
     * Dialog shared by every info handler. Each handler calls _initialize on it again and then
     * sets all its labels and colours, so no styling is carried over from the previous box.
     */
    public custommsgbox _infobox = null;
    /**
     * Scroll view whose inner panel receives the areacritica layout in _activity_create.
     */
    public ScrollViewWrapper _scv1 = null;
    /**
     * Menu panel. Its height is copied to the scroll panel so that the whole menu can be scrolled.
     */
    public PanelWrapper _pnlmenu = null;
    /**
     * Title label, filled with _dialogtitle during creation.
     */
    public LabelWrapper _lbltitolo = null;
    public ButtonWrapper _btnaldrete = null;
    public ButtonWrapper _btnaldreteinfo = null;
    public ButtonWrapper _btngcs = null;
    public ButtonWrapper _btngcsinfo = null;
    public ButtonWrapper _btnheart = null;
    public ButtonWrapper _btnheartinfo = null;
    public ButtonWrapper _btnnorton = null;
    public ButtonWrapper _btnnortoninfo = null;
    public ButtonWrapper _btnramsay = null;
    public ButtonWrapper _btnramsayinfo = null;
    public ButtonWrapper _btnrass = null;
    public ButtonWrapper _btnrassinfo = null;
    public ButtonWrapper _btnrts = null;
    public ButtonWrapper _btnrtsinfo = null;
    public ButtonWrapper _btnsilverman = null;
    public ButtonWrapper _btnsilvermaninfo = null;
    public ButtonWrapper _btnvip = null;
    public ButtonWrapper _btnvipinfo = null;
    /**
     * References to the other modules of the app. The click handlers call getObject() on them to
     * get the activity class that is handed to StartActivity.
     */
    public main _main = null;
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
    public ostetricia _ostetricia = null;
    public pediatria _pediatria = null;
    public fisico _fisico = null;
    public mentale _mentale = null;
    public iss _iss = null;
    public dpp _dpp = null;
    public burnout _burnout = null;
	
	/**
	 * Returns this activity's class. The info handlers pass it to custommsgbox._initialize, and
	 * StartActivity can use it to open this screen.
	 */
	public static Class<?> getObject() {
		return areacritica.class;
	}
	/**
	 * Caches whether an activity_keypress sub exists. It stays null until the first key press, so
	 * the check runs only once per instance.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same cache for the activity_keyup sub.
	 */
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, loads the subs of this class and
        // records the screen density. Later creations reuse processBA and finish the older paused
        // instance instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.areacritica");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (areacritica).");
               p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Clears the weak activity BA so that nothing reaches the previous instance's BA while
		// this one is still waiting for its layout. afterFirstLayout sets it to the new BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size until Android measures it. Resetting the flag and starting
		// WaitForLayout delays afterFirstLayout until that has happened.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the waiter posted here, with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current layout reports a non-zero width, then copies the measured
	 * width and height into its layout params and runs afterFirstLayout once. It stops early if
	 * the work is already done or if no instance is current, which is the case after onPause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is scheduled
            // again instead of building views on a zero-size layout.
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
	 * Finishes creation once the layout has a size. It builds the activity BA and the activity
	 * wrapper, runs the process globals and then the activity globals, and raises activity_create
	 * followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. In that
        // case this stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.areacritica");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation through the SHELL and CREATE
        // events, and the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.areacritica", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are set up before activity_create is raised, so the create handler sees the
        // dialog strings and fresh view wrappers. Process globals are initialised through the main
        // module.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (areacritica) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in this process receive false as the
		// first-time flag.
		isFirst = false;
		// If activity_create led to a pause that cleared mostCurrent, the resume steps below are
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (areacritica) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so that menu items
        // added during activity_create show up. A failure is only printed.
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
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
                    // action bar when there is space for it. It is set through reflection because
                    // the method only exists from API 11.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so a click raises
			// "<name>_click" whatever case the item was given.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button id raises activity_actionbarhomeclick and consumes the click; any other item
    // goes to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender, and always reports the click
	 * as handled.
	 */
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
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);	
	}
	/**
	 * Runs the activity_keypress sub either from a post, through run() with kc, or synchronously
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		// Returns true when the key is consumed, by the activity_keypress sub or by finishing on back.
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, the same as true. Only an explicit false lets Back
			// finish the activity or lets other keys fall through. For example, Back with a sub
			// that returns false calls finish() and returns true.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (areacritica) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its activity weakly. It does nothing if another instance became
     * current, or this one was paused again, before the post ran.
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
            BA.LogInfo("** Activity (areacritica) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result, including its data, goes to processBA. The onactivityresult hook receives
		// only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view wrappers
	 * and a new info box.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission of the request is reported.
        Object[] o;
        // An empty permissions array is reported as ("", false). Otherwise the grant flag is true
        // when the first result equals 0, which is PackageManager.PERMISSION_GRANTED.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    /**
     * Calls initializeProcessGlobals of the package's main class through reflection. Any failure,
     * including a missing class or method, is wrapped in a RuntimeException and aborts the
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the layouts, sets the title and runs the check of the conditions file. Example: on a first
 * install the file is created empty, the dialog appears, POSITIVE writes "1" and later starts skip
 * the dialog, while any other answer writes "0" and exits. The counter files are created with "0"
 * only when they are missing, so values already stored in them are kept.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scrollview layout must load first, because the areacritica layout goes into the inner panel
// of the scroll view it creates.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("areacritica",mostCurrent.activityBA);
// Sizing the inner panel to the menu panel's height lets the whole menu scroll inside the scroll
// view.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlmenu.getHeight());
mostCurrent._lbltitolo.setText(_dialogtitle);
File.MakeDir(File.getDirRootExternal(),".services/scale");
// Creating an empty file when none exists means the ReadString below always finds a file, and an
// empty content leads to the dialog.
if (!File.Exists(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt")) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","");
 };
_conditionstext = "";
_conditionstext = File.ReadString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt");
// The conditions are asked again until the user has accepted them.
if (_conditionstext.equals("0") || _conditionstext.equals("")) { 
// Msgbox2 waits for the user's answer before returning, so the file is written only after the
// choice has been made.
_msgresult = Common.Msgbox2(_dialogmessage,_dialogtitle,"","","",(Bitmap) Common.Null,mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","1");
 }else {
File.WriteString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","0");
// Exits the application right after storing "0", so the menu cannot be used without accepting.
Common.ExitApplication();
 };
 };
// Seeds this counter file with "0" only when it is missing.
if (!File.Exists(File.getDirRootExternal()+"/.services/scale",".Cont_scale.txt")) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale",".Cont_scale.txt","0");
 };
// Same seeding for star.txt. An existing value is left unchanged.
if (!File.Exists(File.getDirRootExternal()+"/.services/scale","star.txt")) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","0");
 };
return "";
}
/**
 * Nothing is saved on pause; the terms state is already on disk.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing needs refreshing on resume.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the Aldrete scale activity. Like every scale button here, it passes the module's class
 * from getObject() to StartActivity.
 */
public static String  _btnaldrete_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aldrete.getObject()));
return "";
}
/**
 * Opens the shared info box at 90% of the screen width and 400 dip high with the info32 icon. It
 * sets a bold 22-size black title, the sfondo1 background, red and blue colours, a translucent
 * panel colour with alpha 80 of 255, a translucent red button panel, an empty button label and an
 * 18-size black message. The second argument of _setmessage is left empty.
 */
public static String  _btnaldreteinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Aldrete Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Blue);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Lo score (scala) di Aldrete è uno strumento utile per stabilire i criteri di dimissibilità di un paziente dalla sala risveglio di una sala operatoria. Prende in considerazione 5 parametri: Motilità degli arti, respirazione, variazioni (+/-) della  pressione arteriosa rispetto i valori rilevati all’arrivo del paziente in sala operatoria, stato di coscienza e saturazione di ossigeno. Se lo score è maggiore di 8 il paziente può essere trasferito in reparto.","");
return "";
}
/**
 * Starts the Apgar activity. This scale has no info handler in this class.
 */
public static String  _btnapgar_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._apgar.getObject()));
return "";
}
/**
 * Finishes this activity. The pause that follows sees isFinishing as true, so previousOne is not
 * set.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the Barthel activity.
 */
public static String  _btnbarthel_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._barthel.getObject()));
return "";
}
/**
 * Starts the Bishop activity.
 */
public static String  _btnbishop_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bishop.getObject()));
return "";
}
/**
 * Starts the BMI activity.
 */
public static String  _btnbmi_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bmi.getObject()));
return "";
}
/**
 * Starts the Braden activity.
 */
public static String  _btnbraden_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._braden.getObject()));
return "";
}
/**
 * The CHADS button opens the chad module.
 */
public static String  _btnchads_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._chad.getObject()));
return "";
}
/**
 * The EuroScore button opens the euro module.
 */
public static String  _btneuroscore_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._euro.getObject()));
return "";
}
/**
 * Same info-box setup as the Aldrete handler, except that _setcolors gets red twice. The message
 * text contains a newline, which splits it into two paragraphs.
 */
public static String  _btneuroscoreinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("EuroScore");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Scala usata per la stratificazione del rischio postoperatorio in cardiochirurgia. Esprime il rischio di mortalità nei 30gg postoperatori.\nUno score da 0 - 2 significa basso rischio da 3 -5 medio rischio mentre al di sopra di 5 il rischio di mortalità è alto","");
return "";
}
/**
 * Starts the Finnegan activity.
 */
public static String  _btnfinnegan_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._finnegan.getObject()));
return "";
}
/**
 * Starts the Glasgow Coma Scale activity.
 */
public static String  _btngcs_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._gcs.getObject()));
return "";
}
/**
 * Fills the info box with the Glasgow Coma Scale title and text, using the same size and styling
 * as the EuroScore box.
 */
public static String  _btngcsinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Scala del coma di Glasgow");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("La Glasgow Coma Scale, (Scala del coma di Glasgow) è una scala di valutazione neurologica utilizzata per tenere traccia dell'evoluzione clinica dello stato del paziente in coma. Essa prende In considerazione la Risposta agli stimoli (oculare, verbale e motorio) e si esprime sinteticamente con un numero che è la somma delle valutazioni di ogni singola funzione (Eye, Verbal, Motor). Il massimo punteggio è 15 mentre il minimo 3 che indica un profondo stato di incoscienza.","");
return "";
}
/**
 * Starts the GRACE activity.
 */
public static String  _btngrace_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._grace.getObject()));
return "";
}
/**
 * Starts the Hamilton activity.
 */
public static String  _btnhamilton_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hamilton.getObject()));
return "";
}
/**
 * Starts the HAS-BLED activity.
 */
public static String  _btnhasbled_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._hasbled.getObject()));
return "";
}
/**
 * HAS-BLED info box. The message text starts with a space, and the styling is the same as in the
 * other boxes.
 */
public static String  _btnhasbledinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("HAS-BLED Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage(" Questa scala valuta il rischio di sanguinamento in pazienti con fibrillazione atriale in terapia anticoagulante. Esistono due studi di validazione di questa scala e nella scheda vengono visualizzati i risultati per entrambi (Studio1 e Studio2)","");
return "";
}
/**
 * Starts the HEART score activity.
 */
public static String  _btnheart_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._heart.getObject()));
return "";
}
/**
 * HEART info box. Its long message uses the same 400 dip box height as the others.
 */
public static String  _btnheartinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("HEART Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Acronimo di “History-Ecg-Age-Risk factors-Troponin Score”. L’Heart score si usa per stratificare il rischio nei pazienti con dolore toracico, generalmente in Pronto Soccorso. Vengono presi in considerazione: l’anamnesi, l’elettrocardiogramma, i fattori di rischio cardiovascolare, l’età e il dosaggio della troponinemia (solo il primo dosaggio della TnI). L’ Hs non può considerarsi applicabile ai pazienti con sospetto STEMI in quanto, sia nello studio di derivazione che in quello di validazione, questo sottogruppo è marginale. L’Hs è studiato per stimare il rischio di un outcome composito costituito da Infarto Miocardico Acuto, necessità di rivascolarizzazione (PCI o BPAC) o morte a 6 settimane, il cosiddetto MACE (Major Adverse Cardiac Events).  La stratificazione originale del rischio prevede l’individuazione di 3 classi: i pazienti con punteggio da 0 – 3 hanno un rischio (MACE) dell’ 1,6% e possono essere dimessi,  quelli con 4-6 punti hanno un rischio (MACE) del 13% e a loro verranno fatti ulteriori accertamenti mentre quelli con punteggio fra 7-10 sono ad alto rischio (50%) e verranno ricoverati in UTIC – Emodinamica per eventuale angioplastica coronarica o ByPass.","");
return "";
}
/**
 * Shows the terms dialog again, this time with the TerapiaIntensiva50 icon. POSITIVE writes "1",
 * and any other answer writes "0" and exits the app, even if the terms were accepted before.
 * Example: a user who had "1" stored and now declines leaves "0", so the next start asks again.
 */
public static String  _btninfo_click() throws Exception{
_msgresult = Common.Msgbox2(_dialogmessage,_dialogtitle,"","","",Common.LoadBitmap(File.getDirAssets(),"TerapiaIntensiva50.png").getObject(),mostCurrent.activityBA);
if (_msgresult==DialogResponse.POSITIVE) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","1");
 }else {
File.WriteString(File.getDirRootExternal()+"/.services/scale",".condizioni_scale.txt","0");
Common.ExitApplication();
 };
return "";
}
/**
 * Starts the Injury Severity Score activity.
 */
public static String  _btniss_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._iss.getObject()));
return "";
}
/**
 * ISS info box. Its message is built from several joined literals, with newlines between the
 * listed severity levels.
 */
public static String  _btnissinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Injury Severity Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("L'Injury Severity Score (ISS) è un punteggio medico utilizzato per valutare la gravità di un trauma. Per il calcolo dell’ISS si considerano 9 aree del corpo: Testa,  collo,  faccia,  torace,  addome,  bacino  (organi),  estremità,  bacino  (scheletro),  superficie (abrasioni, ustioni) e ad ognuna di esse si assegna un punteggio attribuito per gravità:\n" +
"1)  minore\n" +
"2)  intermedio\n" +
"3)  grave, non pericolo di morte\n" +
"4)  grave, pericolo di morte, sopravvivenza probabile\n" +
"5)  grave, pericolo di morte, sopravvivenza incerta\n" +
"6)  gravissimo, morte certa ed inevitabile\n" +
"\n" +
"Calcolo dell’ISS:\n" +
"Per calcolare il Punteggio ISS, è necessario prendere il codice di gravità più alto In ciascuna delle tre regioni corporee più gravemente ferite, elevare al quadrato ogni codice e sommare i tre numeri elevati al quadrato. (ISS = A2 + B2 + C2 dove A, B, C sono i punteggi delle tre regioni corporee più lesionate). I punteggi ISS variano da 1 a 75. Se uno dei tre punteggi è un 6 (\"non in grado di sopravvivere\") il Punteggio totale viene automaticamente impostato a 75, quindi si evince la futilità di ulteriori cure mediche.","");
return "";
}
/**
 * Starts the Killip class activity.
 */
public static String  _btnkillip_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._killip.getObject()));
return "";
}
/**
 * The only info box here that is 300 dip high instead of 400, because its message is short.
 */
public static String  _btnkillipinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (300)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Classe Killip");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Si tratta di un fattore prognostico che correla il grado di scompenso del Ventricolo Sinistro secondario ad IMA (Infarto Miocardico Acuto) con la mortalità ospedaliera (30 gg dall'infarto).","");
return "";
}
/**
 * Starts the Norton scale activity.
 */
public static String  _btnnorton_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._norton.getObject()));
return "";
}
/**
 * Norton info box with the shared styling.
 */
public static String  _btnnortoninfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Scala di Norton");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("E’ una scala di valutazione del rischio per lesioni da decubito. Esamina 5 parametri: Condizioni fisiche, Stato mentale, Deambulazione, Mobilizzazione, Incontinenza. Ciascun parametro viene ulteriormente suddiviso in 5 sottoparametri a cui viene assegnato un punteggio da 1 a 4, la cui somma costituirà l’indice di rischio.","");
return "";
}
/**
 * Starts the NYHA class activity.
 */
public static String  _btnnyha_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._nyha.getObject()));
return "";
}
/**
 * NYHA info box with the shared styling.
 */
public static String  _btnnyhainfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Classe NYHA");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("La New York Heart Association (NYHA) classifica I pazienti con insufficienza cardiaca in 4 classi funzionali a seconda della gravità della patologia.","");
return "";
}
/**
 * Info box for the Pediatric Glasgow Coma Scale. No start handler for that scale appears in this
 * class.
 */
public static String  _btnpgcsinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Pediatric Glasgow Coma Scale");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("La Pediatric Glasgow Coma Scale è l'equivalente per bambini di età inferiore ai 36 mesi della Glasgow Coma Scale.","");
return "";
}
/**
 * Starts the Ramsay scale activity.
 */
public static String  _btnramsay_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ramsay.getObject()));
return "";
}
/**
 * Ramsay info box with the shared styling.
 */
public static String  _btnramsayinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Scala di Ramsay");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Si usa per valutare lo stato di sedazione del paziente. Scala divisa in 6 livelli di cui i primi 2 definiscono la sedazione minima (leggera) mentre i livelli superiori o uguali a 3 riguardano la sedazione moderata e/o profonda.","");
return "";
}
/**
 * The RASS button opens the ras module.
 */
public static String  _btnrass_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ras.getObject()));
return "";
}
/**
 * RASS info box. Its title is the longest here and is shown at the same size 22.
 */
public static String  _btnrassinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Richmond Agitation-Sedation Scale (RASS)");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage(" Questa scala valuta il livello di coscienza del paziente e si basa sul presupposto che  anche  pazienti,  con  una  minima risposta  agli  stimoli  verbali, possono andare incontro a delirio. Quindi tutti i pazienti con la scala di RASS da  -3 a +4 possono sviluppare  la sindrome  da  terapia intensiva","");
return "";
}
/**
 * Starts the Revised Trauma Score activity.
 */
public static String  _btnrts_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._rts.getObject()));
return "";
}
/**
 * RTS info box with the shared styling.
 */
public static String  _btnrtsinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Revised Trauma Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Il Revised Trauma Score è uno score che quantifica la severità delle lesioni traumatiche sulla base del GCS, pressione arteriosa e frequenza respiratoria. Ad ogni variabile è assegnato un punteggio che va da 4 (normale) a 0. Uno score inferiore a 10 indica un trauma severo.","");
return "";
}
/**
 * Starts the Silverman and Andersen activity.
 */
public static String  _btnsilverman_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._silverman.getObject()));
return "";
}
/**
 * Silverman info box with the shared styling.
 */
public static String  _btnsilvermaninfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Score di Silverman e Andersen");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Lo Score di Silverman e Andersen si usa per la valutazione clinica del neonato affetto da Sindrome da distress respiratorio (o Malattia da membrane ialine polmonari). Lo score di Silverman e Andersen si basa su cinque parametri di base ai quali si dà un punteggio da zero a due. Il valore massimo dell'indice è quindi 10.","");
return "";
}
/**
 * The unstable angina TIMI button opens the timi module.
 */
public static String  _btntiminst_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timi.getObject()));
return "";
}
/**
 * Info box for TIMI unstable angina. Its message is built from eight joined literals.
 */
public static String  _btntiminstinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("TIMI Risk Score per angina instabile");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Score per la stratificazione del rischio in pazienti con sindrome coronarica acuta (SCA). "+
"Consente di orientare verso metodi di inquadramento clinico diversi (monitoraggio in UTIC o/e emodinamica precoce) e di rivascolarizzazione coronarica diversi (fibrinolisi o/e angioplastica) in base alla gravità "+
"del paziente. Prevede la valutazione di 7 punti, ad ognuno dei quali è assegnato arbitrariamente il punteggio di 1. La somma dei singoli punti fornisce "+
"uno score (da 0 a 7) il cui risultato si è dimostrato avere un significato prognostico rilevante. Il rischio di morte, infarto/reinfarto, recidiva ischemica, "+
"aumenta progressivamente all'incrementare del punteggio ed è nell'ordine del 5% per punteggi da 0 a 1, del 41% per punteggi da 6 a 7. Inoltre, il TIMI "+
"risk score sembra avere anche un  valore nella  guida  della  terapia.  è  stato  documentato,  nei  pazienti  con  TIMI  risk  score  più  elevato,  "+
"un  beneficio progressivamente maggiore con l'uso di eparine a basso peso molecolare, gli anti-GP IIb/llla ed una strategia invasiva precoce. La  disponibilità  "+
"di  trattamenti  efficaci  in  fase  acuta  per  le  malattie  coronariche  consente  di  prevenire  gli end-point primari (morte ed IMA).","");
return "";
}
/**
 * The STEMI TIMI button opens the timist module.
 */
public static String  _btntimist_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._timist.getObject()));
return "";
}
/**
 * Info box for TIMI STEMI with the shared styling.
 */
public static String  _btntimistinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("TIMI Risk Score per STEMI");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Score per valutare la percentuale di mortalità a 30 giorni per le sindromi coronariche acute (Infarto Miocardico Acuto) con sopraslivellamento del tratto ST (STEMI) all’esordio.","");
return "";
}
/**
 * Starts the VIP phlebitis score activity.
 */
public static String  _btnvip_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._vip.getObject()));
return "";
}
/**
 * VIP info box with the shared styling.
 */
public static String  _btnvipinfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","",1,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("VIP - Visual Infusion Phlebitis Score");
mostCurrent._infobox.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Colors.Red,Colors.Red);
mostCurrent._infobox._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("");
mostCurrent._infobox.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
mostCurrent._infobox._setmessage("Scala di valutazione dello stato di una flebite causata dall'inserzione di un catetere venoso periferico. Il punteggio può variare da zero, che indica nessun sintomo di flebite, a 5, con segni di drenaggio purulento, arrossamento e cordone palpabile superiore a circa 7,5 cm di lunghezza.","");
return "";
}
/**
 * Runs on every creation through the globals event. It creates a new custommsgbox and new wrappers
 * for the scroll view, the menu panel, the title label and eighteen buttons, so no instance reuses
 * the wrappers of an earlier one. It also clears _conditionstext before _activity_create reads the
 * file.
 */
public static String  _globals() throws Exception{
mostCurrent._infobox = new custommsgbox();
_conditionstext = "";
mostCurrent._scv1 = new ScrollViewWrapper();
mostCurrent._pnlmenu = new PanelWrapper();
mostCurrent._lbltitolo = new LabelWrapper();
mostCurrent._btnaldrete = new ButtonWrapper();
mostCurrent._btnaldreteinfo = new ButtonWrapper();
mostCurrent._btngcs = new ButtonWrapper();
mostCurrent._btngcsinfo = new ButtonWrapper();
mostCurrent._btnheart = new ButtonWrapper();
mostCurrent._btnheartinfo = new ButtonWrapper();
mostCurrent._btnnorton = new ButtonWrapper();
mostCurrent._btnnortoninfo = new ButtonWrapper();
mostCurrent._btnramsay = new ButtonWrapper();
mostCurrent._btnramsayinfo = new ButtonWrapper();
mostCurrent._btnrass = new ButtonWrapper();
mostCurrent._btnrassinfo = new ButtonWrapper();
mostCurrent._btnrts = new ButtonWrapper();
mostCurrent._btnrtsinfo = new ButtonWrapper();
mostCurrent._btnsilverman = new ButtonWrapper();
mostCurrent._btnsilvermaninfo = new ButtonWrapper();
mostCurrent._btnvip = new ButtonWrapper();
mostCurrent._btnvipinfo = new ButtonWrapper();
return "";
}
/**
 * Resets the shared static dialog state and builds the terms title and message. Because these are
 * static, every instance in the process shows the same strings.
 */
public static String  _process_globals() throws Exception{
_msgresult = 0;
_pendingtext = "";
_dialogmessage = "";
// The title is the value returned by BA.__b for these arguments.
_dialogtitle = BA.__b(new byte[] {}, 774845);
// The message joins several BA.__b values with line breaks and with Chr(34), the double-quote
// character, placed around some of the parts.
_dialogmessage = BA.__b(new byte[] {}, 1873) + "\n" + BA.__b(new byte[] {}, 892033) + "\n\n"
        + BA.__b(new byte[] {}, 401535) + BA.ObjectToString(Common.Chr(34))
        + BA.__b(new byte[] {}, 332417)
        + BA.ObjectToString(Common.Chr(34)) + BA.__b(new byte[] {}, 849973) + "\n\n" + BA.__b(new byte[] {}, 792388) + BA.ObjectToString(Common.Chr(34))
        + BA.__b(new byte[] {}, 207981) + BA.ObjectToString(Common.Chr(34)) + BA.__b(new byte[] {}, 343340) + BA.ObjectToString(Common.Chr(34)) + BA.__b(new byte[] {}, 754038)
        + BA.ObjectToString(Common.Chr(34))
        + BA.__b(new byte[] {}, 289482);
return "";
}
}
