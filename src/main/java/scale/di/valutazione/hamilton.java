/*
 * Runs a 17-item depression questionnaire on one scrolling sheet. Each item button opens a hidden
 * list, and a pick stores the list index as the item score, marks the item answered, shows the
 * chosen answer on the button and works out the total and its band again. The score label appears
 * once all 17 flags are set. The name field is kept in hamilton.txt and the favourite flag in
 * star.txt, and the sheet can be drawn to a PNG to save or share. onCreate waits for a measured
 * layout, then afterFirstLayout raises globals, activity_create and activity_resume in that order,
 * with the static mostCurrent linking the static handlers to the live instance.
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
 * Activity for the Hamilton rating scale for depression, 17 items. Nine items score 0 to 4 and eight
 * score 0 to 2, so the total runs from 0 to 52.
 */
public class hamilton extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause. Every static handler
	 * reaches the views and the activity BA through it, and the posted runnables compare against
	 * it to drop work meant for an older instance.
	 */
	public static hamilton mostCurrent;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout just before it calls
	 * afterFirstLayout. The deferred setup therefore runs at most once per creation, even when
	 * several WaitForLayout posts are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. onCreate uses it to
	 * build processBA only once, and afterFirstLayout passes it to activity_create and to the log
	 * line.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and shared by every later instance. Events,
	 * hooks and the paused state all go through it, so it must exist before any lifecycle callback
	 * below uses it.
	 */
	public static BA processBA;
    /**
     * Built in afterFirstLayout for this instance and null until then. onResume uses that null to
     * tell a creation still waiting for layout apart from a real resume.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem. It is null until the first one is added, and
     * onCreateOptionsMenu reads that null as having no menu to show.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
     * not yet looked up, so each instance asks processBA only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Timestamp in milliseconds of the latest clock read. _globals sets it at creation and
     * _btnsave_click at each save.
     */
    public static long _now = 0L;
/**
 * Formatted date and time. _globals fills them at creation for the header, and _btnsave_click
 * overwrites them with the moment of the save for the file name without touching the header.
 */
public static String  _date = "";
public static String  _time = "";
/**
 * Scratch text shared by both files. It holds the contents of hamilton.txt while activity_create
 * restores the name, then the contents of star.txt for the favourite check.
 */
public static String  _savedtext = "";
/**
 * Each item's score is the index picked in its list: the lists hold five answers (0 to 4) or three
 * (0 to 2).
 */
public static int _umorescore = 0;
public static int _colpascore = 0;
public static int _suicidioscore = 0;
public static int _insonniainizialescore = 0;
public static int _insonniacentralescore = 0;
public static int _insonniatardivascore = 0;
public static int _lavoroscore = 0;
public static int _rallentamentoscore = 0;
public static int _agitazionescore = 0;
public static int _ansiapsichicascore = 0;
public static int _ansiasomaticascore = 0;
public static int _gastrointestinaliscore = 0;
public static int _somaticigeneraliscore = 0;
public static int _genitaliscore = 0;
public static int _ipocondriascore = 0;
public static int _pesoscore = 0;
public static int _insightscore = 0;
/**
 * Written only by _calculatescore as the sum of the 17 item scores. It ranges from 0 to 52: nine
 * five-answer items at 4 give 36, and eight three-answer items at 2 give 16.
 */
public static int _totalscore = 0;
/**
 * Each flag turns 1 at its item's first pick, so their sum reaches 17 once every item is answered.
 */
