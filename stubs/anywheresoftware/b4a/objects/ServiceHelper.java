// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.ServiceHelper): the app has no
// starter service, so an activity goes on with its own start at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean activity) {
            return true;
        }
    }
}
