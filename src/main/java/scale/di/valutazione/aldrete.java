/*
 * Shows an Aldrete recovery-room score form in which five spinners each offer three options, and
 * the index of the chosen option (0, 1 or 2) becomes that parameter's points. Every pick stores
 * its points, recomputes the total and rewrites the advice label, which becomes visible only once
 * all five parameters have been picked. The Android lifecycle methods build the BA contexts and
 * raise named events such as "globals" and "activity_create", which reach the static
 * underscore-prefixed handlers; those handlers reach the views only through the static mostCurrent
 * instance. The patient name and a favourite flag persist in text files under the external
 * ".services/scale" folder. The form panel can be drawn into a PNG that is either saved under a
 * timestamped name or written to a fixed file and shared.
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

public class aldrete extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler dereferences it,
	 * so they must only run while an instance is current.
	 */
	public static aldrete mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout just before
	 * afterFirstLayout() runs, so the layout-dependent setup happens once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * While true, onCreate builds processBA; it turns false right after the first activity_create
	 * is raised, and from then on onCreate instead finishes any remembered previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context built by the first creation from the application context and reused by
	 * later instances; hooks and event raising all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Remembered in onPause when the activity is not finishing and cleared in onDestroy, so a new
     * onCreate can finish a stale instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the handler lookup has not been done yet; onKeyDown fills it on first use and
     * then reuses the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Filled in _globals and again by _btnsave_click, using the dd/MM/yyyy and HH:mm:ss formats
     * set in _globals.
     */
    public static long _now = 0L;
public static String  _date = "";
public static String  _time = "";
/**
 * Scratch text reused for both the stored patient name and the favourite flag read from star.txt.
 */
public static String  _savedtext = "";
/**
 * Each parameter score is the selected spinner index, so it is 0, 1 or 2, and the total ranges
 * from 0 to 10.
 */
public static int _motilitascore = 0;
public static int _respirazionescore = 0;
public static int _pascore = 0;
public static int _coscienzascore = 0;
public static int _saturazionescore = 0;
public static int _totalscore = 0;
/**
 * Each flag is set to 1 when its spinner is picked and stays 1 until _globals resets it, so their
 * sum reaches 5 only after all five parameters have been chosen.
 */
public static int _motilitaselected = 0;
public static int _respirazioneselected = 0;
public static int _paselected = 0;
public static int _coscienzaselected = 0;
public static int _saturazioneselected = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public custommsgbox _infobox = null;
public scale.di.valutazione.main _main = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaldrete = null;
/**
 * Each spinner gets its three options in activity_create in ascending point order, which is what
 * lets the selected index serve directly as the score.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnmotilita = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnrespirazione = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpa = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncoscienza = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnsaturazione = null;
/**
 * These buttons show the chosen option text after a pick, and the matching check buttons below
 * become visible at the same moment.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnmotilita = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrespirazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncoscienza = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsaturazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmotilitacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrespirazionecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncoscienzacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsaturazionecheck = null;

/**
 * Loads the "scrollview" layout first and then the "aldrete" form into the scroll view's inner
 * panel. The inner panel is given the form panel's height so the whole form can scroll. After that
 * it restores the saved name and the favourite icon and fills the spinners.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("aldrete",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlaldrete.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Makes sure the "Scale" folder exists on external storage, because _btnsave_click writes its PNG
// files there.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// On the first run the name file is created empty and the name field stays blank; on later runs
// the text last written by _txtnome_textchanged is put back into the field.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","aldrete.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","aldrete.txt","");
 }else {
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","aldrete.txt");
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(mostCurrent._savedtext));
 };
// Shows the date and time that _globals captured when this instance's globals were initialised.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Aldrete Score"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._date+" - "+mostCurrent._time));
// Only content equal to "1" (BA.NumberToString(1)) shows the filled star; "0" or any other text
// shows the empty star.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._savedtext.equals(BA.NumberToString(1))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The order of the Add calls fixes the points: for example "Muove i 4 arti" sits at index 2 and is
// worth 2 points, while "Immobile" at index 0 is worth 0.
mostCurrent._spnmotilita.Add("Immobile");
mostCurrent._spnmotilita.Add("Muove 2 arti");
mostCurrent._spnmotilita.Add("Muove i 4 arti");
mostCurrent._spnrespirazione.Add("Apnea");
mostCurrent._spnrespirazione.Add("Dispnea, respiro superficiale");
mostCurrent._spnrespirazione.Add("Respira spontaneamente e/o tossisce");
mostCurrent._spnpa.Add(">50 mmHg");
mostCurrent._spnpa.Add("20 - 50 mmHg");
mostCurrent._spnpa.Add("+/- 20 mmHg");
mostCurrent._spncoscienza.Add("Non esegue ordini semplici");
mostCurrent._spncoscienza.Add("Apre gli occhi a comando");
mostCurrent._spncoscienza.Add("Completamente sveglio");
mostCurrent._spnsaturazione.Add("Sat. <90% con O2");
mostCurrent._spnsaturazione.Add("Sat. >92% con O2");
mostCurrent._spnsaturazione.Add("Sat. >92% in aria ambiente");
return "";
}
/**
 * Keeps no state across pauses, so nothing is saved here; the name is already written on every
 * text change.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finish makes isFinishing true, so onPause does not remember this instance in previousOne.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Makes the hidden spinner visible and clicks it programmatically so its option list opens;
 * _spncoscienza_itemclick hides it again after a pick.
 */
