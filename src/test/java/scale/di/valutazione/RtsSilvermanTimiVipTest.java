/*
 * Opens rts, silverman, timi and vip as the favourite, checks the text each writes to lblscore,
 * and ends each test with starClears. Answers are picked by their visible text, and timi's boxes
 * are toggled by host.tick. starClears shows that a sheet opened from its code turns the favourite
 * off when its star is tapped.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

/** The sheets rts, silverman, timi and vip, each opened as the favourite at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RtsSilvermanTimiVipTest {
    private final Host host = new Host();

    private void openFavourite(String code) throws Exception {
        Storage.write("star.txt", code);
        host.start(main.class);
    }

    private String score() {
        return ((TextView) host.find("lblscore")).getText().toString();
    }

    /** The sheet knows its own favourite code: its star turns the favourite off. */
    private void starClears() throws Exception {
        host.click("btnstar");
        // Tapping the star on the favourite sheet writes "0" back to star.txt.
        assertEquals("0", Storage.read("star.txt"));
    }

    @Test
    public void rtsShowsTheSumOnceAllThreeAreCodedAndUnder10IsSevere() throws Exception {
        openFavourite("20");
        assertTrue(host.top() instanceof rts);
        host.click("btngcs");
        host.pick("GCS 9 - 12");
        host.click("btnpas");
        host.pick("PAS > 89 mmHg");
        // With two of the three codes set, lblscore is GONE rather than only hidden.
        assertEquals(View.GONE, host.top().findViewById(R.id.lblscore).getVisibility());
        host.click("btnfr");
        host.pick("FR > 29 atti/min");
        // Once all three codes are set, their sum of 10 is still not severe.
        assertEquals("Score = 10\n- Trauma non severo.", score());
        host.click("btngcs");
        host.pick("GCS 6 - 8");
        // The GCS band one lower takes one point off, and 9 is the first severe total.
        assertEquals("Score = 9\n- Trauma severo.", score());
        starClears();
    }

    @Test
    public void silvermanAddsTheFiveSignsIntoItsBands() throws Exception {
        openFavourite("21");
        assertTrue(host.top() instanceof silverman);
        host.click("btntorace");
        host.pick("Torace in ritardo sull'addome");
        host.click("btnintercostali");
        host.pick("Tirage intercostale marcato");
        host.click("btnxifoide");
        host.pick("Retrazione xifoidea appena visibile");
        host.click("btnnarici");
        host.pick("Alitamento pinne nasali assente");
        host.click("btngemito");
        host.pick("Gemito udibile a orecchio nudo");
        // The five signs together sum to 6, which is moderate.
        assertEquals("Score = 6\n- Distress respiratorio moderato.", score());
        host.click("btnnarici");
        host.pick("Alitamento pinne nasali minimo");
        // The minimal nostril flare adds one point, and 7 is severe.
        assertEquals("Score = 7\n- Distress respiratorio grave.", score());
        host.click("btngemito");
        host.pick("Gemito espiratorio assente");
        host.click("btnintercostali");
        host.pick("Tirage intercostale assente");
        // Moving two signs to absent brings the total down to 3, which is mild.
        assertEquals("Score = 3\n- Distress respiratorio lieve.", score());
        starClears();
    }

    @Test
    public void timiCountsOnePointPerTickedItemWithItsRisk() throws Exception {
        openFavourite("22");
        assertTrue(host.top() instanceof timi);
        String risk = "- Rischio a 14 giorni di morte, infarto nuovo o recidivo o ischemia ricorrente severa = ";
        host.tick("chk1");
        // Each ticked box is one point, and each total has its own risk figure: 1 gives 4.7%.
        assertEquals("Score = 1\n" + risk + "4,7%.", score());
        host.tick("chk3");
        host.tick("chk5");
        assertEquals("Score = 3\n" + risk + "13,2%.", score());
        host.tick("chk2");
        host.tick("chk4");
        host.tick("chk7");
        assertEquals("Score = 6\n" + risk + "40,9%.", score());
        // A second tick clears chk4, so the total drops from 6 to 5, which gives 26.2%.
        host.tick("chk4");
        assertEquals("Score = 5\n" + risk + "26,2%.", score());
        starClears();
    }

    @Test
    public void vipShowsTheStageAndActionOfTheChosenLevel() throws Exception {
        openFavourite("24");
        assertTrue(host.top() instanceof vip);
        host.click("btnlivello");
        host.pick("3 - Dolore, eritema, indurimento");
        // The picked level becomes the score and selects both the stage line and the action line.
        assertEquals("Score = 3\n- Fase intermedia di flebite.\n"
                + "- Rimuovere la cannula e posizionarla in altra sede; valutare un trattamento.", score());
        host.click("btnlivello");
        host.pick("0 - Sito d'inserzione sano");
        assertEquals("Score = 0\n- Nessun segno di flebite.\n- Osservare la cannula.", score());
        starClears();
    }
}
