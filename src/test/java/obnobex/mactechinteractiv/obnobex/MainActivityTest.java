/*
 * Runs the activity under Robolectric to check the radio screen's title and visible bars, and that
 * the feedback menu item opens a mail chooser carrying a logcat dump that holds earlier log
 * output.
 */
package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.inmystream.radiox.R;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsRadioScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("Radio Laser", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.statusBar).isShown());
    }

    @Test
    public void sendFeedbackMailsLogcatDump() throws Exception {
        // Makes AsyncTask work run inline, so the dump is written before the started intent is
        // inspected.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Marker line the dump must contain, proving it captures output logged before the click.
        Log.i("MainActivityTest", "logged before feedback");

        shadowOf(activity).clickMenuItem(R.id.feedback);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent, whose first attached stream is the dump.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri dump = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", dump.getScheme());
        assertTrue(dump.getLastPathSegment().matches("logcat_\\d+\\.txt"));
        // The start-of-input delimiter reads the whole stream as one token.
        assertTrue(new Scanner(activity.getContentResolver().openInputStream(dump)).useDelimiter("\\A").next()
                .contains("logged before feedback"));
    }
}
