/*
 * Runs one Android screen that totals a neonatal abstinence (Finnegan) score. Check boxes and
 * drop-down spinners each set one static per-symptom score, and every change re-sums them into a
 * banded result label. The lifecycle overrides pass events to the B4A runtime, which dispatches
 * them by name to the lowercase underscore methods. onCreate waits for the first layout pass;
 * afterwards _globals builds the view wrappers and _activity_create loads the layouts into them.
 * Static handlers reach the views through mostCurrent; the name field and a favourite flag persist
 * as text files, and the form panel can be rendered to PNG for saving or sharing.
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
 * Implements B4AActivity so the runtime can register menu items. The static fields below belong to
 * the process rather than to one instance, so their values outlive any single instance of the
 * screen.
 */
public class finnegan extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event method reads its
	 * views through it, and afterFirstLayout and the posted runnables compare against it so that
	 * work for a replaced instance is dropped.
	 */
	public static finnegan mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate. onCreate resets it to
	 * false, and it becomes true only once the root layout reports a non-zero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created on the first onCreate. Every event raise and hook goes
	 * through it, so every override relies on onCreate having built it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to this activity's layout. It stays null until afterFirstLayout,
     * and onResume tests it to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance so that only one copy of the screen stays live; onDestroy clears the
     * reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key press looks up whether an activity_keypress
     * handler exists, after which the stored answer is reused for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.finnegan");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (finnegan).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to run before setContentView below, or Android rejects the
        	// request.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Drops the old activity context so nothing uses it until afterFirstLayout installs a new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable goes to the starter-service helper. Only when that call returns true is the
        // layout poll posted from here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size. It builds activityBA, resets view ids, runs the global
	 * initialisers, then raises activity_create and activity_resume in that order. It returns
	 * early if another instance has become current, and checks again after create so that resume
	 * is never raised on an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.finnegan");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts id numbering so the ids assigned while layouts load begin afresh for this
        // instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In the runtime's shell mode, creation is also announced through SHELL and CREATE events,
        // and the activity wrapper is rebound to the new context.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.finnegan", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The main module's process globals run first. This screen's _globals follows, and it
        // creates the empty wrappers that LoadLayout in _activity_create then binds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (finnegan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so that handler saw the true first-time
		// value.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (finnegan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection to
        // rebuild the menu with any items added during create. A failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission is reported, together with whether its grant code equals 0
        // (granted). Empty arrays give an empty name and false.
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == 0};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    /**
     * Loads the package's main class by name and calls its static initializeProcessGlobals. Any
     * failure, including a missing class or method, is rethrown unchecked and so aborts
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
/**
 * _globals sets the timestamp and both strings, and each save sets them again. The date and time
 * strings appear in the header label and in the saved file name.
 */
public static long _timestamp = 0L;
public static String _currentdate = "";
public static String _currenttime = "";
/**
 * Shared scratch string, reused for file contents and for the text of the chosen spinner item. Its
 * value only means something right after it is assigned.
 */
public static String _lastreadvalue = "";
/**
 * Per-symptom points, each 0 until its check box or spinner sets it; _calculatescore adds all
 * eighteen into _totalscore. The handlers' maxima are cry 3, sleep 3, tremor 4, tone 2,
 * excoriation 1, myoclonic jerks 3, convulsion 5, fever 2, yawn 1, nasal stuffiness 1, sneezing 1,
 * nasal inflammation 2, respiratory 2, suction 1, feeding 2, regurgitation 2, vomit 3 and stool 3,
 * which sum to the 41 shown in the label.
 */
public static int _cryscore = 0;
public static int _sleepscore = 0;
public static int _tremorscore = 0;
public static int _tonescore = 0;
public static int _excoriationscore = 0;
public static int _myoclonicjerksscore = 0;
public static int _convulsionscore = 0;
public static int _feverscore = 0;
public static int _yawnscore = 0;
public static int _nasalstuffinessscore = 0;
public static int _sneezingscore = 0;
public static int _nasalinflammationscore = 0;
public static int _respiratoryscore = 0;
public static int _suctionscore = 0;
public static int _feedingscore = 0;
public static int _regurgitationscore = 0;
public static int _vomitscore = 0;
public static int _stoolscore = 0;
public static int _totalscore = 0;
/**
 * Created empty in _globals, then re-initialised and styled on every info tap.
 */
