/*
 * Shows the radio screen by inflating its layout and setting the host activity's action bar title,
 * then adds a menu whose feedback item starts a background task that saves the log and opens an
 * email chooser.
 */
package obnobex.mactechinteractiv.obnobex.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.inmystream.radiox.R;

import obnobex.mactechinteractiv.obnobex.MainActivity;
import obnobex.mactechinteractiv.obnobex.service.LogcatAsyncTask;

public class FragmentRadio extends Fragment {

    Toolbar toolbar;
    FrameLayout statusBar;
    View view;
    private ShareActionProvider mShareActionProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_radio, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        statusBar = view.findViewById(R.id.statusBar);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Radio Laser");

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.radio, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.feedback) {
            // The activity is passed as the task's Context and is held only weakly, so if it is
            // gone the chooser is skipped.
            new LogcatAsyncTask(getActivity()).execute();
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
