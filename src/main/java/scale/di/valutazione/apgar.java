/*
 * Runs the Apgar score sheet: the user picks one answer for each of five signs, and the activity
 * keeps the total and its band up to date, saves the name field to a file as it is typed, and can
 * draw the sheet into a PNG to save or share. onCreate sets up the process-wide BA and posts
 * WaitForLayout, which polls until the layout has a size and then calls afterFirstLayout; that
 * raises _globals, which resets every score and flag, then _activity_create, which loads the
 * layouts, reads apgar.txt and star.txt and fills the five lists. A sign's button shows its hidden
 * list and opens it through _performspinnerclick. The matching _itemclick handler stores the
 * picked index as that sign's score, marks the sign answered, calls _calculatescore and hides the
 * list again. All of this state lives in static fields and is reached through mostCurrent, which
 * onPause sets to null and onResume or onCreate sets again, so a queued runnable can tell when its
 * instance is stale.
 */
package scale.di.valutazione;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the Apgar score of the newborn. Five signs (heart rate, breathing, muscle tone,
 * reflexes, colour) each score 0 to 2, so the total runs from 0 to 10.
 */
public class apgar extends Activity implements B4AActivity{
	/**
	 * The instance that every static event method acts on through mostCurrent._activity and its
	 * view fields. It is set in onCreate and onResume and cleared in onPause.
	 */
	public static apgar mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout just before it calls
	 * afterFirstLayout. This makes the completion step run once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA and is passed on as activity_create's first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built only by the first onCreate, so later
	 * instances need the first one to have run.
	 */
	public static BA processBA;
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that paused without finishing. The next onCreate finishes it and
     * onDestroy clears it. The reference is weak, so it never keeps that instance in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Starts as null for each instance and is filled at the first key press, so subExists runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * A moment as returned by DateTime.getNow. It is taken in _globals and taken again at every
     * save.
     */
    public static long _now = 0L;
/**
 * Formatted with the patterns set in _globals. The header shows the values from _globals;
 * _btnsave_click overwrites them, but the header is not set again.
 */
public static String  _date = "";
public static String  _time = "";
/**
 * Scratch text reused for both apgar.txt and star.txt, so its value depends on whichever file was
 * read last.
 */
public static String  _savedtext = "";
/**
 * Each sign's score is the index picked in its list, 0, 1 or 2: every list holds three answers.
 */
public static int _frequenzascore = 0;
public static int _respirazionescore = 0;
public static int _tonoscore = 0;
public static int _riflessiscore = 0;
public static int _colorescore = 0;
/**
 * Always the sum of the five sign scores, so it stays between 0 and 10. It is worked out again
 * after every pick, even before all five signs are answered.
 */
public static int _totalscore = 0;
/**
 * Each flag turns 1 at its item's first pick, so their sum reaches 5 once every item is answered.
 */
public static int _frequenzaselected = 0;
public static int _respirazioneselected = 0;
public static int _tonoselected = 0;
public static int _riflessiselected = 0;
public static int _coloreselected = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public scale.di.valutazione.main _main = null;
public scale.di.valutazione.aldrete _aldrete = null;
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
public scale.di.valutazione.cardio _cardio = null;
public scale.di.valutazione.areacritica _areacritica = null;
public scale.di.valutazione.ostetricia _ostetricia = null;
public scale.di.valutazione.pediatria _pediatria = null;
public scale.di.valutazione.fisico _fisico = null;
public scale.di.valutazione.mentale _mentale = null;
public scale.di.valutazione.iss _iss = null;
public scale.di.valutazione.dpp _dpp = null;
public scale.di.valutazione.burnout _burnout = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * The root panel of the "apgar" layout. Its size sets the scroll panel's height and the size of
 * the bitmap drawn by save and share.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlapgar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfrequenza = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnrespirazione = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntono = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnriflessi = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncolore = null;
/**
 * After a pick, each of these buttons shows the text of the chosen answer in place of its own
 * label.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnfrequenza = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrespirazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntono = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnriflessi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolore = null;
/**
 * These check marks turn visible at a sign's first pick. Nothing shown here hides them again while
 * the instance lives.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnfrequenzacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrespirazionecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntonocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnriflessicheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolorecheck = null;

/**
 * Runs after _globals, so the view wrappers exist and are empty, and the scores start at zero. The
 * _firsttime argument plays no part in these steps.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The outer layout must be loaded first, because the scroll panel that receives "apgar" comes from
// it. Every view used below exists only once both loads are done.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("apgar",mostCurrent.activityBA);
// The inner panel takes the height of the loaded sheet, so the scroll view reaches its lower part.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlapgar.getHeight());
// The name field gets its grey background from code on every create.
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The Scale folder under the external root is where _btnsave_click writes its pictures. It is made
// here so that the later save has a folder to write into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// apgar.txt keeps the name field: made empty the first time, read back into the field afterwards.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","apgar.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","apgar.txt","");
 }else {
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","apgar.txt");
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(mostCurrent._savedtext));
 };
// The second line of the header is the moment _globals ran, that is, when this instance was
// created, and not the moment of a later save.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Indice di Apgar"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._date+" - "+mostCurrent._time));
// "2" in star.txt makes this sheet the favourite; any other content shows the empty star.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._savedtext.equals(BA.NumberToString(2))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The order of each list is its scoring rule: the answer at index 0 scores 0, the one at
// index 2 scores 2.
mostCurrent._spnfrequenza.Add("Battito assente");
mostCurrent._spnfrequenza.Add("Frequenza cardiaca inferiore a 100 bpm");
mostCurrent._spnfrequenza.Add("Frequenza cardiaca superiore a 100 bpm");
mostCurrent._spnrespirazione.Add("Respiro assente");
mostCurrent._spnrespirazione.Add("Respiro lento, irregolare, pianto debole");
mostCurrent._spnrespirazione.Add("Respiro regolare, pianto vigoroso");
mostCurrent._spntono.Add("Flaccido, nessun movimento");
mostCurrent._spntono.Add("Flessione accennata degli arti");
mostCurrent._spntono.Add("Movimenti attivi");
mostCurrent._spnriflessi.Add("Nessuna risposta agli stimoli");
mostCurrent._spnriflessi.Add("Smorfia");
mostCurrent._spnriflessi.Add("Pianto vigoroso, tosse o starnuto");
mostCurrent._spncolore.Add("Cianotico o pallido");
mostCurrent._spncolore.Add("Corpo roseo, estremità cianotiche");
mostCurrent._spncolore.Add("Completamente roseo");
return "";
}
/**
 * Pause keeps nothing here: the name is already on disk after every keystroke, and the scores are
 * statics that the next _globals sets back to zero.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closing needs no saving step, because apgar.txt is written on every keystroke and the favourite
 * is written at each toggle.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The list stays hidden between picks: it is shown, then opened as if tapped; its pick hides it.
 */
public static String  _btncolore_click() throws Exception{
mostCurrent._spncolore.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spncolore);
return "";
}
/**
 * Same steps as _btncolore_click, for the heart-rate list.
 */
