// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.ActivityWrapper): the
// activity's root view.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    /**
     * The eventName argument is ignored here, so no activity touch events are raised, unlike B4A,
     * which hooks them by that name.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void LoadLayout(String layoutFile, BA ba) {
        loadLayout(getObject(), layoutFile, ba);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
