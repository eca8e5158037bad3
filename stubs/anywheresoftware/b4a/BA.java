// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.BA): the small working part that the
// generated modules call, written for this project on Android's own classes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** Holds a module's context and its subs, and raises events by B4A's rule: event "x_y" runs sub "_x_y". */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    /** The activities that the modules have opened, so that ExitApplication can end them. */
    private static final ArrayList<WeakReference<Activity>> openActivities = new ArrayList<WeakReference<Activity>>();

    public static ArrayList<WeakReference<Activity>> openActivities() {
        return openActivities;
    }

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    /** The object whose instance subs run (a class module), or null for a module's static subs. */
    public final Object eventsTarget;
    private Object sender;
    private HashMap<String, Method> htSubs = new HashMap<String, Method>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA != null)
            htSubs = processBA.htSubs;
        applicationContext = context.getApplicationContext();
        if (activity != null) {
            for (int i = openActivities.size() - 1; i >= 0; i--) {
                Activity open = openActivities.get(i).get();
                if (open == null || open.isDestroyed())
                    openActivities.remove(i);
            }
            openActivities.add(new WeakReference<Activity>(activity));
        }
    }

    /** A class module's BA: its subs are the instance methods of eventsTarget. */
    public BA(BA parent, Object eventsTarget, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        this.activity = parent.activity;
        this.processBA = null;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.className = className;
        this.eventsTarget = eventsTarget;
        loadHtSubs(eventsTarget.getClass());
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && (eventsTarget != null) != Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The object that raised the event now running. */
    public Object getSender() {
        return sender;
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause is ignored in this stub, so events run even while
     * sharedProcessBA.isActivityPaused is true. B4A instead drops an event raised during a pause
     * unless the call allows it.
     */
    public Object raiseEvent2(Object sender_, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        sender = sender_;
        try {
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(null, true, event, throwErrorIfMissing, params);
            }
        });
    }

    /** No hooks are registered: every lifecycle step goes on as generated. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /**
     * The body is empty in this stub, so an activity result reaches no one. In B4A it is handed to
     * the object that started the intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * The exception is only logged here and not kept. B4A stores it so that LastException can
     * return it later.
     */
    public void setLastException(Exception e) {
        Log.w("B4A", "last exception", e);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    /** Hidden strings are not decoded here: each one reads as an empty text. */
    public static String __b(byte[] data, int key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }
}