public custommsgbox _infodialog = null;
public ScrollViewWrapper _scv1 = null;
public ButtonWrapper _btnstar = null;
public ButtonWrapper _btninfo = null;
public LabelWrapper _lblscore = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btnshare = null;
public ButtonWrapper _btnsave = null;
public EditTextWrapper _txtnome = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel1 = null;
/**
 * Buttons ending in chk or check are tick markers, shown when their check box is ticked or their
 * spinner gets a choice. _btnfeb, _btnfec, _btnpia, _btnres, _btnson and _btntre open the matching
 * spinner and then display the chosen text.
 */
public ButtonWrapper _btnalichk = null;
public ButtonWrapper _btnconchk = null;
public ButtonWrapper _btnescchk = null;
public ButtonWrapper _btnfeb = null;
public ButtonWrapper _btnfebchk = null;
public ButtonWrapper _btnfec = null;
public ButtonWrapper _btnfecchk = null;
public ButtonWrapper _btninfchk = null;
public ButtonWrapper _btnotuchk = null;
public ButtonWrapper _btnpia = null;
public ButtonWrapper _btnpiacheck = null;
public ButtonWrapper _btnres = null;
public ButtonWrapper _btnreschk = null;
public ButtonWrapper _btnrigchk = null;
public ButtonWrapper _btnsbachk = null;
public ButtonWrapper _btnson = null;
public ButtonWrapper _btnsoncheck = null;
public ButtonWrapper _btnstachk = null;
public ButtonWrapper _btnsuschk = null;
public ButtonWrapper _btnsuzchk = null;
public ButtonWrapper _btntonchk = null;
public ButtonWrapper _btntre = null;
public ButtonWrapper _btntrecheck = null;
public ButtonWrapper _btnvomchk = null;
/**
 * Each check box toggles one fixed score between 0 and its value.
 */
public CompoundButtonWrapper.CheckBoxWrapper _chkali = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkcon = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkesc = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkinf = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkotu = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkrig = null;
public CompoundButtonWrapper.CheckBoxWrapper _chksba = null;
public CompoundButtonWrapper.CheckBoxWrapper _chksta = null;
public CompoundButtonWrapper.CheckBoxWrapper _chksus = null;
public CompoundButtonWrapper.CheckBoxWrapper _chksuz = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkton = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkvom = null;
/**
 * Spinner items are added in _activity_create. Each spinner is hidden until its button is tapped
 * and hidden again after a pick.
 */
public SpinnerWrapper _spnfec = null;
public SpinnerWrapper _spnpia = null;
public SpinnerWrapper _spnres = null;
public SpinnerWrapper _spnson = null;
public SpinnerWrapper _spntre = null;
public SpinnerWrapper _spnfeb = null;
public main _main = null;
public aldrete _aldrete = null;
public apgar _apgar = null;
public barthel _barthel = null;
public bishop _bishop = null;
public bmi _bmi = null;
public braden _braden = null;
public chad _chad = null;
public euro _euro = null;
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
 * Loads the scroll-view layout, then loads the form into the scroll panel and gives that panel
 * panel1's height so the whole form scrolls. It restores the saved name from Finnegan.txt,
 * creating an empty file the first time, and shows the date and time fixed in _globals. It also
 * sets the star from star.txt and fills each spinner. The option strings must match the literals
 * in the matching _itemclick method, because scoring is done by text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("finnegan",mostCurrent.activityBA);
// Needs panel1 to be bound by the LoadLayout on the line above, or its height is not yet known.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._txtnome.setColor(Colors.LightGray);
// Creates the Scale folder that _btnsave_click writes its PNG files into.
File.MakeDir(File.getDirRootExternal(),"Scale");
// The first run writes an empty file so later reads find one; otherwise the stored name goes back
// into the field.
if (!File.Exists(File.getDirRootExternal()+"/.services/scale","Finnegan.txt")) { 
File.WriteString(File.getDirRootExternal()+"/.services/scale","Finnegan.txt","");
 }else {
_lastreadvalue = File.ReadString(File.getDirRootExternal()+"/.services/scale","Finnegan.txt");
mostCurrent._txtnome.setText(_lastreadvalue);
 };
mostCurrent._label1.setText("Scala Finnegan\n"+_currentdate+" - "+_currenttime);
// star.txt holding "9" marks this screen as the favourite. Any other content, such as "0", shows
// the empty star.
_lastreadvalue = File.ReadString(File.getDirRootExternal()+"/.services/scale","star.txt");
if (_lastreadvalue.equals("9")) { 
mostCurrent._btnstar.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject());
 }else {
mostCurrent._btnstar.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"starNo.png").getObject());
 };
