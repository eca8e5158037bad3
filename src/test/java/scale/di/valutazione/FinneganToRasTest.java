/*
 * Opens finnegan, grace, hasbled, heart, iss and ras as the favourite and checks how each turns
 * picks and ticks into the text of lblscore, then checks where the save button puts a sheet.
 * choose() taps a list button and picks an entry by its visible text. A second host.tick on a box
 * clears it again, and several sheets allow one ticked box per group, so the tests read checkbox
 * states to prove that ticking one clears its sibling. Each sheet reads its own favourite code
 * from star.txt at start.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import scale.di.valutazione.start.Host;

/** The scales finnegan, grace, hasbled, heart, iss and ras, each opened as the favourite. */
@RunWith(RobolectricTestRunner.class)
public class FinneganToRasTest {
    private final Host host = new Host();

    private void open(String code) throws Exception {
        Storage.write("star.txt", code);
        host.start(main.class);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private boolean ticked(String id) {
        return ((CheckBox) host.find(id)).isChecked();
    }

    /**
     * Picks by the entry's text, so renaming an entry breaks these tests as surely as changing its
     * points.
     */
    private void choose(String button, String item) {
        host.click(button);
        host.pick(item);
    }

    @Test
    public void finneganSumsItsItemsIntoTheThreeBands() throws Exception {
        open("9");
        // The crying entry alone is worth 3, which is already mild. chkcon then adds 5 for a
        // moderate 8, and the marked tremors add 4 for a severe 12.
        choose("btnpia", "Pianto continuo con toni acuti");
        assertEquals("Score = 3 punti su max 41.\n- Sindrome da astinenza lieve.", text("lblscore"));
        host.tick("chkcon");
        assertEquals("Score = 8 punti su max 41.\n- Sindrome da astinenza moderata.", text("lblscore"));
        choose("btntre", "Tremori marcati se non disturbato");
        assertEquals("Score = 12 punti su max 41.\n- Sindrome da astinenza severa.", text("lblscore"));
        // The button shows the text of the entry picked from it.
        assertEquals("Tremori marcati se non disturbato", text("btntre"));
    }

    @Test
    public void graceSumsItsParametersIntoTheMortalityRisk() throws Exception {
        open("11");
        choose("btnkil", "Classe II");
        choose("btnpa", "PA sist. 120 - 139 mmHg");
        choose("btnfc", "FC 70 - 89 bpm");
        choose("btneta", "Età 60 - 69 aa");
        // These five picks total 128, which maps to 2.1%. chkst then adds 28, giving 156 and 5.4%.
        choose("btncre", "71 - 105");
        assertEquals("Score = 128 punti.\n- Rischio di mortalità ospedaliera del 2,1%.", text("lblscore"));
        host.tick("chkst");
        assertEquals("Score = 156 punti.\n- Rischio di mortalità ospedaliera del 5,4%.", text("lblscore"));
    }

    @Test
    public void graceTotalAbove250ShowsTheLastBand() throws Exception {
        open("11");
        choose("btnkil", "Classe IV");
        choose("btnpa", "PA sist. <=80 mmHg");
        choose("btnfc", "FC 150 - 199 bpm");
        choose("btneta", "Età >=90 aa");
        // Four picks, with creatinine left unset, already pass 250, and 255 lands in the last band
        // at 52%.
        assertEquals("Score = 255 punti.\n- Rischio di mortalità ospedaliera del 52%.", text("lblscore"));
    }

    @Test
    public void hasbledCountsTheTickedCriteria() throws Exception {
        open("13");
        host.tick("chkipe");
        host.tick("chkren");
        host.tick("chketa");
        assertEquals("Score = 3\n- Rischio di maggiori sanguinamenti pari a: \nStudio1 = 5,8%\nStudio2 = 3,72%\n"
                + "Elevato rischio di sanguinamento, evitare se possibile di scoagulare il paziente.", text("lblscore"));
        // The second tick clears chkren, so the total falls from 3 to 2 and both study risks and
        // the advice change with it.
        host.tick("chkren");
        assertEquals("Score = 2\n- Rischio di maggiori sanguinamenti pari a: \nStudio1 = 4,1%\nStudio2 = 1,88%\n"
                + "Moderato rischio di sanguinamento, si può considerare di scoagulare il paziente.", text("lblscore"));
    }

    @Test
    public void heartTakesOneAnswerPerGroup() throws Exception {
        open("14");
        host.tick("chkana2");
        host.tick("chkecg1");
        choose("btneta", "Età 46 - 65 aa");
        host.tick("chktro2");
        assertEquals("Score = 6\n- Moderato rischio (13%) di eventi cardiaci avversi maggiori (MACE). Eseguire ulteriori accertamenti.",
                text("lblscore"));
        // chkana1 belongs to the same group as chkana2, so ticking it clears chkana2. chkfat2 then
        // brings the total to 7, which is in the high-risk band.
        host.tick("chkana1");
        assertFalse(ticked("chkana2"));
        host.tick("chkfat2");
        assertEquals("Score = 7\n- Alto rischio (50%) di eventi cardiaci avversi maggiori (MACE). Il paziente dev'essere ricoverato "
                + "in UTIC/Emodinamica per eventuale rivascolarizzazione urgente.", text("lblscore"));
    }

    @Test
    public void issSquaresTheThreeWorstAreasAndCancelClearsThem() throws Exception {
        open("25");
        // Only the three worst areas count, each squared: 4²+3²+2² = 29. The fourth area, at 1, is
        // left out.
        choose("btntes", "4");
        choose("btntor", "3");
        choose("btnart", "2");
        choose("btnsup", "1");
        assertEquals("Score = 29 punti su 75\nTrauma maggiore.", text("lblscore"));
        // Cancel resets the total to 0 and empties every area button.
        host.click("btncancel");
        assertEquals("Score = 0 punti su 75", text("lblscore"));
        assertEquals("", text("btntes"));
        choose("btncol", "3");
        // A single area at 3 gives 3² = 9, and no band line follows.
        assertEquals("Score = 9 punti su 75", text("lblscore"));
        choose("btntes", "4");
        // A second pick on the same area replaces the first, so the total is 2²+3² = 13 rather
        // than counting both picks.
        choose("btntes", "2");
        assertEquals("Score = 13 punti su 75", text("lblscore"));
        // Picking the blank entry clears the area, and the total goes back to 9.
        choose("btntes", " ");
        assertEquals("Score = 9 punti su 75", text("lblscore"));
    }

    @Test
    public void rasShowsTheOneLevelTicked() throws Exception {
        open("19");
        host.tick("chk5");
        assertEquals("- Calmo, orientato.", text("lblscore"));
        host.tick("chk8");
        // Ticking chk8 clears chk5, and lblscore holds only the level's description with no
        // number.
        assertFalse(ticked("chk5"));
        assertEquals("- Si muove, apre gli occhi se chiamato.", text("lblscore"));
    }

    @Test
    public void saveWritesTheSheetIntoTheScaleFolderThatTheToastNames() throws Exception {
        open("13");
        host.click("btnsave");
        assertEquals("Foto salvata in galleria nella cartella \"Scale\".", ShadowToast.getTextOfLatestToast());
        // The Scale folder sits at the storage root, outside .services/scale. It must hold exactly
        // one PNG, named after the sheet with a dotted date that has a four-digit year and a
        // dotted time.
        String[] saved = new File(Storage.root(), "Scale").list();
        assertEquals(1, saved.length);
        assertTrue(saved[0], saved[0].matches("hasbled_\\d\\d\\.\\d\\d\\.\\d{4}_\\d\\d\\.\\d\\d\\.\\d\\d\\.png"));
    }
}
