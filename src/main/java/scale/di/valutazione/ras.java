/*
 * Shows the Richmond Agitation-Sedation Scale form as an Android activity run by the B4A runtime.
 * onCreate builds a process-wide BA on first use and polls until the root layout has a size, and
 * afterFirstLayout then creates the per-instance BA. It then raises the globals, activity_create
 * and activity_resume events, which reach the static underscore handlers below. Those handlers get
 * every view through the static mostCurrent, so they depend on an instance being current. The ten
 * checkboxes act as a single-choice group whose pick sets an indicator button and the lblscore
 * text, while the name field, favourite star and captured form images are kept in files under the
 * external storage root.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can call back into it, for example addMenuItem while a
 * layout or handler defines menu entries.
 */
public class ras extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and every
	 * event handler dereference it, so a handler running while it is null would fail on the first
	 * field access.
	 */
	public static ras mostCurrent;
	/**
	 * False after each onCreate and set true by WaitForLayout once the layout has a width. This
	 * keeps the 5 ms polling from calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first afterFirstLayout in the process finishes. It
	 * decides whether onCreate builds processBA, and it is passed to activity_create as the
	 * firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first onCreate and shared by all instances. Events, hooks, sub
	 * lookups and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to layout, created in afterFirstLayout. It stays null until then, which
	 * onResume tests before posting a resume event.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate always requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it if it is still alive and is not the new instance. onDestroy of any instance
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Timestamp taken in _globals and again in _btnsave_click, and then formatted into
    	 * _currentdate and _currenttime with the patterns set in _globals.
    	 */
    	public static long _currenttimemillis = 0L;	
		public static String _currentdate = "";	
		public static String _currenttime = "";	
		/**
		 * Scratch buffer reused for both file reads: the ras.txt name text and the star.txt
		 * favourite marker.
		 */
		public static String _storedtext = "";	

    /**
     * Returns the class object. _btninfo_click passes it to the info dialog's initializer.
     */
    public static Class<?> getObject() {
		return ras.class;
	}
	/**
	 * Null means activity_keypress has not been looked up yet. The lookup runs once, on the first
	 * key-down, and the result is reused; onKeyUpSubExist works the same way for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA from the application context,
        // registers the subs of this class with loadHtSubs, and sets the layout scale from the
        // display density.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.ras");
           processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ras).");
				p.finish();
			}
		}
        // Hooks run before any layout work, so an oncreate hook sees the activity before a content
        // view exists.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is added, which is why this comes
        	// before setContentView below.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Drops the weak link to the previous instance's BA. Until afterFirstLayout installs a new
        // one, nothing reaches a stale activity BA through the shared process BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does not return early on the flag left by an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here, 5 ms later, only when startFromActivity returns true. The
        // helper also receives wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured pixel size and runs afterFirstLayout once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling when no instance is current, for example after onPause has cleared
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable re-posts
			// itself and checks again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins width and height to the measured values, so later layout passes keep the size
			// the loaded layouts were built against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does the creation work that needs a sized layout: it builds activityBA and the activity
	 * wrapper, runs the globals, raises activity_create, then raises activity_resume and refreshes
	 * the options menu.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one was waiting for its layout. In
        // that case this one stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.ras");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
        // passing the BAs, the wrapper and the density. The wrapper is then reinitialized for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.ras", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first and activity globals second, both before activity_create.
        // _activity_create uses objects such as _scv1 that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ras) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so _activity_create sees firstTime true only once per
		// process.
		isFirst = false;
		// The current instance can change while activity_create runs. The resume steps apply only
		// if this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ras) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later. Any
        // reflection failure is printed and creation carries on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in the order they are added, and onCreateOptionsMenu adds them to the menu in
	 * that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. The reflection failure on devices without getActionBar is caught and
            // printed.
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
		for (B4AMenuItem bi : menuItems) {
			// Each stored item becomes a menu entry titled from the item, with its drawable as the
			// icon when it has one.
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so flagged items go into the
				        // action bar when there is room. It is applied by reflection on API 11 or
				        // later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, so an item named mnuSave
			// raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button id is turned into the activity_actionbarhomeclick event and
    // marked as handled. Other ids go to the platform.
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
    // Hooks may change the menu, but the method returns true in every case so the menu is always
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to their hooks and raise no B4A events.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are raised only when a handler exists, which avoids an event lookup each
       // time focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into the <eventname>_click event named by the item it was created for.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender, and the tap is always reported
			// as consumed.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before activity_keypress is considered.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 or later, the back key is consumed at once and the handler runs from a
            // posted message. Any finish then happens after onKeyDown has returned.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys, and back on older APIs, run the handler synchronously. They reach
                // the default handling only when the handler returns an explicit False for a key
                // other than back.
                HandleKeyDelayed hke = new HandleKeyDelayed();
				if (hke.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        // Raises activity_keypress; an explicit False lets the back key close the activity.
        public boolean runDirectly(int keyCode) {
            // A null result, meaning no value came back, is treated the same as True and consumes
            // the key.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key-down: a null or True result consumes the key-up, and only an
			// explicit False lets the platform handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one and not the
		// one that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance. No pause event is
        // raised in that case, because activity_create was never raised.
        if (_activity == null)
            return;
        // Open runtime message boxes are dismissed before the pause handler runs.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ras) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: true when the activity is closing, for example
        // after btnback's Finish, and false when it only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs and marks that
        // no instance is current.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Destroying any instance forgets the remembered one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resume makes this instance current again before any resume event is raised.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted instead of raised inline, so it runs after onResume and
        	// the rest of the current lifecycle step have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume message does not keep a closed activity in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skipped if the activity paused again, or another instance became current, before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
		    BA.LogInfo("** Activity (ras) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The full result, with data, goes to processBA. The hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates fresh view wrappers and timestamps
     * for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Reports only the first permission in the batch. Its grant value is compared with 0, which is
     * PackageManager.PERMISSION_GRANTED. An empty result, as from a cancelled request, is sent as
     * an empty name with false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] res;
        if (permissions.length > 0) {
            res = new Object[2];
            res[0] = permissions[0];
            res[1] = grantResults[0] == 0;
        }
        else
            res = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
     * as a missing class or method, is rethrown unchecked, so activity creation stops there.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dialog object created in _globals and set up again on every info button press.
 */