mostCurrent._spnpia.Add("Pianto con toni acuti");
mostCurrent._spnpia.Add("Pianto continuo con toni acuti");
mostCurrent._spnson.Add("Dorme < 1 ora dopo pasto");
mostCurrent._spnson.Add("Dorme < 2 ore dopo pasto");
mostCurrent._spnson.Add("Dorme > 3 ore dopo pasto");
mostCurrent._spntre.Add("Tremori lievi se disturbato");
mostCurrent._spntre.Add("Tremori marcati se disturbato");
mostCurrent._spntre.Add("Tremori lievi se non disturbato");
mostCurrent._spntre.Add("Tremori marcati se non disturbato");
mostCurrent._spnfeb.Add("Febbre fino a 38,3\u00b0C");
mostCurrent._spnfeb.Add("Febbre oltre a 38,3\u00b0C");
mostCurrent._spnres.Add("Freq.respiratoria > 60/min");
mostCurrent._spnres.Add("Freq.resp. > 60/min con retrazione");
mostCurrent._spnfec.Add("Feci molli");
mostCurrent._spnfec.Add("Feci acquose");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Ends the screen; onPause then sees isFinishing true and does not keep it in previousOne.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Every spinner button follows one pattern: make the hidden spinner visible, then open its list at
 * once through _openspinner so a single tap shows the options. The matching _itemclick hides the
 * spinner again.
 */
