/*
 * Saves the app's current logcat output to a timestamped text file and offers it as an email
 * attachment. The constructor picks the directory once. doInBackground then creates it, runs
 * logcat as a child process and waits for it before building the send intent with a FileProvider
 * URI. The chooser starts only if the weakly held Context is still reachable.
 */
package obnobex.mactechinteractiv.obnobex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LogcatAsyncTask extends AsyncTask<Object, Void, Void> {
    private final WeakReference<Context> mContext;
    private static final String LOG_APP_NAME = "logcat_%s.txt";
    private String mPath;

    public LogcatAsyncTask(Context context) {
        mContext = new WeakReference<>(context);
        // External storage root when mounted, else a subfolder of the app's internal files
        // directory.
        mPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                Environment.getExternalStorageDirectory().toString() :
                context.getApplicationContext().getFilesDir().toString() + "/com.inmystream.radiolaser/";
    }

    @Override
    protected Void doInBackground(Object... params) {
        // Seconds, not milliseconds, so 1234 gives logcat_1234.txt.
        long timeStamp = System.currentTimeMillis() / 1000;
        new File(mPath).mkdirs();
        File outputFile = new File(mPath, String.format(LOG_APP_NAME, timeStamp));

        // Dump the current logcat buffer into the output file
        try {
            // -d dumps the buffer and exits, so waitFor returns once the file is written; failures
            // are only printed.
            Runtime.getRuntime().exec(
                    "logcat -v time -d -f "
                            + outputFile.getAbsolutePath()).waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        Context context = mContext.get();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("vnd.android.cursor.dir/email");
        String tomail[] = {"feedback@mail.example", "support@mail.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, tomail);
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // With a cleared reference the list holds one null entry.
        uris.add(null == context ? null
                : FileProvider.getUriForFile(context, "com.inmystream.radiox.fileprovider", outputFile));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback info");
        intent.putExtra(Intent.EXTRA_TEXT, "VERSION_CODE: 41");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (null != context) {
            context.startActivity(Intent.createChooser(intent, "Send Email"));
        }
        return null;
    }
}
