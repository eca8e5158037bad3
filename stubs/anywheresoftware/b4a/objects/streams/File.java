// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.streams.File): files in the
// folders that the modules name; getDirAssets() names the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File {
    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** A name for the assets, read by LoadBitmap. */
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static boolean Exists(String dir, String fileName) {
        // Looks only on the file system, so a file in getDirAssets() is sought in a folder of that
        // name, unlike B4A, which reads the app's assets for that folder.
        return new java.io.File(dir, fileName).exists();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        return new String(Files.readAllBytes(new java.io.File(dir, fileName).toPath()), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes each item of the list as a line. */
    public static void WriteList(String dir, String fileName, anywheresoftware.b4a.objects.collections.List list)
            throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++)
            text.append(list.Get(i)).append('\n');
        WriteString(dir, fileName, text.toString());
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