public static String  _btnfrequenza_click() throws Exception{
mostCurrent._spnfrequenza.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnfrequenza);
return "";
}
/**
 * Same steps as _btncolore_click, for the breathing list.
 */
public static String  _btnrespirazione_click() throws Exception{
mostCurrent._spnrespirazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnrespirazione);
return "";
}
/**
 * Same steps as _btncolore_click, for the reflexes list.
 */
public static String  _btnriflessi_click() throws Exception{
mostCurrent._spnriflessi.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnriflessi);
return "";
}
/**
 * Draws the sheet's panel into a bitmap of its size and writes it as a PNG in the Scale folder,
 * named after the date and time of the save.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
_r.Target = (Object)(mostCurrent._pnlapgar.getObject());
// The bitmap is the panel's full measured width and height in pixels, so the picture covers the
// whole sheet and not only the part on screen.
_bmp.InitializeMutable(mostCurrent._pnlapgar.getWidth(),mostCurrent._pnlapgar.getHeight());
// The canvas wraps this bitmap, so whatever is drawn on it lands in _bmp.
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// the panel draws itself on the Android Canvas held inside the canvas wrapper
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
// The type array picks the draw(Canvas) overload on the panel's view and passes the inner canvas
// taken out just above.
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// A fresh time is taken so that the file name reflects the moment of saving. It overwrites the
// _date and _time values that the header was built from.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
// dd/MM/yyyy and HH:mm:ss become dd.MM.yyyy and HH.mm.ss: "/" would be read as a folder.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Apgar_"+mostCurrent._date.replace("/",".")+"_"+mostCurrent._time.replace(":",".")+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so Android ignores the quality value of 100 for this format.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// The stream is closed before the toast, so the file is complete by the time the message appears.
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The same drawing as _btnsave_click, written to one fixed file that is then handed to the share
 * chooser.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
_r.Target = (Object)(mostCurrent._pnlapgar.getObject());
_bmp.InitializeMutable(mostCurrent._pnlapgar.getWidth(),mostCurrent._pnlapgar.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Unlike save, this writes straight into the external root with a fixed name, not into the Scale
// folder.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Apgar.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
MESShareLibrary _share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Apgar.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite in star.txt between "2" and "0" and swaps the star image to match.
 */
