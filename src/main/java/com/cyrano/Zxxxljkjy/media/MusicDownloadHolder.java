/*
 * Reports download state to one optional listener, and every callback goes through notifyState.
 * getDownloadStates answers at once from what RxDownload already has for the url. downloadMusic
 * announces a start, runs the blocking saveToDownloads inside fromCallable composed with
 * ThreadScheduler, and reports success or failure when it ends. The listener must be set before
 * these calls, or the states are lost.
 */
package com.cyrano.Zxxxljkjy.media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import zlc.season.rxdownload2.RxDownload;

/**
 * Downloads an article's audio into the public Downloads folder, where RxDownload finds it, and
 * reports RxDownload's flags: 9990 not downloaded, 9992 started, 9995 done, 9996 failed.
 */
public class MusicDownloadHolder {

    private final Context mContext;
    /**
     * May stay null, and notifyState then drops every state.
     */
    private DownloadStateListener mListener;

    private MusicDownloadHolder(Context context) {
        mContext = context;
    }

    public static MusicDownloadHolder newInstance(Context context) {
        return new MusicDownloadHolder(context);
    }

    public void setDownloadStateListener(DownloadStateListener listener) {
        mListener = listener;
    }

    public void getDownloadStates(String url) {
        // Synchronous and starts no download; the answer is 9995 when RxDownload returns files for
        // the url, otherwise 9990.
        notifyState(RxDownload.getInstance(mContext).getRealFiles(url) != null ? 9995 : 9990);
    }

    public void downloadMusic(final String url) {
        // Sent before any work, so the listener sees 9992 even when the request fails at once.
        notifyState(9992);
        Flowable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws IOException {
                return saveToDownloads(url);
            }
        }).compose(new ThreadScheduler<File>()).subscribe(new AdoreSubscriber<File>() {
            @Override
            public void onNext(File file) {
                notifyState(9995);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                notifyState(9996);
            }
        });
    }

    /** Fetches url into Downloads under its last path segment, whole or not at all (blocking). */
    public static File saveToDownloads(String url) throws IOException {
        // execute blocks the calling thread, so this must not run on the main thread;
        // downloadMusic calls it inside fromCallable.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, Uri.parse(url).getLastPathSegment());
        // Bytes go to the name plus ".part" and are renamed only after the whole body is written.
        // Example: .../a/song.mp3 is written as song.mp3.part, then renamed to song.mp3.
        File part = new File(dir, file.getName() + ".part");
        BufferedSink sink = Okio.buffer(Okio.sink(part));
        sink.writeAll(response.body().source());
        sink.close();
        response.close();
        // renameTo returns false instead of throwing, so that failure is turned into an
        // IOException here.
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    private void notifyState(int state) {
        if (mListener != null) {
            mListener.downloadStateChange(state);
        }
    }

    public interface DownloadStateListener {
        void downloadStateChange(int state);
    }
}
