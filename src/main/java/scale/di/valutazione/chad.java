/*
 * Backs a single screen for the stroke-risk checklist titled "CHADS2VA2sc Score". On this screen,
 * ticking checkboxes adds fixed points to static fields, and each tick recomputes a total that
 * picks a risk message for the score label. The Activity lifecycle methods create a shared process
 * BA once, wait until the root layout has a size, then build the activity BA. After that they
 * raise "globals", "activity_create" and "activity_resume", in that order, which reach the
 * underscore-prefixed static handlers below. Those handlers keep a patient name and a favourite
 * flag in small text files on external storage. They can also render the result panel to a PNG,
 * either saving it in the "Scale" folder or sharing it.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class chad extends Activity implements B4AActivity{
	/**
	 * Set on create and resume and cleared on pause. Every static handler below reaches the views
	 * through it, so those handlers assume a live, unpaused instance.
	 */
	public static chad mostCurrent;
	/**
	 * Guards WaitForLayout. It is reset in onCreate and set once the layout has a non-zero width,
	 * so afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout completes in this process. It decides whether
	 * onCreate builds processBA or instead finishes a stale previous instance, and it is passed to
	 * activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives individual activity instances. It is created only on the first
	 * onCreate, and every event and hook is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
	 * which onResume relies on to skip the duplicate resume on first creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the instance that was paused without finishing. A later onCreate finishes it,
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Timestamp and formatted texts. _globals fills them at creation, and _btnsave_click
    	 * refreshes them for the saved file name.
    	 */
    	public static long _now = 0L;
	public static String _datetext = "";
	public static String _timetext = "";
	/**
	 * Scratch buffer shared by activity_create and _btnstar_click. It holds the saved name and
	 * then the favourite flag file's content.
	 */
	public static String _filetext = "";
	/**
	 * Per-criterion points, each 0 or the criterion's weight, written only by the checkbox
	 * handlers. _score is their sum, recomputed by _calculatechadsscore.
	 */
	public static int _scorecongestizio = 0;
	public static int _scoreipertensione = 0;
	public static int _scoreeta1 = 0;
	public static int _scorediabete = 0;
	public static int _scoreictus = 0;
	public static int _scorevascolari = 0;
	public static int _scoreeta2 = 0;
	public static int _scoresesso = 0;
	public static int _score = 0;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public scale.di.valutazione.custommsgbox _infobox = null;
	public scale.di.valutazione.mlcombobox _mlcombobox1 = null;
	public scale.di.valutazione.mlcombobox _mlcombobox2 = null;
	public scale.di.valutazione.mlcombobox _mlcombobox3 = null;
	public scale.di.valutazione.mlcombobox _mlcombobox4 = null;
	public scale.di.valutazione.mlcombobox _mlcombobox5 = null;
	public scale.di.valutazione.mlcombobox _mlcombobox6 = null;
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
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkdia = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chketa1 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chketa2 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfem = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkipe = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chksco = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkstr = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkvas = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchkdia = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchketa1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchketa2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchkfem = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchkipe = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchksco = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchkstr = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnchkvas = null;
	public scale.di.valutazione.main _main = null;
	public scale.di.valutazione.aldrete _aldrete = null;
	public scale.di.valutazione.apgar _apgar = null;
	public scale.di.valutazione.barthel _barthel = null;
	public scale.di.valutazione.bishop _bishop = null;
	public scale.di.valutazione.bmi _bmi = null;
	public scale.di.valutazione.braden _braden = null;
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