public scale.di.valutazione.custommsgbox _infodialog = null;
/**
 * Scroll view that wraps the form. Its inner panel receives the ras layout, with Panel1 as the
 * area that is captured.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Indicator buttons btnchk1 to btnchk10. Each is shown only while its checkbox with the same
 * number is checked.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
/**
 * The ten mutually exclusive choices chk1 to chk10. Each has its own checkedchange handler below.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk9 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk10 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk9 = null;
/**
 * Fields typed by the app's other modules. No method in this class reads them.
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
/**
 * Loads the scrollview layout into the activity and the ras layout into its panel, restores the
 * saved name text, stamps the title with the time captured in _globals, and sets the star icon
 * from the stored favourite marker.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("ras",mostCurrent.activityBA);
// The scroll panel takes Panel1's height, so the whole form can be scrolled and not cut at the
// screen height.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the Scale folder that _btnsave_click writes its images into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// On first use ras.txt is created empty. Otherwise its contents are put back into the name field,
// which is how the field survives across creations.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","ras.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","ras.txt","");
 }else {
mostCurrent._storedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","ras.txt");
mostCurrent._txtnome.setText((Object)(mostCurrent._storedtext));
 };
// Shows the scale title on one line and, on the next, the date and time captured when _globals
// ran, formatted dd/MM/yyyy and HH:mm:ss.
mostCurrent._label1.setText((Object)("Richmond Agitation-Sedation Scale (RASS)"+"\n"+mostCurrent._currentdate+" - "+mostCurrent._currenttime));
mostCurrent._storedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// The text "19" in star.txt shows the filled star. Any other content, including "0", shows the
// empty star.
if ((mostCurrent._storedtext).equals("19")) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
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
 * Closes the activity, so the following onPause reports UserClosed as true.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btninfo_click() throws Exception{
// The dialog is 90% of the screen width and 400 dip high. For example, on a 1080 px wide screen at
// density 2, that is 972 px by 800 px.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,ras.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText((Object)("Richmond Agitation-Sedation Scale (RASS)"));
mostCurrent._infodialog.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infodialog._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// An alpha of 80 out of 255 gives a mostly transparent tint, and the button panel uses alpha 60
// over red.
mostCurrent._infodialog._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText((Object)("OK"));
mostCurrent._infodialog.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The explanatory text is centred, as requested by the "C" argument, and the dialog shows it with
// the OK button.
mostCurrent._infodialog._setmessage(" Questa scala valuta il livello di coscienza del paziente e si basa sul presupposto che "+" anche  pazienti,  con  una  minima risposta  agli  stimoli  verbali, possono andare incontro a delirio. Quindi tutti i pazienti con la scala di RASS da  -3 a +4 possono sviluppare  la sindrome  da  terapia intensiva","C");
return "";
}
/**
 * Captures Panel1 as a PNG under Scale, named after the current date and time, and then shows a
 * toast. The form's current checkbox state and the name text are part of the image.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvastodraw = null;
Object[] _o = null;
String[] _s = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _datanome = "";
String _timenome = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvastodraw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(mostCurrent._panel1.getObject());
// The bitmap matches Panel1's pixel size, so the capture includes the parts of the form scrolled
// out of view.
_bitmap1.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvastodraw.Initialize2(_bitmap1.getObject());
// A one-element argument array. Its placeholder is replaced below by the real Canvas.
_o = new Object[(int) (1)];
{
int d0 = _o.length;
for (int i0 = 0;i0 < d0;i0++) {
_o[i0] = new Object();
}
}
;
_s = new String[(int) (1)];
Arrays.fill(_s,"");
// Naming the parameter type as android.graphics.Canvas lets RunMethod4 find View.draw(Canvas) on
// Panel1.
_s[(int) (0)] = "android.graphics.Canvas";
_r2.Target = (Object)(_canvastodraw);
// The wrapper's canvas field is read by reflection to get the platform Canvas that draws into
// bitmap1.
_r2.Target = _r2.GetField("canvas");
_o[(int) (0)] = _r2.Target;
// Draws Panel1 onto the bitmap through the canvas' underlying android.graphics.Canvas.
_r.RunMethod4("draw",_o,_s);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Takes a new timestamp for the file name. This also overwrites the shared date and time strings,
// but label1 keeps the text it was given at creation.
_currenttimemillis = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimemillis);
mostCurrent._currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimemillis);
// Slashes are replaced so the date does not split the name into folders, and colons are replaced
// in the time. The result is ras_dd.MM.yyyy_HH.mm.ss.png.
_datanome = mostCurrent._currentdate.replace("/",".");
_timenome = mostCurrent._currenttime.replace(":",".");
// The False argument opens the file without appending. A second save within the same second
// overwrites the first image.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","ras_"+_datanome+"_"+_timenome+".png",anywheresoftware.b4a.keywords.Common.False);
// The quality value has no effect on PNG, which is lossless. The finally block closes the stream
// even when writing throws.
try { _bitmap1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvastodraw = null;
Object[] _o = null;
String[] _s = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvastodraw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r.Target = (Object)(mostCurrent._panel1.getObject());
_bitmap1.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvastodraw.Initialize2(_bitmap1.getObject());
_o = new Object[(int) (1)];
{
int d0 = _o.length;
for (int i0 = 0;i0 < d0;i0++) {
_o[i0] = new Object();
}
}
;
_s = new String[(int) (1)];
Arrays.fill(_s,"");
_s[(int) (0)] = "android.graphics.Canvas";
_r2.Target = (Object)(_canvastodraw);
_r2.Target = _r2.GetField("canvas");
_o[(int) (0)] = _r2.Target;
// Draws Panel1 onto the bitmap through the canvas' underlying android.graphics.Canvas.
_r.RunMethod4("draw",_o,_s);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ras.png",anywheresoftware.b4a.keywords.Common.False);
try { _bitmap1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
 } finally { _out.Close(); }
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
// The path is built from the same root and name used for writing, so the shared file is the image
// just written.
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/ras.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite marker. "19" in star.txt is replaced by "0" with the empty star, and any
 * other content is replaced by "19" with the filled star. Each case shows a toast.
 */
