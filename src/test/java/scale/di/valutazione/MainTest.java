package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Host host = new Host();

    static void write(String name, String text) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), ".services/scale");
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), text.getBytes("UTF-8"));
    }

    @Test
    public void startMakesStarFileAndEachButtonOpensItsModule() throws Exception {
        write(".condizioni_scale.txt", "1");
        host.start(main.class);
        assertEquals("0", new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), ".services/scale/star.txt").toPath())));
        host.click("btnareacritica");
        assertTrue(host.top() instanceof areacritica);
    }
}
