// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.keywords.Common): the keywords that
// the modules call, each doing its work on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density stays at 1 in this stub unless a module assigns it. In B4A it holds the device's
     * display density.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DialogResponse DialogResponse = new DialogResponse();

    public static int DipToCurrent(int length) {
        return Math.round(length * BALayout.getDeviceScale());
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percentage, BA ba) {
        int width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth()
                : ba.context.getResources().getDisplayMetrics().widthPixels;
        return (int) (width * percentage / 100);
    }

    /** The view that raised the event now running. */
    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** True when the text reads as a number (Double.parseDouble takes it). */
    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number rounded to the given decimal places. */
    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    /** Reads a bitmap from the app's assets (File.getDirAssets()) or from a folder. */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null)
                throw new IOException("Not a bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
            wrapper.setObject(bitmap);
            return wrapper;
        } finally {
            in.close();
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * A modal message box: only the buttons with a text are shown, and back answers CANCEL. It
     * returns once it is answered.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setCancelable(true);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, listener);
        Msgbox.showModal(builder.create());
        return result[0];
    }

    /** Starts an activity module, given its class (module.getObject()) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        // Only an Intent or a Class is taken here, and a module name passed as a String fails with
        // ClassCastException. B4A's StartActivity also accepts the module's name.
        Intent intent = activity instanceof Intent ? (Intent) activity
                : new Intent(ba.context, (Class<?>) activity);
        if (!(ba.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    /** Ends the app's activities. The process (here, the host) goes on. */
    public static void ExitApplication() {
        // This only finishes the activities still referenced. B4A's ExitApplication ends the whole
        // process.
        for (WeakReference<Activity> ref : BA.openActivities()) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing())
                activity.finish();
        }
    }
}
