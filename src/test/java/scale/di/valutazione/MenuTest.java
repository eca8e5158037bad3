/*
 * Covers the areacritica and cardio menus: their info boxes, the timist button in each, the way
 * back, and the conditions prompt shown when a menu opens. checkInfoBox reads the box through its
 * label wrappers and closes it with its own button. The conditions file decides whether a menu
 * opens directly ("1") or asks first; a refusal stores "0" and leaves no activity.
 */
package scale.di.valutazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scale.di.valutazione.start.Host;

/** The menus areacritica and cardio: scale buttons, info buttons, back and the conditions. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Host host = new Host();

    /** The info box shows the text, and a tap on its button closes it. */
    private void checkInfoBox(custommsgbox box, String title, String textStart) {
        // getObject returns the TextView behind the label, and isShown is read on it before and
        // after the click.
        TextView message = box.messageLabel.getObject();
        assertTrue(message.isShown());
        assertEquals(title, box.titleLabel.getText());
        assertTrue(message.getText().toString().startsWith(textStart));
        // The box's own button is clicked through host.act, not host.click.
        host.act(() -> box.buttonLabel.getObject().performClick());
        assertFalse(message.isShown());
    }

    @Test
    public void areacriticaOpensTimistAndShowsTheRassInfo() throws Exception {
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        host.click("btnareacritica");
        host.click("btnrassinfo");
        // The RASS text begins with a space, so the prefix keeps it.
        checkInfoBox(((areacritica) host.top())._infobox, "Richmond Agitation-Sedation Scale (RASS)",
                " Questa scala valuta il livello di coscienza");
        host.click("btntimist");
        assertTrue(host.top() instanceof timist);
        host.back();
        assertTrue(host.top() instanceof areacritica);
    }

    @Test
    public void cardioOpensTimistShowsTheGraceInfoAndGoesBack() throws Exception {
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        host.click("btncardio");
        host.click("btngraceinfo");
        checkInfoBox(((cardio) host.top())._custommsgbox, "Grace Score", "Il grace e' uno score");
        host.click("btntimist");
        assertTrue(host.top() instanceof timist);
        host.back();
        // btnback on the menu returns to main.
        host.click("btnback");
        assertTrue(host.top() instanceof main);
    }

    @Test
    public void conditionsNotAcceptedEndTheAppAcceptedKeepTheMenu() throws Exception {
        // First entry: the conditions dialog has no buttons, back answers it and the app ends.
        host.start(main.class);
        // The conditions dialog has no buttons, so the back press is queued with host.later before
        // the click that shows the dialog.
        host.later(() -> host.back());
        host.click("btnareacritica");
        // After the refusal no activity is left, and the conditions file holds "0".
        assertNull(host.top());
        assertEquals("0", Storage.read(".condizioni_scale.txt"));

        // Accepted: the menu stays and makes the files that are missing.
        Storage.write(".condizioni_scale.txt", "1");
        host.start(main.class);
        // star.txt is deleted after main starts, so opening the menu must create it again.
        Storage.file("star.txt").delete();
        host.click("btncardio");
        assertTrue(host.top() instanceof cardio);
        // The menu writes both missing files with "0".
        assertEquals("0", Storage.read(".Cont_scale.txt"));
        assertEquals("0", Storage.read("star.txt"));

        // The title's info button asks again; back ends the app.
        host.later(() -> host.back());
        // The same queued back answers the prompt that the title's info button shows.
        host.click("btninfo");
        assertNull(host.top());
        assertEquals("0", Storage.read(".condizioni_scale.txt"));
    }
}