public static String  _btnfeb_click() throws Exception{
mostCurrent._spnfeb.setVisible(true);
_openspinner(mostCurrent._spnfeb);
return "";
}
public static String  _btnfec_click() throws Exception{
mostCurrent._spnfec.setVisible(true);
_openspinner(mostCurrent._spnfec);
return "";
}
public static String  _btninfo_click() throws Exception{
// Re-initialises the shared dialog on each tap at 90% of the screen width and 400 dip high, with
// the info icon. getObject supplies this class to the initialiser.
mostCurrent._infodialog._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Default","H",(int) (1),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent(400),Common.LoadBitmap(File.getDirAssets(),"info32.png"));
mostCurrent._infodialog.titleLabel.setText("Finnegan Score");
mostCurrent._infodialog.titleLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infodialog.titleLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.titleLabel.setTextSize((float) (22));
mostCurrent._infodialog.backgroundPanel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"sfondo1.png").getObject());
mostCurrent._infodialog._setcolors(Colors.Red,Colors.Red);
mostCurrent._infodialog._setpanelcolor(Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infodialog.buttonPanel.setColor(Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infodialog.buttonLabel.setText("OK");
mostCurrent._infodialog.buttonLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._infodialog.buttonLabel.setTextSize((float) (22));
mostCurrent._infodialog.buttonLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.messageLabel.setTextColor(Colors.Black);
mostCurrent._infodialog.messageLabel.setTextSize((float) (18));
mostCurrent._infodialog.messageLabel.setTypeface(TypefaceWrapper.DEFAULT);
// The help text is set last, after the title, button and message labels have been styled.
mostCurrent._infodialog._setmessage("Questa scala viene usata per la misurazione della sindrome di astinenza neonatale dovuta ad oppiacei.\n 1. Pianto con toni acuti: Punteggio 2 se un pianto ha toni acuti al suo picco, punteggio 3 se il pianto ha sempre toni acuti.\n  2. Sonno: Considerare il tempo complessivo di sonno del bambino tra i pasti.\n  3. Tremori: Questa \u00e8 una scala di gravit\u00e0 crescente, e solo un punto deve essere assegnato per le quattro categorie. Sonno non disturbato signi\ufb01ca che il bambino \u00e8 addormentato o a riposo nella culla.\n  4. Aumentato tono muscolare: Assegnare il punto se il bambino presenta un tono muscolare generalizzato maggiore del limite superiore della norma.\n  5. Escoriazione: Assegnare il punto se l\u2019escoriazione cutanea compare pi\u00f9 di tre o quattro volte nell\u2019arco di 30 minuti.\n  6. In\ufb01ammazione nasale: Assegnare il punto se l\u2019in\ufb01ammazione nasale \u00e8 presente senza ulteriori evidenze di malattia alle vie aeree.\n  7. Frequenza respiratoria: Assegnare il punto se \u00e8 presente una frequenza respiratoria superiore a 60 battiti al minuto senza ulteriori evidenze di malattia alle vie aeree.\n  8. Eccessiva suzione: Assegnare il punto se il bambino succhia pi\u00f9 della Media.\n  9.  Scarsa alimentazione: Assegnare il punto se il bambino \u00e8 molto lento a mangiare o assume quantit\u00e0 inadeguate.\n  10. Rigurgito: Assegnare il punto solo se il bambino rigurgita pi\u00f9 frequentemente del solito per un neonato.\n  Modi\ufb01che per nascita prematura sono particolarmente necessarie da apportare nelle  sezioni  dedicate  al  sonno,  ad  esempio  un  bambino  che  ha  bisogno  di nutrirsi ogni tre ore pu\u00f2 dormire al massimo 2,5 ore tra i pasti. Deve essere assegnato punteggio di 1 se il bambino dorme meno di due ore, 2 se dorme meno di un\u2019ora e 3 se non dorme tra i pasti. Molti neonati prematuri devono essere nutriti con sondino. I bambini non devono essere valutati per scarsa alimentazione, se \u00e8 d\u2019uso applicare il sondino per l\u2019alimentazione per il periodo di gestazione. Se il bambino ha tre punti consecutivi di valore medio superiore a otto (8), il bambino deve essere trattato per NAS.","C");
return "";
}
public static String  _btnpia_click() throws Exception{
mostCurrent._spnpia.setVisible(true);
_openspinner(mostCurrent._spnpia);
return "";
}
public static String  _btnres_click() throws Exception{
mostCurrent._spnres.setVisible(true);
_openspinner(mostCurrent._spnres);
return "";
}
/**
 * Takes a snapshot of panel1 by wrapping a mutable bitmap of the panel's size in a canvas and
 * having the panel draw itself into it. The bitmap is then written as PNG into the Scale folder,
 * under a name built from the current date and time.
 */
public static String  _btnsave_click() throws Exception{
Reflection _reflcanvas = null;
Reflection _r = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _canvas = null;
File.OutputStreamWrapper _op = null;
Object[] _param = null;
String[] _typ = null;
_r = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_canvas = new CanvasWrapper();
_op = new File.OutputStreamWrapper();
// Render panel1 into a mutable bitmap through the view's draw(Canvas)
_r.Target = mostCurrent._panel1.getObject();
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvas.Initialize2(_bmp.getObject());
// RunMethod4 takes parallel arrays of arguments and parameter type names. Only index 0 is used;
// the placeholder object and the empty type name are overwritten below.
_param = new Object[(int) (1)];
{
int d0 = _param.length;
for (int i0 = 0;i0 < d0;i0++) {
_param[i0] = new Object();
}
}
_typ = new String[(int) (1)];
Arrays.fill(_typ,"");
_reflcanvas = new Reflection();
_reflcanvas.Target = _canvas;
// The wrapper's canvas field holds the real android.graphics.Canvas. Passing that object with the
// matching type name selects the view's draw(Canvas) method.
_reflcanvas.Target = _reflcanvas.GetField("canvas");
_param[(int) (0)] = _reflcanvas.Target;
_typ[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_param,_typ);
// Refreshes the time so each save gets a new name; two saves within the same second share a name,
// and with append false the second overwrites the first.
_timestamp = DateTime.getNow();
_currentdate = DateTime.Date(_timestamp);
_currenttime = DateTime.Time(_timestamp);
// A "/" in the name would split it into folders, so separators become dots: a time of 14:07:09
// becomes 14.07.09, and the date follows the same pattern.
String _date = _currentdate.replace("/",".");
String _time = _currenttime.replace(":",".");
_op = File.OpenOutput(File.getDirRootExternal()+"/Scale","Finnegan_"+_date+"_"+_time+".png",false);
// PNG is lossless, so the quality value of 100 has no effect on the output.
_bmp.WriteToStream(_op.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_op.Close();
Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",true);
return "";
}
/**
 * Renders panel1 the same way as _btnsave_click, but always writes one fixed Finnegan.png in the
 * external root, replacing the previous file. It then hands that file's URI to the share library
 * as image/png, with a chooser title and a message text.
 */
public static String  _btnshare_click() throws Exception{
Reflection _reflcanvas = null;
Reflection _r = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _canvas = null;
File.OutputStreamWrapper _op = null;
MESShareLibrary _share = null;
Object[] _param = null;
String[] _typ = null;
_share = new MESShareLibrary();
_r = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_canvas = new CanvasWrapper();
_op = new File.OutputStreamWrapper();
// Render panel1 into a mutable bitmap through the view's draw(Canvas)
_r.Target = mostCurrent._panel1.getObject();
_bmp.InitializeMutable(mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_canvas.Initialize2(_bmp.getObject());
_param = new Object[(int) (1)];
{
int d0 = _param.length;
for (int i0 = 0;i0 < d0;i0++) {
_param[i0] = new Object();
}
}
_typ = new String[(int) (1)];
Arrays.fill(_typ,"");
_reflcanvas = new Reflection();
_reflcanvas.Target = _canvas;
_reflcanvas.Target = _reflcanvas.GetField("canvas");
_param[(int) (0)] = _reflcanvas.Target;
_typ[(int) (0)] = "android.graphics.Canvas";
_r.RunMethod4("draw",_param,_typ);
_op = File.OpenOutput(File.getDirRootExternal(),"Finnegan.png",false);
_bmp.WriteToStream(_op.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_op.Close();
_share.sharebinary(mostCurrent.activityBA,"file://"+File.getDirRootExternal()+"/Finnegan.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnson_click() throws Exception{
mostCurrent._spnson.setVisible(true);
_openspinner(mostCurrent._spnson);
return "";
}
/**
 * Toggles the favourite flag. When star.txt holds "9" it is rewritten as "0" and the empty star is
 * shown; any other content becomes "9" with the filled star. BA.NumberToString(9) yields "9", the
 * same test _activity_create makes with a literal.
 */
public static String  _btnstar_click() throws Exception{
_lastreadvalue = File.ReadString(File.getDirRootExternal()+"/.services/scale","star.txt");
if (_lastreadvalue.equals(BA.NumberToString(9))) { 
mostCurrent._btnstar.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"starNo.png").getObject());
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","0");
Common.ToastMessageShow("Nessuna scheda preferita.",true);
 }else {
mostCurrent._btnstar.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject());
File.WriteString(File.getDirRootExternal()+"/.services/scale","star.txt","9");
Common.ToastMessageShow("Scheda preferita.\nVerr\u00e0 aperta all'avvio dell'applicazione",true);
 };
return "";
}
public static String  _btntre_click() throws Exception{
mostCurrent._spntre.setVisible(true);
_openspinner(mostCurrent._spntre);
return "";
}
/**
 * Every check-box handler follows one pattern: when ticked it shows its marker and sets a fixed
 * score, when unticked it hides the marker and sets 0, and then it recomputes the total. This one
 * gives 2 for poor feeding.
 */
public static String  _chkali_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkali.getChecked()) { 
mostCurrent._btnalichk.setVisible(true);
_feedingscore = (int) (2);
 }else {
mostCurrent._btnalichk.setVisible(false);
_feedingscore = (int) (0);
 };
_calculatescore();
return "";
}
/**
 * Convulsions carry the largest single score, 5. Ticked alone, this gives a total of 5, which is
 * still in the mild band.
 */
