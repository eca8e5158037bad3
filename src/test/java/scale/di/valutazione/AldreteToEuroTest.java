/*
 * Opens each scale by writing its code to star.txt and launching main, which the instanceof checks
 * show opens that scale at once. A Host then drives taps, list picks, ticks and typing, and the
 * tests read back the score label. They check sums and band texts, barthel's label staying hidden
 * until all ten items are answered, keeping the name in the scale's file, saving and sharing the
 * sheet as a PNG, and toggling the favourite code.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import scale.di.valutazione.start.Host;

/** The scales aldrete, barthel, bishop, braden, chad and euro, each opened as the favourite. */
@RunWith(RobolectricTestRunner.class)
public class AldreteToEuroTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh Host, which also becomes the
     * watcher's current host.
     */
    private final Host host = new Host();

    private void open(String code) throws Exception {
        Storage.write("star.txt", code);
        host.start(main.class);
    }

    /** Opens an item's list with its button and picks an answer. */
    private void answer(String button, String item) {
        // The button opens the item's list, and pick chooses from the dialog it opened.
        host.click(button);
        host.pick(item);
    }

    private String text(String id) {
        // find matches the id ignoring case and throws when no shown view has it.
        return ((TextView) host.find(id)).getText().toString();
    }

    private static boolean isPng(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is decoded: outMimeType, outWidth and outHeight are filled without
        // building a bitmap.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        return "image/png".equals(bounds.outMimeType) && bounds.outWidth > 0 && bounds.outHeight > 0;
    }

    @Test
    public void aldreteSumsItsFiveItemsAndTellsWhereThePatientGoes() throws Exception {
        open("1");
        assertTrue(host.top() instanceof aldrete);
        answer("btnmotilita", "Muove i 4 arti");
        answer("btnrespirazione", "Respira spontaneamente e/o tossisce");
        answer("btnpa", "20 - 50 mmHg");
        answer("btncoscienza", "Completamente sveglio");
        answer("btnsaturazione", "Sat. >92% con O2");
        assertEquals("Score = 8\n- Il paziente necessita di un ulteriore periodo di osservazione in sala risveglio.", text("lblscore"));
        // Changing one answer recomputes the label at once: 8 keeps the patient in recovery, 9
        // allows the ward, 7 calls for intensive care.
        answer("btnpa", "+/- 20 mmHg");
        assertEquals("Score = 9\n- Il paziente può essere trasferito in reparto.", text("lblscore"));
        answer("btnmotilita", "Muove 2 arti");
        answer("btnpa", "20 - 50 mmHg");
        assertEquals("Score = 7\n- Il paziente dev'essere trasferito in terapia intensiva.", text("lblscore"));
    }

    @Test
    public void barthelShowsItsTotalOnceAllTenItemsAreAnswered() throws Exception {
        open("3");
        assertTrue(host.top() instanceof barthel);
        answer("btnalimentazione", "Si alimenta autonomamente");
        answer("btnabbigliamento", "Si veste aiutato");
        answer("btntoilette", "Autonomo nell'igiene personale");
        answer("btnbagno", "Dipendente nel fare il bagno");
        answer("btnintestino", "Nessuna incontinenza");
        answer("btnvescica", "Nessuna incontinenza vescicale");
        answer("btnusobagno", "Parzialmente dipendente nell'uso dei servizi");
        answer("btnlettosedia", "Spostamenti in autonomia");
        answer("btncamminare", "Cammina autonomamente");
        // Read through the activity's field rather than find(), which would throw for a view that
        // is not shown.
        assertFalse(barthel.mostCurrent._lblscore.getObject().isShown());
        answer("btnscale", "Sale-Scende con ausili");
        assertEquals("Score = 75 punti su 100.", text("lblscore"));
        // The chosen answer also becomes the button's text.
        assertEquals("Sale-Scende con ausili", text("btnscale"));
    }

    @Test
    public void bishopSumsItsFiveItemsIntoItsBands() throws Exception {
        open("4");
        assertTrue(host.top() instanceof bishop);
        answer("btndilatazione", "Dilatazione di 1-2 cm");
        answer("btnlunghezza", "Lunghezza di 2 cm");
        answer("btnconsistenza", "Cedevole");
        answer("btnposizione", "Posizione posteriore");
        answer("btnlivello", "-2");
        assertEquals("Score = 5\n- in queste condizioni mediamente sfavorevoli si applica il gel alle prostaglandine in fondo alla vagina.", text("lblscore"));
        answer("btnlivello", "0");
        assertTrue(text("lblscore").startsWith("Score = 6\n- in queste condizioni favorevoli"));
        answer("btndilatazione", "Nessuna dilatazione");
        answer("btnlivello", "-4");
        assertTrue(text("lblscore").startsWith("Score = 3\n- in queste condizioni altamente sfavorevoli"));
    }

    @Test
    public void bradenListBoxPicksGiveTheirPointsAndTheRiskBand() throws Exception {
        open("6");
        assertTrue(host.top() instanceof braden);
        // Braden's answers are texts in a list view shown inside the activity, not a dialog, so
        // they are clicked rather than picked.
        host.click("btnpercezione");
        host.click("Completamente limitata. (Nessuna risposta, neppure a stimoli dolorosi.)");
        host.click("btnumidita");
        host.click("Pelle asciutta");
        host.click("btnattivita");
        host.click("Cammina occasionalmente");
        host.click("btnmobilita");
        host.click("Mobilità completa");
        host.click("btnnutrizione");
        host.click("Nutrizione adeguata");
        host.click("btnfrizione");
        host.click("Problema potenziale. Si muove poco e necessita di minima assistenza.");
        assertEquals("Score = 17\n- Medio rischio di lesioni da decubito.", text("lblscore"));
        assertEquals("Mobilità completa", text("btnmobilita"));
        // Switching mobility from complete to complete immobility drops the sum from 17 to 14 and
        // moves the band from medium to high risk.
        host.click("btnmobilita");
        host.click("Immobilità completa");
        assertEquals("Score = 14\n- Alto rischio di lesioni da decubito.", text("lblscore"));
        assertEquals("Immobilità completa", text("btnmobilita"));
    }

    /** The slip in _cbmob_itemclick: a mobility pick put the activity list back in its place. */
    @Test
    public void bradenMobilityPickMovesTheMobilityList() throws Exception {
        open("6");
        View mobility = braden.mostCurrent._mobilitacombo.GetView().getObject();
        View activity = braden.mostCurrent._attivitacombo.GetView().getObject();
        // Copies the activity list's params, because the object itself could be changed in place
        // by the code under test.
        ViewGroup.MarginLayoutParams before = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) activity.getLayoutParams());
        host.click("btnmobilita");
        // Opening the list sets its height; after the pick the list is hidden and laid out as
        // asserted, while the other list's layout must not change.
        assertEquals(Common.DipToCurrent(280), mobility.getLayoutParams().height);
        host.click("Limitata, brevi e frequenti spostamenti");
        assertFalse(mobility.isShown());
        ViewGroup.MarginLayoutParams moved = (ViewGroup.MarginLayoutParams) mobility.getLayoutParams();
        assertEquals(Common.DipToCurrent(2000), moved.height);
        assertEquals(Common.DipToCurrent(10), moved.topMargin);
        assertEquals(Common.DipToCurrent(40), moved.leftMargin);
        ViewGroup.MarginLayoutParams after = (ViewGroup.MarginLayoutParams) activity.getLayoutParams();
        assertEquals(before.width, after.width);
        assertEquals(before.height, after.height);
        assertEquals(before.topMargin, after.topMargin);
        assertEquals(before.leftMargin, after.leftMargin);
    }

    @Test
    public void chadSumsItsFactorsAndKeepsOneAgeBox() throws Exception {
        open("7");
        assertTrue(host.top() instanceof chad);
        assertEquals("Score = 0\n- Rischio di avere un ictus pari a 0%.", text("lblscore"));
        host.tick("chkipe");
        // From 4 with three boxes ticked, unticking chketa1 gives 2, so that box adds 2. The two
        // age boxes exclude each other, and ticking a box twice leaves it unticked with the score
        // back where it was.
        host.tick("chketa1");
        host.tick("chkfem");
        assertEquals("Score = 4\n- Rischio di avere un ictus pari a 4%.", text("lblscore"));
        host.tick("chketa1");
        assertFalse(chad.mostCurrent._chketa2.getChecked());
        assertEquals("Score = 2\n- Rischio di avere un ictus pari a 2,2%.", text("lblscore"));
        host.tick("chketa2");
        host.tick("chketa2");
        assertFalse(chad.mostCurrent._chketa1.getChecked());
        assertEquals("Score = 2\n- Rischio di avere un ictus pari a 2,2%.", text("lblscore"));
        host.tick("chketa2");
        host.tick("chkstr");
        host.tick("chkdia");
        host.tick("chkvas");
        host.tick("chksco");
        // The final 9 counts only chketa1, since ticking it unticked chketa2.
        host.tick("chketa1");
        assertFalse(chad.mostCurrent._chketa2.getChecked());
        assertEquals("Score = 9\n- Rischio di avere un ictus pari a 15,2%.", text("lblscore"));
    }

    @Test
    public void euroSumsAgeAndFactorsIntoItsBands() throws Exception {
        open("8");
        assertTrue(host.top() instanceof euro);
        // Band edges seen here: 0 and 2 are low, 3 and 5 medium, 7 high; the texts keep two spaces
        // after the dash.
        assertEquals("Score = 0\n-  Rischio di mortalità basso.", text("lblscore"));
        answer("btneta", "65 - 69 anni");
        assertEquals("Score = 2\n-  Rischio di mortalità basso.", text("lblscore"));
        host.tick("chkfem");
        assertEquals("Score = 3\n-  Rischio di mortalità medio.", text("lblscore"));
        host.tick("chkfe");
        host.tick("chkpol");
        assertEquals("Score = 5\n-  Rischio di mortalità medio.", text("lblscore"));
        // Ticking chkfe2 unticks chkfe and still raises the sum by 2.
        host.tick("chkfe2");
        assertFalse(euro.mostCurrent._chkfe.getChecked());
        assertEquals("Score = 7\n-  Rischio di mortalità alto.", text("lblscore"));
    }

    @Test
    public void nameIsKeptInTheScaleFileAndComesBack() throws Exception {
        open("4");
        // Typing alone must store the name in the scale's file, with no save button pressed.
        host.type("txtnome", "Maria Bianchi");
        assertEquals("Maria Bianchi", Storage.read("bishop.txt"));
        // Back ends the scale and reveals main below it; starting main again reopens the
        // favourite, which shows the kept name.
        host.back();
        assertTrue(host.top() instanceof main);
        host.start(main.class);
        assertTrue(host.top() instanceof bishop);
        assertEquals("Maria Bianchi", text("txtnome"));
    }

    /** Also the slip of the save folder: the sheet goes into "Scale", the folder that the toast names. */
    @Test
    public void saveWritesTheSheetIntoTheScaleFolder() throws Exception {
        open("1");
        host.click("btnsave");
        assertEquals("Foto salvata in galleria nella cartella \"Scale\".", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Storage.root(), "Scale").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // The name is Aldrete_ followed by two-digit fields and a four-digit year, separated by
        // dots and one underscore.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Aldrete_\\d\\d\\.\\d\\d\\.\\d{4}_\\d\\d\\.\\d\\d\\.\\d\\d\\.png"));
        assertTrue(isPng(saved[0]));
    }

    @Test
    public void shareWritesThePngAndStartsTheChooser() throws Exception {
        open("7");
        // settle() records the chooser in host.shares instead of launching it; its inner send
        // intent must point at Chad.png in the storage root.
        host.click("btnshare");
        File sheet = new File(Storage.root(), "Chad.png");
        assertTrue(isPng(sheet));
        assertEquals(1, host.shares.size());
        Intent send = host.shares.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(sheet.getAbsolutePath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void starTogglesTheFavouriteCode() throws Exception {
        open("8");
        // Each tap toggles: first from favourite 8 to 0 with the no-favourite toast, then back to
        // 8.
        host.click("btnstar");
        assertEquals("0", Storage.read("star.txt"));
        assertEquals("Nessuna scheda preferita.", ShadowToast.getTextOfLatestToast());
        host.click("btnstar");
        assertEquals("8", Storage.read("star.txt"));
        assertEquals("Scheda preferita.\nVerrà aperta all'avvio dell'applicazione", ShadowToast.getTextOfLatestToast());
    }
}
