/*
 * Runs a ten-question questionnaire screen on the BA event runtime. Android lifecycle callbacks
 * forward to the BA dispatcher. onCreate installs an empty layout, WaitForLayout polls until it
 * has a size, and afterFirstLayout then raises globals, activity_create and activity_resume in
 * that order. Each question button opens a hidden spinner; picking an item stores its index in a
 * static answer field and recomputes totalScore into lblscore. The static fields are shared by
 * every instance, and mostCurrent names the live one: it is set in onCreate and onResume and
 * cleared in onPause. Other handlers keep the name field in dpp.txt, toggle a favourite mark in
 * star.txt, and save or share a PNG of the form.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class dpp extends Activity implements B4AActivity{
	/**
	 * The instance that handlers reach through mostCurrent; null between onPause and the next
	 * onCreate or onResume, so static handlers and posted runnables check it first.
	 */
	public static dpp mostCurrent;
	/**
	 * Guards the one-time layout callback; reset to false in each onCreate and set true by
	 * WaitForLayout just before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it selects whether
	 * onCreate builds processBA and is passed to activity_create as firsttime.
	 */
	static boolean isFirst = true;

	/**
	 * Process-wide dispatcher built once on the first onCreate and reused by every later instance;
	 * it looks up and raises the handler methods of this class by name.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the activity is not finishing, so a later onCreate can finish that
     * stale instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Capture time set in _globals; label1 shows the date and time taken from it, while
     * _btnsave_click overwrites all three fields for its file name.
     */
    public static long timestamp=0;
    public static String currentDate="";
    public static String currentTime="";
    /**
     * Scratch string reused for the name read from dpp.txt and for the content of star.txt.
     */
    public static String savedValue="";
    /**
     * Each answer holds the selected spinner index, 0 to 3, and stays 0 until its spinner is used;
     * _globals resets all ten.
     */
    public static int answer1=0;
    public static int answer2=0;
    public static int answer3=0;
    public static int answer4=0;
    public static int answer5=0;
    public static int answer6=0;
    public static int answer7=0;
    public static int answer8=0;
    public static int answer9=0;
    public static int answer10=0;
    /**
     * Sum of the ten answers, so 0 to 30; recomputed after every spinner choice.
     */
    public static int totalScore=0;
    	
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached result of subExists so the handler lookup runs once per instance; null means not yet
	 * checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public Common __c = null;
 
	public custommsgbox infoDialog = null ;
	public ScrollViewWrapper _scv1 = null ;
	public ButtonWrapper _btnstar = null ;
	public ButtonWrapper _btninfo = null ;
	public LabelWrapper _lblscore = null ;
	public ButtonWrapper _btnback = null ;
	public ButtonWrapper _btnshare = null ;
	public EditTextWrapper _txtnome = null ;
	public LabelWrapper _label1 = null ;
	public PanelWrapper _panel1 = null ;
	public ButtonWrapper _btn1 = null ;
	public ButtonWrapper _btn10 = null ;
	public ButtonWrapper _btn10check = null ;
	public ButtonWrapper _btn1check = null ;
	public ButtonWrapper _btn2 = null ;
	public ButtonWrapper _btn2check = null ;
	public ButtonWrapper _btn3 = null ;
	public ButtonWrapper _btn3check = null ;
	public ButtonWrapper _btn4 = null ;
	public ButtonWrapper _btn4check = null ;
	public ButtonWrapper _btn5 = null ;
	public ButtonWrapper _btn5check = null ;
	public ButtonWrapper _btn6 = null ;
	public ButtonWrapper _btn6check = null ;
	public ButtonWrapper _btn7 = null ;
	public ButtonWrapper _btn7check = null ;
	public ButtonWrapper _btn8 = null ;
	public ButtonWrapper _btn8check = null ;
	public ButtonWrapper _btn9 = null ;
	public ButtonWrapper _btn9check = null ;
	public ButtonWrapper _btnsave = null ;
	public LabelWrapper _label2 = null ;
	public SpinnerWrapper _spn1 = null ;
	public SpinnerWrapper _spn10 = null ;
	public SpinnerWrapper _spn2 = null ;
	public SpinnerWrapper _spn3 = null ;
	public SpinnerWrapper _spn4 = null ;
	public SpinnerWrapper _spn5 = null ;
	public SpinnerWrapper _spn6 = null ;
	public SpinnerWrapper _spn7 = null ;
	public SpinnerWrapper _spn8 = null ;
	public SpinnerWrapper _spn9 = null ;
	public main _main = null ;
	public aldrete _aldrete = null ;
	public apgar _apgar = null ;
	public barthel _barthel = null ;
	public bishop _bishop = null ;
	public bmi _bmi = null ;
	public braden _braden = null ;
	public chad _chad = null ;
	public euro _euro = null ;
	public finnegan _finnegan = null ;
	public gcs _gcs = null ;
	public grace _grace = null ;
	public hamilton _hamilton = null ;
	public hasbled _hasbled = null ;
	public heart _heart = null ;
	public killip _killip = null ;
	public norton _norton = null ;
	public nyha _nyha = null ;
	public ramsay _ramsay = null ;
	public ras _ras = null ;
	public rts _rts = null ;
	public silverman _silverman = null ;
	public timi _timi = null ;
	public timist _timist = null ;
	public vip _vip = null ;
	public cardio _cardio = null ;
	public areacritica _areacritica = null ;
	public ostetricia _ostetricia = null ;
	public pediatria _pediatria = null ;
	public fisico _fisico = null ;
	public mentale _mentale = null ;
	public iss _iss = null ;
	public burnout _burnout = null ;

