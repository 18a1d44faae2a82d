/*
 * Fills an author screen from a Post handed over by IntentController. It binds views with
 * ButterKnife, injects Picasso from the network component, rebuilds the Post from the JSON extra
 * and shows the first embedded author's name, description and avatar. The author's posts go to a
 * PostsByAuthorAdapter built with this activity's network controller and the author id.
 */
package org.pelvefen.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.pelvefen.R;
import org.pelvefen.controller.ActivityNetworkController;
import org.pelvefen.model.wpjson.embed.Author;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.system.App;
import org.pelvefen.ui.adapter.PostsByAuthorAdapter;
import org.pelvefen.ui.view.CustomTextView;

/**
 * Shows the author of the post that arrives as JSON in the "post" extra, and the author's posts.
 */
public class AuthorActivity extends SnackBarReceiverAppCompatActivity {

    @BindView(R.id.main_toolbar) Toolbar toolbar;
    @BindView(R.id.author_mini_image) CircleImageView authorImageView;
    @BindView(R.id.author_description) CustomTextView authorDescription;
    @BindView(R.id.author_name) CustomTextView authorName;
    @BindView(R.id.repo_home_list) ListView listView;
    @Inject Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.author_activity);
        ButterKnife.bind(this);
        ((App) getApplicationContext()).getNetComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Post post = new Gson().fromJson(getIntent().getStringExtra("post"), Post.class);
        // Takes element 0 of the embedded author list, so the post must carry its _embedded data
        // with at least one author.
        Author author = post.getEmbedded().getAuthor().get(0);
        authorName.setText(author.getName());
        authorName.setBold(3);
        authorDescription.setText(author.getDescription());
        authorDescription.setLight(3);
        // The user_default drawable fills the circle while the avatar loads.
        picasso.load(author.getAvatarUrls().get96())
                .placeholder(R.drawable.user_default)
                .into(authorImageView);

        new PostsByAuthorAdapter(this, new ActivityNetworkController(this), author.getId())
                .showIn(listView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this activity instead of starting a parent, so the user returns to
            // whichever screen opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