public static int _umoreselected = 0;
public static int _colpaselected = 0;
public static int _suicidioselected = 0;
public static int _insonniainizialeselected = 0;
public static int _insonniacentraleselected = 0;
public static int _insonniatardivaselected = 0;
public static int _lavoroselected = 0;
public static int _rallentamentoselected = 0;
public static int _agitazioneselected = 0;
public static int _ansiapsichicaselected = 0;
public static int _ansiasomaticaselected = 0;
public static int _gastrointestinaliselected = 0;
public static int _somaticigeneraliselected = 0;
public static int _genitaliselected = 0;
public static int _ipocondriaselected = 0;
public static int _pesoselected = 0;
public static int _insightselected = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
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
/**
 * Scroll view from the scrollview layout. Its inner panel receives the hamilton layout and is
 * stretched in activity_create to the height of the sheet.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstar = null;
/**
 * Shows the total and its band. _calculatescore rewrites its text on every pick, but the item
 * handlers make it visible only once all 17 items are answered.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Root panel of the hamilton layout. Its height sizes the scroll content, and _btnsave_click and
 * _btnshare_click draw it into a bitmap of its width and height.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlhamilton = null;
/**
 * One list per item, filled in activity_create. Each stays hidden until its button shows and opens
 * it, and its selected index becomes the item score.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnumore = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spncolpa = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnsuicidio = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spninsonniainiziale = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spninsonniacentrale = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spninsonniatardiva = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnlavoro = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnrallentamento = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnagitazione = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnansiapsichica = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnansiasomatica = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spngastrointestinali = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnsomaticigenerali = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spngenitali = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnipocondria = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnpeso = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spninsight = null;
/**
 * Item buttons. A tap opens the matching list, and after a pick the button text is replaced by the
 * chosen answer.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnumore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolpa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsuicidio = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniainiziale = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniacentrale = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniatardiva = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlavoro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrallentamento = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagitazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnansiapsichica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnansiasomatica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngastrointestinali = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsomaticigenerali = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngenitali = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnipocondria = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpeso = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsight = null;
/**
 * Check marks beside each item, made visible by that item's pick handler; no code in this class
 * hides them again.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnumorecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncolpacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsuicidiocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniainizialecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniacentralecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsonniatardivacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlavorocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrallentamentocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagitazionecheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnansiapsichicacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnansiasomaticacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngastrointestinalicheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsomaticigeneralicheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngenitalicheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnipocondriacheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpesocheck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsightcheck = null;

/**
 * Builds the sheet once _globals has reset the state: it loads the two layouts, restores the saved
 * name, writes the header, sets the star image and fills the 17 lists. The lists must be filled
 * here, because each pick handler reads the chosen answer and its score back from the list by
 * index.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scrollview layout loads first because it binds _scv1. Only then can the hamilton layout be
// loaded into its inner panel, which binds _pnlhamilton, the lists and all the buttons.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("hamilton",mostCurrent.activityBA);
// The inner panel takes the height of the loaded sheet, so the scroll view reaches its lower part.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlhamilton.getHeight());
mostCurrent._txtnome.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Makes sure the Scale folder exists under the external root, because _btnsave_click opens its PNG
// files there.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Scale");
// hamilton.txt keeps the name field: made empty the first time, read back into the field afterwards.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","hamilton.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// On the first run an empty hamilton.txt is written so that later runs find a file to read; the
// field is left as the layout loaded it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","hamilton.txt","");
 }else {
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","hamilton.txt");
// Restores the last text typed. _txtnome_textchanged rewrote the file on each keystroke, so this
// is the last state of the field.
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(mostCurrent._savedtext));
 };
// _globals set _date and _time just before this call, so the header shows when the sheet was
// opened. Later saves change those fields but not this label.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Scala di Hamilton per la depressione"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._date+" - "+mostCurrent._time));
// "12" in star.txt makes this sheet the favourite; any other content shows the empty star.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._savedtext.equals(BA.NumberToString(12))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
 };
// The order of each list is its scoring rule: the answer at index 0 scores 0, each
// further one scores one more.
mostCurrent._spnumore.Add("Umore depresso assente");
mostCurrent._spnumore.Add("Tristezza riferita solo se interrogato");
mostCurrent._spnumore.Add("Tristezza riferita spontaneamente");
mostCurrent._spnumore.Add("Tristezza evidente da mimica, postura, voce, pianto");
mostCurrent._spnumore.Add("Comunica quasi soltanto tristezza, a parole e non");
mostCurrent._spncolpa.Add("Sentimenti di colpa assenti");
mostCurrent._spncolpa.Add("Si rimprovera, sente di aver deluso gli altri");
mostCurrent._spncolpa.Add("Idee di colpa, rimugina su errori passati");
mostCurrent._spncolpa.Add("Vive la malattia come una punizione, deliri di colpa");
mostCurrent._spncolpa.Add("Voci accusatorie e/o visioni minacciose");
mostCurrent._spnsuicidio.Add("Idee di suicidio assenti");
mostCurrent._spnsuicidio.Add("Sente che la vita non vale la pena di essere vissuta");
mostCurrent._spnsuicidio.Add("Desidera essere morto o pensa alla propria morte");
mostCurrent._spnsuicidio.Add("Idee o gesti suicidari");
mostCurrent._spnsuicidio.Add("Tentativo di suicidio");
// The insomnia lists have three answers each, so each of these items adds at most 2 to the total;
// a pick of the last answer stores index 2.
mostCurrent._spninsonniainiziale.Add("Nessuna difficoltà ad addormentarsi");
mostCurrent._spninsonniainiziale.Add("Difficoltà occasionale ad addormentarsi (oltre mezz'ora)");
mostCurrent._spninsonniainiziale.Add("Difficoltà ad addormentarsi ogni notte");
mostCurrent._spninsonniacentrale.Add("Nessun disturbo del sonno durante la notte");
mostCurrent._spninsonniacentrale.Add("Sonno agitato e disturbato durante la notte");
mostCurrent._spninsonniacentrale.Add("Si sveglia durante la notte e si alza dal letto");
mostCurrent._spninsonniatardiva.Add("Nessun risveglio precoce");
mostCurrent._spninsonniatardiva.Add("Si sveglia presto al mattino ma si riaddormenta");
mostCurrent._spninsonniatardiva.Add("Si sveglia presto al mattino e non si riaddormenta");
mostCurrent._spnlavoro.Add("Nessuna difficoltà nel lavoro e nelle attività");
mostCurrent._spnlavoro.Add("Senso di incapacità, stanchezza o debolezza nelle attività");
mostCurrent._spnlavoro.Add("Perdita di interesse per lavoro, hobby o attività");
mostCurrent._spnlavoro.Add("Meno tempo dedicato alle attività, minore produttività");
mostCurrent._spnlavoro.Add("Ha smesso di lavorare a causa della malattia");
mostCurrent._spnrallentamento.Add("Pensiero e linguaggio normali");
mostCurrent._spnrallentamento.Add("Lieve rallentamento durante il colloquio");
mostCurrent._spnrallentamento.Add("Evidente rallentamento durante il colloquio");
mostCurrent._spnrallentamento.Add("Colloquio difficoltoso");
mostCurrent._spnrallentamento.Add("Stupor completo");
mostCurrent._spnagitazione.Add("Nessuna agitazione");
mostCurrent._spnagitazione.Add("Irrequietezza");
mostCurrent._spnagitazione.Add("Gioca con le mani, con i capelli");
mostCurrent._spnagitazione.Add("Si muove, non riesce a stare seduto");
mostCurrent._spnagitazione.Add("Si torce le mani, si morde le unghie o le labbra, si tira i capelli");
mostCurrent._spnansiapsichica.Add("Nessuna ansia psichica");
mostCurrent._spnansiapsichica.Add("Tensione soggettiva e irritabilità");
mostCurrent._spnansiapsichica.Add("Si preoccupa per cose di poco conto");
mostCurrent._spnansiapsichica.Add("Apprensione evidente nel volto o nel linguaggio");
mostCurrent._spnansiapsichica.Add("Esprime paure senza essere interrogato");
mostCurrent._spnansiasomatica.Add("Ansia somatica assente");
mostCurrent._spnansiasomatica.Add("Ansia somatica lieve");
mostCurrent._spnansiasomatica.Add("Ansia somatica moderata");
mostCurrent._spnansiasomatica.Add("Ansia somatica grave");
mostCurrent._spnansiasomatica.Add("Ansia somatica invalidante");
// _spngastrointestinali, _spnsomaticigenerali and _spngenitali are three-answer lists, so each
// item here scores 0, 1 or 2.
mostCurrent._spngastrointestinali.Add("Nessun sintomo gastrointestinale");
mostCurrent._spngastrointestinali.Add("Inappetenza ma mangia senza essere spronato, peso addominale");
mostCurrent._spngastrointestinali.Add("Mangia solo se spronato, chiede lassativi o farmaci");
mostCurrent._spnsomaticigenerali.Add("Nessun sintomo somatico generale");
mostCurrent._spnsomaticigenerali.Add("Pesantezza agli arti, al dorso o alla testa, dolori, stanchezza");
mostCurrent._spnsomaticigenerali.Add("Sintomi somatici generali netti");
mostCurrent._spngenitali.Add("Sintomi genitali assenti");
mostCurrent._spngenitali.Add("Sintomi genitali lievi");
mostCurrent._spngenitali.Add("Sintomi genitali gravi");
mostCurrent._spnipocondria.Add("Ipocondria assente");
mostCurrent._spnipocondria.Add("Attenzione eccessiva al proprio corpo");
mostCurrent._spnipocondria.Add("Preoccupazione per la propria salute");
mostCurrent._spnipocondria.Add("Lamentele frequenti, richieste di aiuto");
mostCurrent._spnipocondria.Add("Deliri ipocondriaci");
mostCurrent._spnpeso.Add("Nessuna perdita di peso");
mostCurrent._spnpeso.Add("Probabile perdita di peso legata alla malattia");
mostCurrent._spnpeso.Add("Perdita di peso certa");
// In _spninsight the first answer scores 0 and the last scores 2, so the order of these three
// lines decides the item score.
mostCurrent._spninsight.Add("Riconosce di essere depresso e malato");
mostCurrent._spninsight.Add("Riconosce la malattia ma la attribuisce ad altre cause");
mostCurrent._spninsight.Add("Nega di essere malato");
return "";
}
/**
 * Does nothing on pause. The name field has already been written to hamilton.txt by
 * _txtnome_textchanged, and the scores are held in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Does nothing on resume, so the answers, buttons and label stay as the last pick left them.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The list stays hidden between picks: it is shown, then opened as if tapped; its pick hides it.
 */
