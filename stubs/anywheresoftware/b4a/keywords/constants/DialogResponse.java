// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.keywords.constants.DialogResponse):
// the answers of a message box, Android's own button codes.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
