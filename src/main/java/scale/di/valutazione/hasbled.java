/*
 * Runs one Android screen that scores nine yes/no criteria, each checkbox worth one point, and
 * shows the sum with a bleeding-risk message. The lifecycle methods build a process-wide BA and a
 * per-instance BA, poll until the first layout pass has a size, and then raise named events such
 * as "activity_create", "activity_resume", clicks and key presses, which reach the matching static
 * underscore methods. Those handlers share state through static fields (the nine criterion scores,
 * the total, and the date and time strings) and through mostCurrent, the visible instance whose
 * view wrappers they use. "globals" must run before "activity_create", which loads the layouts,
 * restores the saved name and star image from text files, and shows the first score. The save and
 * share buttons render panel1 to a PNG file.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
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
import java.util.Arrays;

/**
 * Implements B4AActivity so the framework can register options-menu entries through addMenuItem
 * before the menu is built.
 */
public class hasbled extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler dereferences it,
	 * so each handler assumes a live, visible instance.
	 */
	public static hasbled mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes in this process; it selects the processBA
	 * setup branch in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built from the application context on the first onCreate only, so it outlives recreated
	 * instances; every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout; it stays null until afterFirstLayout, and onResume
	 * uses that to tell creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an "activity_keypress" handler exists; null means it has not been checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set by _globals and again by each save; label1 shows the _date and _time values taken at
     * creation.
     */
    public static long _timestamp = 0L;
public static String _date = "";
public static String _time = "";
/**
 * Scratch value reused for the contents of both hasbled.txt and star.txt.
 */
public static String _filetext = "";
/**
 * Each criterion score is 0 or 1, set only by its checkbox handler and reset to 0 by _globals.
 */
public static int _ipescore = 0;
public static int _renscore = 0;
public static int _epascore = 0;
public static int _etascore = 0;
public static int _ictscore = 0;
public static int _emoscore = 0;
public static int _inrscore = 0;
public static int _farscore = 0;
public static int _alcscore = 0;
/**
 * Sum of the nine criterion scores, so it ranges from 0 to 9.
 */
public static int _totalscore = 0;
public Common __c = null;
/**
 * Created in _globals and configured again on every info click.
 */
