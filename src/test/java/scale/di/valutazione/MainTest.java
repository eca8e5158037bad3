/*
 * Checks what main does at start: the menu buttons each open their module and back returns to
 * main, and the code stored in star.txt opens its scale straight away. Each code from 1 to 27
 * maps, in order, to one scale, and 0 leaves main on top. The conditions file is set to accepted
 * first so the buttons open their modules without being asked.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

/** The start: main's buttons, and the favourite scale that opens at start. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Host host = new Host();

    @Test
    public void startMakesStarFileAndEachButtonOpensItsModule() throws Exception {
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        // At start main writes star.txt with "0", meaning no favourite.
        assertEquals("0", Storage.read("star.txt"));
        String[] buttons = {"btnareacritica", "btncardio", "btndpp", "btnburnout"};
        Class<?>[] modules = {areacritica.class, cardio.class, dpp.class, burnout.class};
        for (int i = 0; i < buttons.length; i++) {
            host.click(buttons[i]);
            assertSame(modules[i], host.top().getClass());
            // Back from each module must land on main again before the next button is tried.
            host.back();
            assertSame(main.class, host.top().getClass());
        }
    }

    @Test
    public void eachFavouriteCodeOpensItsScaleAtStart() throws Exception {
        Class<?>[] byCode = {aldrete.class, apgar.class, barthel.class, bishop.class, bmi.class, braden.class,
                chad.class, euro.class, finnegan.class, gcs.class, grace.class, hamilton.class, hasbled.class,
                heart.class, killip.class, norton.class, nyha.class, ramsay.class, ras.class, rts.class,
                silverman.class, timi.class, timist.class, vip.class, iss.class, dpp.class, burnout.class};
        for (int code = 1; code <= byCode.length; code++) {
            Storage.write("star.txt", String.valueOf(code));
            host.start(main.class);
            // Code c is expected at index c-1 of byCode.
            assertSame("code " + code, byCode[code - 1], host.top().getClass());
            host.back();
            // Two backs close the favourite scale and then main before the next start.
            host.back();
        }
        Storage.write("star.txt", "0");
        host.start(main.class);
        // Code 0 opens no scale, so main stays on top.
        assertSame(main.class, host.top().getClass());
    }
}
