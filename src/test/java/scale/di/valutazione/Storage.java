/*
 * Gives the tests access to the files the app keeps: every name resolves under .services/scale
 * inside the external storage directory. Tests write these files before starting main and read
 * them afterwards.
 */
package scale.di.valutazione;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The phone's storage in a test: the app's folder .services/scale under the external storage. */
final class Storage {
    static File root() {
        return Environment.getExternalStorageDirectory();
    }

    static File file(String name) {
        return new File(root(), ".services/scale/" + name);
    }

    static void write(String name, String text) throws Exception {
        // The folder may not exist yet, so it is created before the write.
        file(name).getParentFile().mkdirs();
        // Files.write with no options creates the file or overwrites its old content.
        Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }
}
