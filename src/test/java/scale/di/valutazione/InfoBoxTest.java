/*
 * Opens aldrete as the favourite and checks that its info button shows a box with the scale's
 * title, a text and an OK button, and that OK closes it. host.find throwing
 * IllegalArgumentException is how the test proves the title and the button are gone.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

/** The info box of a scale (the menus' boxes are in MenuTest). */
@RunWith(RobolectricTestRunner.class)
public class InfoBoxTest {
    private final Host host = new Host();

    @Test
    public void scaleInfoShowsTitleAndTextAndItsButtonClosesIt() throws Exception {
        Storage.write("star.txt", "1");
        host.start(main.class);
        host.click("btninfo");
        host.find("Aldrete Score");
        assertTrue(((TextView) host.find("OK")).isShown());
        // The sheet's _infobox field is read directly, and the same reference is checked again
        // after the second tap.
        custommsgbox box = ((aldrete) host.top())._infobox;
        assertTrue(box.messageLabel.getText().startsWith("Lo score (scala) di Aldrete"));
        host.click("OK");
        assertThrows(IllegalArgumentException.class, () -> host.find("Aldrete Score"));
        // the box is made anew on the next tap
        host.click("btninfo");
        assertEquals("Aldrete Score", box.titleLabel.getText());
        host.click("OK");
        assertThrows(IllegalArgumentException.class, () -> host.find("OK"));
    }
}