public static String  _btnagitazione_click() throws Exception{
mostCurrent._spnagitazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnagitazione);
return "";
}
/**
 * Same show-then-open step for _spnansiapsichica, a five-answer list scored 0 to 4.
 */
public static String  _btnansiapsichica_click() throws Exception{
mostCurrent._spnansiapsichica.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnansiapsichica);
return "";
}
/**
 * Opens _spnansiasomatica, whose five answers score 0 to 4.
 */
public static String  _btnansiasomatica_click() throws Exception{
mostCurrent._spnansiasomatica.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnansiasomatica);
return "";
}
/**
 * Finishing here makes onPause see isFinishing as true, so activity_pause gets UserClosed true and
 * previousOne is not set.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens _spncolpa, five answers scored 0 to 4.
 */
public static String  _btncolpa_click() throws Exception{
mostCurrent._spncolpa.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spncolpa);
return "";
}
/**
 * Opens _spngastrointestinali, one of the three-answer lists scored 0 to 2.
 */
public static String  _btngastrointestinali_click() throws Exception{
mostCurrent._spngastrointestinali.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spngastrointestinali);
return "";
}
/**
 * Opens _spngenitali, three answers scored 0 to 2.
 */
public static String  _btngenitali_click() throws Exception{
mostCurrent._spngenitali.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spngenitali);
return "";
}
/**
 * Opens _spninsight, three answers scored 0 to 2.
 */