public static String  _chkcon_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkcon.getChecked()) { 
mostCurrent._btnconchk.setVisible(true);
_convulsionscore = (int) (5);
 }else {
mostCurrent._btnconchk.setVisible(false);
_convulsionscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkesc_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkesc.getChecked()) { 
mostCurrent._btnescchk.setVisible(true);
_excoriationscore = (int) (1);
 }else {
mostCurrent._btnescchk.setVisible(false);
_excoriationscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkinf_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkinf.getChecked()) { 
mostCurrent._btninfchk.setVisible(true);
_nasalinflammationscore = (int) (2);
 }else {
mostCurrent._btninfchk.setVisible(false);
_nasalinflammationscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkotu_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkotu.getChecked()) { 
mostCurrent._btnotuchk.setVisible(true);
_nasalstuffinessscore = (int) (1);
 }else {
mostCurrent._btnotuchk.setVisible(false);
_nasalstuffinessscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkrig_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkrig.getChecked()) { 
mostCurrent._btnrigchk.setVisible(true);
_regurgitationscore = (int) (2);
 }else {
mostCurrent._btnrigchk.setVisible(false);
_regurgitationscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chksba_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chksba.getChecked()) { 
mostCurrent._btnsbachk.setVisible(true);
_yawnscore = (int) (1);
 }else {
mostCurrent._btnsbachk.setVisible(false);
_yawnscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chksta_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chksta.getChecked()) { 
mostCurrent._btnstachk.setVisible(true);
_sneezingscore = (int) (1);
 }else {
mostCurrent._btnstachk.setVisible(false);
_sneezingscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chksus_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chksus.getChecked()) { 
mostCurrent._btnsuschk.setVisible(true);
_myoclonicjerksscore = (int) (3);
 }else {
mostCurrent._btnsuschk.setVisible(false);
_myoclonicjerksscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chksuz_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chksuz.getChecked()) { 
mostCurrent._btnsuzchk.setVisible(true);
_suctionscore = (int) (1);
 }else {
mostCurrent._btnsuzchk.setVisible(false);
_suctionscore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkton_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkton.getChecked()) { 
mostCurrent._btntonchk.setVisible(true);
_tonescore = (int) (2);
 }else {
mostCurrent._btntonchk.setVisible(false);
_tonescore = (int) (0);
 };
