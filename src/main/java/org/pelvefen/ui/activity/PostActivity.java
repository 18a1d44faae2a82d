/*
 * Shows one post that arrives as JSON in the launching intent: header image, author avatar and
 * name, date, excerpt, title, category chips, the rendered HTML body in a web view, and two ad
 * banners. onCreate parses the post, binds views with ButterKnife, injects Picasso through the
 * application's network component, then fills the screen; the parse and the injection must come
 * before anything reads post or picasso. An app bar offset listener works with the stored menu to
 * show the share item and toolbar logo only while the bar is collapsed. Tapping the author block
 * opens the author screen unless the intent set max_depth.
 */
package org.pelvefen.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.pelvefen.R;
import org.pelvefen.controller.IntentController;
import org.pelvefen.model.wpjson.embed.WpTerm_;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.system.App;
import org.pelvefen.ui.view.CustomTextView;
import org.pelvefen.ui.view.LocalStyledNestedWebView;

public class PostActivity extends SnackBarReceiverAppCompatActivity {

    @BindView(R.id.author_mini_name) CustomTextView authorMiniName;
    @BindView(R.id.post_date) CustomTextView postDateTV;
    @BindView(R.id.post_excrept) CustomTextView postExcrept;
    @BindView(R.id.post_title) CustomTextView postTitle;
    @BindView(R.id.author_mini_image) ImageView authorMiniImage;
    @BindView(R.id.post_image) ImageView imageView;
    @BindView(R.id.post_text) LocalStyledNestedWebView webView;
    @BindView(R.id.categories_flow_layout) FlowLayout categoriesView;
    @BindView(R.id.main_toolbar) Toolbar toolbar;
    @BindView(R.id.main_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.nested_scroll_view) NestedScrollView nestedScrollView;
    /**
     * Nullable because the layout may not contain toolbar_title, so every use checks it for null
     * first.
     */
    @Nullable @BindView(R.id.toolbar_title) ImageView logoToolbar;
    @Inject Picasso picasso;
    /**
     * Filled by ButterKnife.bind from the BASE_URL string resource, while onCreate reads that
     * resource directly.
     */
    @BindString(R.string.BASE_URL) String BASE_URL;
    /**
     * Parsed from the post extra in onCreate. Gson returns null when the extra is absent.
     */
    private Post post;
    /**
     * Set in onCreateOptionsMenu and null until then, which the offset listener checks before
     * touching the share item.
     */
    private Menu menu;
    /**
     * Read from the max_depth extra and false when absent. When true, tapping the author block
     * does nothing.
     */
    private boolean isMaxDepth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its ids up in this
        // view hierarchy.
        setContentView(R.layout.post_activity);

        Intent intent = getIntent();
        // The post extra is expected to hold a Post serialised as JSON.
        String jsonPost = intent.getStringExtra("post");
        isMaxDepth = intent.getBooleanExtra("max_depth", false);
        post = new Gson().fromJson(jsonPost, Post.class);

        // Binding must come before the component injection and before any bound field is used. It
        // also fills BASE_URL and wires onClick.
        ButterKnife.bind(this);

        ((App) getApplicationContext()).getNetComponent().inject(this);

