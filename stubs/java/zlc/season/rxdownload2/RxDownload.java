/*
 * Stand-in for RxDownload2 (zlc.season.rxdownload2), which no registry serves: finds the file
 * downloaded for a url. A url's file is the last segment of its path (query and fragment left
 * out) in the default download folder, the public Downloads folder of external storage.
 */
package zlc.season.rxdownload2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class RxDownload {
    private static final RxDownload INSTANCE = new RxDownload();

    public static RxDownload getInstance(Context context) {
        return INSTANCE;
    }

    /** The file downloaded for the url, as a one-element array, or null when there is none. */
    public File[] getRealFiles(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        return file.isFile() ? new File[]{file} : null;
    }
}
