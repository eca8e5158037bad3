/*
 * Runs one screen of the app as an Android Activity that adds up a cardiac-surgery risk score from
 * an age list and a set of checkboxes, then shows a risk band. The Activity lifecycle callbacks
 * forward into a process-wide BA runtime. That runtime raises named events such as globals,
 * activity_create and each checkbox's checkedchange, and these reach the static underscore methods
 * below. Every handler writes one static points field and then calls _updatescore, which sums all
 * the fields into totalScore and rewrites the score label. The state lives in static fields
 * reached through mostCurrent, so it outlives any single instance. onCreate must start
 * WaitForLayout, which runs afterFirstLayout only once the layout has a size; that method raises
 * globals before activity_create.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem before
 * onCreateOptionsMenu builds the menu.
 */
public class euro extends Activity implements B4AActivity{
	/**
	 * Instance the static event methods work through; set in onCreate and onResume and cleared in
	 * onPause, so it is null while the screen is paused and static handlers then have no views to
	 * reach.
	 */
	public static euro mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout and reset in every onCreate, so each new
	 * instance runs afterFirstLayout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it chooses whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances; it is created only on the first onCreate, and
	 * every other method assumes it is already non-null.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout; stays null until afterFirstLayout, which lets onResume
	 * tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real entries by onCreateOptionsMenu; stays
     * null when nothing was added, in which case no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Being false, onCreate always asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing, so that a later onCreate
     * can finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
    /**
     * The clock reading taken in _globals and again by every save; currentDate and currentTime are
     * formatted from it with the dd/MM/yyyy and HH:mm:ss formats set in _globals.
     */
    public static long timestamp = 0;
    public static String currentDate = "";
    public static String currentTime = "";
    /**
     * Shared scratch string used for both the saved name text and the star flag file, so its value
     * depends on which of those reads ran last.
     */
    public static String savedText = "";
    /**
     * Ranges from 0 to 8, set from the age list; every other points field holds either 0 or the
     * fixed weight of a single checkbox.
     */
    public static int agePoints = 0;
    public static int femalePoints = 0;
    public static int pulmonaryPoints = 0;
    public static int arteriopathyPoints = 0;
    public static int neurologicalPoints = 0;
    public static int previousSurgeryPoints = 0;
    public static int creatininePoints = 0;
    public static int endocarditisPoints = 0;
    public static int criticalStatePoints = 0;
    public static int anginaPoints = 0;
    public static int ejectionFractionModeratePoints = 0;
    public static int ejectionFractionSeverePoints = 0;
    public static int recentInfarctionPoints = 0;
    public static int pulmonaryHypertensionPoints = 0;
    public static int emergencyPoints = 0;
    public static int otherThanCabgPoints = 0;
    public static int thoracicSurgeryPoints = 0;
    public static int septalRupturePoints = 0;
    /**
     * Sum of the 18 points fields, recomputed only by _updatescore.
     */
    public static int totalScore = 0;
    public Common __c = null;
    /**
     * Recreated in _globals and initialized again on every info click.
     */
    public custommsgbox infoBox = null;
    public mlcombobox comboFirst = null;
    public mlcombobox comboSecond = null;
    public mlcombobox comboThird = null;
    public mlcombobox comboFourth = null;
    public mlcombobox comboFifth = null;
    public mlcombobox comboSixth = null;
    public ScrollViewWrapper _scv1 = null;
    public ButtonWrapper _btnstar = null;
    public ButtonWrapper _btninfo = null;
    public LabelWrapper _lblscore = null;
    public ButtonWrapper _btnback = null;
    public ButtonWrapper _btnshare = null;
    public ButtonWrapper _btnsave = null;
    /**
     * Name field whose whole text is mirrored to Euroscore.txt on each change and restored from
     * that file in _activity_create.
     */
    public EditTextWrapper _txtnome = null;
    public LabelWrapper _label1 = null;
    /**
     * Content panel of the euro layout; its height sizes the scroll panel, and its drawing is the
     * image that save and share export.
     */
    public PanelWrapper _panel1 = null;
    public CompoundButtonWrapper.CheckBoxWrapper chkExtra = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkalt = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkang = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkart = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkchi = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkcon = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkcre = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkdiv = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkeme = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkend = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkfe = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkfe2 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkfem = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkima = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkneu = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkpap = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkpol = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkpre = null;
    /**
     * One button per checkbox, shown only while that checkbox is checked; _btnchketa appears once
     * an age has been picked.
     */
    public ButtonWrapper _btnchkfem = null;
    public ButtonWrapper _btnchkpol = null;
    public ButtonWrapper _btnchkart = null;
    public ButtonWrapper _btnchkalt = null;
    public ButtonWrapper _btnchkang = null;
    public ButtonWrapper _btnchkchi = null;
    public ButtonWrapper _btnchkcon = null;
    public ButtonWrapper _btnchkcre = null;
    public ButtonWrapper _btnchkdiv = null;
    public ButtonWrapper _btnchkeme = null;
    public ButtonWrapper _btnchkend = null;
    public ButtonWrapper _btnchkfe = null;
    public ButtonWrapper _btnchkfe2 = null;
    public ButtonWrapper _btnchkima = null;
    public ButtonWrapper _btnchkneu = null;
    public ButtonWrapper _btnchkpap = null;
    public ButtonWrapper _btnchkpre = null;
    public ButtonWrapper _btnchketa = null;
    public ButtonWrapper _btneta = null;
    /**
     * Age list that stays hidden until _btneta_click shows and opens it; _spneta_itemclick hides
     * it again.
     */
    public SpinnerWrapper _spneta = null;
    public main _main = null;
    public aldrete _aldrete = null;
    public apgar _apgar = null;
    public barthel _barthel = null;
    public bishop _bishop = null;
    public bmi _bmi = null;
    public braden _braden = null;
    public chad _chad = null;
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
    public ostetricia _ostetricia = null;
    public pediatria _pediatria = null;
    public fisico _fisico = null;
    public mentale _mentale = null;
    public iss _iss = null;
    public dpp _dpp = null;
    public burnout _burnout = null;
    /**
     * Caches the subExists lookups for the key handlers; null means the lookup has not been made
     * yet, which happens on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.euro");
			processBA.loadHtSubs(this.getClass());
	        // Density scaling is set once per process; later layout sizes in dip depend on it.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when previousOne points
			// back to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (euro).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView, so this step has to come
        	// before the layout is attached.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Clears the old instance's activity runtime until afterFirstLayout installs the runtime
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later, but only when startFromActivity returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first measured layout. It creates activityBA, runs process
	 * globals and then screen globals, raises activity_create, flips isFirst, and raises resume.
	 * It returns at once if a newer instance has already become mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.euro");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of this new layout are numbered starting from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event carries the runtime objects, and the activity wrapper is
        // reinitialized against them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.euro", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the package's main class run first, so shared state exists before
        // this screen's globals and activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (euro) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst changes only after activity_create, so that handler still sees true on the first
		// creation.
		isFirst = false;
		// Checked again after activity_create; if another instance became mostCurrent in the
		// meantime, this one skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (euro) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items activity_create added through addMenuItem.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called through reflection, only on API 11 and later, and
                    // only for items flagged addToBar.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul before _click is appended; for example,
			// eventName mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick, which is the handler whose existence
    // onCreateOptionsMenu checked.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title passed as the sender, and always reports the
	 * click as handled.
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
 * Passed by _btninfo_click to infoBox so that it knows which module class owns the message box.
 */
public static Class<?> getObject() {
		return euro.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= 18) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return true;
                }
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result from the handler as consumed. When the handler
	 * returns false for Back, this class finishes the activity itself, so Back still closes the
	 * screen even though onKeyDown has already reported it as handled.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK){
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
		// setIntent makes later getIntent calls see the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (euro) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here keeps a later onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity weakly and does nothing if, by the time it runs, the screen has paused
     * again or another instance has become current.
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
            BA.LogInfo("** Activity (euro) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

    // Polls until the layout has a size, then runs the first-layout initialization.
    static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the first layout was already handled or when the screen paused before the
			// layout was measured.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so the check is retried every 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size before the layouts are loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The data intent goes only to processBA; the hook receives just the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Only the first permission and its result are forwarded, as a pair in which result 0, the granted
 * code, becomes true; with no permissions the pair is an empty string and false. The event is
 * raised through the cross-thread path.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	Object[] o;
	if (permissions.length > 0)
		o = new Object[] {permissions[0], (grantResults[0] == 0)};
	else
		o = new Object[] {"", false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
}

/**
 * Looks up the package's main class by name and calls its initializeProcessGlobals; any failure,
 * including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Loads the scrollview layout, then loads the euro form into the scroll panel, and sets that panel
 * to _panel1's height so the whole form can scroll. It then restores the saved name, sets the star
 * icon, fills the age list and shows the starting score.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("euro",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Makes sure the Scale folder exists under external storage, because _btnsave_click writes its
// images there.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// On the first run an empty Euroscore.txt is created; on later runs its content is put back into
// the name field.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","Euroscore.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","Euroscore.txt","");
 }else {
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","Euroscore.txt");
mostCurrent._txtnome.setText(savedText);
 };
// Shows the date and time captured in _globals under the title.
mostCurrent._label1.setText("EuroScore"+anywheresoftware.b4a.keywords.Common.CRLF+currentDate+" - "+currentTime);
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// Content of exactly "8" selects star.png and anything else selects starNo.png; _btnstar_click
// toggles the same file between "8" and "0".
if ((savedText).equals("8")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// These nine labels must match the strings in _spneta_itemclick exactly, because points are
// assigned by string equality.
mostCurrent._spneta.Add("< 60 anni");
mostCurrent._spneta.Add("60 - 64 anni");
mostCurrent._spneta.Add("65 - 69 anni");
mostCurrent._spneta.Add("70 - 74 anni");
mostCurrent._spneta.Add("75 - 79 anni");
mostCurrent._spneta.Add("80 - 84 anni");
mostCurrent._spneta.Add("85 - 89 anni");
mostCurrent._spneta.Add("90 - 94 anni");
mostCurrent._spneta.Add("95 - 99 anni");
// All points are 0 here, so the label starts at Score = 0 in the low band.
_updatescore();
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
public static String _btneta_click() throws Exception{
// The list is hidden until this click, so it is made visible before _openspinner opens it.
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spneta);
return "";
}
public static String _btninfo_click() throws Exception{
// Initialized on every click, with a width of 90 percent of the screen through PerXToCurrent and a
// height of 400 dip; all the styling below depends on this call having created the labels and
// panels.
mostCurrent.infoBox._initialize(mostCurrent.activityBA,mostCurrent._activity,euro.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent.infoBox.titleLabel.setText("EuroScore");
mostCurrent.infoBox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.titleLabel.setTextSize((float) (22));
mostCurrent.infoBox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent.infoBox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent.infoBox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent.infoBox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent.infoBox.buttonLabel.setText("OK");
mostCurrent.infoBox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoBox.buttonLabel.setTextSize((float) (22));
mostCurrent.infoBox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoBox.messageLabel.setTextSize((float) (18));
mostCurrent.infoBox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The bands in this text match the thresholds used in _updatescore.
mostCurrent.infoBox._setmessage("Scala usata per la stratificazione del rischio postoperatorio in cardiochirurgia. Esprime il rischio di mortalità nei 30gg postoperatori."+anywheresoftware.b4a.keywords.Common.CRLF+"Uno score da 0 - 2 significa basso rischio da 3 -5 medio rischio mentre al di sopra di 5 il rischio di mortalità è alto","C");
return "";
}
/**
 * Draws _panel1 into a mutable bitmap of the same size and writes it as a PNG under the Scale
 * folder, named from the current date and time.
 */
public static String _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _filedate = "";
String _filetime = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Draw Panel1 onto the bitmap through the wrapper's underlying android.graphics.Canvas
_r1.Target = (Object)(_cvs);
_r1.Target = _r1.GetField("canvas");
// RunMethod4 names the parameter type explicitly so that View.draw(Canvas) is the method that
// resolves.
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Saving overwrites the shared timestamp, currentDate and currentTime, but label1 keeps the text
// set in _activity_create.
timestamp = DateTime.getNow();
currentDate = DateTime.Date(timestamp);
currentTime = DateTime.Time(timestamp);
// Slashes and colons are replaced with dots, so with the formats from _globals the name takes the
// form Euroscore_dd.MM.yyyy_HH.mm.ss.png.
_filedate = currentDate.replace("/",".");
_filetime = currentTime.replace(":",".");
// Passing False means the file is overwritten rather than appended to.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Euroscore_"+_filedate+"_"+_filetime+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so the quality value of 100 does not change the output.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Renders _panel1 the same way as the save does, but writes it to a fixed Euroscore.png at the
 * external root that is overwritten on each share, then shares it through MESShareLibrary as a
 * file path with MIME type image/png.
 */
public static String _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
MESShareLibrary _messhareimage = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Draw Panel1 onto the bitmap through the wrapper's underlying android.graphics.Canvas
_r1.Target = (Object)(_cvs);
_r1.Target = _r1.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Euroscore.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_messhareimage = new MESShareLibrary();
_messhareimage.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Euroscore.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String _btnstar_click() throws Exception{
// Reads star.txt, shows whichever icon the new state calls for, writes the opposite flag back, and
// toasts the result.
savedText = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((savedText).equals(BA.NumberToString((int) (8)))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","8");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Every checkbox handler follows this pattern: it reads the box's current state rather than
 * _checked, sets its weight or 0, shows or hides its paired button, and recomputes the score. Here
 * the weight is 2.
 */
public static String _chkalt_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkalt.getChecked()) { 
otherThanCabgPoints = (int) (2);
mostCurrent._btnchkalt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
otherThanCabgPoints = (int) (0);
mostCurrent._btnchkalt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkang_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkang.getChecked()) { 
anginaPoints = (int) (2);
mostCurrent._btnchkang.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anginaPoints = (int) (0);
mostCurrent._btnchkang.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkart_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkart.getChecked()) { 
arteriopathyPoints = (int) (2);
mostCurrent._btnchkart.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
arteriopathyPoints = (int) (0);
mostCurrent._btnchkart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
/**
 * Same pattern as the other checkbox handlers, with a weight of 3.
 */
public static String _chkchi_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkchi.getChecked()) { 
thoracicSurgeryPoints = (int) (3);
mostCurrent._btnchkchi.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
thoracicSurgeryPoints = (int) (0);
mostCurrent._btnchkchi.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkcon_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkcon.getChecked()) { 
criticalStatePoints = (int) (3);
mostCurrent._btnchkcon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
criticalStatePoints = (int) (0);
mostCurrent._btnchkcon.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkcre_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkcre.getChecked()) { 
creatininePoints = (int) (2);
mostCurrent._btnchkcre.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
creatininePoints = (int) (0);
mostCurrent._btnchkcre.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
/**
 * Same pattern again; at 4, this is the largest weight any single checkbox sets.
 */
public static String _chkdiv_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkdiv.getChecked()) { 
septalRupturePoints = (int) (4);
mostCurrent._btnchkdiv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
septalRupturePoints = (int) (0);
mostCurrent._btnchkdiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkeme_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkeme.getChecked()) { 
emergencyPoints = (int) (2);
mostCurrent._btnchkeme.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
emergencyPoints = (int) (0);
mostCurrent._btnchkeme.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkend_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkend.getChecked()) { 
endocarditisPoints = (int) (3);
mostCurrent._btnchkend.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
endocarditisPoints = (int) (0);
mostCurrent._btnchkend.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
/**
 * Checking this box also unchecks _chkfe2, whose own handler then runs and sets
 * ejectionFractionSeverePoints to 0, so at most one ejection-fraction weight counts. For example,
 * moving from the severe box to this one takes the contribution from 3 to 1.
 */
public static String _chkfe_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfe.getChecked()) { 
ejectionFractionModeratePoints = (int) (1);
mostCurrent._chkfe2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchkfe.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
ejectionFractionModeratePoints = (int) (0);
mostCurrent._btnchkfe.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
/**
 * This is the mirror of _chkfe_checkedchange: checking it clears _chkfe, so only the weight of 3
 * remains.
 */
public static String _chkfe2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfe2.getChecked()) { 
ejectionFractionSeverePoints = (int) (3);
mostCurrent._chkfe.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchkfe2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
ejectionFractionSeverePoints = (int) (0);
mostCurrent._btnchkfe2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkfem_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfem.getChecked()) { 
femalePoints = (int) (1);
mostCurrent._btnchkfem.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
femalePoints = (int) (0);
mostCurrent._btnchkfem.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkima_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkima.getChecked()) { 
recentInfarctionPoints = (int) (2);
mostCurrent._btnchkima.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
recentInfarctionPoints = (int) (0);
mostCurrent._btnchkima.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkneu_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkneu.getChecked()) { 
neurologicalPoints = (int) (2);
mostCurrent._btnchkneu.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
neurologicalPoints = (int) (0);
mostCurrent._btnchkneu.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkpap_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkpap.getChecked()) { 
pulmonaryHypertensionPoints = (int) (2);
mostCurrent._btnchkpap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
pulmonaryHypertensionPoints = (int) (0);
mostCurrent._btnchkpap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkpol_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkpol.getChecked()) { 
pulmonaryPoints = (int) (1);
mostCurrent._btnchkpol.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
pulmonaryPoints = (int) (0);
mostCurrent._btnchkpol.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
public static String _chkpre_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkpre.getChecked()) { 
previousSurgeryPoints = (int) (3);
mostCurrent._btnchkpre.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
previousSurgeryPoints = (int) (0);
mostCurrent._btnchkpre.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatescore();
return "";
}
/**
 * Raised as the globals event on every afterFirstLayout, so each new instance starts with all
 * points at 0 and fresh view wrappers before activity_create loads the layouts. It also sets the
 * date and time formats for the whole process.
 */
public static String _globals() throws Exception{
mostCurrent.infoBox = new custommsgbox();
mostCurrent.comboFirst = new mlcombobox();
mostCurrent.comboSecond = new mlcombobox();
mostCurrent.comboThird = new mlcombobox();
mostCurrent.comboFourth = new mlcombobox();
mostCurrent.comboFifth = new mlcombobox();
mostCurrent.comboSixth = new mlcombobox();
mostCurrent._scv1 = new ScrollViewWrapper();
// The save file name depends on these formats, because only slashes and colons are replaced there.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
timestamp = DateTime.getNow();
currentDate = DateTime.Date(timestamp);
currentTime = DateTime.Time(timestamp);
savedText = "";
agePoints = 0;
femalePoints = 0;
pulmonaryPoints = 0;
arteriopathyPoints = 0;
neurologicalPoints = 0;
previousSurgeryPoints = 0;
creatininePoints = 0;
endocarditisPoints = 0;
criticalStatePoints = 0;
anginaPoints = 0;
ejectionFractionModeratePoints = 0;
ejectionFractionSeverePoints = 0;
recentInfarctionPoints = 0;
pulmonaryHypertensionPoints = 0;
emergencyPoints = 0;
otherThanCabgPoints = 0;
thoracicSurgeryPoints = 0;
septalRupturePoints = 0;
totalScore = 0;
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent.chkExtra = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkalt = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkang = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkart = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkchi = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkcon = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkcre = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkdiv = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkeme = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkend = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfe = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfe2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfem = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkima = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkneu = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkpap = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkpol = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkpre = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchkfem = new ButtonWrapper();
mostCurrent._btnchkpol = new ButtonWrapper();
mostCurrent._btnchkart = new ButtonWrapper();
mostCurrent._btnchkalt = new ButtonWrapper();
mostCurrent._btnchkang = new ButtonWrapper();
mostCurrent._btnchkchi = new ButtonWrapper();
mostCurrent._btnchkcon = new ButtonWrapper();
mostCurrent._btnchkcre = new ButtonWrapper();
mostCurrent._btnchkdiv = new ButtonWrapper();
mostCurrent._btnchkeme = new ButtonWrapper();
mostCurrent._btnchkend = new ButtonWrapper();
mostCurrent._btnchkfe = new ButtonWrapper();
mostCurrent._btnchkfe2 = new ButtonWrapper();
mostCurrent._btnchkima = new ButtonWrapper();
mostCurrent._btnchkneu = new ButtonWrapper();
mostCurrent._btnchkpap = new ButtonWrapper();
mostCurrent._btnchkpre = new ButtonWrapper();
mostCurrent._btnchketa = new ButtonWrapper();
mostCurrent._btneta = new ButtonWrapper();
mostCurrent._spneta = new SpinnerWrapper();
return "";
}
// Opens the spinner's drop-down by invoking performClick on the native view.
public static String _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _thespinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_thespinner.getObject());
_r.RunMethod("performClick");
return "";
}
public static String _process_globals() throws Exception{
return "";
}
// Sums all selected risk factors and shows the matching mortality risk band.
public static String _updatescore() throws Exception{
// Adds all 18 fields; for example, an age of 70 - 74 (3) plus the female box (1) plus the
// emergency box (2) gives 6.
totalScore = (int) (agePoints+femalePoints+pulmonaryPoints+arteriopathyPoints+neurologicalPoints+previousSurgeryPoints+creatininePoints+endocarditisPoints+criticalStatePoints+anginaPoints+ejectionFractionModeratePoints+ejectionFractionSeverePoints+recentInfarctionPoints+pulmonaryHypertensionPoints+emergencyPoints+otherThanCabgPoints+thoracicSurgeryPoints+septalRupturePoints);
// Bands are 0 to 2 low, 3 to 5 medium and above 5 high; the three branches together cover every
// int, so the label is always rewritten.
if (totalScore<=2) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"-  Rischio di mortalità basso.");
 }else if(totalScore>=3 && totalScore<=5) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"-  Rischio di mortalità medio.");
 }else if(totalScore>5) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+"-  Rischio di mortalità alto.");
 };