public static String  _btncoscienza_click() throws Exception{
mostCurrent._spncoscienza.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spncoscienza);
return "";
}
/**
 * Sets up the custom message box at 90% of the screen width and 400 dip high, then styles the
 * title, button and message. The message text is set last, after all the styling.
 */
public static String  _btninfo_click() throws Exception{
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,aldrete.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText(BA.ObjectToCharSequence("Aldrete Score"));
mostCurrent._infobox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue);
// An alpha of 80 out of 255 leaves this panel colour at about 31% opacity over the background
// image.
mostCurrent._infobox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._infobox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infobox._setmessage("Lo score (scala) di Aldrete è uno strumento utile per stabilire i criteri di dimissibilità di un paziente dalla sala risveglio di una sala operatoria. Prende in considerazione 5 parametri: Motilità degli arti, respirazione, variazioni (+/-) della  pressione arteriosa rispetto i valori rilevati all’arrivo del paziente in sala operatoria, stato di coscienza e saturazione di ossigeno. Se lo score è maggiore di 8 il paziente può essere trasferito in reparto.","C");
return "";
}
/**
 * Opens the motility picker in the same way as _btncoscienza_click.
 */
public static String  _btnmotilita_click() throws Exception{
mostCurrent._spnmotilita.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnmotilita);
return "";
}
/**
 * Opens the blood-pressure picker in the same way as _btncoscienza_click.
 */
public static String  _btnpa_click() throws Exception{
mostCurrent._spnpa.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnpa);
return "";
}
/**
 * Opens the breathing picker in the same way as _btncoscienza_click.
 */
public static String  _btnrespirazione_click() throws Exception{
mostCurrent._spnrespirazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnrespirazione);
return "";
}
/**
 * Opens the saturation picker in the same way as _btncoscienza_click.
 */
public static String  _btnsaturazione_click() throws Exception{
mostCurrent._spnsaturazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnsaturazione);
return "";
}
/**
 * Renders the form panel into a bitmap of the panel's own width and height, then writes it as a
 * PNG into the external "Scale" folder under a timestamped name.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
_r.Target = (Object)(mostCurrent._pnlaldrete.getObject());
_bmp.InitializeMutable(mostCurrent._pnlaldrete.getWidth(),mostCurrent._pnlaldrete.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// the panel draws itself on the Android Canvas held inside the canvas wrapper
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
// Calls View.draw(Canvas) through reflection, so the bitmap receives the panel exactly as it is
// currently drawn, chosen answers included.
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Overwrites the date and time shown at creation; label1 keeps its earlier text until
// activity_create runs again.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
// Slashes in the date and colons in the time become dots, so a name like
// Aldrete_dd.MM.yyyy_HH.mm.ss.png stays a single path segment. The False argument opens the file
// without appending.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Aldrete_"+mostCurrent._date.replace("/",".")+"_"+mostCurrent._time.replace(":",".")+".png",anywheresoftware.b4a.keywords.Common.False);
// For PNG, Android's Bitmap.compress ignores the quality argument because the format is lossless.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Foto salvata in galleria nella cartella \"Scale\".",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
_r.Target = (Object)(mostCurrent._pnlaldrete.getObject());
_bmp.InitializeMutable(mostCurrent._pnlaldrete.getWidth(),mostCurrent._pnlaldrete.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// the panel draws itself on the Android Canvas held inside the canvas wrapper
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Aldrete score.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
MESShareLibrary _share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Aldrete score.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Toggles the favourite flag: a stored "1" becomes "0" with the empty star, and any other content,
 * including a missing value, becomes "1" with the filled star.
 */
