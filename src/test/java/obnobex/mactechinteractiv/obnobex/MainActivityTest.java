package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.inmystream.radiox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsRadioScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("Radio Laser", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.statusBar).isShown());
    }
}
