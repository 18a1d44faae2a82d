/*
 * Used by ActivityNetworkController, which calls showSnackBar with a string resource when a load
 * fails; the bar attaches to the activity's content root.
 */
package org.pelvefen.ui.activity;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: shows the messages that reach it in a Snackbar.
 */
public class SnackBarReceiverAppCompatActivity extends AppCompatActivity {

    public void showSnackBar(@StringRes int message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
