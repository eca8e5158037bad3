/*
 * Runs the NYHA form. The user opens a spinner of four classes. The pick sets _classe to the index
 * plus one, and _calculatescore writes the matching description into lblscore. The text typed in
 * txtnome is written to nyha.txt on every change and read back on create. star.txt records whether
 * this form is the favourite, and btnstar toggles it. The panel pnlnyha can be drawn into a PNG,
 * which is either saved under Scale with a date-time name or written to nyha.png and shared. The
 * rest is the activity lifecycle: onCreate posts WaitForLayout, which calls afterFirstLayout once
 * the layout has a size. mostCurrent names the live instance and is cleared on pause, so any
 * queued runnable drops out.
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
 * Activity for the NYHA functional classification of heart failure. One pick among the four
 * classes gives the class and its description.
 */
public class nyha extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause. Every static handler below reaches
	 * its views through it, so those handlers assume it is non-null while they run.
	 */
	public static nyha mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout just before it calls
	 * afterFirstLayout. It keeps creation from running twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for good.
	 * onCreate uses it to decide whether to build processBA, and activity_create receives it as
	 * _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once from the application context in onCreate and reused by every
	 * later instance. The hooks, events and lifecycle calls below all go through it.
	 */
	public static BA processBA;
    /**
     * Null from onCreate until afterFirstLayout builds it. onResume uses that null to skip posting
     * a ResumeMessage while creation is still pending.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Null until the first addMenuItem call. onCreateOptionsMenu treats null as no menu and
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the sub has not been looked up yet. After the first key press it caches whether
     * activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set in _globals when the activity is created, and set again by _btnsave_click when a picture
     * is saved.
     */
    public static long _now = 0L;
/**
 * Date text in the dd/MM/yyyy format that _globals sets; _time uses HH:mm:ss. Both feed label1 and
 * the saved file name.
 */
public static String  _date = "";
public static String  _time = "";
/**
 * Scratch string. It first holds the contents of nyha.txt and is then overwritten with the
 * contents of star.txt, both in _activity_create and in _btnstar_click.
 */
public static String  _savedtext = "";
/**
 * The class picked, 1 to 4: the spinner index plus one. 0 until the first pick.
 */
public static int _classe = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created empty in _globals and fully set up again on every tap of btninfo.
 */
