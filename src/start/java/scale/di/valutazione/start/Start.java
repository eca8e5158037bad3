/*
 * Turns command-line arguments into a scripted session. main() hands the steps to the JUnit test
 * through a system property, because JUnitCore passes no arguments, and run() queues each step as
 * a later action on a Host. After starting the app, the test thread runs the queued steps one by
 * one. When a step blocks in a modal dialog, the host's watcher takes the next queued steps
 * instead, so one step can be answered from inside another.
 */
package scale.di.valutazione.start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import scale.di.valutazione.main;

/**
 * The start: runs the app's main activity under Robolectric, as the phone would, then takes the
 * steps given as arguments. After the start and after each step it prints the screen and saves a
 * PNG of it under target/screens/. The phone's storage is target/sdcard: what the app writes there
 * stays for the next start.
 *
 * Steps: click:ID-or-text, longclick:ID-or-text, type:ID=text, pick:item-text-or-position,
 * tick:ID, answer:button-text, back, menu:title.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String STEPS = "start.steps";

    public static void main(String[] args) {
        // Steps are joined with newlines, so a step cannot contain one.
        System.setProperty(STEPS, String.join("\n", args));
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures())
            System.out.println("The start failed: " + failure.getTrace());
        // The exit code is 0 only when the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Screens shown so far; this numbers the PNGs 00, 01 and on.
     */
    private int shown;

    @Test
    public void run() throws Exception {
        File storage = new File("target/sdcard").getAbsoluteFile();
        storage.mkdirs();
        // Robolectric's external storage points at a real folder, so files the app writes survive
        // between runs.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Host host = new Host();
        host.onModal = () -> show(host, "(the app waits for an answer)");
        // When a dialog blocks and no step is left, nothing can ever answer it, so the screen is
        // printed and the JVM exits with 0.
        host.onStuck = () -> {
            show(host, "(no step is left to answer the dialog)");
            System.out.flush();
            System.exit(0);
        };
        String steps = System.getProperty(STEPS, "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\n"))
            host.later(() -> {
                // If modals changed during the step, the step blocked in a dialog and returns only
                // once a later step answered it, and the label says so.
                int modals = host.modals;
                try {
                    step(host, step);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    System.out.println("The step \"" + step + "\" could not be taken: " + e.getMessage());
                }
                show(host, host.modals == modals ? step : step + " (goes on after the answer)");
            });
        host.start(main.class);
        show(host, "start");
        Runnable next;
        // Stops once the app has ended, leaving any remaining steps untaken.
        while ((next = host.takeLater()) != null && host.top() != null)
            host.act(next);
    }

    private static void step(Host host, String step) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click": host.click(arg); break;
            case "longclick": host.longClick(arg); break;
            // The text starts after the first '=', so it may itself contain '='; a type step
            // without '=' throws StringIndexOutOfBoundsException, which the catch in run() does
            // not take.
            case "type": host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
            case "pick": host.pick(arg); break;
            case "tick": host.tick(arg); break;
            case "answer": host.answer(arg); break;
            case "back": host.back(); break;
            case "menu": host.menu(arg); break;
            default: throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    private void show(Host host, String step) {
        try {
            // %02d pads to two digits, so files sort as 00 to 99, and later numbers grow wider.
            File png = new File("target/screens/" + String.format("%02d", shown++) + ".png");
            host.savePng(png);
            System.out.println("== " + step + " ==");
            System.out.print(host.screen());
            System.out.println("png: " + png.getPath());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
