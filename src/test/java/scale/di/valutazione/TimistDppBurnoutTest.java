/*
 * Checks timist's ticked items and excluding age boxes, the point sums and bands of dpp and
 * burnout, and the PNG each of the three saves. answer() picks by list position, so the expected
 * totals follow from how many points each position is worth.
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

/** The scales timist, dpp and burnout: their totals and bands, and the mended slips. */
@RunWith(RobolectricTestRunner.class)
public class TimistDppBurnoutTest {
    private final Host host = new Host();

    private String score() {
        return ((TextView) host.find("lblscore")).getText().toString();
    }

    /**
     * Items are numbered buttons, btn1, btn2 and so on, and the position is passed to host.pick as
     * a string.
     */
    private void answer(int item, int position) {
        host.click("btn" + item);
        host.pick(String.valueOf(position));
    }

    @Test
    public void timistAddsTheTickedItemsAndTheAgesExcludeEachOther() throws Exception {
        Storage.write("star.txt", "23");
        host.start(main.class);
        host.tick("chk1");
        host.tick("chk5");
        host.tick("chk3");
        // chk1, chk5 and chk3 together give 7, which maps to 23.4%.
        assertEquals("Score = 7\n- Percentuale di mortalità in 30 giorni = 23,4%.", score());
        host.tick("chk2");
        // chk2 and chk1 exclude each other, so ticking chk2 clears chk1 and the total drops to 6.
        assertFalse(((CheckBox) host.find("chk1")).isChecked());
        assertEquals("Score = 6\n- Percentuale di mortalità in 30 giorni = 16,1%.", score());
        for (String box : new String[] {"chk4", "chk6", "chk7", "chk8", "chk9"})
            host.tick(box);
        // Five more boxes bring the total to 13, which maps to 35.9%.
        assertEquals("Score = 13\n- Percentuale di mortalità in 30 giorni = 35,9%.", score());
    }

    @Test
    public void timistShowsScoreZeroWhenTheLastBoxIsCleared() throws Exception {
        Storage.write("star.txt", "23");
        host.start(main.class);
        host.tick("chk3");
        host.tick("chk3");
        // Clearing the last box keeps the score shown with a total of 0 and its 0.8% rate.
        assertEquals("Score = 0\n- Percentuale di mortalità in 30 giorni = 0,8%.", score());
    }

    @Test
    public void dppCountsRiskAboveTwelve() throws Exception {
        host.start(main.class);
        host.click("btndpp");
        // Here the position is the points: six items at 2 and four at 0 give 12.
        for (int item = 1; item <= 10; item++)
            answer(item, item <= 6 ? 2 : 0);
        // 12 is still no risk.
        assertEquals("Score = 12\n. Rischio di depressione post-partum assente.", score());
        answer(10, 1);
        // Position 1 of item 10 shows "Quasi mai" and adds one point, and 13 is the first total
        // with risk.
        assertEquals("Quasi mai", ((TextView) host.find("btn10")).getText().toString());
        assertEquals("Score = 13\n. Esiste il rischio di depressione post-partum, è opportuno consultare uno specialista.",
                score());
    }

    @Test
    public void burnoutBandsStartAboveFifty() throws Exception {
        host.start(main.class);
        host.click("btnburnout");
        // Here the points are the position plus one, so 25 answers at position 1 score 25 × 2 =
        // 50, which means no burnout.
        for (int item = 1; item <= 25; item++)
            answer(item, 1);
        assertEquals("Score = 50\n Assenza di sindrome da Burnout.", score());
        // Item 25 at position 2 scores 3, giving 51, the first stagnation total.
        answer(25, 2);
        assertTrue(score().startsWith("Score = 51\n Fase della \"stagnazione\""));
        // All answers at position 3 give 25 × 4 = 100, the highest frustration total, and one
        // answer at 4 then gives 101, which is apathy.
        for (int item = 1; item <= 25; item++)
            answer(item, 3);
        assertTrue(score().startsWith("Score = 100\n Fase della \"frustrazione\""));
        answer(25, 4);
        assertTrue(score().startsWith("Score = 101\n Ultima fase (\"apatia\")"));
    }

    @Test
    public void eachScaleSavesItsSheetIntoTheScaleFolder() throws Exception {
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        host.click("btndpp");
        host.click("btnsave");
        host.back();
        host.click("btnburnout");
        host.click("btnsave");
        host.back();
        host.click("btncardio");
        host.click("btntimist");
        host.click("btnsave");
        assertEquals("Foto salvata in galleria nella cartella \"Scale\".", ShadowToast.getTextOfLatestToast());
        for (String scale : new String[] {"dpp_", "burnout_", "timist_"}) {
            // Each sheet must leave exactly one non-empty PNG whose name starts with its own
            // prefix.
            File[] saved = new File(Storage.root(), "Scale").listFiles((dir, name) -> name.startsWith(scale) && name.endsWith(".png"));
            assertEquals(scale, 1, saved.length);
            assertTrue(saved[0].length() > 0);
        }
    }
}