_calculatescore();
return "";
}
public static String  _chkvom_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkvom.getChecked()) { 
mostCurrent._btnvomchk.setVisible(true);
_vomitscore = (int) (3);
 }else {
mostCurrent._btnvomchk.setVisible(false);
_vomitscore = (int) (0);
 };
_calculatescore();
return "";
}
/**
 * Runs from afterFirstLayout before activity_create on every creation. It sets the date and time
 * formats, takes a new timestamp, sets every score to 0 and replaces every view wrapper with an
 * empty one that LoadLayout then binds. Because the scores are static, this reset is what gives a
 * recreated screen a total of 0 rather than the last one.
 */
public static String  _globals() throws Exception{
mostCurrent._infodialog = new custommsgbox();
mostCurrent._scv1 = new ScrollViewWrapper();
// These formats decide the strings used in the header and in saved file names, for example
// dd/MM/yyyy, where _btnsave_click later swaps the slashes for dots.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
_timestamp = DateTime.getNow();
_currentdate = DateTime.Date(_timestamp);
_currenttime = DateTime.Time(_timestamp);
_lastreadvalue = "";
_cryscore = 0;
_sleepscore = 0;
_tremorscore = 0;
_tonescore = 0;
_excoriationscore = 0;
_myoclonicjerksscore = 0;
_convulsionscore = 0;
_feverscore = 0;
_yawnscore = 0;
_nasalstuffinessscore = 0;
_sneezingscore = 0;
_nasalinflammationscore = 0;
_respiratoryscore = 0;
_suctionscore = 0;
_feedingscore = 0;
_regurgitationscore = 0;
_vomitscore = 0;
_stoolscore = 0;
_totalscore = 0;
mostCurrent._btnstar = new ButtonWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._txtnome = new EditTextWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btnalichk = new ButtonWrapper();
mostCurrent._btnconchk = new ButtonWrapper();
mostCurrent._btnescchk = new ButtonWrapper();
mostCurrent._btnfeb = new ButtonWrapper();
mostCurrent._btnfebchk = new ButtonWrapper();
mostCurrent._btnfec = new ButtonWrapper();
mostCurrent._btnfecchk = new ButtonWrapper();
mostCurrent._btninfchk = new ButtonWrapper();
mostCurrent._btnotuchk = new ButtonWrapper();
mostCurrent._btnpia = new ButtonWrapper();
mostCurrent._btnpiacheck = new ButtonWrapper();
mostCurrent._btnres = new ButtonWrapper();
mostCurrent._btnreschk = new ButtonWrapper();
mostCurrent._btnrigchk = new ButtonWrapper();
mostCurrent._btnsbachk = new ButtonWrapper();
mostCurrent._btnson = new ButtonWrapper();
mostCurrent._btnsoncheck = new ButtonWrapper();
mostCurrent._btnstachk = new ButtonWrapper();
mostCurrent._btnsuschk = new ButtonWrapper();
mostCurrent._btnsuzchk = new ButtonWrapper();
mostCurrent._btntonchk = new ButtonWrapper();
mostCurrent._btntre = new ButtonWrapper();
mostCurrent._btntrecheck = new ButtonWrapper();
mostCurrent._btnvomchk = new ButtonWrapper();
mostCurrent._chkali = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkcon = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkesc = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkinf = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkotu = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkrig = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksba = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksta = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksus = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksuz = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkton = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkvom = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spnfec = new SpinnerWrapper();
mostCurrent._spnpia = new SpinnerWrapper();
mostCurrent._spnres = new SpinnerWrapper();
mostCurrent._spnson = new SpinnerWrapper();
mostCurrent._spntre = new SpinnerWrapper();
mostCurrent._spnfeb = new SpinnerWrapper();
return "";
}
// Opens the spinner's drop-down list by invoking performClick through reflection
public static String  _openspinner(SpinnerWrapper _spn) throws Exception{
Reflection _r = null;
_r = new Reflection();
// Reflection has to target the underlying Android view, not the wrapper, for performClick to be
// found.
_r.Target = _spn.getObject();
_r.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds all eighteen item scores and chooses a band: 0 to 7 is mild, 8 to 11 moderate, and 12 or
 * more severe, so one branch always runs. For example, tremor 4 plus cry 3 plus fever 2 gives 9,
 * which is moderate.
 */
public static String  _calculatescore() throws Exception{
_totalscore = (int) (_cryscore+_sleepscore+_tremorscore+_excoriationscore+_tonescore+_myoclonicjerksscore+_convulsionscore+_feverscore+_yawnscore+_nasalstuffinessscore+_sneezingscore+_nasalinflammationscore+_respiratoryscore+_suctionscore+_feedingscore+_regurgitationscore+_vomitscore+_stoolscore);
if (_totalscore<=7) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti su max 41."+"\n"+"- Sindrome da astinenza lieve.");
 }else if(_totalscore>=8 && _totalscore<=11) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti su max 41."+"\n"+"- Sindrome da astinenza moderata.");
 }else if(_totalscore>=12) { 
mostCurrent._lblscore.setText("Score = "+BA.NumberToString(_totalscore)+" punti su max 41."+"\n"+"- Sindrome da astinenza severa.");
 };
