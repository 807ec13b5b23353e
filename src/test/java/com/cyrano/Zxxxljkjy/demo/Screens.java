/*
 * Renders an activity's decor view into a bitmap of its size, then draws each showing, laid-out
 * dialog over it, dimmed behind and centred, and writes a PNG, creating parent directories. The
 * main looper is idled first so pending messages are handled before drawing.
 */
package com.cyrano.Zxxxljkjy.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.shadows.ShadowDialog;

/** Draws an activity's window and the dialogs over it into a PNG (needs @GraphicsMode(NATIVE)). */
final class Screens {
    private Screens() {}

    static void savePng(Activity activity, File out) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out already, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // dialogs showing over the screen, dimmed behind, centred as a phone shows them
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View d = dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            // Skips dialogs that are hidden or not yet laid out.
            if (d != null && d.getWidth() > 0) {
                // Alpha 0x99 (153 of 255) over black dims everything drawn so far, earlier dialogs
                // included.
                canvas.drawColor(0x99000000);
                canvas.save();
                // On a 720 px root, a 600 px dialog shifts right by 60 px. The save and restore
                // keep that shift from reaching the next dialog.
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
        }
        // Made absolute so that a bare file name still has a parent directory.
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // compress signals failure by returning false, which becomes an IOException here; the
            // stream is closed either way.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new IOException("compress failed");
        }
    }
}