public static String  _btnstar_click() throws Exception{
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// Only an exact "2" counts as on. Any other content, including "0", turns the favourite on at this
// tap.
if (mostCurrent._savedtext.equals(BA.NumberToString(2))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same steps as _btncolore_click, for the muscle-tone list.
 */
public static String  _btntono_click() throws Exception{
mostCurrent._spntono.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spntono);
return "";
}
/**
 * Sums the five signs and shows the band: 7 to 10 normal, 4 to 6 intermediate, 0 to 3 low.
 */
public static String  _calculatescore() throws Exception{
// Example: signs scored 2, 2, 1, 2, 1 give 8, which falls in the normal band. Scores 2, 1, 1, 1, 1
// give 6, the intermediate band, and 1, 1, 0, 1, 0 give 3, the low band.
_totalscore = (int) (_frequenzascore+_respirazionescore+_tonoscore+_riflessiscore+_colorescore);
// The tests run from the top band down, so each later branch only ever sees totals below the
// earlier threshold.
if (_totalscore>=7) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Punteggio normale: neonato in buone condizioni."));
 }else if(_totalscore>=4) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Punteggio intermedio: depressione moderata, il neonato richiede assistenza."));
 }else if(_totalscore<=3) { 
// Reached only for totals from 0 to 3, since any total of 4 or more has already matched a branch
// above.
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Punteggio basso: depressione grave, il neonato richiede assistenza immediata."));
 };
return "";
}
/**
 * Runs before activity_create each time the activity is made: scores, flags and views start afresh.
 */
public static String  _globals() throws Exception{
// Fresh wrappers take the place of the previous instance's views before _activity_create loads the
// layouts into them.
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These formats shape _date and _time, and through them the header and the saved file's name.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// The moment is read once here and drives the header for the life of this instance.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
mostCurrent._savedtext = "";
// Resetting the scores means a new instance shows no total carried over from a previous one until
// a pick is made.
_frequenzascore = (int) (0);
_respirazionescore = (int) (0);
_tonoscore = (int) (0);
_riflessiscore = (int) (0);
_colorescore = (int) (0);
_totalscore = (int) (0);
// With every flag back to 0, the score label stays hidden until all five signs have been answered
// again.
_frequenzaselected = (int) (0);
_respirazioneselected = (int) (0);
_tonoselected = (int) (0);
_riflessiselected = (int) (0);
_coloreselected = (int) (0);
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlapgar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnfrequenza = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnrespirazione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spntono = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnriflessi = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spncolore = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnfrequenza = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrespirazione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntono = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnriflessi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncolore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfrequenzacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrespirazionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntonocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnriflessicheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncolorecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens the spinner's list by calling View.performClick on its view through reflection.
 */
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _clsreflect = null;
_clsreflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The target is the spinner's Android view, so the call behaves as a tap and opens its drop-down.
_clsreflect.Target = (Object)(_spinner.getObject());
_clsreflect.RunMethod("performClick");
return "";
}
/**
 * Holds no process-wide state of its own: the scores are reset per activity in _globals instead.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A pick: the item counts as answered, the button shows the answer with its check mark, and the
 * total is worked out again. The score label shows once every item is answered.
 */