public custommsgbox _infobox = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _pnlnyha = null;
/**
 * Hidden and shown on demand. _btnclasse_click makes it visible and opens it, and
 * _spnclasse_itemclick hides it again after a pick.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnclasse = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclasse = null;
/**
 * Made visible by the first pick and never hidden again in this activity.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnclassecheck = null;

/**
 * Builds the form, restores the saved name and shows the favourite state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The outer layout must load first, because the nyha layout goes into the inner panel of scv1,
// which this call provides.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("nyha",mostCurrent.activityBA);
// Sizing the scroll panel to pnlnyha lets the whole form scroll. It relies on the nyha layout
// having already given pnlnyha its height.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlnyha.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Creates the Scale folder at the external root, which _btnsave_click writes its PNG files into.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// On the first run the file is created empty, so later reads and the text-change writes find it.
// On later runs the stored text is put back into txtnome.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","nyha.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","nyha.txt","");
 }else {
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","nyha.txt");
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(mostCurrent._savedtext));
 };
// Shows the date and time captured by _globals for this creation. A later save changes _date and
// _time but does not refresh this label.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Classe NYHA"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._date+" - "+mostCurrent._time));
// "17" in star.txt marks this form as the favourite.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// The comparison is exact on the whole file content. Any other content, including the "0" that
// _btnstar_click writes, shows the empty star.
if (mostCurrent._savedtext.equals(BA.NumberToString(17))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The item order is the class: index 0 is class I, index 3 class IV.
mostCurrent._spnclasse.Add("Classe I: nessuna limitazione dell'attività fisica");
// These items are added on every create. That adds no duplicates, because _globals supplies a new
// spinner wrapper before each create.
mostCurrent._spnclasse.Add("Classe II: lieve limitazione dell'attività fisica");
mostCurrent._spnclasse.Add("Classe III: marcata limitazione dell'attività fisica");
mostCurrent._spnclasse.Add("Classe IV: sintomi anche a riposo");
return "";
}
/**
 * Nothing needs saving on pause, since _txtnome_textchanged already writes nyha.txt on every edit.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Finish makes onPause see isFinishing as true, so this instance is not kept in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _btnclasse_click() throws Exception{
// The spinner is made visible before the list is opened through reflection. btnclasse serves as
// the visible control, and the spinner is hidden again once an item is picked.
mostCurrent._spnclasse.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnclasse);
return "";
}
public static String  _btninfo_click() throws Exception{
// The message box is built from scratch on every tap, sized from 90% of the screen width and 400
// dip, with the info32 icon. The lines that follow style its title, background, colours and button
// before _setmessage fills in the text.
mostCurrent._infobox._initialize(mostCurrent.activityBA,mostCurrent._activity,nyha.getObject(),"Default","H",(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info32.png"));
mostCurrent._infobox.titleLabel.setText(BA.ObjectToCharSequence("Classe NYHA"));
mostCurrent._infobox.titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.titleLabel.setTextSize((float) (22));
mostCurrent._infobox.backgroundPanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sfondo1.png").getObject()));
mostCurrent._infobox._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Red);
// The panel colour has alpha 80 of 255, so the background image shows through the tint.
mostCurrent._infobox._setpanelcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (8),(int) (180),(int) (206)));
mostCurrent._infobox.buttonPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (60),(int) (255),(int) (0),(int) (0)));
mostCurrent._infobox.buttonLabel.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._infobox.buttonLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._infobox.buttonLabel.setTextSize((float) (22));
mostCurrent._infobox.buttonLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._infobox.messageLabel.setTextSize((float) (18));
mostCurrent._infobox.messageLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
mostCurrent._infobox._setmessage("La New York Heart Association (NYHA) classifica I pazienti con insufficienza cardiaca in 4 classi funzionali a seconda della gravità della patologia.","C");
return "";
}
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
// The panel is drawn into a mutable bitmap of its own width and height. Reflection takes the
// Android Canvas held in the CanvasWrapper field "canvas" and calls View.draw on the panel, so the
// whole form is captured, including parts scrolled out of view.
_r.Target = (Object)(mostCurrent._pnlnyha.getObject());
_bmp.InitializeMutable(mostCurrent._pnlnyha.getWidth(),mostCurrent._pnlnyha.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// A fresh timestamp is taken so every save gets its own name. It also overwrites the shared _date
// and _time.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
// Slashes and colons cannot be used in the file name, so both become dots, giving
// NYHA_dd.MM.yyyy_HH.mm.ss.png. Passing False means no append: two saves in the same second write
// to one file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","NYHA_"+mostCurrent._date.replace("/",".")+"_"+mostCurrent._time.replace(":",".")+".png",anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so Android ignores the quality value of 100 for this format.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// Closing the stream completes the file before the toast reports the save.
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
// The render is the same as in _btnsave_click. Only the target file differs.
_r.Target = (Object)(mostCurrent._pnlnyha.getObject());
_bmp.InitializeMutable(mostCurrent._pnlnyha.getWidth(),mostCurrent._pnlnyha.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file has a fixed name at the external root and is overwritten on every share.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"nyha.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// The stream is closed before sharing, so the receiving app reads a complete file.
_out.Close();
MESShareLibrary _share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/nyha.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
public static String  _btnstar_click() throws Exception{
// The star state is read from the file each time instead of being kept in memory, so a change made
// from another form is respected.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
// This is a toggle. If this form is the favourite, "0" is written and the empty star shown.
// Otherwise "17" is written, and any favourite recorded for another form is replaced.
if (mostCurrent._savedtext.equals(BA.NumberToString(17))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt",BA.NumberToString(17));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets the static state and creates fresh view wrappers before activity_create.
 */
