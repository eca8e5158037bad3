/*
 * An Android screen that adds up an eight-part point score and shows the total with a
 * mortality-risk band. Five pick-lists (spinners opened from buttons) and three checkboxes each
 * set one static points field, and every change calls _calculatescore, which sums the fields into
 * lblScore. Startup runs in order: onCreate builds the process-wide BA once, WaitForLayout polls
 * until the root layout has a width, and afterFirstLayout creates the activity BA, runs _globals
 * (zeroing all points and stamping date and time) and raises activity_create to load layouts and
 * fill the spinners. The name field is written to grace.txt on each change, the star button
 * toggles star.txt, and save and share render Panel1 into a PNG file.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class grace extends Activity implements B4AActivity{
	/**
	 * Live instance. Set in onCreate and onResume and cleared in onPause. Every static sub reaches
	 * its views through it, so those subs need a non-null value, and ResumeMessage, WaitForLayout
	 * and afterFirstLayout compare against it to ignore an instance that has been replaced.
	 */
	public static grace mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a size,
	 * which stops further polling for that creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process has been raised. It picks between
	 * building processBA and finishing a previous instance, and it is passed to activity_create as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built only on the first onCreate. Every hook, event and sub lookup in
	 * this class goes through it, so it must exist before any other callback runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime. It stays null until afterFirstLayout runs, and onResume relies on that
	 * to skip posting a resume for a first start.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that only one stays alive. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the sub lookup for activity_keypress. Null means it has not been checked
     * yet, so the lookup runs at most once per instance; onKeyUpSubExist below does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set by _globals when the screen opens and refreshed by _btnsave_click. The date and time
     * strings are formatted by the patterns that _globals sets.
     */
    public static long _currenttimestamp=0L ;
public static String _currentdate="" ;
public static String _currenttime="" ;
/**
 * Scratch text shared by several subs: it holds file contents in the create and star code and a
 * button's text in the item-click subs. Its value is overwritten by each of those uses.
 */
public static String _lasttext="" ;
/**
 * Each points field holds the current points for one parameter and starts at zero after _globals.
 * _calculatescore sums all eight into _totalscore, which reaches at most 59+58+38+100+21+39+28+14
 * = 357 when every worst choice is picked.
 */