/**
 * Polls every 5 ms until the root layout has a non-zero width, pins the layout params to that
 * measured size, and then runs afterFirstLayout once. It stops silently if the layout was already
 * handled or no instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * The first instance in the process builds processBA and sets the device scale from the display
 * density; any later instance instead finishes the previous one still held in previousOne. The
 * no-title feature is requested before setContentView, because Android rejects requestFeature once
 * content has been added. The poll is posted from here only when startFromActivity returns true.
 */
@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (isFirst) {
				processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.dpp");
				processBA.loadHtSubs(this.getClass());
		        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		        BALayout.setDeviceScale(deviceScale);
			}
			else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (dpp).");
					p.finish();
				}
			}
            processBA.runHook("oncreate", this, null);
			if (!includeTitle) {
                this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        mostCurrent = this;
        // Clears the stale activity link so process code cannot reach the old instance's BA before
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity's BA and wrapper, runs the main module's process globals and then this
	 * class's globals, and raises activity_create and activity_resume. Globals must run first
	 * because _globals creates the wrappers that _activity_create fills. It returns early when a
	 * newer instance has replaced this one in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.dpp");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so the views created for this instance start from a known id.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.dpp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dpp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared here, after activity_create, so that handler still sees firsttime true on the
		// first run; every later instance then takes the previousOne path in onCreate.
		isFirst = false;
		// Rechecked because running activity_create can take time, and a pause during it leaves
		// mostCurrent null or pointing at another instance; resume must not be raised for an
		// instance that is not current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dpp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called reflectively so the menu is rebuilt
        // with items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	/**
	 * Collects items before Android asks for the menu; the list is created lazily, so it stays
	 * null when no item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * It then lets a hook take over and otherwise adds each collected item with its icon and click
	 * listener. With no items it returns false, so Android shows no menu.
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
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item flagged
			            // addToBar goes into the action bar when space allows.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the fixed BA locale so that it matches the lowercase
			// "_click" handler name that raiseEvent looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	 /**
	  * The home button raises activity_actionbarhomeclick and consumes the selection; every other
	  * item falls through to the platform, whose listeners set in onCreateOptionsMenu handle the
	  * clicks.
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
	 * Always returns true so the menu is shown, after giving the hook a chance to change it.
	 */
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
     * Raises the focus event only when a handler exists, so the dispatcher is not asked for a
     * missing one.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click", passing the item title as the sender, and always
	 * reports the click as handled.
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
     * Returns this class object; _btninfo_click passes it to infoDialog._initialize.
     */
    public static Class<?> getObject() {
		return dpp.class;
	}
    /**
     * A hook can consume the key first. When an activity_keypress handler exists, Back on API 18
     * and later is consumed at once and handled on a later message loop turn, while other keys run
     * the handler inline and fall back to the platform only when it returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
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
	 * Runs activity_keypress and turns its result into a consumed flag. A null or true result
	 * consumes the key. A false result on Back finishes the activity and still consumes the key,
	 * and any other key is passed on.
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
	 * Same pattern for key release: a null or true result from activity_keyup consumes the key;
	 * without a handler, or with false, the platform default runs.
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
	 * Replaces the stored intent so later getIntent calls see the newest one, then lets hooks
	 * react.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while _activity is null, meaning afterFirstLayout has not run and nothing was
     * created to pause. Otherwise it closes any open message box, raises activity_pause with
     * isFinishing as userclosed, and marks the process paused. It also clears mostCurrent so
     * posted work stops touching this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dpp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered, so a new onCreate can finish it; a
        // finishing one is already on its way out.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference so a later onCreate has no previous instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Reclaims mostCurrent and posts the resume event. On the first resume activityBA is still
     * null, and afterFirstLayout raises activity_resume itself, so resume is not raised twice.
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
     * Posted resume that holds the activity weakly and raises activity_resume only if that same
     * activity is still current when the message runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (dpp) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Routes results to the dispatcher, which matches the request code to the waiting caller, then
	 * lets hooks see the codes; the data intent is not passed to the hooks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and recreates this instance's view wrappers
	 * and answer state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // only the first permission of the request is reported
        Object[] o;
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; an empty request reports an
        // empty name and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

/**
 * Invokes initializeProcessGlobals on the package's main class by reflection. Any failure,
 * including a missing class or method, is rethrown unchecked and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
/**
 * Loads the scroll view layout and then the form into its inner panel, setting the panel height to
 * panel1's height so the whole form can scroll. It restores the name field from dpp.txt, creating
 * an empty file on first use, and shows the star image that matches star.txt. It fills each
 * spinner with four options whose indexes 0 to 3 become the answer scores.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("dpp",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","dpp.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","dpp.txt","");
 }else {
savedValue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","dpp.txt");
mostCurrent._txtnome.setText(savedValue);
 };
// Shows the date and time taken in _globals, that is, when this instance was created.
mostCurrent._label1.setText("Depressione Post-Partum, scala di Edinburgh\n"+currentDate+" - "+currentTime);
savedValue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// "26" in star.txt marks this screen as the favourite; any other content shows the empty star.
if (savedValue.equals("26")) { 
mostCurrent._btnstar.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
 }else {
mostCurrent._btnstar.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject());
 };
// Option order matters: the position of each text is the score stored for that answer.
mostCurrent._spn1.Add("Come al solito");
mostCurrent._spn1.Add("Non proprio come al solito");
mostCurrent._spn1.Add("Quasi mai");
mostCurrent._spn1.Add("Per niente");
mostCurrent._spn2.Add("Come al solito");
mostCurrent._spn2.Add("Un pò meno del solito");
mostCurrent._spn2.Add("Assolutamente meno del solito");
mostCurrent._spn2.Add("No, per niente");
mostCurrent._spn3.Add("Raramente o mai");
mostCurrent._spn3.Add("Qualche volta");
mostCurrent._spn3.Add("Spesso");
mostCurrent._spn3.Add("Quasi sempre");
mostCurrent._spn4.Add("Raramente o mai");
mostCurrent._spn4.Add("Qualche volta");
mostCurrent._spn4.Add("Spesso");
mostCurrent._spn4.Add("Quasi sempre");
mostCurrent._spn5.Add("Mai");
mostCurrent._spn5.Add("Non molto");
mostCurrent._spn5.Add("Qualche volta");
mostCurrent._spn5.Add("Spesso");
mostCurrent._spn6.Add("No, le ho affrontate bene come sempre");
mostCurrent._spn6.Add("No, il più delle volte le ho affrontate piuttosto bene");
mostCurrent._spn6.Add("Sì, talvolta non le affronto bene come al solito");
mostCurrent._spn6.Add("Sì, il più delle volte non sono in grado di affrontarle");
mostCurrent._spn7.Add("No, non mi sembra");
mostCurrent._spn7.Add("Talvolta");
mostCurrent._spn7.Add("Sì, qualche volta");
mostCurrent._spn7.Add("Sì, la maggior parte delle volte");
mostCurrent._spn8.Add("Mai");
mostCurrent._spn8.Add("Talvolta");
mostCurrent._spn8.Add("Sì, frequentemente");
mostCurrent._spn8.Add("Sì, la maggior parte delle volte");
mostCurrent._spn9.Add("Mai");
mostCurrent._spn9.Add("Talvolta");
mostCurrent._spn9.Add("Sì, frequentemente");
mostCurrent._spn9.Add("Sì, la maggior parte delle volte");
mostCurrent._spn10.Add("Mai");
mostCurrent._spn10.Add("Quasi mai");
mostCurrent._spn10.Add("Qualche volta");
mostCurrent._spn10.Add("Abbastanza spesso");
return "";
}
/**
 * Empty handlers kept so the dispatcher finds activity_pause and activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The spinner is made visible before it is opened and is hidden again by its itemclick handler, so
 * only the button shows the choice.
 */
public static String  _btn1_click() throws Exception{
mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn1);
return "";
}
public static String  _btn10_click() throws Exception{
mostCurrent._spn10.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn10);
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._spn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn2);
return "";
}
public static String  _btn3_click() throws Exception{
mostCurrent._spn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn3);
return "";
}
public static String  _btn4_click() throws Exception{
mostCurrent._spn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn4);
return "";
}
public static String  _btn5_click() throws Exception{
mostCurrent._spn5.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn5);
return "";
}
public static String  _btn6_click() throws Exception{
mostCurrent._spn6.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn6);
return "";
}
public static String  _btn7_click() throws Exception{
mostCurrent._spn7.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn7);
return "";
}
public static String  _btn8_click() throws Exception{
mostCurrent._spn8.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn8);
return "";
}
public static String  _btn9_click() throws Exception{
mostCurrent._spn9.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spn9);
return "";
}
/**
 * Finishing leads onPause to report userclosed as true, so previousOne is not set.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sizes the dialog to 90 percent of the screen width by 400 dip, with an info icon. It styles the
 * title, button and message, and sets the message text centred. Each click calls _initialize again
 * on the same infoDialog object before the text is set.
 */