return "";
}
/**
 * Shows the age button, then maps the chosen label to 0 through 8 points, one step per five-year
 * band from 60, reading the label through getSelectedIndex. For example, 75 - 79 anni gives 4. A
 * label with no match leaves agePoints unchanged.
 */
public static String _spneta_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnchketa.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("< 60 anni"))) { 
agePoints = (int) (0);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("60 - 64 anni"))) { 
agePoints = (int) (1);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("65 - 69 anni"))) { 
agePoints = (int) (2);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("70 - 74 anni"))) { 
agePoints = (int) (3);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("75 - 79 anni"))) { 
agePoints = (int) (4);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("80 - 84 anni"))) { 
agePoints = (int) (5);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("85 - 89 anni"))) { 
agePoints = (int) (6);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("90 - 94 anni"))) { 
agePoints = (int) (7);
 }else if(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()).equals((Object)("95 - 99 anni"))) { 
agePoints = (int) (8);
 };
// The age button takes the chosen label as its text, and the list is hidden again before the score
// is recomputed.
mostCurrent._btneta.setText(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()));
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.False);
_updatescore();
return "";
}
/**
 * Writes the field's full text to Euroscore.txt on every change, so _activity_create can restore
 * it on the next creation.
 */
public static String _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","Euroscore.txt",mostCurrent._txtnome.getText());
return "";
}
}