public static String  _globals() throws Exception{
// Every view wrapper is replaced by a new one, so nothing from a previous instance stays attached.
// LoadLayout in _activity_create then fills them.
mostCurrent._infobox = new scale.di.valutazione.custommsgbox();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The formats are set before Date and Time are called, so _date and _time use them. They apply to
// DateTime for the whole process, and the file name in _btnsave_click depends on them.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
mostCurrent._savedtext = "";
// Zero matches no branch in _calculatescore, so lblscore stays untouched until the first pick.
_classe = (int) (0);
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlnyha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnclasse = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnclasse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclassecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens the spinner's list by calling View.performClick through reflection.
 */
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _clsreflect = null;
_clsreflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection targets the underlying Android Spinner view, not its wrapper.
_clsreflect.Target = (Object)(_spinner.getObject());
_clsreflect.RunMethod("performClick");
return "";
}
/**
 * There are no process-level globals for this activity. The empty body keeps the call from
 * afterFirstLayout valid.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the class picked with its description.
 */
public static String  _calculatescore() throws Exception{
// Only values 1 to 4 change the label. Any other value, including the initial 0, leaves the
// previous text in place.
if (_classe==1) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Classe NYHA I"+anywheresoftware.b4a.keywords.Common.CRLF+"- Nessuna limitazione: l'attività fisica abituale non provoca affaticamento, palpitazioni o dispnea."));
 }else if(_classe==2) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Classe NYHA II"+anywheresoftware.b4a.keywords.Common.CRLF+"- Lieve limitazione: nessun disturbo a riposo, ma l'attività fisica abituale provoca affaticamento, palpitazioni o dispnea."));
 }else if(_classe==3) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Classe NYHA III"+anywheresoftware.b4a.keywords.Common.CRLF+"- Marcata limitazione: nessun disturbo a riposo, ma un'attività fisica inferiore a quella abituale provoca affaticamento, palpitazioni o dispnea."));
 }else if(_classe==4) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Classe NYHA IV"+anywheresoftware.b4a.keywords.Common.CRLF+"- Nessuna attività fisica è possibile senza disturbi: i sintomi sono presenti anche a riposo e aumentano con qualsiasi sforzo."));
 };
return "";
}
public static String  _spnclasse_itemclick(int _position,Object _value) throws Exception{
// The score label is shown from the first pick onward.
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The chosen item's text replaces the button text, so the pick stays visible after the spinner is
// hidden.
mostCurrent._btnclasse.setText(mostCurrent._spnclasse.GetItem(mostCurrent._spnclasse.getSelectedIndex()));
mostCurrent._btnclassecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The index runs from 0 to 3 and the class from 1 to 4. For example, picking the third item gives
// index 2, so _classe is 3 and the label reads "Classe NYHA III".
_classe = (int) (mostCurrent._spnclasse.getSelectedIndex()+1);
_calculatescore();
// Hiding the spinner again leaves btnclasse as the only way to reopen the list.
mostCurrent._spnclasse.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
// The whole current text is rewritten on every change, so nyha.txt always matches the field.
// Clearing the field stores an empty string.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","nyha.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Raises activity_resume after onResume, posted to the handler. It holds only a weak reference, so
 * a pending message does not keep a finished activity alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        // The weak reference is taken when the message is posted and checked against mostCurrent
        // when it runs.
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        // Skips the event if this activity has been paused or replaced by another instance since
        // the message was posted.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nyha) Resume **");
        // The event is raised with _activity as the sender, whereas afterFirstLayout raises its
        // own resume with a null sender.
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The process-level BA is created only for the first instance in the process. Later instances
    // reuse it.
    if (isFirst) {
        // Building it from the application context lets the process BA outlive any single activity
        // instance.
        processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.nyha");
        processBA.loadHtSubs(this.getClass());
        // The screen density is recorded once, together with processBA, and used for scaling
        // layouts.
        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null) {
        // The referenced instance was paused but not finished. It is finished now, unless it is
        // this same object.
        Activity previous = previousOne.get();
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (nyha).");
            previous.finish();
        }
    }
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature to be called before setContentView.
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    // mostCurrent is set before WaitForLayout is posted, because that runnable does nothing while
    // it is null.
    mostCurrent = this;
    // The link to the old activity's BA is dropped here, and afterFirstLayout sets a new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Resetting the flag lets this instance's WaitForLayout proceed even though an earlier
    // instance already finished its layout.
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
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.nyha");
    // Stored as a weak reference, so the shared process BA does not keep the activity's BA alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids start again from 0 before this instance creates any views.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.nyha", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come first, then the activity globals that _activity_create reads.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (nyha) Create, isFirst = " + isFirst + " **");
    // activity_create receives isFirst, so _firsttime is true only for the first instance in the
    // process. isFirst is cleared right after.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // activity_create can finish this activity or start another one, so the resume step runs only
    // if this is still the current instance.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (nyha) Resume **");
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
 * Items keep the order they are added in, and onCreateOptionsMenu adds them to the menu in that
 * order.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