public static String  _btnstar_click() throws Exception{
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._savedtext.equals(BA.NumberToString(1))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Raised as the "globals" event on every afterFirstLayout, before activity_create. It resets all
 * scores and selected flags to zero, so a recreated activity starts with an empty form. It also
 * replaces the view wrappers with fresh objects.
 */
public static String  _globals() throws Exception{
mostCurrent._infobox = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The DateTime formats apply to the whole process, and they are set before Date and Time are
// called so the captured strings use them.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
mostCurrent._savedtext = "";
_motilitascore = (int) (0);
_respirazionescore = (int) (0);
_pascore = (int) (0);
_coscienzascore = (int) (0);
_saturazionescore = (int) (0);
_totalscore = (int) (0);
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_motilitaselected = (int) (0);
_respirazioneselected = (int) (0);
_paselected = (int) (0);
_coscienzaselected = (int) (0);
_saturazioneselected = (int) (0);
mostCurrent._pnlaldrete = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnmotilita = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnrespirazione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpa = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spncoscienza = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnsaturazione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnmotilita = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrespirazione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncoscienza = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsaturazione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmotilitacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrespirazionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncoscienzacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsaturazionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Uses reflection to call the underlying Android Spinner's performClick, which opens its selection
 * popup without the user touching the spinner.
 */
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _clsreflect = null;
_clsreflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clsreflect.Target = (Object)(_spinner.getObject());
_clsreflect.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds the five parameter scores and picks the advice text: a total above 8 allows transfer to the
 * ward, exactly 8 asks for more observation, and 7 or less sends the patient to intensive care.
 * Because each part is 0 to 2, the total stays between 0 and 10, so one of the three branches
 * always applies. For example, 2+2+1+2+1 = 8 gives the observation text. The label text is updated
 * on every pick, but it stays hidden until all five parameters are chosen.
 */
public static String  _calculatescore() throws Exception{
_totalscore = (int) (_motilitascore+_respirazionescore+_pascore+_coscienzascore+_saturazionescore);
if (_totalscore>8) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Il paziente può essere trasferito in reparto."));
 }else if(_totalscore==8) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Il paziente necessita di un ulteriore periodo di osservazione in sala risveglio."));
 }else if(_totalscore<=7) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Il paziente dev'essere trasferito in terapia intensiva."));
 };
return "";
}
/**
 * Marks the parameter as chosen, shows the score label once all five flags are set, copies the
 * chosen text onto the button, stores the index as points and recomputes. The score is stored
 * before _calculatescore so the total already includes this pick. Picking the same spinner again
 * leaves its flag at 1, so the count of chosen parameters never goes past 5.
 */