public static String  _spncolore_itemclick(int _position,Object _value) throws Exception{
// The flag is set to 1, not incremented, so picking the same sign again leaves the sum unchanged.
// For example, with four signs answered and colour picked twice, the sum goes from 4 to 5 and
// stays at 5.
_coloreselected = (int) (1);
// The flag is set before this test, so the pick that completes the fifth sign also shows the label
// at once.
if (_frequenzaselected+_respirazioneselected+_tonoselected+_riflessiselected+_coloreselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The button text comes from the list item at the selected index, so it always matches the score
// stored just below.
mostCurrent._btncolore.setText(mostCurrent._spncolore.GetItem(mostCurrent._spncolore.getSelectedIndex()));
mostCurrent._btncolorecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Index 0, 1 or 2 becomes the score as it is, because the lists were filled in scoring order.
_colorescore = (int) (mostCurrent._spncolore.getSelectedIndex());
_calculatescore();
// The list is hidden after the score is stored, so the next tap on the button has to show it
// again.
mostCurrent._spncolore.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncolore_itemclick, for heart rate.
 */
public static String  _spnfrequenza_itemclick(int _position,Object _value) throws Exception{
_frequenzaselected = (int) (1);
if (_frequenzaselected+_respirazioneselected+_tonoselected+_riflessiselected+_coloreselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnfrequenza.setText(mostCurrent._spnfrequenza.GetItem(mostCurrent._spnfrequenza.getSelectedIndex()));
mostCurrent._btnfrequenzacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_frequenzascore = (int) (mostCurrent._spnfrequenza.getSelectedIndex());
_calculatescore();
mostCurrent._spnfrequenza.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncolore_itemclick, for breathing.
 */
public static String  _spnrespirazione_itemclick(int _position,Object _value) throws Exception{
_respirazioneselected = (int) (1);
if (_frequenzaselected+_respirazioneselected+_tonoselected+_riflessiselected+_coloreselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnrespirazione.setText(mostCurrent._spnrespirazione.GetItem(mostCurrent._spnrespirazione.getSelectedIndex()));
mostCurrent._btnrespirazionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_respirazionescore = (int) (mostCurrent._spnrespirazione.getSelectedIndex());
_calculatescore();
mostCurrent._spnrespirazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncolore_itemclick, for reflexes.
 */
public static String  _spnriflessi_itemclick(int _position,Object _value) throws Exception{
_riflessiselected = (int) (1);
if (_frequenzaselected+_respirazioneselected+_tonoselected+_riflessiselected+_coloreselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnriflessi.setText(mostCurrent._spnriflessi.GetItem(mostCurrent._spnriflessi.getSelectedIndex()));
mostCurrent._btnriflessicheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_riflessiscore = (int) (mostCurrent._spnriflessi.getSelectedIndex());
_calculatescore();
mostCurrent._spnriflessi.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncolore_itemclick, for muscle tone.
 */
public static String  _spntono_itemclick(int _position,Object _value) throws Exception{
_tonoselected = (int) (1);
if (_frequenzaselected+_respirazioneselected+_tonoselected+_riflessiselected+_coloreselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btntono.setText(mostCurrent._spntono.GetItem(mostCurrent._spntono.getSelectedIndex()));
mostCurrent._btntonocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tonoscore = (int) (mostCurrent._spntono.getSelectedIndex());
_calculatescore();
mostCurrent._spntono.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Every keystroke rewrites apgar.txt with the whole text of the field.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// The field's whole current text is written each time, so the file always holds the latest text
// and never a partial edit. On the next create it is read back into the field.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","apgar.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Raises activity_resume after onResume, posted to the handler. It holds only a weak reference, so
 * a pending message does not keep a finished activity alive.
 */
private static class ResumeMessage implements Runnable {
    /**
     * Compared in run with mostCurrent to decide whether the event still belongs to the live
     * instance.
     */
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        // Skips the event if this activity has been paused or replaced by another instance since
        // the message was posted.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        // The paused flag is cleared before the event is raised, so that code run by
        // activity_resume sees an active activity.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (apgar) Resume **");
        // The event is raised on the wrapper of the instance that was current when the message
        // ran.
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
/**
 * Runs on every creation, including after a configuration change. Real setup waits for
 * WaitForLayout, because afterFirstLayout needs the layout's measured size.
 */
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The process-level BA is created only for the first instance in the process. Later instances
    // reuse it.
    if (isFirst) {
        // Built from the application context, so it outlives any single activity instance.
        processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.apgar");
        // Loads the event subs of this class, so that later raiseEvent calls by name can find
        // them.
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null) {
        // Present only when an earlier instance paused without finishing. That instance is
        // finished here so that two copies do not stay alive together.
        Activity previous = previousOne.get();
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (apgar).");
            previous.finish();
        }
    }
    // Hooks run after processBA is ready and before the window is set up.
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature to be called before setContentView.
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    // Set before the layout is posted, since WaitForLayout and afterFirstLayout both act through
    // mostCurrent.
    mostCurrent = this;
    // The old activity BA is cleared so that nothing reaches the previous instance through it
    // until afterFirstLayout stores the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Cleared for each new instance, because the static flag may still be true from an earlier
    // one.
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    // Initialization waits until the layout has a real size. WaitForLayout is posted only when
    // startFromActivity returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
        BA.handler.postDelayed(waitForLayout, 5);
}
/**
 * Completes creation once the layout has a size. It raises globals, activity_create and
 * activity_resume, in that order.
 */
private void afterFirstLayout() {
    // Another instance became current while this one waited for layout, so this one does no setup.
    if (this != mostCurrent)
        return;
    // The activity BA is tied to this layout, and the views loaded by _activity_create are placed
    // in it.
    activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.apgar");
    // Stored as a weak reference, so the shared process BA does not keep this instance alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    // The wrapper must exist before activity_create, which loads its layouts into _activity.
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.apgar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come first, then the activity globals that _activity_create reads.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (apgar) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // Cleared after the first create, so every later instance reuses processBA and passes false as
    // the first-time argument.
    isFirst = false;
    // activity_create can finish this activity or start another one, so the resume step runs only
    // if this is still the current instance.
    if (this != mostCurrent)
        return;
    // The paused flag is cleared here as well as in ResumeMessage, because onResume posts no
    // ResumeMessage while activityBA is still null.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (apgar) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called through reflection and only on API 11 or later. A failure is
    // printed and does not stop creation.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
        try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
/**
 * Items are collected before the menu is built and are read when onCreateOptionsMenu runs. The
 * list is made on the first add.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	// Items are kept in the order they were added, and the menu shows them in that order.
	menuItems.add(item);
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
/**
 * The event is raised only when activity_windowfocuschanged exists, so focus changes cost nothing
 * otherwise.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus state is passed as the event's only argument.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * One listener is made per menu item, and each carries the item's event name.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    /**
     * Always returns true, so the click is treated as handled once the event has been raised.
     */
    public boolean onMenuItemClick(MenuItem item) {
        // The item's title is passed as the sender, so one sub can tell apart items that share an
        // event name.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
/**
 * Returns the class object itself, not an instance.
 */
public static Class<?> getObject() {
		return apgar.class;
	}
    /**
     * Enables the action-bar home button when its sub exists, then builds the menu from menuItems
     * unless a hook has already built it.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The superclass call runs first; its result is not used, since this method returns its
        // own value.
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // When the hook handles menu creation, the items in menuItems are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false means the options menu is not shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by title only, with no id or order, so onOptionsItemSelected
			// tells items apart only for the home button.
			android.view.MenuItem mi = menu.add(bmi.title);
			// The icon is optional: an item without a drawable shows its title only.
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased so they match sub names regardless of how they were
            // written.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 /**
  * Home-button taps raise their own event; every other item is passed to the superclass, which
  * leaves them to the listeners set up in onCreateOptionsMenu.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is not passed on to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the prepared menu is shown whatever the hook does.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The superclass call and the hook both run before the menu is shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * The result goes to processBA first and then to hooks. Only the codes reach the hooks, not the
  * data intent.
  */
 protected void onActivityResult(int requestCode, int resultCode, 
     android.content.Intent data) {
     // processBA receives the data intent too, so it can pass the result on to the code that
     // started the request.
     processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 /**
  * Raises the globals sub, which is _globals in this class, and passes no arguments.
  */
 private static void initializeGlobals() {
 // Raised by name through processBA, so it reaches _globals only after loadHtSubs has run in
 // onCreate.
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Called before initializeGlobals in afterFirstLayout, so main's process state exists before this
 * activity's own globals run.
 */
public static void initializeProcessGlobals() {
    try {
        // Runs main's process globals through reflection. Any failure is rethrown unchecked and
        // stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Passes the first permission's name and whether its result equals 0 to activity_permissionresult.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // When the permissions array is empty, the event gets an empty name and false.
    Object[] o;
    // only the first permission of the request is reported
    if (permissions.length > 0)
        o = new Object[] {permissions[0], grantResults[0] == 0};
    else
        o = new Object[] {"", false};
    // The event is raised through the thread-safe path, so it does not depend on which thread
    // Android calls this method on.
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
/**
 * Stores the new intent and lets hooks see it. No create or resume event is raised here.
 */
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Replaces the stored intent, so a later getIntent returns this one and not the intent that
	// started the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    /**
     * Raises activity_pause and then marks this instance as no longer current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event, so they do not outlive the
		// paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is true only when the activity is finishing, for example after Back or
        // Finish.
        BA.LogInfo("** Activity (apgar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marked paused after the event, so code in activity_pause still runs while the activity
        // counts as active.
        processBA.setActivityPaused(true);
        // From here on mostCurrent is null, which makes a pending ResumeMessage or WaitForLayout
        // do nothing.
        mostCurrent = null;
        // The instance is kept only when it is not finishing, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so that no later onCreate tries to finish an instance that is already
	 * gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
/**
 * Makes this instance current again and, once setup is complete, posts the resume event instead of
 * raising it at once.
 */
@Override 
	public void onResume() {
		super.onResume();
        // Set again here because onPause cleared it. Without this, the static event methods would
        // reach a null mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        // Hooks run on every resume, including the first one, when no ResumeMessage is posted.
        processBA.runHook("onresume", this, null);
	}
	/**
	 * A hook that handles the key stops everything else; after that the key goes to
	 * activity_keypress if it exists, then to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A true result from the hook means the key is consumed and never reaches
        // activity_keypress.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is checked once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled after a post. The key is reported as consumed
			// at once, and the event runs later.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A key that the event does not consume falls through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Like onKeyDown, but activity_keyup is always raised at once, never after a post.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Raised on _activity, with the key code as the only argument. The result decides
			// whether the default handling runs.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as consumed, the same as true.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress either at once or later from the handler. Back gets special
	 * treatment when the event returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Set before the object is posted, so that run reports the key that was pressed.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key is handled here, and false to let onKeyDown hand it to the
		 * superclass.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Only an explicit false lets Back close the activity. Other keys are then returned as
			// not handled.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Polls the layout every 5 ms until it has a width, then completes setup once for the current
 * instance.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        // Stops a copy that was posted more than once after setup has already run.
        if (afterFirstLayout)
            return;
        // Stops polling when the activity has been paused before its layout was measured.
        if (mostCurrent == null)
            return;
        // Width 0 means the layout has not been measured yet, so the check is tried again in 5 ms.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Fixes the layout params to the measured size, so later layout passes keep these
        // dimensions.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        // Width is fixed the same way as height on the line above.
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // The flag is set before afterFirstLayout runs, so any copy of this runnable still queued
        // returns at once.
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