public static String  _btninsight_click() throws Exception{
mostCurrent._spninsight.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spninsight);
return "";
}
/**
 * Opens _spninsonniacentrale, three answers scored 0 to 2.
 */
public static String  _btninsonniacentrale_click() throws Exception{
mostCurrent._spninsonniacentrale.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spninsonniacentrale);
return "";
}
/**
 * Opens _spninsonniainiziale, three answers scored 0 to 2.
 */
public static String  _btninsonniainiziale_click() throws Exception{
mostCurrent._spninsonniainiziale.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spninsonniainiziale);
return "";
}
/**
 * Opens _spninsonniatardiva, three answers scored 0 to 2.
 */
public static String  _btninsonniatardiva_click() throws Exception{
mostCurrent._spninsonniatardiva.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spninsonniatardiva);
return "";
}
/**
 * Opens _spnipocondria, five answers scored 0 to 4.
 */
public static String  _btnipocondria_click() throws Exception{
mostCurrent._spnipocondria.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnipocondria);
return "";
}
/**
 * Opens _spnlavoro, five answers scored 0 to 4.
 */
public static String  _btnlavoro_click() throws Exception{
mostCurrent._spnlavoro.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnlavoro);
return "";
}
/**
 * Opens _spnpeso, three answers scored 0 to 2.
 */
public static String  _btnpeso_click() throws Exception{
mostCurrent._spnpeso.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnpeso);
return "";
}
/**
 * Opens _spnrallentamento, five answers scored 0 to 4.
 */
public static String  _btnrallentamento_click() throws Exception{
mostCurrent._spnrallentamento.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnrallentamento);
return "";
}
/**
 * Draws the sheet's panel into a bitmap of its size and writes it as a PNG in the Scale folder,
 * named after the date and time of the save.
 */
public static String  _btnsave_click() throws Exception{
// _r will hold the panel and _r2 the canvas, so that the panel's draw method can be called with
// the canvas as its argument.
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out;
_r.Target = (Object)(mostCurrent._pnlhamilton.getObject());
// The bitmap matches the full width and height of the panel, so the image holds the whole sheet,
// including the part scrolled out of view.
_bmp.InitializeMutable(mostCurrent._pnlhamilton.getWidth(),mostCurrent._pnlhamilton.getHeight());
// Initialize2 wraps a canvas around the bitmap, so whatever is drawn on that canvas ends up in
// _bmp.
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// the panel draws itself on the Android Canvas held inside the canvas wrapper
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
// RunMethod4 takes the parameter type names to find draw(android.graphics.Canvas), then calls it
// on the panel.
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The clock is read again here, so the file name records the moment of the save rather than the
// moment the sheet was opened.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
// dd/MM/yyyy and HH:mm:ss become dd.MM.yyyy and HH.mm.ss: "/" would be read as a folder.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Scale","Hamilton_"+mostCurrent._date.replace("/",".")+"_"+mostCurrent._time.replace(":",".")+".png",anywheresoftware.b4a.keywords.Common.False);
// Quality 100 is passed, though Android ignores the quality value for PNG. OpenOutput was given
// append False, so a file of the same name is replaced, and two saves within the same second leave
// one image.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// Any exception in the steps above leaves the method before this point, so the toast after the
// close is shown only once the write has finished.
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
_r.Target = (Object)(mostCurrent._pnlhamilton.getObject());
_bmp.InitializeMutable(mostCurrent._pnlhamilton.getWidth(),mostCurrent._pnlhamilton.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r2.Target = (Object)(_cvs);
_r2.Target = _r2.GetField("canvas");
// Same reflective call of draw(Canvas) as in _btnsave_click, which renders the full panel into
// _bmp.
_r.RunMethod4("draw",new Object[]{_r2.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Hamilton.png sits at the external root under one fixed name, so each share replaces the previous
// image instead of adding a new file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Hamilton.png",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
MESShareLibrary _share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Hamilton.png","image/png","Condividi","Inviato con \"Scale di Valutazione\" Android app");
return "";
}
/**
 * Opens _spnsomaticigenerali, three answers scored 0 to 2.
 */
public static String  _btnsomaticigenerali_click() throws Exception{
mostCurrent._spnsomaticigenerali.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnsomaticigenerali);
return "";
}
/**
 * Toggles the favourite in star.txt between "12" and "0" and swaps the star image to match.
 */
public static String  _btnstar_click() throws Exception{
// star.txt is read again on each tap, so the toggle follows the stored value rather than the image
// currently shown; activity_create reads the same file to choose the first image.
mostCurrent._savedtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt");
if (mostCurrent._savedtext.equals(BA.NumberToString(12))) { 
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"starNo.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nessuna scheda preferita.",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btnstar.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","star.txt",BA.NumberToString(12));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Scheda preferita."+anywheresoftware.b4a.keywords.Common.CRLF+"Verrà aperta all'avvio dell'applicazione",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens _spnsuicidio, five answers scored 0 to 4.
 */
public static String  _btnsuicidio_click() throws Exception{
mostCurrent._spnsuicidio.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnsuicidio);
return "";
}
/**
 * Opens _spnumore, five answers scored 0 to 4.
 */
public static String  _btnumore_click() throws Exception{
mostCurrent._spnumore.setVisible(anywheresoftware.b4a.keywords.Common.True);
_performspinnerclick(mostCurrent._spnumore);
return "";
}
/**
 * Sums the 17 items and shows the band: 0 to 7 normal, 8 to 13 mild, 14 to 18 moderate, 19 to 22
 * severe, 23 and over very severe.
 */
public static String  _calculatescore() throws Exception{
// Example: picks at index 2 for _spnumore, 1 for _spninsonniainiziale and 3 for _spnansiapsichica,
// with all others 0, give 2 + 1 + 3 = 6, which the first branch reports as no depression.
// Unanswered items still hold 0 from _globals, so they add nothing.
_totalscore = (int) (_umorescore+_colpascore+_suicidioscore+_insonniainizialescore+_insonniacentralescore+_insonniatardivascore+_lavoroscore+_rallentamentoscore+_agitazionescore+_ansiapsichicascore+_ansiasomaticascore+_gastrointestinaliscore+_somaticigeneraliscore+_genitaliscore+_ipocondriascore+_pesoscore+_insightscore);
// The branches test upper bounds in ascending order, so each one only sees totals above the
// previous bound. A total of 13 stops at the mild branch, 14 passes it and lands in moderate, and
// 19 lands in severe.
if (_totalscore<=7) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Assenza di depressione."));
 }else if(_totalscore<=13) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Depressione lieve."));
 }else if(_totalscore<=18) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Depressione moderata."));
 }else if(_totalscore<=22) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Depressione grave."));
 }else if(_totalscore>=23) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score = "+BA.NumberToString(_totalscore)+anywheresoftware.b4a.keywords.Common.CRLF+"- Depressione molto grave."));
 };
