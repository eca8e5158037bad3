/*
 * Drives the apgar, bmi, gcs and hamilton sheets through Host and checks the text each shows in
 * lblscore. Every test first writes a favourite code to star.txt and then starts main, and the
 * instanceof check on host.top() confirms which sheet that code opens. Answers are picked by their
 * visible text or, through answer(), by their list position passed to host.pick as a string. Each
 * assert builds on the totals before it, so changing one step's answer shifts every later expected
 * total.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

/** The scales apgar, bmi, gcs and hamilton, each opened as the favourite at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ApgarBmiGcsHamiltonTest {
    /**
     * JUnit makes a new instance for each test method, so every test drives its own Host.
     */
    private final Host host = new Host();

    private void open(String favourite) throws Exception {
        // The code must be in star.txt before main starts, because main opens the sheet for the
        // code it finds there.
        Storage.write("star.txt", favourite);
        host.start(main.class);
    }

    /** Opens the item's list with its button and picks the answer at that position. */
    private void answer(String item, int position) {
        host.click("btn" + item);
        host.pick(String.valueOf(position));
    }

    private String score() {
        return ((TextView) host.find("lblscore")).getText().toString();
    }

    private boolean scoreShown() {
        // isShown is false when the view or any ancestor is not visible, so this also covers a
        // score kept hidden by its parent.
        return host.top().findViewById(R.id.lblscore).isShown();
    }

    @Test
    public void apgarSumsTheFiveSignsIntoItsBands() throws Exception {
        open("2");
        assertTrue(host.top() instanceof apgar);
        // For apgar the position is the points, so these four answers give 2+2+1+1.
        answer("frequenza", 2);
        answer("respirazione", 2);
        answer("tono", 1);
        answer("riflessi", 1);
        // With one sign still unanswered, the score stays hidden.
        assertFalse(scoreShown());
        host.click("btncolore");
        host.pick("Corpo roseo, estremità cianotiche");
        assertEquals("Corpo roseo, estremità cianotiche", ((TextView) host.find("btncolore")).getText().toString());
        // The picked colour is worth 1, so the total is 2+2+1+1+1 = 7, the lowest total still in
        // the normal band.
        assertEquals("Score = 7\n- Punteggio normale: neonato in buone condizioni.", score());
        answer("colore", 0);
        // Colour at 0 gives 6, and frequency at 0 then gives 4. Both are in the intermediate band,
        // which covers 4 to 6.
        assertEquals("Score = 6\n- Punteggio intermedio: depressione moderata, il neonato richiede assistenza.", score());
        answer("frequenza", 0);
        assertEquals("Score = 4\n- Punteggio intermedio: depressione moderata, il neonato richiede assistenza.", score());
        answer("respirazione", 1);
        // Breathing drops from 2 to 1, so the total is 3 and falls into the low band.
        assertEquals("Score = 3\n- Punteggio basso: depressione grave, il neonato richiede assistenza immediata.", score());
    }

    @Test
    public void gcsScoresEachResponseFromOneIntoItsBands() throws Exception {
        // For gcs the points are the position plus one. The eyes answer is worth 4, verbal
        // position 3 is worth 4 and motor position 4 is worth 5, so the total is 13.
        open("10");
        assertTrue(host.top() instanceof gcs);
        host.click("btnocchi");
        host.pick("Apertura spontanea degli occhi");
        answer("verbale", 3);
        // The motor response is still unanswered, so no score is shown yet.
        assertFalse(scoreShown());
        answer("motoria", 4);
        assertEquals("Score = 13\n- Compromissione lieve (trauma cranico lieve).", score());
        answer("motoria", 3);
        // Motor drops by one, giving 12. This makes 13 the lowest mild total and 12 the highest
        // moderate one.
        assertEquals("Score = 12\n- Compromissione moderata (trauma cranico moderato).", score());
        answer("occhi", 0);
        assertEquals("Score = 9\n- Compromissione moderata (trauma cranico moderato).", score());
        answer("verbale", 2);
        // Verbal at position 2 gives 1+3+4 = 8, the highest total in the severe band.
        assertEquals("Score = 8\n- Compromissione grave (coma, trauma cranico grave).", score());
        answer("verbale", 0);
        answer("motoria", 0);
        assertEquals("Score = 3\n- Compromissione grave (coma, trauma cranico grave).", score());
        answer("verbale", 4);
        answer("motoria", 5);
        answer("occhi", 3);
        // The top positions 4, 5 and 3 give 5+6+4 = 15, the maximum.
        assertEquals("Score = 15\n- Compromissione lieve (trauma cranico lieve).", score());
    }

    @Test
    public void hamiltonSumsTheSeventeenItemsIntoItsBands() throws Exception {
        open("12");
        assertTrue(host.top() instanceof hamilton);
        // There are seventeen items, and each answered at position 1 scores one point, so the sum
        // is 17.
        String[] items = {"umore", "colpa", "suicidio", "insonniainiziale", "insonniacentrale", "insonniatardiva",
                "lavoro", "rallentamento", "agitazione", "ansiapsichica", "ansiasomatica", "gastrointestinali",
                "somaticigenerali", "genitali", "ipocondria", "peso", "insight"};
        for (String item : items) {
            // Checked before each answer, so the score stays hidden until the last item is
            // answered.
            assertFalse(scoreShown());
            answer(item, 1);
        }
        assertEquals("Score = 17\n- Depressione moderata.", score());
        // each step: item, answer's position, then the total and band it leads to
        Object[][] steps = {
                {"umore", 2, "Score = 18\n- Depressione moderata."},
                {"umore", 3, "Score = 19\n- Depressione grave."},
                {"colpa", 4, "Score = 22\n- Depressione grave."},
                {"suicidio", 2, "Score = 23\n- Depressione molto grave."},
                {"umore", 4, "Score = 24\n- Depressione molto grave."},
                {"umore", 0, null}, {"colpa", 0, null},
                {"suicidio", 0, "Score = 14\n- Depressione moderata."},
                {"lavoro", 0, "Score = 13\n- Depressione lieve."},
                {"rallentamento", 0, null}, {"agitazione", 0, null}, {"ansiapsichica", 0, null},
                {"ansiasomatica", 0, null},
                {"gastrointestinali", 0, "Score = 8\n- Depressione lieve."},
                {"somaticigenerali", 0, "Score = 7\n- Assenza di depressione."},
        };
        // A null third entry changes the total without checking it. For example, umore 0 and colpa
        // 0 take 24 down to 16 before suicidio 0 reaches the checked 14. The bands are: up to 7
        // absent, 8 to 13 mild, 14 to 18 moderate, 19 to 22 severe, and 23 or more very severe.
        for (Object[] step : steps) {
            answer((String) step[0], (Integer) step[1]);
            if (step[2] != null)
                assertEquals(step[2], score());
        }
    }

    @Test
    public void bmiShowsItsWhoClassOnlyWhenBothFieldsHoldANumber() throws Exception {
        open("5");
        assertTrue(host.top() instanceof bmi);
        // Weight is in kilograms and height in centimetres. The score appears only once both
        // fields hold a number: 70 / 1.75² ≈ 22.86, shown as 22.9.
        host.type("txtpeso", "70");
        assertFalse(scoreShown());
        host.type("txtaltezza", "175");
        assertEquals("BMI = 22.9 kg/m²\n- Normopeso.", score());
        // Emptying either field hides the score again.
        host.type("txtpeso", "");
        assertFalse(scoreShown());
        // with a height of 1 m the BMI equals the weight, so each weight is a class boundary (one with a
        // decimal comma)
        host.type("txtaltezza", "100");
        String[][] bounds = {
                {"15.9", "BMI = 15.9 kg/m²\n- Sottopeso: grave magrezza."},
                {"16", "BMI = 16 kg/m²\n- Sottopeso: magrezza moderata."},
                {"17", "BMI = 17 kg/m²\n- Sottopeso: magrezza lieve."},
                {"18,4", "BMI = 18.4 kg/m²\n- Sottopeso: magrezza lieve."},
                {"18.5", "BMI = 18.5 kg/m²\n- Normopeso."},
                {"24.9", "BMI = 24.9 kg/m²\n- Normopeso."},
                {"25", "BMI = 25 kg/m²\n- Sovrappeso (pre-obesità)."},
                {"30", "BMI = 30 kg/m²\n- Obesità di classe I."},
                {"35", "BMI = 35 kg/m²\n- Obesità di classe II."},
                {"39.9", "BMI = 39.9 kg/m²\n- Obesità di classe II."},
                {"40", "BMI = 40 kg/m²\n- Obesità di classe III."},
        };
        // Whole results show without a decimal point, and the weight "18,4", typed with a comma,
        // is read as 18.4.
        for (String[] bound : bounds) {
            host.type("txtpeso", bound[0]);
            assertEquals(bound[1], score());
        }
    }
}
