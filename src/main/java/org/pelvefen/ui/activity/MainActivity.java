/*
 * Sets the layout and toolbar, then hands the list view to a PostsAdapter over a new
 * ActivityNetworkController; showIn loads page 1, and further pages follow on scroll.
 */
package org.pelvefen.ui.activity;

import android.os.Bundle;

import org.pelvefen.R;
import org.pelvefen.controller.ActivityNetworkController;
import org.pelvefen.ui.adapter.PostsAdapter;

/**
 * The home screen: the site's posts, page after page.
 */
public class MainActivity extends SnackBarReceiverAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        setSupportActionBar(findViewById(R.id.main_toolbar));

        new PostsAdapter(this, new ActivityNetworkController(this))
                .showIn(findViewById(R.id.repo_home_list));
    }
}