protected void onStart() {
    super.onStart();
    // The start and stop hooks run after the superclass call, so the Android lifecycle step has
    // already completed.
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists, so the lookup is the only cost
       // when there is none.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    /**
     * Always returns true, so the click is treated as handled once the event has been raised.
     */
    public boolean onMenuItemClick(MenuItem item) {
        // The item title is passed as the event sender. The listener's eventName has already been
        // lowercased in onCreateOptionsMenu.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
public static Class<?> getObject() {
		// _btninfo_click passes this class to the message box as its owner.
		return nyha.class;
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The action bar's home button is enabled through reflection, and only when a
                // home-click handler exists. A failure is printed and does not stop the menu from
                // being built.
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
            // Event names are lowercased so they match sub names regardless of how they were
            // written.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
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
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Returning true every time keeps the menu shown. The hook can still change it first.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onActivityResult(int requestCode, int resultCode, 
     android.content.Intent data) {
     // processBA gets the full result first. The hook then receives only the request code and
     // result code, not the intent.
     processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 private static void initializeGlobals() {
 // This raises the globals event, which runs _globals and creates the view wrappers before
 // activity_create.
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static void initializeProcessGlobals() {
    try {
        // Runs main's process globals through reflection. Any failure is rethrown unchecked and
        // stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // When the permissions array is empty, the event gets an empty name and false.
    Object[] o;
    // only the first permission of the request is reported
    if (permissions.length > 0)
        o = new Object[] {permissions[0], grantResults[0] == 0};
    else
        o = new Object[] {"", false};
    // The event is raised through the cross-thread path rather than being called directly from
    // this callback.
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// After setIntent, a later getIntent call returns the new intent instead of the one that
	// started the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nyha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is taken from isFinishing, so Back or Finish reports true and a system pause
        // reports false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After this instance is destroyed, no later onCreate will try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
@Override 
	public void onResume() {
		super.onResume();
        // A resumed instance becomes current again, so static handlers and queued runnables reach
        // it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event sub is consulted.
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
				// The key code is stored on the runnable, because run cannot take arguments.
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
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The event's result decides whether the superclass also sees the key-up.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as consumed, the same as true.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			// When run after a post, the return value has no caller and is ignored. Only the
			// finish path has an effect.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Only an explicit false lets Back close the activity. Other keys are then returned as
			// not handled.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Back is handled by finishing the activity directly, because the key has already
				// been reported as consumed.
				finish();
				return true;
			}
            return false;
		}
		
	}
static class WaitForLayout implements Runnable {
    public void run() {
        // If the layout step has already been done, the runnable does nothing.
        if (afterFirstLayout)
            return;
        // No current instance means the activity was paused before it was laid out, so creation
        // waits for the next onCreate.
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
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // The flag is set before afterFirstLayout runs, so any copy of this runnable still queued
        // returns at once.
        afterFirstLayout = true;
        // The call goes to the current instance, which afterFirstLayout checks again against
        // itself.
        mostCurrent.afterFirstLayout();
    }
}
}