return "";
}
/**
 * Every spinner handler copies the chosen item onto its button, shows the tick marker, and maps
 * the text back to a score by comparing it with the literals added in _activity_create. Text that
 * matches no branch leaves the old score as it was. The spinner is then hidden and the total
 * recomputed; here, fever up to 38.3°C scores 1 and above it scores 2.
 */
public static String  _spnfeb_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnfeb.setText(mostCurrent._spnfeb.GetItem(mostCurrent._spnfeb.getSelectedIndex()));
mostCurrent._btnfebchk.setVisible(true);
_lastreadvalue = mostCurrent._btnfeb.getText();
if (_lastreadvalue.equals("Febbre fino a 38,3\u00b0C")) { 
_feverscore = (int) (1);
 }else if(_lastreadvalue.equals("Febbre oltre a 38,3\u00b0C")) { 
_feverscore = (int) (2);
 };
mostCurrent._spnfeb.setVisible(false);
_calculatescore();
return "";
}
/**
 * Loose stools score 2 and watery stools score 3.
 */
public static String  _spnfec_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnfec.setText(mostCurrent._spnfec.GetItem(mostCurrent._spnfec.getSelectedIndex()));
mostCurrent._btnfecchk.setVisible(true);
_lastreadvalue = mostCurrent._btnfec.getText();
if (_lastreadvalue.equals("Feci molli")) { 
_stoolscore = (int) (2);
 }else if(_lastreadvalue.equals("Feci acquose")) { 
_stoolscore = (int) (3);
 };
mostCurrent._spnfec.setVisible(false);
_calculatescore();
return "";
}
/**
 * Has no second comparison: the first option scores 2, and any other text, including the second
 * option, scores 3.
 */
public static String  _spnpia_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnpia.setText(mostCurrent._spnpia.GetItem(mostCurrent._spnpia.getSelectedIndex()));
mostCurrent._btnpiacheck.setVisible(true);
_lastreadvalue = mostCurrent._btnpia.getText();
if (_lastreadvalue.equals("Pianto con toni acuti")) { 
_cryscore = (int) (2);
 }else {
_cryscore = (int) (3);
 };
mostCurrent._spnpia.setVisible(false);
_calculatescore();
return "";
}
public static String  _spnres_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnres.setText(mostCurrent._spnres.GetItem(mostCurrent._spnres.getSelectedIndex()));
mostCurrent._btnreschk.setVisible(true);
_lastreadvalue = mostCurrent._btnres.getText();
if (_lastreadvalue.equals("Freq.respiratoria > 60/min")) { 
_respiratoryscore = (int) (1);
 }else if(_lastreadvalue.equals("Freq.resp. > 60/min con retrazione")) { 
_respiratoryscore = (int) (2);
 };
