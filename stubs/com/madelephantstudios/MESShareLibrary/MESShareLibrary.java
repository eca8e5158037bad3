// Stand-in for the MESShareLibrary of B4A (com.madelephantstudios.MESShareLibrary): shares a file
// through Android's share chooser.
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
    /** Starts the chooser for ACTION_SEND with the file at uri as its stream. */
    public void sharebinary(BA ba, String uri, String mimeType, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType);
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        send.putExtra(Intent.EXTRA_TEXT, text);
        ba.context.startActivity(Intent.createChooser(send, title));
    }
}