public static String  _btnstar_click() throws Exception{
mostCurrent._storedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// NumberToString(19) gives the same "19" text that _activity_create compares against.
if ((mostCurrent._storedtext).equals(BA.NumberToString(19))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","19");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * When chk1 becomes checked, it clears the other nine boxes, shows btnchk1 and sets lblscore to
 * its description. Unchecking runs only the else branch, which hides btnchk1 and leaves lblscore
 * showing the last text.
 */
public static String  _chk1_checkedchange(boolean _checked) throws Exception{
// The handler reads the box's state directly and does not use the _checked argument. The same
// holds for every checkbox handler below.
if (mostCurrent._chk1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Molto  violento, pericoloso per gli operatori"));
 }else {
mostCurrent._btnchk1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Deepest level in the list: when chk10 becomes checked, it clears the other nine boxes, shows
 * btnchk10 and describes no response to voice or stimuli.
 */
public static String  _chk10_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk10.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Non risponde alla voce o agli stimoli."));
 }else {
mostCurrent._btnchk10.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk2 becomes checked, it clears the other nine boxes, shows btnchk2 and sets the aggressive
 * description. Unchecking only hides btnchk2.
 */
public static String  _chk2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Rimozione tubi, drenaggi, cateteri; aggressivo."));
 }else {
mostCurrent._btnchk2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk3 becomes checked, it clears the other nine boxes, shows btnchk3 and sets the
 * description for purposeless movement and fighting the ventilator.
 */
public static String  _chk3_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Movimenti inopportuni, contrasta con il ventilatore automatico."));
 }else {
mostCurrent._btnchk3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk4 becomes checked, it clears the other nine boxes, shows btnchk4 and sets the anxious
 * but not aggressive description.
 */
public static String  _chk4_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Ansioso, apprensivo, ma i movimenti non sono aggressivi o vigorosi."));
 }else {
mostCurrent._btnchk4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk5 becomes checked, it clears the other nine boxes, shows btnchk5 and sets the calm and
 * oriented description, which sits between the agitated and sedated choices.
 */
public static String  _chk5_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Calmo, orientato."));
 }else {
mostCurrent._btnchk5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk6 becomes checked, it clears the other nine boxes, shows btnchk6 and sets the
 * description for eyes staying open more than 10 seconds when called.
 */
public static String  _chk6_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk6.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Non  completamente sveglio, se chiamato tiene gli occhi aperti per più di 10 secondi "));
 }else {
mostCurrent._btnchk6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk7 becomes checked, it clears the other nine boxes, shows btnchk7 and sets the
 * description for eyes staying open less than 10 seconds when called.
 */
public static String  _chk7_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk7.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Si sveglia se chiamato, tiene gli occhi aperti meno di 10 secondi "));
 }else {
mostCurrent._btnchk7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk8 becomes checked, it clears the other nine boxes, shows btnchk8 and sets the
 * description for moving or opening the eyes when called.
 */
public static String  _chk8_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk8.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk9.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Si muove, apre gli occhi se chiamato."));
 }else {
mostCurrent._btnchk8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When chk9 becomes checked, it clears the other nine boxes, shows btnchk9 and sets the
 * description for no response to the voice but a response to physical stimulation.
 */
public static String  _chk9_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chk9.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chk2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk7.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk8.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk6.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk10.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnchk9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblscore.setText((Object)("- Non  risponde se chiamato, ma si muove o apre gli occhi se stimolato"));
 }else {
mostCurrent._btnchk9.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs from initializeGlobals before activity_create. It gives each instance new wrapper objects
 * for LoadLayout to bind, and records the creation time shown in label1.
 */
public static String  _globals() throws Exception{
mostCurrent._infodialog = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These patterns are set on the runtime's DateTime, so they apply to every later Date and Time
// call. This includes the file names built in _btnsave_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_currenttimemillis = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._currentdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimemillis);
mostCurrent._currenttime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_currenttimemillis);
mostCurrent._storedtext = "";
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnchk1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chk1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchk5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chk5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnchk10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchk9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chk10 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk8 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk9 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes the whole field text to ras.txt on every change, and _activity_create reloads it into the
 * field next time. The handler reads the field and does not use the old and new arguments.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","ras.txt",mostCurrent._txtnome.getText());
return "";
}
}