public static String  _spncoscienza_itemclick(int _position,Object _value) throws Exception{
_coscienzaselected = (int) (1);
if (_motilitaselected+_respirazioneselected+_paselected+_coscienzaselected+_saturazioneselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btncoscienza.setText(mostCurrent._spncoscienza.GetItem(mostCurrent._spncoscienza.getSelectedIndex()));
mostCurrent._btncoscienzacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_coscienzascore = (int) (mostCurrent._spncoscienza.getSelectedIndex());
_calculatescore();
mostCurrent._spncoscienza.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncoscienza_itemclick, applied to the motility spinner and its score.
 */
public static String  _spnmotilita_itemclick(int _position,Object _value) throws Exception{
_motilitaselected = (int) (1);
if (_motilitaselected+_respirazioneselected+_paselected+_coscienzaselected+_saturazioneselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnmotilita.setText(mostCurrent._spnmotilita.GetItem(mostCurrent._spnmotilita.getSelectedIndex()));
mostCurrent._btnmotilitacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_motilitascore = (int) (mostCurrent._spnmotilita.getSelectedIndex());
_calculatescore();
mostCurrent._spnmotilita.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncoscienza_itemclick, applied to the blood-pressure spinner and its score.
 */
public static String  _spnpa_itemclick(int _position,Object _value) throws Exception{
_paselected = (int) (1);
if (_motilitaselected+_respirazioneselected+_paselected+_coscienzaselected+_saturazioneselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnpa.setText(mostCurrent._spnpa.GetItem(mostCurrent._spnpa.getSelectedIndex()));
mostCurrent._btnpacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pascore = (int) (mostCurrent._spnpa.getSelectedIndex());
_calculatescore();
mostCurrent._spnpa.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spncoscienza_itemclick, applied to the breathing spinner and its score.
 */
public static String  _spnrespirazione_itemclick(int _position,Object _value) throws Exception{
_respirazioneselected = (int) (1);
if (_motilitaselected+_respirazioneselected+_paselected+_coscienzaselected+_saturazioneselected>=5) { 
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
 * Same steps as _spncoscienza_itemclick, applied to the saturation spinner and its score.
 */
public static String  _spnsaturazione_itemclick(int _position,Object _value) throws Exception{
_saturazioneselected = (int) (1);
if (_motilitaselected+_respirazioneselected+_paselected+_coscienzaselected+_saturazioneselected>=5) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnsaturazione.setText(mostCurrent._spnsaturazione.GetItem(mostCurrent._spnsaturazione.getSelectedIndex()));
mostCurrent._btnsaturazionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_saturazionescore = (int) (mostCurrent._spnsaturazione.getSelectedIndex());
_calculatescore();
mostCurrent._spnsaturazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rewrites the whole name file on every change, so activity_create can restore the latest text
 * after the activity is recreated.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","aldrete.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Posted by onResume to raise activity_resume later; the weak reference lets it skip the event if
 * that instance is no longer the current one when it runs.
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
        BA.LogInfo("** Activity (aldrete) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.aldrete");
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null) {
        Activity previous = previousOne.get();
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (aldrete).");
            previous.finish();
        }
    }
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature to run before setContentView adds content, which is why it
    // comes first here.
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    mostCurrent = this;
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
        BA.handler.postDelayed(waitForLayout, 5);
}
/**
 * Runs once the layout has a size. The order matters: it builds the activity's BA and wrapper,
 * initialises the main module's process globals, raises "globals" to reset this form, and only
 * then raises activity_create and activity_resume. mostCurrent is checked again after create
 * because the create handler may have finished or replaced this instance.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.aldrete");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.aldrete", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (aldrete) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (aldrete) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and later the options menu is rebuilt through reflection, so menu items added
    // during create are shown.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
        try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
/**
 * Collects items that onCreateOptionsMenu later turns into real menu entries.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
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
 * Raises the focus event only if a handler for it exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Raises "<event>_click" with the item's title as the sender.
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
public static Class<?> getObject() {
		return aldrete.class;
	}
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
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul so it matches the handler names loaded by
            // loadHtSubs.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is reported as activity_actionbarhomeclick; every other item goes
    // to the default handling.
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
 /**
  * Forwards the result to processBA and then runs the hook with only the request and result codes.
  */
 protected void onActivityResult(int requestCode, int resultCode, 
     android.content.Intent data) {
     processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Calls the main module's static initializeProcessGlobals by reflection, and any failure is
 * rethrown unchecked, aborting the setup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * A grant result of 0 is PackageManager.PERMISSION_GRANTED; an empty request is reported as an
 * empty name and false.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    Object[] o;
    // only the first permission of the request is reported
    if (permissions.length > 0)
        o = new Object[] {permissions[0], grantResults[0] == 0};
    else
        o = new Object[] {"", false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aldrete) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress; a null or true result consumes the key, while false on Back
	 * finishes the activity and false on any other key returns false so Android handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
 * Re-posts itself every 5 ms until the layout has a nonzero width, then fixes the layout params to
 * the measured size. The flag is set before afterFirstLayout() is called, so any run still queued
 * returns at once.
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
}