public static String  _btninfo_click() throws Exception{
mostCurrent.infoDialog._initialize(mostCurrent.activityBA,mostCurrent._activity,dpp.getObject(),"Default","H",(int)(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent.infoDialog.titleLabel.setText("Depressione Post-partum");
mostCurrent.infoDialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoDialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoDialog.titleLabel.setTextSize((float) (22));
mostCurrent.infoDialog.backgroundPanel.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent.infoDialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue);
// ARGB alpha 80 of 255 gives a mostly transparent panel tint; the button panel below uses alpha
// 60.
mostCurrent.infoDialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent.infoDialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent.infoDialog.buttonLabel.setText("OK");
mostCurrent.infoDialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent.infoDialog.buttonLabel.setTextSize((float) (22));
mostCurrent.infoDialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoDialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent.infoDialog.messageLabel.setTextSize((float) (18));
mostCurrent.infoDialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent.infoDialog._setmessage("Scala per la valutazione della Depressione Post-Partum di Edinburgh (EDINBURGH P"+"OSTNATAL DEPRESSION SCALE). Si tratta di una scala specifica per la depress"+"ione postpartum e può essere usata sia per le donne durante la gravidanza "+"che nel periodo di 8 settimane postpartum, è attendibile e di facile utiliz"+"zo clinico. E’ costituita da 10 item che le neo mamme completano in base a "+"come si sono sentite negli ultimi 7 giorni. Le donne che ottengono un punte"+"ggio compreso tra 0 e 12 non sono depresse a differenza di quelle che pres"+"entano un punteggio compreso tra 13 e 21 per le quali c’è una diagnosi pos"+"sibile o certa di depressione postpartum. Serve prevalentemente per aiutar"+"e ad orientarsi nel valutare la possibile presenza di sintomi depressivi p"+"ost-partum, sebbene non sostituisca in nessun modo la diagnosi medica di u"+"no specialista.","C");
return "";
}
/**
 * Renders panel1 into a bitmap the size of the panel and writes it as a PNG in the Scale folder.
 * The name is built from the current date and time, with slashes and colons turned into dots so
 * they cannot act as path separators. With the formats from _globals a name reads
 * dpp_dd.MM.yyyy_HH.mm.ss.png, so two saves within the same second write to the same file.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ri = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _datepart = "";
String _timepart = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ri = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The reflective draw call is made on panel1 itself, passing the Canvas field of the wrapper that
// backs the mutable bitmap.
_r.Target= (Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
final Object[] _vars = new Object[(int) (1)];
{
int d0 = _vars.length;
for (int i0 = 0;i0 < d0;i0++) {
_vars[i0] = new Object();
}
}
final String[] _varclasses = new String[(int) (1)];
{
int d0 = _varclasses.length;
for (int i0 = 0;i0 < d0;i0++) {
_varclasses[i0] = "";
}
}
// draws the panel onto the bitmap's canvas through reflection
_ri.Target= (Object)(_cv);
_ri.Target= _ri.GetField("canvas");
_vars[(int) (0)] = _ri.Target;
_varclasses[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_vars,_varclasses);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// A new timestamp is taken for the file name. label1 keeps the time it was given at creation.
timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
currentDate = anywheresoftware.b4a.keywords.Common.DateTime.Date(timestamp);
currentTime = anywheresoftware.b4a.keywords.Common.DateTime.Time(timestamp);
_datepart = currentDate.replace("/",".");
_timepart = currentTime.replace(":",".");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","dpp_"+_datepart+"_"+_timepart+".png",anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is only a hint that PNG, being lossless, does not use.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws panel1 the same way as the save handler, but always writes the fixed name dpp.png in the
 * external root, overwriting the previous image. It then hands a file URI for that image to the
 * share library with the image/png type, a chooser title and a message text.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ri = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ri = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target= (Object)(mostCurrent._panel1.getObject());
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
final Object[] _vars = new Object[(int) (1)];
{
int d0 = _vars.length;
for (int i0 = 0;i0 < d0;i0++) {
_vars[i0] = new Object();
}
}
final String[] _varclasses = new String[(int) (1)];
{
int d0 = _varclasses.length;
for (int i0 = 0;i0 < d0;i0++) {
_varclasses[i0] = "";
}
}
// draws the panel onto the bitmap's canvas through reflection
_ri.Target= (Object)(_cv);
_ri.Target= _ri.GetField("canvas");
_vars[(int) (0)] = _ri.Target;
_varclasses[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_vars,_varclasses);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dpp.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/dpp.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite mark: when star.txt holds "26" it writes "0" and shows the empty star; any
 * other content, including an empty file, is replaced by "26" and shows the full star. Each branch
 * confirms with a long toast.
 */
public static String  _btnstar_click() throws Exception{
savedValue = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (savedValue.equals(BA.NumberToString(26))) { 
mostCurrent._btnstar.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","26");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs once for each instance from afterFirstLayout. It sets the date and time formats used by
 * DateTime everywhere in the process and stamps the creation time. It zeroes all answers and the
 * score, so a new instance always starts from a blank form, and replaces every view wrapper with a
 * fresh one.
 */
public static String  _globals() throws Exception{
mostCurrent.infoDialog = new custommsgbox();
mostCurrent._scv1 = new ScrollViewWrapper();
// These formats shape label1 and the file name in _btnsave_click; changing them changes what the
// replace calls there must handle.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
currentDate = anywheresoftware.b4a.keywords.Common.DateTime.Date(timestamp);
currentTime = anywheresoftware.b4a.keywords.Common.DateTime.Time(timestamp);
savedValue = "";
answer1 = (int) (0);
answer2 = (int) (0);
answer3 = (int) (0);
answer4 = (int) (0);
answer5 = (int) (0);
answer6 = (int) (0);
answer7 = (int) (0);
answer8 = (int) (0);
answer9 = (int) (0);
answer10 = (int) (0);
totalScore = (int) (0);
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btn1 = new ButtonWrapper();
mostCurrent._btn10 = new ButtonWrapper();
mostCurrent._btn10check = new ButtonWrapper();
mostCurrent._btn1check = new ButtonWrapper();
mostCurrent._btn2 = new ButtonWrapper();
mostCurrent._btn2check = new ButtonWrapper();
mostCurrent._btn3 = new ButtonWrapper();
mostCurrent._btn3check = new ButtonWrapper();
mostCurrent._btn4 = new ButtonWrapper();
mostCurrent._btn4check = new ButtonWrapper();
mostCurrent._btn5 = new ButtonWrapper();
mostCurrent._btn5check = new ButtonWrapper();
mostCurrent._btn6 = new ButtonWrapper();
mostCurrent._btn6check = new ButtonWrapper();
mostCurrent._btn7 = new ButtonWrapper();
mostCurrent._btn7check = new ButtonWrapper();
mostCurrent._btn8 = new ButtonWrapper();
mostCurrent._btn8check = new ButtonWrapper();
mostCurrent._btn9 = new ButtonWrapper();
mostCurrent._btn9check = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._spn1 = new SpinnerWrapper();
mostCurrent._spn10 = new SpinnerWrapper();
mostCurrent._spn2 = new SpinnerWrapper();
mostCurrent._spn3 = new SpinnerWrapper();
mostCurrent._spn4 = new SpinnerWrapper();
mostCurrent._spn5 = new SpinnerWrapper();
mostCurrent._spn6 = new SpinnerWrapper();
mostCurrent._spn7 = new SpinnerWrapper();
mostCurrent._spn8 = new SpinnerWrapper();
mostCurrent._spn9 = new SpinnerWrapper();
return "";
}
/**
 * Calls performClick on the native spinner by reflection, which opens its dropdown without the
 * user touching the spinner itself.
 */
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _aspinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target= (Object)(_aspinner.getObject());
_r.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sums the ten stored indexes and compares the total with 12. For example, answers
 * 3,3,2,1,1,1,1,0,0,1 give 13, which shows the risk text; a total of 12 or less, including the
 * all-zero start, shows the no-risk text. Unanswered items count as 0, so a partial form can show
 * a lower score than a completed one.
 */
public static String  _computetotalscore() throws Exception{
totalScore = (int) (answer1+answer2+answer3+answer4+answer5+answer6+answer7+answer8+answer9+answer10);
if (totalScore>12) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+". Esiste il rischio di depressione post-partum, è opportuno cons"+"ultare uno specialista.");
 }else {
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(totalScore)+anywheresoftware.b4a.keywords.Common.CRLF+". Rischio di depressione post-partum assente.");
 };
return "";
}
/**
 * Shows the chosen text on the question button and reveals its check mark. It stores the selected
 * index as the answer, recomputes the score and hides the spinner again. The index is read from
 * the spinner rather than from position, so the stored value is the one the spinner reports as
 * selected.
 */
