// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper): an
// Android Canvas drawing into a bitmap, and the bitmap that is written as an image file.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.IOException;
import java.io.OutputStream;

public class CanvasWrapper {
    public Canvas canvas;

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            if (!getObject().compress(format, quality, out))
                throw new IOException("The bitmap could not be written.");
        }
    }
}
