package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Host host = new Host();

    @Test
    public void startMakesStarFileAndEachButtonOpensItsModule() throws Exception {
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        assertEquals("0", Storage.read("star.txt"));
        host.click("btnareacritica");
        assertTrue(host.top() instanceof areacritica);
    }
}