        // Makes the bound toolbar the action bar with its title text hidden. The up arrow then
        // arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Show the share action and toolbar logo only while the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets can arrive before onCreateOptionsMenu has run, so nothing is changed
                // until the menu exists.
                if (menu != null) {
                    // verticalOffset is 0 when the bar is expanded and falls to minus the total
                    // scroll range when fully collapsed. With a range of 300, an offset of -300
                    // gives 300 - 300 = 0 and shows share, while -120 gives -180 and hides it.
                    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                        menu.findItem(R.id.action_share).setVisible(true);
                        if (logoToolbar != null) logoToolbar.setVisibility(View.VISIBLE);
                    } else {
                        menu.findItem(R.id.action_share).setVisible(false);
                        if (logoToolbar != null) logoToolbar.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Fallback image URL: the uploads folder under the base URL, which is then completed with
        // the media file path. For example, a file of img/a.jpg gives the base followed by
        // wp-content/uploads/img/a.jpg.
        String url = getResources().getString(R.string.BASE_URL)+"wp-content/uploads/";
        // Each link of the embedded featured-media chain is checked for null. If any link is null,
        // url stays the bare uploads folder.
        if(post != null
                && post.getEmbedded() != null
                && post.getEmbedded().getWpFeaturedmedia() != null
                && post.getEmbedded().getWpFeaturedmedia().get(0) != null
                && post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails() != null) {
            // The full-size source URL is preferred and replaces the whole prefix. Without
            // full-size data, the file path is appended to the uploads prefix.
            if(post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes() == null
                    || post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull() == null)
                url += post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getFile();
            else
                url = post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl();
        }
        // Picasso loads the image asynchronously and shows the gray placeholder until it arrives.
        picasso
                .load(url)
                .placeholder(R.drawable.united_gray).into(imageView);

        // This chain has no null checks, so post, its embedded author list and the avatar URLs
        // must all be present. The first author's 96-size avatar is used.
        picasso
                .load(post.getEmbedded().getAuthor().get(0).getAvatarUrls().get96()).into(authorMiniImage);

        // setTexts also loads both ad banners and adds the category chips.
        setTexts();
        // The body is the post's rendered HTML, passed as a string to the custom web view.
        webView.setStringData(post.getContent().getRendered());
        // From Lollipop on, top padding equal to the status bar height moves the toolbar contents
        // below the status bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is not found, and the method then returns 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setTexts() {

        // Removes the LEER MÁS label from the excerpt HTML before rendering. The match is exact,
        // including case and accent.
        String parsedExcrept = post.getExcerpt().getRendered().replace("LEER MÁS", "");
        // Formats the date as a two-digit day, a two-digit month and a four-digit year, separated
        // by slashes.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime date = new DateTime(post.getDate());

        postDateTV.setText(fmt.print(date));

        // Html.fromHtml turns the tags and entities in the excerpt and title into styled text.
        postExcrept.setText(Html.fromHtml(parsedExcrept));
        postTitle.setText(Html.fromHtml(post.getTitle().getRendered()));
        authorMiniName.setText(post.getEmbedded().getAuthor().get(0).getName());

        postDateTV.setRegular(2);
        postExcrept.setSemiBold(3);
        postTitle.setBold(3);
        authorMiniName.setSemiBold(2);

        // Each banner gets its own request. The listed device ids receive test ads instead of live
        // ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("43079CA31D50A69512AFB78223A63AEE")
                .build();
        // Both adView ids must exist in post_activity, or loadAd is called on null.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        AdView mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("43079CA31D50A69512AFB78223A63AEE")
                .build();
        mAdView2.loadAd(adRequest2);

        // Only the first group of embedded terms becomes chips. Without terms the list is empty
        // and no chips are added.
        List<WpTerm_> categories;
        if(post.getEmbedded().getWpTerm() != null) {
            categories = post.getEmbedded().getWpTerm().get(0);
        } else {
            categories = new ArrayList<>();
        }

        for(WpTerm_ category : categories) {
            // Each category is inflated from category_item and appended to the flow layout, which
            // wraps the chips across lines.
            View view = View.inflate(this, R.layout.category_item, null);
            CustomTextView categoryNameTv = view.findViewById(R.id.category_name);
            categoryNameTv.setText(category.getName());
            categoryNameTv.setSemiBold(2);

            categoriesView.addView(view);
        }

        // Content was just added, so both containers are scrolled back to the top.
        nestedScrollView.scrollTo(0, 0);
        coordinatorLayout.scrollTo(0,0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so the offset listener can toggle action_share. Returning true makes the
        // menu show.
        getMenuInflater().inflate(R.menu.menu_post, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed;

        // Only home and action_share are handled here. Any other id returns the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                isConsumed = true;
                break;
            case R.id.action_share:
                shareLink();
                isConsumed = true;
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);

        }

        return isConsumed;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so it also gets the fade transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Must come right after finish to replace the default exit animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Optional @OnClick({R.id.author_mini_layout, R.id.fab_share, R.id.share_fab})
    public void onClick(View v) {
        // The author block opens the author screen unless max_depth was set. fab_share and
        // share_fab both share the link.
        if(v.getId() == R.id.author_mini_layout) {
            if(!isMaxDepth)
                authorActivityIntent();
        } else {
            shareLink();
        }
    }

    private void shareLink() {
        // Shares post.getLink() through IntentController.
        IntentController.shareString(this, post.getLink());
    }

    private void authorActivityIntent() {
        // Passes the avatar view along with the post to IntentController when launching the author
        // screen.
        IntentController.launchAuthorActivity(this, post, authorMiniImage);
    }
}