public static int _killippoints=0 ;
public static int _papoints=0 ;
public static int _fcpoints=0 ;
public static int _agepoints=0 ;
public static int _creatininepoints=0 ;
public static int _arrestpoints=0 ;
public static int _stpoints=0 ;
public static int _enzymepoints=0 ;
public static int _totalscore=0 ;
public anywheresoftware.b4a.keywords.Common __c = null;
public custommsgbox _infobox = null;
/**
 * The view wrappers from here to _spnpa are created empty in _globals and are only used after
 * activity_create has loaded the layouts that hold views with these names.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnarrchk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncre = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncrechk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnenzchk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnetachk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfcchk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkil = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkilchk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpachk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstchk = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkarr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkenz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkst = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncre = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spneta = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfc = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnkil = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpa = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process this builds processBA, loads the subs of this class
        // and records the screen density. On any later creation it instead finishes a paused
        // earlier instance, as long as that instance is not this one.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.grace");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (grace).");
                previous.finish();
            }
        }
        // The hook runs before the window is set up. requestFeature must come before
        // setContentView, because Android rejects window features once content has been added.
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Clears the shared activity runtime so that nothing reaches the old instance's BA.
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // WaitForLayout is only posted here, with a 5 ms delay, when startFromActivity returns
        // true. Otherwise the runnable has been handed to the helper, and this method does not
        // post it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance that was replaced while it waited for its layout does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.grace");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.grace", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main's class, found by package name, and must run before this
        // screen's own globals raise the "globals" event.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (grace) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the flag; isFirst is then cleared so every later instance in
        // the process receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs, and resume must
        // not be raised on an instance that has been replaced.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (grace) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so it is rebuilt
        // with any items added while the screen was being created.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily on the first item. Items keep the order in which they were
        // added, and duplicates are not filtered.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler sub for its click exists.
            // Any reflection failure is printed and the menu build continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the event takes over completely. With no items added, false is
        // returned so that no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // On API 11 and above, items flagged for the bar are passed 1 to
                    // setShowAsAction. Older versions skip this, and the item stays in the
                    // overflow menu.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's culture, so the raised sub is named
            // eventname_click in lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is mapped to an event. Every other item goes to the framework's
        // default handling.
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
        // The event is raised only when its handler sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        // Used by _btninfo_click, which passes this class to the info box.
        return grace.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops all further handling. Without an activity_keypress
        // sub, every key goes straight to the framework.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back key on API 18+ is handled after the current event completes
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            else {
                // Other keys are raised at once, and a key the sub does not consume falls through
                // to the framework's default.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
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
            // A null result counts as consumed, just like true, so only an explicit false lets the
            // framework handle the key-up.
            Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (consumed == null || consumed == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later calls to getIntent return it rather than the one that
        // started the screen.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised for an
        // instance that was never created on the BA side.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (grace) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the screen is finishing, for example after _btnback_click calls
        // Finish.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is merely paused is remembered, so that the next onCreate can
        // finish it; a finishing instance is left alone.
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
        // A first start has no activityBA yet and gets its resume event from afterFirstLayout
        // instead. Later resumes post a message so the event runs after this callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the runtime, but the hook receives only the two codes, without
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which reads mostCurrent, so mostCurrent must already be
        // set.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Object[] result;
        // Only the first permission is reported. A grant result of 0 is Android's granted value,
        // so the second element is true only when that permission was granted. An empty array
        // reports "" and false.
        if (permissions.length > 0)
            result = new Object[] {permissions[0], grantResults[0] == 0};
        else
            result = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure, including a missing class or method, is rethrown unchecked, which
            // aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Fresh empty wrappers for this instance; activity_create's LoadLayout calls are what give them
// views.
mostCurrent._infobox = new custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnarrchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncre = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncrechk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnenzchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnetachk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfcchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkil = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkilchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpachk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkarr = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkenz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkst = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spncre = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spneta = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnfc = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnkil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpa = new anywheresoftware.b4a.objects.SpinnerWrapper();
// These patterns apply to every later DateTime.Date and DateTime.Time call in the process, so the
// header and the saved file names both use dd/MM/yyyy and HH:mm:ss.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
_lasttext = "";
// All points return to zero for each new instance, so a recreated screen starts from a total of 0
// until a choice is made again.
_killippoints = 0;
_papoints = 0;
_fcpoints = 0;
_agepoints = 0;
_creatininepoints = 0;
_arrestpoints = 0;
_stpoints = 0;
_enzymepoints = 0;
_totalscore = 0;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scrollview layout is loaded first because the grace layout goes inside its inner panel. The
// inner panel then takes Panel1's height, so that the whole form can be scrolled.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("grace",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the Scale folder that _btnsave_click writes its images into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// The text typed in TxtNome is kept in grace.txt
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","grace.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// First run: an empty file is created so that later reads find it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","grace.txt","");
 }else {
// Restores the name saved by _txtnome_textchanged into the field.
mostCurrent._lasttext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","grace.txt");
mostCurrent._txtnome.setText(mostCurrent._lasttext);
 };
// The header shows the date and time stamped by _globals, that is, when this instance was created,
// not when it is saved.
mostCurrent._label1.setText("Grace Score"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._currentdate+" - "+mostCurrent._currenttime);
// "11" in star.txt marks this sheet as the favourite one
mostCurrent._lasttext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// The whole file content must equal "11" for the filled star to show. Any other content, including
// "0", shows the empty star.
if ((mostCurrent._lasttext).equals(BA.NumberToString(11))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// Each item-click sub maps these labels to points by exact text, not by position, so a label
// edited here must be edited in the matching equals test too.
mostCurrent._spnkil.Add("Classe I");
mostCurrent._spnkil.Add("Classe II");
mostCurrent._spnkil.Add("Classe III");
mostCurrent._spnkil.Add("Classe IV");
mostCurrent._spnpa.Add("PA sist. <=80 mmHg");
mostCurrent._spnpa.Add("PA sist. 80 - 99 mmHg");
mostCurrent._spnpa.Add("PA sist. 100 - 119 mmHg");
mostCurrent._spnpa.Add("PA sist. 120 - 139 mmHg");
mostCurrent._spnpa.Add("PA sist. 140 - 159 mmHg");
mostCurrent._spnpa.Add("PA sist. 160 - 199 mmHg");
mostCurrent._spnfc.Add("FC <= 50 bpm");
mostCurrent._spnfc.Add("FC 50 - 69 bpm");
mostCurrent._spnfc.Add("FC 70 - 89 bpm");
mostCurrent._spnfc.Add("FC 90 - 109 bpm");
mostCurrent._spnfc.Add("FC 110 - 149 bpm");
mostCurrent._spnfc.Add("FC 150 - 199 bpm");
mostCurrent._spneta.Add("Età <= 30 aa");
mostCurrent._spneta.Add("Età 30 - 39 aa");
mostCurrent._spneta.Add("Età 40 - 49 aa");
mostCurrent._spneta.Add("Età 50 - 59 aa");
mostCurrent._spneta.Add("Età 60 - 69 aa");
mostCurrent._spneta.Add("Età 70 - 79 aa");
mostCurrent._spneta.Add("Età 80 - 89 aa");
mostCurrent._spneta.Add("Età >=90 aa");
// Creatinine labels carry no unit; the info text gives it as micromoles per litre.
mostCurrent._spncre.Add("0 - 34");
mostCurrent._spncre.Add("35 - 70");
mostCurrent._spncre.Add("71 - 105");
mostCurrent._spncre.Add("106 - 140");
mostCurrent._spncre.Add("141 - 176");
mostCurrent._spncre.Add("177 - 353");
return "";
}
public static String  _activity_resume() throws Exception{
// Nothing is saved on pause because the name is already written on every text change.
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Finishing makes onPause raise activity_pause with UserClosed true.
mostCurrent._activity.Finish();
return "";
}
public static String  _txtnome_textchanged(String _oldtext,String _newtext) throws Exception{
// Each change rewrites the whole file with the field's current text, so the file always holds the
// latest name.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","grace.txt",mostCurrent._txtnome.getText());
return "";
}
public static String  _btnstar_click() throws Exception{
// Toggles the state: when the file holds "11" it is set to "0" and the empty star is shown, and
// any other content is replaced by "11" and the filled star is shown. The value written must match
// what _activity_create checks.
mostCurrent._lasttext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if ((mostCurrent._lasttext).equals(BA.NumberToString(11))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt",BA.NumberToString(11));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btninfo_click() throws Exception{
// The box is initialized again on every click, with 90% of the activity width and 400 dip passed
// as its sizes. Its labels and panels are then styled before the message is set last.
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,grace.getObject(),"Default","H",1,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(400),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText("Grace Score");
mostCurrent._infobox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._infobox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText("OK");
mostCurrent._infobox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infobox._setmessage("Il grace e' uno score che permette di stratificare i pazienti con insufficienza coronarica acuta in base al rischio di morte intraospedaliero. E’ una somma di punteggi data in base ai seguenti parametri: killip class, pressione arteriosa sistolica, frequenza cardiaca, eta', creatininemia sierica in micromoli/litro, arresto cardiaco, alterazioni del segmento st, livelli elevati degli enzimi cardiaci. Più il punteggio è alto più aumenta la probabilità di mortalità intraospedaliera.","C");
return "";
}
public static String  _btncre_click() throws Exception{
// Each pick-list stays hidden until its button is pressed. Its item-click sub hides it again once
// a choice is made.
mostCurrent._spncre.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spncre);
return "";
}
// Opens the spinner's drop-down list by simulating a click on it
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _spn) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection targets the native spinner view, so performClick opens its list as if the user had
// tapped it.
_r.Target = (Object)(_spn.getObject());
_r.RunMethod("performClick");
return "";
}
public static String  _btneta_click() throws Exception{
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spneta);
return "";
}
public static String  _chkenz_checkedchange(boolean _checked) throws Exception{
// The checkbox's own state is read again rather than the event argument. Checking it gives 14
// points and shows the tick button, unchecking it gives 0, and the total is recalculated on each
// toggle.
if (mostCurrent._chkenz.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnenzchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_enzymepoints = (int) (14);
 }else {
mostCurrent._btnenzchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_enzymepoints = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _btnfc_click() throws Exception{
mostCurrent._spnfc.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnfc);
return "";
}
public static String  _btnkil_click() throws Exception{
mostCurrent._spnkil.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnkil);
return "";
}
public static String  _btnpa_click() throws Exception{
mostCurrent._spnpa.setVisible(anywheresoftware.b4a.keywords.Common.True);
_openspinner(mostCurrent._spnpa);
return "";
}
public static String  _chkarr_checkedchange(boolean _checked) throws Exception{
// Checked gives 39 points, unchecked gives 0, and the tick button's visibility follows the same
// state.
if (mostCurrent._chkarr.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnarrchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_arrestpoints = (int) (39);
 }else {
mostCurrent._btnarrchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_arrestpoints = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkst_checkedchange(boolean _checked) throws Exception{
// Checked gives 28 points, unchecked gives 0.
if (mostCurrent._chkst.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btnstchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_stpoints = (int) (28);
 }else {
mostCurrent._btnstchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_stpoints = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _spnkil_itemclick(int _position,Object _value) throws Exception{
// The selected label is copied onto the button, and that text picks the points. For example,
// Classe III gives 39. A text matching no branch would leave the previous points unchanged.
mostCurrent._btnkil.setText(mostCurrent._spnkil.GetItem(mostCurrent._spnkil.getSelectedIndex()));
mostCurrent._btnkilchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lasttext = mostCurrent._btnkil.getText();
if ((mostCurrent._lasttext).equals("Classe I")) { 
_killippoints = (int) (0);
 }else if ((mostCurrent._lasttext).equals("Classe II")) { 
_killippoints = (int) (20);
 }else if ((mostCurrent._lasttext).equals("Classe III")) { 
_killippoints = (int) (39);
 }else if ((mostCurrent._lasttext).equals("Classe IV")) { 
_killippoints = (int) (59);
 };
mostCurrent._spnkil.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calculatescore();
return "";
}
public static String  _spnpa_itemclick(int _position,Object _value) throws Exception{
// Points fall as pressure rises: "PA sist. 100 - 119 mmHg" gives 43 and "PA sist. 160 - 199 mmHg"
// gives 10.
mostCurrent._btnpa.setText(mostCurrent._spnpa.GetItem(mostCurrent._spnpa.getSelectedIndex()));
mostCurrent._btnpachk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lasttext = mostCurrent._btnpa.getText();
if ((mostCurrent._lasttext).equals("PA sist. <=80 mmHg")) { 
_papoints = (int) (58);
 }else if ((mostCurrent._lasttext).equals("PA sist. 80 - 99 mmHg")) { 
_papoints = (int) (53);
 }else if ((mostCurrent._lasttext).equals("PA sist. 100 - 119 mmHg")) { 
_papoints = (int) (43);
 }else if ((mostCurrent._lasttext).equals("PA sist. 120 - 139 mmHg")) { 
_papoints = (int) (34);
 }else if ((mostCurrent._lasttext).equals("PA sist. 140 - 159 mmHg")) { 
_papoints = (int) (24);
 }else if ((mostCurrent._lasttext).equals("PA sist. 160 - 199 mmHg")) { 
_papoints = (int) (10);
 };
mostCurrent._spnpa.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calculatescore();
return "";
}
public static String  _spnfc_itemclick(int _position,Object _value) throws Exception{
// Points rise with rate: "FC 90 - 109 bpm" gives 15 and the top band gives 38.
mostCurrent._btnfc.setText(mostCurrent._spnfc.GetItem(mostCurrent._spnfc.getSelectedIndex()));
mostCurrent._btnfcchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lasttext = mostCurrent._btnfc.getText();
if ((mostCurrent._lasttext).equals("FC <= 50 bpm")) { 
_fcpoints = (int) (0);
 }else if ((mostCurrent._lasttext).equals("FC 50 - 69 bpm")) { 
_fcpoints = (int) (3);
 }else if ((mostCurrent._lasttext).equals("FC 70 - 89 bpm")) { 
_fcpoints = (int) (9);
 }else if ((mostCurrent._lasttext).equals("FC 90 - 109 bpm")) { 
_fcpoints = (int) (15);
 }else if ((mostCurrent._lasttext).equals("FC 110 - 149 bpm")) { 
_fcpoints = (int) (24);
 }else if ((mostCurrent._lasttext).equals("FC 150 - 199 bpm")) { 
_fcpoints = (int) (38);
 };
mostCurrent._spnfc.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calculatescore();
return "";
}
public static String  _spneta_itemclick(int _position,Object _value) throws Exception{
// Age carries the largest points: "Età 60 - 69 aa" gives 58 and "Età >=90 aa" gives 100.
mostCurrent._btneta.setText(mostCurrent._spneta.GetItem(mostCurrent._spneta.getSelectedIndex()));
mostCurrent._btnetachk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lasttext = mostCurrent._btneta.getText();
if ((mostCurrent._lasttext).equals("Età <= 30 aa")) { 
_agepoints = (int) (0);
 }else if ((mostCurrent._lasttext).equals("Età 30 - 39 aa")) { 
_agepoints = (int) (8);
 }else if ((mostCurrent._lasttext).equals("Età 40 - 49 aa")) { 
_agepoints = (int) (25);
 }else if ((mostCurrent._lasttext).equals("Età 50 - 59 aa")) { 
_agepoints = (int) (41);
 }else if ((mostCurrent._lasttext).equals("Età 60 - 69 aa")) { 
_agepoints = (int) (58);
 }else if ((mostCurrent._lasttext).equals("Età 70 - 79 aa")) { 
_agepoints = (int) (75);
 }else if ((mostCurrent._lasttext).equals("Età 80 - 89 aa")) { 
_agepoints = (int) (91);
 }else if ((mostCurrent._lasttext).equals("Età >=90 aa")) { 
_agepoints = (int) (100);
 };
mostCurrent._spneta.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calculatescore();
return "";
}
public static String  _spncre_itemclick(int _position,Object _value) throws Exception{
// Even the lowest band gives 1 point, so once a creatinine value is chosen the total can no longer
// be 0. "106 - 140" gives 10.
mostCurrent._btncre.setText(mostCurrent._spncre.GetItem(mostCurrent._spncre.getSelectedIndex()));
mostCurrent._btncrechk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lasttext = mostCurrent._btncre.getText();
if ((mostCurrent._lasttext).equals("0 - 34")) { 
_creatininepoints = (int) (1);
 }else if ((mostCurrent._lasttext).equals("35 - 70")) { 
_creatininepoints = (int) (4);
 }else if ((mostCurrent._lasttext).equals("71 - 105")) { 
_creatininepoints = (int) (7);
 }else if ((mostCurrent._lasttext).equals("106 - 140")) { 
_creatininepoints = (int) (10);
 }else if ((mostCurrent._lasttext).equals("141 - 176")) { 
_creatininepoints = (int) (13);
 }else if ((mostCurrent._lasttext).equals("177 - 353")) { 
_creatininepoints = (int) (21);
 };
mostCurrent._spncre.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calculatescore();
return "";
}
// Sums the points of every parameter and shows the matching in-hospital mortality risk
public static String  _calculatescore() throws Exception{
// Example: Classe II (20) plus PA 120-139 (34) plus FC 70-89 (9) plus age 60-69 (58) plus
// creatinine 71-105 (7), with no boxes ticked, gives 128. Parameters never chosen count as 0.
_totalscore = _killippoints+_papoints+_fcpoints+_agepoints+_creatininepoints+_arrestpoints+_stpoints+_enzymepoints;
// Above 60 the bands are 10 points wide and include their upper bound, so 128 falls in the band
// above 120 and up to 130 (2,1%), and exactly 130 falls there too. The last band takes every total
// above 240.
if (_totalscore<=60) { 
// Covers the all-zero start as well. The label only changes once a choice triggers this sub.
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera dello 0,2%.");
 }else if (_totalscore>60 && _totalscore<=70) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera dello 0,3%.");
 }else if (_totalscore>70 && _totalscore<=80) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera dello 0,4%.");
 }else if (_totalscore>80 && _totalscore<=90) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera dello 0,6%.");
 }else if (_totalscore>90 && _totalscore<=100) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera dello 0,8%.");
 }else if (_totalscore>100 && _totalscore<=110) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 1,1%.");
 }else if (_totalscore>110 && _totalscore<=120) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 1,6%.");
 }else if (_totalscore>120 && _totalscore<=130) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 2,1%.");
 }else if (_totalscore>130 && _totalscore<=140) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 2,9%.");
 }else if (_totalscore>140 && _totalscore<=150) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 3,9%.");
 }else if (_totalscore>150 && _totalscore<=160) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 5,4%.");
 }else if (_totalscore>160 && _totalscore<=170) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 7,3%.");
 }else if (_totalscore>170 && _totalscore<=180) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 9,8%.");
 }else if (_totalscore>180 && _totalscore<=190) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 13%.");
 }else if (_totalscore>190 && _totalscore<=200) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 18%.");
 }else if (_totalscore>200 && _totalscore<=210) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 23%.");
 }else if (_totalscore>210 && _totalscore<=220) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 29%.");
 }else if (_totalscore>220 && _totalscore<=230) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 36%.");
 }else if (_totalscore>230 && _totalscore<=240) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 44%.");
 }else if (_totalscore>240) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti."+anywheresoftware.b4a.keywords.Common.CRLF+"- Rischio di mortalità ospedaliera del 52%.");
 };
return "";
}
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pnl = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _myb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _jo;
String[] _types;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _datasave = "";
String _timesave = "";
_pnl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflcanvas = new anywheresoftware.b4a.agraham.reflection.Reflection();
_myb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pnl.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap takes Panel1's full size, so the whole form is captured and not only the part
// scrolled into view.
_myb.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_myb.getObject()));
_jo = new Object[(int) (1)];
{
// The placeholder objects are overwritten below; the arrays only need length 1 for the single draw
// argument.
int d0 = _jo.length;
for (int i0 = 0;i0 < d0;i0++) {
_jo[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
// Draws Panel1 onto the bitmap's canvas through reflection
_reflcanvas.Target = (Object)(_cvs);
// The canvas wrapper's "canvas" field holds the native Canvas drawing onto the bitmap. Passing it
// with the type name "android.graphics.Canvas" lets reflection find the view's draw(Canvas)
// method.
_reflcanvas.Target = _reflcanvas.GetField("canvas");
_jo[(int) (0)] = _reflcanvas.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_pnl.RunMethod4("draw",_jo,_types);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The time is stamped again here, so the file name records the moment of saving, while the header
// keeps the time when the screen was opened.
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp);
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimestamp);
// The slashes and colons from the date and time patterns are replaced with dots, giving names
// shaped like grace_dd.MM.yyyy_HH.mm.ss.png, so that no slash can split the path into folders.
_datasave = _currentdate.replace("/",".");
_timesave = _currenttime.replace(":",".");
// With append set to False, a second save within the same second overwrites the earlier file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","grace_"+_datasave+"_"+_timesave+".png",anywheresoftware.b4a.keywords.Common.False);
// The stream is closed in finally, so the file handle is released even when writing fails.
try { _myb.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pnl = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _myb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _jo;
String[] _types;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;
_pnl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflcanvas = new anywheresoftware.b4a.agraham.reflection.Reflection();
_myb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The panel is rendered exactly as in _btnsave_click.
_pnl.Target = (Object)(mostCurrent._panel1.getObject());
_myb.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_myb.getObject()));
_jo = new Object[(int) (1)];
{
int d0 = _jo.length;
for (int i0 = 0;i0 < d0;i0++) {
_jo[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
// Draws Panel1 onto the bitmap's canvas through reflection
_reflcanvas.Target = (Object)(_cvs);
_reflcanvas.Target = _reflcanvas.GetField("canvas");
_jo[(int) (0)] = _reflcanvas.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_pnl.RunMethod4("draw",_jo,_types);
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Unlike a save, sharing always writes the same grace.png in the external root, overwriting the
// previous image each time.
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"grace.png",anywheresoftware.b4a.keywords.Common.False);
try { _myb.WriteToStream((java.io.OutputStream)(_output.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _output.Close(); }
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/grace.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference, so that a queued message does not keep a finished activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Skips the resume when another instance has become current, or none has, before the
            // message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (grace) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * The key code stored for a delayed run, used only by run.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result means the sub consumed the key. An unconsumed back key still
            // finishes the screen, so back keeps closing it; any other unconsumed key returns
            // false so that the framework can handle it.
            Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (consumed == null || consumed == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is the event sender. The click is always reported as handled.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the layout has been handled, or when no instance is current, for example
            // after a pause.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened yet, so the check is
            // posted again every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout params before the views are created, so
            // that later layout passes keep that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
