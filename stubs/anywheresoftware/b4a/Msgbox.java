// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.Msgbox): modal message boxes. The
// caller's thread keeps handling its messages (touches, posted work) until the box is answered.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog openDialog;

    /** Shows the dialog and returns once it is closed, running the thread's messages meanwhile. */
    public static void showModal(Dialog dialog) {
        final boolean[] closed = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                closed[0] = true;
            }
        });
        openDialog = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!closed[0]) {
                Message message = (Message) next.invoke(queue);
                if (message == null)
                    break;
                message.getTarget().dispatchMessage(message);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            if (openDialog == dialog)
                openDialog = null;
        }
    }

    /** Closes an open modal box, as when its activity is paused. */
    public static void dismiss(boolean pausing) {
        if (openDialog != null && openDialog.isShowing()) {
            isDismissing = true;
            openDialog.dismiss();
        }
    }
}