public scale.di.valutazione.custommsgbox _infodialog = null;
public ScrollViewWrapper _scv1 = null;
public ButtonWrapper _btnstar = null;
public ButtonWrapper _btninfo = null;
public LabelWrapper _lblscore = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btnshare = null;
public EditTextWrapper _txtnome = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _btnchkalc = null;
public ButtonWrapper _btnchkemo = null;
public ButtonWrapper _btnchkepa = null;
public ButtonWrapper _btnchketa2 = null;
public ButtonWrapper _btnchkfar = null;
public ButtonWrapper _btnchkict = null;
public ButtonWrapper _btnchkinr = null;
public ButtonWrapper _btnchkipe = null;
public ButtonWrapper _btnchkren = null;
public ButtonWrapper _btnsave = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkalc = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkemo = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkepa = null;
public CompoundButtonWrapper.CheckBoxWrapper _chketa = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkfar = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkict = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkinr = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkipe = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkren = null;
public ButtonWrapper _btnchketa = null;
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
        // The first creation builds processBA and loads the handler methods of this class; later
        // creations finish the older instance if it is still alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.hasbled");
			
			processBA.loadHtSubs(this.getClass());
	        // Stores the screen density so BALayout can scale sizes for this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hasbled).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView, so the title bar is
		// dropped here, ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		mostCurrent = this;
        // Clears the shared activity BA because this instance has not built its own yet;
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is posted here only when the starter helper returns true; the same
        // runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before layout finished, and polling
			// stops in that case.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before any layout is loaded into
			// the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: build and publish activityBA, wrap the activity, run the shell events,
	 * initialize process globals, then globals, then raise activity_create, and only then resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was being polled.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.hasbled");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.hasbled", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first so that main's shared state exists before this screen's
        // "globals" and "activity_create" handlers run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (hasbled) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so that handler sees true only once per process.
		isFirst = false;
		// activity_create can replace or finish this instance, and in that case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hasbled) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called through reflection there; any
        // failure is only printed.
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
    	// The list is created on first use; items keep their insertion order and duplicates are
    	// kept.
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an "activity_actionbarhomeclick"
            // handler exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no options menu when no items were registered.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item moves into
				        // the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises its own event and is consumed; all other items go to the listeners
    // set in onCreateOptionsMenu.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
     * Returns this class so other code can refer to this screen, as the info dialog setup does.
     */
    public static Class<?> getObject() {
		return hasbled.class;
	}
    // Returns null when the key press should fall through to the default handling.
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any handler is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and HandleKeyDelayed posts the
			// keypress event, whose answer decides later whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// A null or true result consumes the key; false on back finishes the activity, and
				// any other key returns null so onKeyDown passes it to the superclass.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true)
                    return true;
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
		}
        return null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res == null)
		    return super.onKeyDown(keyCode, event);
        else
            return res;
	}
    /**
     * Raises the keypress event later on the handler thread, with the same rules as the direct
     * path: null or true consumes, false on back finishes.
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as key down: the hook first, then an "activity_keyup" handler whose null or
		// true result consumes the key.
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
		// Stores the new intent so that later getIntent calls return it instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, so no pause event is
        // raised.
        if (_activity == null)
            return;
		// Dismisses any open message box before the pause event runs.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (hasbled) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a recreated instance can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores the instance that static handlers use.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so the resume event runs after onResume returns; it is skipped when
     * another instance became current or the activity paused in between.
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
            BA.LogInfo("** Activity (hasbled) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals to reset the shared fields and create fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, and empty arrays report an empty name with false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
public static void initializeProcessGlobals() {
		try {
		    // Calls initializeProcessGlobals on the main class of the same package through
		    // reflection; any failure becomes a RuntimeException, which stops creation.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static String _activity_create(boolean _firsttime) throws Exception{
// The scrollview layout loads first so _scv1 exists, and this screen's own layout then loads into
// its inner panel.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("hasbled",mostCurrent.activityBA);
// Gives the inner panel the height of panel1, so the scroll range covers the whole form.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(Colors.LightGray);
// Creates the Scale folder that _btnsave_click writes images into.
File.MakeDir(File.getDirRootExternal(),"Scale");
// On first use an empty hasbled.txt is created; otherwise the saved name is restored into txtnome.
if (File.Exists(File.getDirRootExternal()+"/.services/scale","hasbled.txt")==Common.False) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale","hasbled.txt","");
 }else {
_filetext = File.ReadString(File.getDirRootExternal()+"/.services/scale","hasbled.txt");
mostCurrent._txtnome.setText(_filetext);
 };
// Shows the date and time set by _globals at creation.
mostCurrent._label1.setText("HAS-BLED Score"+Common.CRLF+_date+" - "+_time);
_filetext = File.ReadString(File.getDirRootExternal()+"/.services/scale","star.txt");
// The star image depends on whether star.txt holds exactly "13"; any other content, including
// empty, shows starNo.png.
if ((_filetext).equals("13")) { 
mostCurrent._btnstar.SetBackgroundImage((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"starNo.png").getObject()));
 };
// Every score is still 0 after _globals, so the label starts at the total-zero message until a
// checkbox changes.
_calculatescore();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String _btninfo_click() throws Exception{
// The dialog is rebuilt on each click at 90% of the screen width and 400 dip high, with the
// info32.png icon.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,hasbled.getObject(),"Default","H",(int) (1),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText("HAS-BLED Score");
mostCurrent._infodialog.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(Colors.Red,Colors.Red);
// The panel and button colors use ARGB with alpha values of 80 and 60, so the background image
// shows through them.
mostCurrent._infodialog._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText("OK");
mostCurrent._infodialog.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
// The "C" argument is passed along with the message text to the dialog.
mostCurrent._infodialog._setmessage(" Questa scala valuta il rischio di sanguinamento in pazienti con fibrillazione atriale in terapia anticoagulante. Esistono due studi di validazione di questa scala e nella scheda vengono visualizzati i risultati per entrambi (Studio1 e Studio2)","C");
return "";
}
public static String _btnsave_click() throws Exception{
Reflection _r = null;
Reflection _r2 = null;
CanvasWrapper.BitmapWrapper _cvsbitmap = null;
CanvasWrapper _canvas = null;
Object[] _objs = null;
String[] _strs = null;
File.OutputStreamWrapper _outputstream1 = null;
String _filedate = null;
String _filetime = null;
_r = new Reflection();
_r2 = new Reflection();
_cvsbitmap = new CanvasWrapper.BitmapWrapper();
_canvas = new CanvasWrapper();
// Draws Panel1 onto a canvas backed by a mutable bitmap.
_r.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap takes panel1's current pixel size, so panel1 must already be laid out with a nonzero
// size.
_cvsbitmap.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvas.Initialize2((Bitmap)(_cvsbitmap.getObject()));
// Builds one-element argument and type arrays for a reflective call to View.draw(Canvas) on
// panel1.
_objs = new Object[(int) (1)];
{
final int d = _objs.length;
for (int i0 = 0;i0 < d;i0++) {
_objs[i0] = new Object();
}
}
;
_strs = new String[(int) (1)];
Arrays.fill(_strs,"");
_r2.Target = (Object)(_canvas);
// Fetches the android.graphics.Canvas held in the wrapper's "canvas" field, because draw needs the
// platform canvas and not the wrapper.
_r2.Target = _r2.GetField("canvas");
_objs[(int) (0)] = _r2.Target;
_strs[(int) (0)] = "android.graphics.Canvas";
// Panel1 draws itself into the bitmap behind that canvas.
_r.RunMethod4("draw",_objs,_strs);
_outputstream1 = new File.OutputStreamWrapper();
// Refreshes the shared date and time for the file name; label1 is not updated and keeps the
// creation time.
_timestamp = DateTime.getNow();
_date = DateTime.Date(_timestamp);
_time = DateTime.Time(_timestamp);
// dd/MM/yyyy becomes dd.MM.yyyy and HH:mm:ss becomes HH.mm.ss, giving names like
// hasbled_dd.MM.yyyy_HH.mm.ss.png.
_filedate = _date.replace("/",".");
_filetime = _time.replace(":",".");
// With append set to false, a second save within the same second replaces the first file.
_outputstream1 = File.OpenOutput(File.getDirRootExternal()+"/Scale","hasbled"+"_"+_filedate+"_"+_filetime+".png",Common.False);
// Android's PNG encoding is lossless and ignores the quality value of 100.
_cvsbitmap.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_outputstream1.Close();
Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",Common.True);
return "";
}
public static String _btnshare_click() throws Exception{
Reflection _r = null;
Reflection _r2 = null;
CanvasWrapper.BitmapWrapper _cvsbitmap = null;
CanvasWrapper _canvas = null;
Object[] _objs = null;
String[] _strs = null;
File.OutputStreamWrapper _outputstream1 = null;
MESShareLibrary _messhare = null;
_r = new Reflection();
_r2 = new Reflection();
_cvsbitmap = new CanvasWrapper.BitmapWrapper();
_canvas = new CanvasWrapper();
// Draws Panel1 onto a canvas backed by a mutable bitmap.
_r.Target = (Object)(mostCurrent._panel1.getObject());
// Renders panel1 exactly as _btnsave_click does, with the same reflective View.draw(Canvas) call.
_cvsbitmap.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvas.Initialize2((Bitmap)(_cvsbitmap.getObject()));
_objs = new Object[(int) (1)];
{
final int d = _objs.length;
for (int i0 = 0;i0 < d;i0++) {
_objs[i0] = new Object();
}
}
;
_strs = new String[(int) (1)];
Arrays.fill(_strs,"");
_r2.Target = (Object)(_canvas);
_r2.Target = _r2.GetField("canvas");
_objs[(int) (0)] = _r2.Target;
_strs[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_objs,_strs);
_outputstream1 = new File.OutputStreamWrapper();
// The fixed name hasbled.png at the external root is overwritten on every share.
_outputstream1 = File.OpenOutput(File.getDirRootExternal(),"hasbled.png",Common.False);
_cvsbitmap.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_outputstream1.Close();
_messhare = new MESShareLibrary();
_messhare.sharebinary(mostCurrent.activityBA,"file://"+File.getDirRootExternal()+"/hasbled.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String _btnstar_click() throws Exception{
_filetext = File.ReadString(File.getDirRootExternal()+"/.services/scale","star.txt");
// BA.NumberToString(13) yields "13", so this test matches the one in _activity_create.
if ((_filetext).equals(BA.NumberToString(13))) { 
mostCurrent._btnstar.SetBackgroundImage((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"starNo.png").getObject()));
// Toggles star.txt between "13" and "0", swaps the star image and shows a toast that matches the
// new state.
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","0");
Common.ToastMessageShow("Nessuna scheda preferita.",Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject()));
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","13");
Common.ToastMessageShow("Scheda preferita."+Common.CRLF+"Verr\u00e0 aperta all'avvio dell'applicazione",Common.True);
 };
return "";
}
public static String _chkalc_checkedchange(boolean _checked) throws Exception{
// Reads the checkbox itself rather than _checked, shows or hides its companion button, sets the
// score to 1 or 0, and recomputes the total.
if (mostCurrent._chkalc.getChecked()==Common.True) { 
mostCurrent._btnchkalc.setVisible(Common.True);
_alcscore = (int) (1);
 }else {
mostCurrent._btnchkalc.setVisible(Common.False);
_alcscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkemo_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern as _chkalc_checkedchange, with _emoscore and _btnchkemo.
if (mostCurrent._chkemo.getChecked()==Common.True) { 
mostCurrent._btnchkemo.setVisible(Common.True);
_emoscore = (int) (1);
 }else {
mostCurrent._btnchkemo.setVisible(Common.False);
_emoscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkepa_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _epascore and _btnchkepa.
if (mostCurrent._chkepa.getChecked()==Common.True) { 
mostCurrent._btnchkepa.setVisible(Common.True);
_epascore = (int) (1);
 }else {
mostCurrent._btnchkepa.setVisible(Common.False);
_epascore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chketa_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _etascore and the companion button _btnchketa.
if (mostCurrent._chketa.getChecked()==Common.True) { 
mostCurrent._btnchketa.setVisible(Common.True);
_etascore = (int) (1);
 }else {
mostCurrent._btnchketa.setVisible(Common.False);
_etascore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkfar_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _farscore and _btnchkfar.
if (mostCurrent._chkfar.getChecked()==Common.True) { 
mostCurrent._btnchkfar.setVisible(Common.True);
_farscore = (int) (1);
 }else {
mostCurrent._btnchkfar.setVisible(Common.False);
_farscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkict_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _ictscore and _btnchkict.
if (mostCurrent._chkict.getChecked()==Common.True) { 
mostCurrent._btnchkict.setVisible(Common.True);
_ictscore = (int) (1);
 }else {
mostCurrent._btnchkict.setVisible(Common.False);
_ictscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkinr_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _inrscore and _btnchkinr.
if (mostCurrent._chkinr.getChecked()==Common.True) { 
mostCurrent._btnchkinr.setVisible(Common.True);
_inrscore = (int) (1);
 }else {
mostCurrent._btnchkinr.setVisible(Common.False);
_inrscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkipe_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _ipescore and _btnchkipe.
if (mostCurrent._chkipe.getChecked()==Common.True) { 
mostCurrent._btnchkipe.setVisible(Common.True);
_ipescore = (int) (1);
 }else {
mostCurrent._btnchkipe.setVisible(Common.False);
_ipescore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _chkren_checkedchange(boolean _checked) throws Exception{
// Same toggle pattern, with _renscore and _btnchkren.
if (mostCurrent._chkren.getChecked()==Common.True) { 
mostCurrent._btnchkren.setVisible(Common.True);
_renscore = (int) (1);
 }else {
mostCurrent._btnchkren.setVisible(Common.False);
_renscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String _globals() throws Exception{
// Runs on each creation before _activity_create, so a recreated screen always starts with every
// score at 0.
mostCurrent._infodialog = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new ScrollViewWrapper();
// These DateTime formats are shared across the process, and they fix the "/" and ":" separators
// that the save file name later replaces.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
_timestamp = DateTime.getNow();
_date = DateTime.Date(_timestamp);
_time = DateTime.Time(_timestamp);
_filetext = "";
_ipescore = 0;
_renscore = 0;
_epascore = 0;
_etascore = 0;
_ictscore = 0;
_emoscore = 0;
_inrscore = 0;
_farscore = 0;
_alcscore = 0;
_totalscore = 0;
// Creates empty wrappers; the handlers use them only after _activity_create has loaded the
// layouts.
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btnchkalc = new ButtonWrapper();
mostCurrent._btnchkemo = new ButtonWrapper();
mostCurrent._btnchkepa = new ButtonWrapper();
mostCurrent._btnchketa2 = new ButtonWrapper();
mostCurrent._btnchkfar = new ButtonWrapper();
mostCurrent._btnchkict = new ButtonWrapper();
mostCurrent._btnchkinr = new ButtonWrapper();
mostCurrent._btnchkipe = new ButtonWrapper();
mostCurrent._btnchkren = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._chkalc = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkemo = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkepa = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chketa = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfar = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkict = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkinr = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkipe = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkren = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchketa = new ButtonWrapper();
return "";
}
public static String _openspinner(SpinnerWrapper _spin) throws Exception{
Reflection _rf = null;
_rf = new Reflection();
_rf.Target = (Object)(_spin.getObject());
// Invoking performClick on a spinner opens its drop-down as if the user had tapped it.
_rf.RunMethod("performClick");
return "";
}
public static String _process_globals() throws Exception{
return "";
}
public static String _txtnome_textchanged(String _old,String _new) throws Exception{
// Every text change rewrites hasbled.txt with the whole field, so _activity_create can restore the
// name on the next creation.
File.WriteString(File.getDirRootExternal()+"/.services/scale","hasbled.txt",mostCurrent._txtnome.getText());
return "";
}
// Sums the checked criteria and shows the matching bleeding risk.
public static String  _calculatescore() throws Exception{
// Each term is 0 or 1, so the total runs from 0 to 9; for example, with ipe, ren and alc checked
// it is 3, which shows Studio1 5,8% and Studio2 3,72%.
_totalscore = (int) (_ipescore+_renscore+_epascore+_etascore+_ictscore+_emoscore+_inrscore+_farscore+_alcscore);
// Totals 0 through 5 each match exactly one branch with their own percentages for the two studies.
if (_totalscore==0) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 0,9%"+Common.CRLF+"Studio2 = 1,13%"+Common.CRLF+"Basso rischio di sanguinamento, si consiglia di scoagulare il paziente.");
 }else if(_totalscore==1) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 3,4%"+Common.CRLF+"Studio2 = 1,02%"+Common.CRLF+"Basso rischio di sanguinamento, si pu\u00f2 considerare di scoagulare il paziente.");
 }else if(_totalscore==2) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 4,1%"+Common.CRLF+"Studio2 = 1,88%"+Common.CRLF+"Moderato rischio di sanguinamento, si pu\u00f2 considerare di scoagulare il paziente.");
 }else if(_totalscore==3) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 5,8%"+Common.CRLF+"Studio2 = 3,72%"+Common.CRLF+"Elevato rischio di sanguinamento, evitare se possibile di scoagulare il paziente.");
 }else if(_totalscore==4) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 8,9%"+Common.CRLF+"Studio2 = 8,7%"+Common.CRLF+"Elevato rischio di sanguinamento, evitare se possibile di scoagulare il paziente.");
 }else if(_totalscore==5) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"- Rischio di maggiori sanguinamenti pari a: "+Common.CRLF+"Studio1 = 9,1%"+Common.CRLF+"Studio2 = 12,5%"+Common.CRLF+"Elevato rischio di sanguinamento, evitare se possibile di scoagulare il paziente.");
 }else if(_totalscore>5) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+Common.CRLF+"Per punteggi maggiori di 5 \u00e8 impossibile calcolare la percentuale in quanto molto rari. Comunque il rischio di sanguinamento \u00e8 molto alto, evitare se possibile di scoagulare il paziente.");
 };
return "";
}
}
