/*
 * Starts the app by attaching a FragmentRadio to the activity's root content view.
 */
package obnobex.mactechinteractiv.obnobex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import obnobex.mactechinteractiv.obnobex.Fragments.FragmentRadio;

/**
 * The app's start: shows the radio screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second radio screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FragmentRadio())
                    .commit();
        }
    }
}