public static String  _spn1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn1.setText(mostCurrent._spn1.GetItem(mostCurrent._spn1.getSelectedIndex()));
mostCurrent._btn1check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer1 = mostCurrent._spn1.getSelectedIndex();
_computetotalscore();
mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps for question ten, stored in answer10.
 */
public static String  _spn10_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn10.setText(mostCurrent._spn10.GetItem(mostCurrent._spn10.getSelectedIndex()));
mostCurrent._btn10check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer10 = mostCurrent._spn10.getSelectedIndex();
_computetotalscore();
mostCurrent._spn10.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps for question two; the handler order in this class does not affect the score, which
 * always sums all ten answers.
 */
public static String  _spn2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn2.setText(mostCurrent._spn2.GetItem(mostCurrent._spn2.getSelectedIndex()));
mostCurrent._btn2check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer2 = mostCurrent._spn2.getSelectedIndex();
_computetotalscore();
mostCurrent._spn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn3.setText(mostCurrent._spn3.GetItem(mostCurrent._spn3.getSelectedIndex()));
mostCurrent._btn3check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer3 = mostCurrent._spn3.getSelectedIndex();
_computetotalscore();
mostCurrent._spn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn4.setText(mostCurrent._spn4.GetItem(mostCurrent._spn4.getSelectedIndex()));
mostCurrent._btn4check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer4 = mostCurrent._spn4.getSelectedIndex();
_computetotalscore();
mostCurrent._spn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn5.setText(mostCurrent._spn5.GetItem(mostCurrent._spn5.getSelectedIndex()));
mostCurrent._btn5check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer5 = mostCurrent._spn5.getSelectedIndex();
_computetotalscore();
mostCurrent._spn5.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn6_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn6.setText(mostCurrent._spn6.GetItem(mostCurrent._spn6.getSelectedIndex()));
mostCurrent._btn6check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer6 = mostCurrent._spn6.getSelectedIndex();
_computetotalscore();
mostCurrent._spn6.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn7_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn7.setText(mostCurrent._spn7.GetItem(mostCurrent._spn7.getSelectedIndex()));
mostCurrent._btn7check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer7 = mostCurrent._spn7.getSelectedIndex();
_computetotalscore();
mostCurrent._spn7.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn8_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn8.setText(mostCurrent._spn8.GetItem(mostCurrent._spn8.getSelectedIndex()));
mostCurrent._btn8check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer8 = mostCurrent._spn8.getSelectedIndex();
_computetotalscore();
mostCurrent._spn8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spn9_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btn9.setText(mostCurrent._spn9.GetItem(mostCurrent._spn9.getSelectedIndex()));
mostCurrent._btn9check.setVisible(anywheresoftware.b4a.keywords.Common.True);
answer9 = mostCurrent._spn9.getSelectedIndex();
_computetotalscore();
mostCurrent._spn9.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Writes the whole field to dpp.txt on every change, so the last typed name is what
 * _activity_create restores on the next visit.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","dpp.txt",mostCurrent._txtnome.getText());
return "";
}
}