public static void initializeProcessGlobals() {
             try {
                // Calls the main module's initializeProcessGlobals through reflection, using the
                // runtime package name. Any failure (missing class or method, or an exception
                // inside it) is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds the shared BA and loads the handler subs of
        // this class. Later creations reuse processBA and only retire an older instance still held
        // in previousOne.
        if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.chad");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // The display density is stored globally so layout sizes given in dips scale to this
            // device.
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an activity from finishing itself when the weak reference
			// still points to the current instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chad).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // The title bar is removed before setContentView, because window features must be
        // requested before content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // The activity BA is cleared until afterFirstLayout builds a new one, so nothing shared
        // reaches a BA belonging to a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Views have no size yet. WaitForLayout polls until they do, and only then is the rest of
		// creation done.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here after 5 ms;
        // otherwise this method does not schedule it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout, so a stale
        // instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.chad");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the view id counter makes views loaded for this instance get ids from a fresh
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode re-raises creation through the SHELL and CREATE events and rebinds the
        // activity wrapper. The normal path skips this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.chad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: process globals, then _globals, which creates the view wrappers,
        // then activity_create, which loads layouts into those wrappers.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (chad) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create has seen the true value, so only the first creation in the
		// process reports firstTime.
		isFirst = false;
		// activity_create can finish or replace the activity. If this instance is no longer
		// current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chad) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on API level 11 and up, so
        // onCreateOptionsMenu runs again with the items added during activity_create.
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
		// The list is created on first use, so a screen that never adds items keeps it null and
		// onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely, and the stored items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is SHOW_AS_ACTION_IFROOM, which places the item on the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the BA culture, and the listener appends "_click"
            // when it raises the event.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Home presses are turned into the activity_actionbarhomeclick event. All other items go to
    // the platform, because stored items fire through their own click listeners instead.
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
       // The event is raised only when its handler sub exists, which avoids a raise for every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		// Returns the class itself. Callers such as the info box initialisation use it to name
		// this module as event target.
		return chad.class;
	}
    /**
     * Caches whether the key handler subs exist. They are looked up once on first key press, and
     * null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and up, Back is handled by posting to the handler and returning true
			// at once. The keypress event and any finish then run after the system call has
			// returned.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys raise activity_keypress synchronously. They fall through to the
				// platform only when the handler returns false and the key is not Back.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result, meaning no value, counts as consumed, just like true.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest intent instead
		// of the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before its first layout completed. Then
        // there is nothing to report, and the hook is not run either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close apart from a pause caused by the system or by moving to
        // another screen. It is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (chad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that pending ResumeMessage and WaitForLayout runnables see no current
        // activity and do nothing.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // Reassigned because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation activityBA is still null and afterFirstLayout raises the resume event
        // itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
            // Posting defers the event. By then another pause or a newer instance may have
            // replaced this one, and this check drops the stale message.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (chad) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      Intent data) {
		// The result is forwarded to processBA for dispatch. The hook then receives only the
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and recreates this instance's wrappers
		// and resets the scores.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. grantResults[0] == 0 means PERMISSION_GRANTED. An
        // empty request, as happens when it is cancelled, reports an empty name and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        // Raised through the cross-thread path, since the callback may arrive while the activity
        // is not in a state to run events directly.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// The scroll view layout is loaded first, then the form goes inside its inner panel. The panel is
// sized to panel1's height so the whole form can be scrolled.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("chad",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(Common.Colors.LightGray);
Common.File.MakeDir(Common.File.getDirRootExternal(),"Scale");
// The first run creates an empty name file. Later runs restore the last typed name into the text
// field.
if (Common.File.Exists(Common.File.getDirRootExternal()+"/.services/scale","chad.txt")==Common.False) { 
Common.File.WriteString(Common.File.getDirRootExternal()+"/.services/scale","chad.txt","");
 }else {
_filetext = Common.File.ReadString(Common.File.getDirRootExternal()+"/.services/scale","chad.txt");
mostCurrent._txtnome.setText(_filetext);
 };
// The date and time shown are those captured in _globals when this instance was created.
mostCurrent._label1.setText("CHADS2VA2sc Score"+Common.CRLF+""+_datetext+" - "+_timetext);
_filetext = Common.File.ReadString(Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// The flag file content "7" marks this screen as favourite. Any other content, empty included,
// shows the plain star.
if ((_filetext).equals("7")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// Run once with every score at zero, so the label shows the score-0 text before any box is ticked.
_calculatechadsscore();
return "";
}
/**
 * No-op hooks. The lifecycle code still raises these events on every pause and resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Closing the activity runs onPause with isFinishing true, so previousOne is not set.
mostCurrent._activity.Finish();
return "";
}
public static String  _btnchadsinfo_click() throws Exception{
// Builds the shared info box anew on each press, styles its title, background, button and message
// labels, and sets the explanatory text last. _btninfo_click below does the same.
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,chad.getObject(),"Default","H",(int) (1),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("CHADS2VA2sc Score");
mostCurrent._infobox.titleLabel.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Common.Colors.Red,Common.Colors.Red);
// ARGB with alpha 80 and 60 out of 255 gives translucent panels over the background image.
mostCurrent._infobox._setpanelcolor(Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("OK");
mostCurrent._infobox.buttonLabel.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._infobox._setmessage("E’ un modello di stratificazione del rischio di ictus largamente usato tra i cardiologi.E’ stato validato in molteplici studi /trial clinici.Il CHA2DS2VASc-score pertanto calcola tutti i fattori di rischio per stroke,  che sono appunto l’ipertensione arteriosa, il diabete, l’età avanzata (>65 anni), il sesso femminile etc. Le linee guida europee (ESC) (update del 2012*) raccomandano di scoagulare il paziente quando il punteggio è >=1.","C");
return "";
}
public static String  _btninfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,chad.getObject(),"Default","H",(int) (1),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (400)),Common.LoadBitmap(Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("CHADS2VA2sc Score");
mostCurrent._infobox.titleLabel.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(Common.Colors.Red,Common.Colors.Red);
mostCurrent._infobox._setpanelcolor(Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("OK");
mostCurrent._infobox.buttonLabel.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(Common.Typeface.DEFAULT);
mostCurrent._infobox._setmessage("E’ un modello di stratificazione del rischio di ictus largamente usato tra i cardiologi. E’ stato validato in molteplici studi /trial clinici. Il CHA2DS2VASc-score pertanto calcola tutti i fattori di rischio per stroke,  che sono appunto l’ipertensione arteriosa, il diabete, l’età avanzata (>65 anni), il sesso femminile etc. Le linee guida europee (ESC) (update del 2012*) raccomandano di scoagulare il paziente quando il punteggio è >=1.","C");
return "";
}
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwx = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_c = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bwx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The panel view is rendered off-screen. A mutable bitmap of the panel's current size is wrapped
// in a canvas, and View.draw is invoked through reflection with the raw Canvas taken from the
// wrapper.
_r.Target = (Object)(mostCurrent._panel1.getObject());
_bwx.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bwx.getObject()));
// Draw the panel onto the canvas held by the CanvasWrapper
_c.Target = (Object)(_cv);
// The "canvas" field of the wrapper is read so View.draw receives an android.graphics.Canvas and
// not the wrapper object.
_c.Target = _c.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_c.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_now = DateTime.getNow();
// Refreshes the shared date and time, but label1 keeps showing the creation time.
mostCurrent._datetext = DateTime.Date(_now);
mostCurrent._timetext = DateTime.Time(_now);
// Slashes and colons are replaced with dots so the formatted date and time can be part of a file
// name, giving "Chad_dd.MM.yyyy_HH.mm.ss.png". Saves within the same second overwrite each other,
// because append is false.
_out = Common.File.OpenOutput(Common.File.getDirRootExternal()+"/Scale","Chad_"+mostCurrent._datetext.replace("/",".")+"_"+mostCurrent._timetext.replace(":",".")+".png",Common.False);
// The quality value 100 is passed along, and the finally block closes the stream even when
// encoding throws.
try { _bwx.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwx = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _messhare1 = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_c = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bwx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(mostCurrent._panel1.getObject());
// Same off-screen rendering as in _btnsave_click.
_bwx.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cv.Initialize2((android.graphics.Bitmap)(_bwx.getObject()));
// Draw the panel onto the canvas held by the CanvasWrapper
_c.Target = (Object)(_cv);
_c.Target = _c.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_c.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// A single fixed file name is used, so each share overwrites the previous image.
_out = Common.File.OpenOutput(Common.File.getDirRootExternal(),"Chad.png",Common.False);
try { _bwx.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
_messhare1 = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_messhare1.sharebinary(mostCurrent.activityBA,"file://"+Common.File.getDirRootExternal()+"/Chad.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
_filetext = Common.File.ReadString(Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// NumberToString(7) gives "7", so this compares the flag file against the same marker that
// activity_create checks.
if ((_filetext).equals(BA.NumberToString(7))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"starNo.png").getObject()));
// Turning the favourite off writes "0". Any content other than "7" turns it back on with the next
// press.
Common.File.WriteString(Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
Common.ToastMessageShow("Nessuna scheda preferita.",Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"star.png").getObject()));
Common.File.WriteString(Common.File.getDirRootExternal()+"/.services/scale","star.txt","7");
Common.ToastMessageShow("Scheda preferita."+Common.CRLF+"Verrà aperta all'avvio dell'applicazione",Common.True);
 };
return "";
}
public static String  _chkdia_checkedchange(boolean _checked) throws Exception{
// Each checkbox handler reads the box's checked state and shows or hides the matching companion
// button. It stores the criterion weight (1 here) or 0, then recomputes the total.
if (mostCurrent._chkdia.getChecked()==Common.True) { 
mostCurrent._btnchkdia.setVisible(Common.True);
_scorediabete = (int) (1);
 }else {
mostCurrent._btnchkdia.setVisible(Common.False);
_scorediabete = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chketa1_checkedchange(boolean _checked) throws Exception{
// The two age boxes act as a pair. Checking this one (2 points) unchecks the other (1 point);
// unchecking it leaves the other as it is. Calling setChecked on the other box can raise that box's
// handler, which resets its own score and recomputes. So the total never counts both age scores at
// once.
if (mostCurrent._chketa1.getChecked()==Common.True) { 
mostCurrent._btnchketa1.setVisible(Common.True);
mostCurrent._chketa2.setChecked(Common.False);
_scoreeta1 = (int) (2);
 }else {
mostCurrent._btnchketa1.setVisible(Common.False);
_scoreeta1 = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chketa2_checkedchange(boolean _checked) throws Exception{
// Mirror of _chketa1_checkedchange with weight 1. Checking this box clears the 2-point age box, so
// only one age score stays in the sum.
if (mostCurrent._chketa2.getChecked()==Common.True) { 
mostCurrent._btnchketa2.setVisible(Common.True);
mostCurrent._chketa1.setChecked(Common.False);
_scoreeta2 = (int) (1);
 }else {
mostCurrent._btnchketa2.setVisible(Common.False);
_scoreeta2 = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chkfem_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkfem.getChecked()==Common.True) { 
mostCurrent._btnchkfem.setVisible(Common.True);
_scoresesso = (int) (1);
 }else {
mostCurrent._btnchkfem.setVisible(Common.False);
_scoresesso = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chkipe_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkipe.getChecked()==Common.True) { 
mostCurrent._btnchkipe.setVisible(Common.True);
_scoreipertensione = (int) (1);
 }else {
mostCurrent._btnchkipe.setVisible(Common.False);
_scoreipertensione = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chksco_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chksco.getChecked()==Common.True) { 
mostCurrent._btnchksco.setVisible(Common.True);
_scorecongestizio = (int) (1);
 }else {
mostCurrent._btnchksco.setVisible(Common.False);
_scorecongestizio = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chkstr_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkstr.getChecked()==Common.True) { 
mostCurrent._btnchkstr.setVisible(Common.True);
// Stroke weighs 2 points, like the first age box. Every other criterion weighs 1.
_scoreictus = (int) (2);
 }else {
mostCurrent._btnchkstr.setVisible(Common.False);
_scoreictus = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _chkvas_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkvas.getChecked()==Common.True) { 
mostCurrent._btnchkvas.setVisible(Common.True);
_scorevascolari = (int) (1);
 }else {
mostCurrent._btnchkvas.setVisible(Common.False);
_scorevascolari = (int) (0);
 };
_calculatechadsscore();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._infobox = new scale.di.valutazione.custommsgbox();
mostCurrent._mlcombobox1 = new scale.di.valutazione.mlcombobox();
mostCurrent._mlcombobox2 = new scale.di.valutazione.mlcombobox();
mostCurrent._mlcombobox3 = new scale.di.valutazione.mlcombobox();
mostCurrent._mlcombobox4 = new scale.di.valutazione.mlcombobox();
mostCurrent._mlcombobox5 = new scale.di.valutazione.mlcombobox();
mostCurrent._mlcombobox6 = new scale.di.valutazione.mlcombobox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The formats are set through static DateTime calls, so they also shape the names of files saved
// later.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
// The creation time is captured once here and then shown by activity_create in label1.
_now = DateTime.getNow();
_datetext = DateTime.Date(_now);
_timetext = DateTime.Time(_now);
_filetext = "";
// Every creation resets all criterion scores, matching the freshly loaded checkboxes, which start
// unchecked.
_scorecongestizio = 0;
_scoreipertensione = 0;
_scoreeta1 = 0;
_scorediabete = 0;
_scoreictus = 0;
_scorevascolari = 0;
_scoreeta2 = 0;
_scoresesso = 0;
_score = 0;
// The view wrappers are created empty here. Loading the layout in activity_create then binds them
// to the views of the same name.
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkdia = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chketa1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chketa2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfem = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkipe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksco = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkstr = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkvas = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchkdia = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchketa1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchketa2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkfem = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkipe = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchksco = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkstr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchkvas = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _calculatechadsscore() throws Exception{
// With hypertension (1), the 2-point age box and diabetes (1) ticked, the sum is 1+2+1 = 4, which
// selects the "4%" message.
_score = (int) (_scorecongestizio+_scoreipertensione+_scoreeta1+_scorediabete+_scoreictus+_scorevascolari+_scoreeta2+_scoresesso);
// The branches cover totals 0 through 9. The age pair allows 9 at most: 1+1+2+1+2+1+1. A total
// outside that range matches no branch and leaves the label unchanged.
if (_score==0) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 0%.");
 }else if(_score==1) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 1,3%.");
 }else if(_score==2) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 2,2%.");
 }else if(_score==3) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 3,2%.");
 }else if(_score==4) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 4%.");
 }else if(_score==5) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 6,7%.");
 }else if(_score==6) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 9,8%.");
 }else if(_score==7) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 9,6%.");
 }else if(_score==8) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 6,7%.");
 }else if(_score==9) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_score)+Common.CRLF+"- Rischio di avere un ictus pari a 15,2%.");
 };
return "";
}
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// The name is written on every keystroke, so activity_create can restore the last typed value even
// after the process ends.
Common.File.WriteString(Common.File.getDirRootExternal()+"/.services/scale","chad.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Runs activity_keypress either at once (runDirectly) or later from the handler (run). When
 * posted, kc must be set before run executes.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A handler that returns true, or nothing, consumes the key. When it returns false, Back
		// still closes this activity.
		if (res == null || res)
			return true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			chad.this.finish();
			return true;
		}
		return false;
	}
	
}
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops polling once layout has been handled, or when the activity paused or was replaced
		// in the meantime.
		if (afterFirstLayout || mostCurrent == null)
			return;
        // A zero width means layout has not happened yet, so the check is repeated 5 ms later.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout parameters, so views added later are laid
		// out against fixed dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before afterFirstLayout is called, so a second queued poll returns
		// without repeating creation.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
