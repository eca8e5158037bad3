// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.BALayout): the activity's root view,
// where views sit at the left, top, width and height that they are given.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BALayout extends FrameLayout {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    /** Layout parameters that place a view at (left, top) with the given size. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int left, int top, int width, int height) {
            super(width, height, Gravity.LEFT | Gravity.TOP);
            leftMargin = left;
            topMargin = top;
        }
    }
}