return "";
}
/**
 * Runs before activity_create each time the activity is made: scores, flags and views start afresh.
 */
public static String  _globals() throws Exception{
// New wrappers for every view. The layout loads in _activity_create bind them to the actual views,
// so they are replaced here before that runs.
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// These formats shape _date and _time, and through them the header and the saved file's name.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// This clock read gives the date and time that _activity_create shows in the header.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_now);
mostCurrent._time = anywheresoftware.b4a.keywords.Common.DateTime.Time(_now);
mostCurrent._savedtext = "";
_umorescore = (int) (0);
_colpascore = (int) (0);
_suicidioscore = (int) (0);
_insonniainizialescore = (int) (0);
_insonniacentralescore = (int) (0);
_insonniatardivascore = (int) (0);
_lavoroscore = (int) (0);
_rallentamentoscore = (int) (0);
_agitazionescore = (int) (0);
_ansiapsichicascore = (int) (0);
_ansiasomaticascore = (int) (0);
_gastrointestinaliscore = (int) (0);
_somaticigeneraliscore = (int) (0);
_genitaliscore = (int) (0);
_ipocondriascore = (int) (0);
_pesoscore = (int) (0);
_insightscore = (int) (0);
_totalscore = (int) (0);
_umoreselected = (int) (0);
_colpaselected = (int) (0);
_suicidioselected = (int) (0);
_insonniainizialeselected = (int) (0);
_insonniacentraleselected = (int) (0);
_insonniatardivaselected = (int) (0);
_lavoroselected = (int) (0);
_rallentamentoselected = (int) (0);
_agitazioneselected = (int) (0);
_ansiapsichicaselected = (int) (0);
_ansiasomaticaselected = (int) (0);
_gastrointestinaliselected = (int) (0);
_somaticigeneraliselected = (int) (0);
_genitaliselected = (int) (0);
_ipocondriaselected = (int) (0);
_pesoselected = (int) (0);
_insightselected = (int) (0);
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhamilton = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnumore = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spncolpa = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnsuicidio = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spninsonniainiziale = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spninsonniacentrale = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spninsonniatardiva = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnlavoro = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnrallentamento = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnagitazione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnansiapsichica = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnansiasomatica = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spngastrointestinali = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnsomaticigenerali = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spngenitali = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnipocondria = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnpeso = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spninsight = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btnumore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncolpa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsuicidio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniainiziale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniacentrale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniatardiva = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlavoro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrallentamento = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnagitazione = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnansiapsichica = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnansiasomatica = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngastrointestinali = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsomaticigenerali = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngenitali = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnipocondria = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpeso = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsight = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnumorecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncolpacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsuicidiocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniainizialecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniacentralecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsonniatardivacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlavorocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrallentamentocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnagitazionecheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnansiapsichicacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnansiasomaticacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngastrointestinalicheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsomaticigeneralicheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngenitalicheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnipocondriacheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpesocheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsightcheck = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens the spinner's list by calling View.performClick on its view through reflection.
 */
public static String  _performspinnerclick(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _clsreflect = null;
_clsreflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clsreflect.Target = (Object)(_spinner.getObject());
_clsreflect.RunMethod("performClick");
return "";
}
/**
 * Empty; initializeProcessGlobals runs the process globals of main, not a method of this class.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A pick: the item counts as answered, the button shows the answer with its check mark, and the
 * total is worked out again. The score label shows once every item is answered.
 */
public static String  _spnagitazione_itemclick(int _position,Object _value) throws Exception{
_agitazioneselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnagitazione.setText(mostCurrent._spnagitazione.GetItem(mostCurrent._spnagitazione.getSelectedIndex()));
mostCurrent._btnagitazionecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_agitazionescore = (int) (mostCurrent._spnagitazione.getSelectedIndex());
_calculatescore();
mostCurrent._spnagitazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same steps as _spnagitazione_itemclick, for _spnansiapsichica. The flag is set before the count,
 * so the pick that answers the last item is the one that reveals the label: with 16 flags already
 * at 1, this pick brings the sum to 17.
 */
public static String  _spnansiapsichica_itemclick(int _position,Object _value) throws Exception{
_ansiapsichicaselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnansiapsichica.setText(mostCurrent._spnansiapsichica.GetItem(mostCurrent._spnansiapsichica.getSelectedIndex()));
mostCurrent._btnansiapsichicacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ansiapsichicascore = (int) (mostCurrent._spnansiapsichica.getSelectedIndex());
_calculatescore();
mostCurrent._spnansiapsichica.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnansiasomatica. Picking again only moves the score: the flag stays at 1, so
 * the count never rises above 17 and the label never hides once shown.
 */
public static String  _spnansiasomatica_itemclick(int _position,Object _value) throws Exception{
_ansiasomaticaselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnansiasomatica.setText(mostCurrent._spnansiasomatica.GetItem(mostCurrent._spnansiasomatica.getSelectedIndex()));
mostCurrent._btnansiasomaticacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ansiasomaticascore = (int) (mostCurrent._spnansiasomatica.getSelectedIndex());
_calculatescore();
mostCurrent._spnansiasomatica.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spncolpa. The score is the selected index of the list, so choosing the fourth
 * answer stores 3, and _calculatescore then adds it to the other 16 scores.
 */
public static String  _spncolpa_itemclick(int _position,Object _value) throws Exception{
_colpaselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btncolpa.setText(mostCurrent._spncolpa.GetItem(mostCurrent._spncolpa.getSelectedIndex()));
mostCurrent._btncolpacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_colpascore = (int) (mostCurrent._spncolpa.getSelectedIndex());
_calculatescore();
mostCurrent._spncolpa.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spngastrointestinali, a three-answer list, so its score is 0, 1 or 2; a pick
 * of the middle answer stores 1.
 */
public static String  _spngastrointestinali_itemclick(int _position,Object _value) throws Exception{
_gastrointestinaliselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btngastrointestinali.setText(mostCurrent._spngastrointestinali.GetItem(mostCurrent._spngastrointestinali.getSelectedIndex()));
mostCurrent._btngastrointestinalicheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gastrointestinaliscore = (int) (mostCurrent._spngastrointestinali.getSelectedIndex());
_calculatescore();
mostCurrent._spngastrointestinali.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spngenitali. Until its first pick the item's score stays at 0 from _globals,
 * so the total worked out so far counts it as 0.
 */
public static String  _spngenitali_itemclick(int _position,Object _value) throws Exception{
_genitaliselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btngenitali.setText(mostCurrent._spngenitali.GetItem(mostCurrent._spngenitali.getSelectedIndex()));
mostCurrent._btngenitalicheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_genitaliscore = (int) (mostCurrent._spngenitali.getSelectedIndex());
_calculatescore();
mostCurrent._spngenitali.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spninsight. The last answer, index 2, adds 2 to the total, and the first adds
 * nothing.
 */
public static String  _spninsight_itemclick(int _position,Object _value) throws Exception{
_insightselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btninsight.setText(mostCurrent._spninsight.GetItem(mostCurrent._spninsight.getSelectedIndex()));
mostCurrent._btninsightcheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_insightscore = (int) (mostCurrent._spninsight.getSelectedIndex());
_calculatescore();
mostCurrent._spninsight.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spninsonniacentrale. The list is hidden as the last step, after the score is
 * stored and the total worked out, and the next tap on the button shows it again.
 */
public static String  _spninsonniacentrale_itemclick(int _position,Object _value) throws Exception{
_insonniacentraleselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btninsonniacentrale.setText(mostCurrent._spninsonniacentrale.GetItem(mostCurrent._spninsonniacentrale.getSelectedIndex()));
mostCurrent._btninsonniacentralecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_insonniacentralescore = (int) (mostCurrent._spninsonniacentrale.getSelectedIndex());
_calculatescore();
mostCurrent._spninsonniacentrale.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spninsonniainiziale. The button text is taken from the list by the selected
 * index, so the button shows exactly the line added at that index in _activity_create.
 */
public static String  _spninsonniainiziale_itemclick(int _position,Object _value) throws Exception{
_insonniainizialeselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btninsonniainiziale.setText(mostCurrent._spninsonniainiziale.GetItem(mostCurrent._spninsonniainiziale.getSelectedIndex()));
mostCurrent._btninsonniainizialecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_insonniainizialescore = (int) (mostCurrent._spninsonniainiziale.getSelectedIndex());
_calculatescore();
mostCurrent._spninsonniainiziale.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spninsonniatardiva with the order every item handler shares: flag, label
 * check, button text, check mark, score, total, then hiding the list.
 */
public static String  _spninsonniatardiva_itemclick(int _position,Object _value) throws Exception{
_insonniatardivaselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btninsonniatardiva.setText(mostCurrent._spninsonniatardiva.GetItem(mostCurrent._spninsonniatardiva.getSelectedIndex()));
mostCurrent._btninsonniatardivacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_insonniatardivascore = (int) (mostCurrent._spninsonniatardiva.getSelectedIndex());
_calculatescore();
mostCurrent._spninsonniatardiva.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnipocondria, a five-answer list. Its last answer stores 4, the largest
 * score any single item can add.
 */
public static String  _spnipocondria_itemclick(int _position,Object _value) throws Exception{
_ipocondriaselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnipocondria.setText(mostCurrent._spnipocondria.GetItem(mostCurrent._spnipocondria.getSelectedIndex()));
mostCurrent._btnipocondriacheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ipocondriascore = (int) (mostCurrent._spnipocondria.getSelectedIndex());
_calculatescore();
mostCurrent._spnipocondria.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnlavoro. Example: with every other item answered at 0, picking the last
 * answer gives a total of 4, shown as no depression.
 */
public static String  _spnlavoro_itemclick(int _position,Object _value) throws Exception{
_lavoroselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnlavoro.setText(mostCurrent._spnlavoro.GetItem(mostCurrent._spnlavoro.getSelectedIndex()));
mostCurrent._btnlavorocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lavoroscore = (int) (mostCurrent._spnlavoro.getSelectedIndex());
_calculatescore();
mostCurrent._spnlavoro.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnpeso. Changing an earlier answer from index 2 to 0 lowers the total by 2,
 * because _calculatescore sums all the stored scores afresh each time.
 */
public static String  _spnpeso_itemclick(int _position,Object _value) throws Exception{
_pesoselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnpeso.setText(mostCurrent._spnpeso.GetItem(mostCurrent._spnpeso.getSelectedIndex()));
mostCurrent._btnpesocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pesoscore = (int) (mostCurrent._spnpeso.getSelectedIndex());
_calculatescore();
mostCurrent._spnpeso.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnrallentamento, five answers scored 0 to 4. The chosen line replaces the
 * button text, so a saved or shared image of the sheet shows the chosen answers.
 */
public static String  _spnrallentamento_itemclick(int _position,Object _value) throws Exception{
_rallentamentoselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnrallentamento.setText(mostCurrent._spnrallentamento.GetItem(mostCurrent._spnrallentamento.getSelectedIndex()));
mostCurrent._btnrallentamentocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rallentamentoscore = (int) (mostCurrent._spnrallentamento.getSelectedIndex());
_calculatescore();
mostCurrent._spnrallentamento.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnsomaticigenerali, three answers scored 0 to 2. The flag matters only for
 * the label; the score is added to the total whether or not the other items are answered.
 */
public static String  _spnsomaticigenerali_itemclick(int _position,Object _value) throws Exception{
_somaticigeneraliselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnsomaticigenerali.setText(mostCurrent._spnsomaticigenerali.GetItem(mostCurrent._spnsomaticigenerali.getSelectedIndex()));
mostCurrent._btnsomaticigeneralicheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_somaticigeneraliscore = (int) (mostCurrent._spnsomaticigenerali.getSelectedIndex());
_calculatescore();
mostCurrent._spnsomaticigenerali.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnsuicidio, five answers scored 0 to 4. Like every other item, it only adds
 * its index to the total and has no separate effect on the band.
 */
public static String  _spnsuicidio_itemclick(int _position,Object _value) throws Exception{
_suicidioselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnsuicidio.setText(mostCurrent._spnsuicidio.GetItem(mostCurrent._spnsuicidio.getSelectedIndex()));
mostCurrent._btnsuicidiocheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_suicidioscore = (int) (mostCurrent._spnsuicidio.getSelectedIndex());
_calculatescore();
mostCurrent._spnsuicidio.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a pick in _spnumore. Example: if this is the last unanswered item and the others sum to
 * 12, picking index 2 brings the flags to 17 and the score to 14, so the label appears and reads
 * moderate.
 */
public static String  _spnumore_itemclick(int _position,Object _value) throws Exception{
_umoreselected = (int) (1);
if (_umoreselected+_colpaselected+_suicidioselected+_insonniainizialeselected+_insonniacentraleselected+_insonniatardivaselected+_lavoroselected+_rallentamentoselected+_agitazioneselected+_ansiapsichicaselected+_ansiasomaticaselected+_gastrointestinaliselected+_somaticigeneraliselected+_genitaliselected+_ipocondriaselected+_pesoselected+_insightselected>=17) { 
mostCurrent._lblscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._btnumore.setText(mostCurrent._spnumore.GetItem(mostCurrent._spnumore.getSelectedIndex()));
mostCurrent._btnumorecheck.setVisible(anywheresoftware.b4a.keywords.Common.True);
_umorescore = (int) (mostCurrent._spnumore.getSelectedIndex());
_calculatescore();
mostCurrent._spnumore.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Every keystroke rewrites hamilton.txt with the whole text of the field.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services/scale","hamilton.txt",mostCurrent._txtnome.getText());
return "";
}

/**
 * Raises activity_resume after onResume, posted to the handler. It holds only a weak reference, so
 * a pending message does not keep a finished activity alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        // Skips the event if this activity has been paused or replaced by another instance since
        // the message was posted.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        // The paused flag is cleared before the event, so code run by activity_resume sees the
        // activity as active.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hamilton) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
/**
 * Called by Android on every creation of this activity. The BA setup that needs a measured layout
 * is deferred, so activity_create never runs inside this method.
 */
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The process-level BA is created only for the first instance in the process. Later instances
    // reuse it.
    if (isFirst) {
        // Built on the application context, so it is not tied to this instance and can serve
        // instances created later.
        processBA = new BA(this.getApplicationContext(), null, null, "scale.di.valutazione", "scale.di.valutazione.hamilton");
        // Loads the subs of this class so that events raised by name, such as activity_create,
        // find the matching static methods.
        processBA.loadHtSubs(this.getClass());
        // Records the screen density once per process as the scale BALayout uses.
        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null) {
        Activity previous = previousOne.get();
        // Only a different, still-referenced instance is finished; the check keeps this new
        // instance from finishing itself.
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (hamilton).");
            previous.finish();
        }
    }
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature to be called before setContentView.
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    mostCurrent = this;
    // The shared activity BA reference is cleared until afterFirstLayout builds this instance's
    // BA, so the process BA does not point at the previous instance's BA in the meantime.
    processBA.sharedProcessBA.activityBA = null;
    // An empty BALayout becomes the content view; the layouts that activity_create loads are
    // placed in it later.
    layout = new BALayout(this);
    setContentView(layout);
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
    // A WaitForLayout that fires after another instance has become current returns here without
    // touching either instance.
    if (this != mostCurrent)
        return;
    // The activity BA wraps this instance and its layout, with processBA as parent. The copy kept
    // in sharedProcessBA is a weak reference, so it does not keep this activity alive.
    activityBA = new BA(this, layout, processBA, "scale.di.valutazione", "scale.di.valutazione.hamilton");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Resets the view id counter before any views are created for this instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the CREATE event passes this instance's BA objects to the shell, and _activity
    // is then reinitialized for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "scale.di.valutazione.hamilton", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come first, then the activity globals that _activity_create reads.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (hamilton) Create, isFirst = " + isFirst + " **");
    // activity_create gets isFirst as its first-time argument, which is true only for the first
    // creation in this process.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // Cleared right after the first create, so later instances reuse processBA and take the
    // previousOne path in onCreate.
    isFirst = false;
    // activity_create can finish this activity or start another one, so the resume step runs only
    // if this is still the current instance.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (hamilton) Resume **");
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
 * Items added before the options menu is built are shown, in the order of these calls.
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Stored as given; onCreateOptionsMenu passes it already lowercased, and a click raises this
     * name with _click appended.
     */
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    /**
     * Always returns true, so the click is treated as handled once the event has been raised.
     */
    public boolean onMenuItemClick(MenuItem item) {
        // The item title is passed as the sender of the event.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
public static Class<?> getObject() {
		return hamilton.class;
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when activity_actionbarhomeclick exists. The
                // ActionBar methods are reached through reflection, and any failure is printed
                // while menu building carries on.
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
			// Each entry becomes a menu item with its title, and with its icon when a drawable was
			// given.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar go to the action bar, through setShowAsAction
                    // called by reflection on API 11 or later.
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
/**
 * Always returns true, so the menu is shown after the hook has had its chance to change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * The result goes to processBA first, then to the onactivityresult hook, which receives only the
  * request and result codes.
  */
 protected void onActivityResult(int requestCode, int resultCode, 
     android.content.Intent data) {
     processBA.onActivityResult(requestCode, resultCode, data);
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 /**
  * Raises the globals event, which runs _globals and so resets every score, flag and view wrapper
  * of the sheet.
  */
 private static void initializeGlobals() {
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
/**
 * A grant result of 0 is PackageManager.PERMISSION_GRANTED, so the reported flag is true only when
 * the first requested permission was granted.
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
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// setIntent makes getIntent return the new intent from now on, and the onnewintent hook
	// receives it too.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		// Any message box still open is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (hamilton) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true after Back or _btnback_click finishes the activity,
        // false when the activity only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Paused is set after the event, so activity_pause itself still runs with the activity
        // marked active.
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
		// Drops the reference so that a later onCreate does not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
@Override 
	public void onResume() {
		super.onResume();
        // Points mostCurrent at this instance again after onPause cleared it, so pending and new
        // runnables act on it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume and the
        	// hook below have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true takes the key entirely, and nothing below runs.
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
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same order as onKeyDown: the hook first, then the cached check for activity_keyup.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as consumed, the same as true.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code carried to the posted run; onKeyDown sets it before posting.
		 */
		int kc;
		public void run() {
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
				finish();
				return true;
			}
            return false;
		}
		
	}
static class WaitForLayout implements Runnable {
    public void run() {
        // Once afterFirstLayout has been started, any later queued copy of this runnable stops
        // here.
        if (afterFirstLayout)
            return;
        // A paused activity has cleared mostCurrent, so the wait stops here and this runnable does
        // not post itself again.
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
        mostCurrent.afterFirstLayout();
    }
}
}