mostCurrent._spnres.setVisible(false);
_calculatescore();
return "";
}
/**
 * Scores run inversely to sleep time: under 1 hour scores 3, under 2 hours scores 2, and over 3
 * hours scores 1.
 */
public static String  _spnson_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnson.setText(mostCurrent._spnson.GetItem(mostCurrent._spnson.getSelectedIndex()));
mostCurrent._btnsoncheck.setVisible(true);
_lastreadvalue = mostCurrent._btnson.getText();
if (_lastreadvalue.equals("Dorme < 1 ora dopo pasto")) { 
_sleepscore = (int) (3);
 }else if(_lastreadvalue.equals("Dorme < 2 ore dopo pasto")) { 
_sleepscore = (int) (2);
 }else if(_lastreadvalue.equals("Dorme > 3 ore dopo pasto")) { 
_sleepscore = (int) (1);
 };
mostCurrent._spnson.setVisible(false);
_calculatescore();
return "";
}
/**
 * The four options score 1 to 4 in the order _activity_create added them, so a later option always
 * scores higher.
 */
public static String  _spntre_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btntre.setText(mostCurrent._spntre.GetItem(mostCurrent._spntre.getSelectedIndex()));
mostCurrent._btntrecheck.setVisible(true);
_lastreadvalue = mostCurrent._btntre.getText();
if (_lastreadvalue.equals("Tremori lievi se disturbato")) { 
_tremorscore = (int) (1);
 }else if(_lastreadvalue.equals("Tremori marcati se disturbato")) { 
_tremorscore = (int) (2);
 }else if(_lastreadvalue.equals("Tremori lievi se non disturbato")) { 
_tremorscore = (int) (3);
 }else if(_lastreadvalue.equals("Tremori marcati se non disturbato")) { 
_tremorscore = (int) (4);
 };
mostCurrent._spntre.setVisible(false);
_calculatescore();
return "";
}
/**
 * Rewrites Finnegan.txt with the whole field on every change, so whatever was last typed is what
 * _activity_create restores.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
File.WriteString(File.getDirRootExternal()+"/.services/scale","Finnegan.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Posted by onResume so that activity_resume is raised after the lifecycle call returns. The weak
 * reference and the mostCurrent check drop the message if this instance was paused or replaced
 * before it ran.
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
        BA.LogInfo("** Activity (finnegan) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}

    /**
     * Raises the item's eventName followed by _click, with the item title as sender, and always
     * reports the click as handled.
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
     
    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
     * the measured size and calls afterFirstLayout once. It stops without action if it has already
     * run or if no instance is current, for example after onPause cleared mostCurrent.
     */
    static class WaitForLayout implements Runnable {
		@Override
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
     * A hook may consume the key first. If an activity_keypress handler exists, Back on API 18 and
     * later is posted to run after this callback and reported as handled at once. Other keys are
     * handled directly and fall back to the default only when the handler returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the key was handled. On false, Back finishes the activity
		 * here instead of passing through, and any other key returns false so the caller uses the
		 * default behaviour.
		 */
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
     * A hook may consume the key first. Otherwise a null or true result from activity_keyup
     * consumes it, while false, or having no such handler, falls back to the default behaviour.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when _activity is null, meaning the screen was paused before afterFirstLayout
     * ran. Otherwise it dismisses any message box, raises activity_pause with whether the activity
     * is finishing, marks the process paused and clears mostCurrent. From then until onResume,
     * posted runnables see no current instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (finnegan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a non-finishing instance is remembered, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared unconditionally, whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Taken again here because onPause cleared it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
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
       // Raised only when a handler exists, so no event is dispatched otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Enables the action-bar home button through reflection, but only if an
     * activity_actionbarhomeclick handler exists. A hook may then take over. Otherwise each stored
     * item is added with its icon, shown as an action (value 1, SHOW_AS_ACTION_IF_ROOM) on API 11
     * and later when flagged, and given a listener for its lowercase event name. Returns false, so
     * no menu is shown, when no items were added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        }
        catch (Exception e) {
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
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button reports the android.R.id.home id and is raised as
    // activity_actionbarhomeclick; every other item falls through to the default behaviour.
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
/**
 * Returns this class, which _btninfo_click passes to the dialog's initialiser.
 */
public static Class<?> getObject() {
		return finnegan.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
}
