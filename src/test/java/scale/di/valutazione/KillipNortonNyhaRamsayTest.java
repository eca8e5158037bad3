/*
 * Opens killip, norton, nyha and ramsay as the favourite and checks the text each writes to
 * lblscore after picks from its lists. Killip, nyha and ramsay map one pick to a fixed
 * description, while norton sums five picks into a risk band. Entries are picked by their visible
 * text, so renaming one breaks these tests just like changing its value. Each test checks the top
 * activity first, so a wrong code-to-sheet mapping fails before any pick.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

@RunWith(RobolectricTestRunner.class)
public class KillipNortonNyhaRamsayTest {
    private final Host host = new Host();

    private String score() {
        return ((TextView) host.find("lblscore")).getText().toString();
    }

    private void open(String code) throws Exception {
        Storage.write("star.txt", code);
        host.start(main.class);
    }

    @Test
    public void killipClassShowsItsMortality() throws Exception {
        open("15");
        assertTrue(host.top() instanceof killip);
        host.click("btnclasse");
        host.pick("Classe III: edema polmonare acuto");
        // Only the class is picked, and its fixed 30-day mortality follows the class number.
        assertEquals("Classe Killip III\n- Mortalità ospedaliera a 30 giorni = 38%.", score());
    }

    @Test
    public void nortonTotalAndRiskBands() throws Exception {
        open("16");
        assertTrue(host.top() instanceof norton);
        host.click("btncondizioni");
        host.pick("Condizioni fisiche discrete");   // 3
        host.click("btnmentale");
        host.pick("Stato mentale lucido");          // 4
        host.click("btndeambulazione");
        host.pick("Cammina con aiuto");             // 3
        host.click("btnmobilita");
        host.pick("Mobilità molto limitata");       // 2
        host.click("btnincontinenza");
        host.pick("Incontinenza abituale (urine)"); // 2
        // 3+4+3+2+2 = 14, which is medium risk.
        assertEquals("Score = 14\n- Medio rischio di lesioni da decubito.", score());
        host.click("btnincontinenza");
        host.pick("Incontinenza occasionale");      // 3
        // Incontinence moves from 2 to 3, giving 15, the lowest low-risk total. So 14 is the top
        // of the medium band.
        assertEquals("Score = 15\n- Basso rischio di lesioni da decubito.", score());
        host.click("btnmentale");
        host.pick("Stato mentale confuso");         // 2
        host.click("btnmobilita");
        host.pick("Immobile");                      // 1
        // 3+2+3+1+3 = 12, still medium risk.
        assertEquals("Score = 12\n- Medio rischio di lesioni da decubito.", score());
        host.click("btndeambulazione");
        host.pick("Costretto su sedia");            // 2
        // Walking drops from 3 to 2, giving 11, which is already high risk. The medium band is
        // therefore 12 to 14.
        assertEquals("Score = 11\n- Alto rischio di lesioni da decubito.", score());
    }

    @Test
    public void nyhaClassShowsItsDescription() throws Exception {
        open("17");
        assertTrue(host.top() instanceof nyha);
        host.click("btnclasse");
        host.pick("Classe II: lieve limitazione dell'attività fisica");
        // The description repeats the class as a Roman numeral before explaining the limitation.
        assertEquals("Classe NYHA II\n- Lieve limitazione: nessun disturbo a riposo, ma l'attività fisica abituale"
                + " provoca affaticamento, palpitazioni o dispnea.", score());
    }

    @Test
    public void ramsayLevelTwoIsLightAndThreeModerateOrDeep() throws Exception {
        open("18");
        assertTrue(host.top() instanceof ramsay);
        host.click("btnlivello");
        host.pick("2 - Collaborante, orientato e tranquillo");
        // Level 2 alone is light sedation.
        assertEquals("Livello = 2\n- Sedazione minima (leggera).", score());
        host.click("btnlivello");
        host.pick("3 - Risponde solo ai comandi");
        // Level 3 is the first level reported as moderate or deep sedation.
        assertEquals("Livello = 3\n- Sedazione moderata e/o profonda.", score());
    }
}
