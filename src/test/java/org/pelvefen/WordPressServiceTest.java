/*
 * Calls the app's Retrofit WordPress service directly against WordPressStandIn and checks the
 * parsed models. It covers a page with embedded author, media and terms, the page size and the end
 * of paging, filters by category, author and slug, and single lookups. It also checks that a
 * repeated call is answered from the HTTP cache while offline. setUp starts the server and builds
 * the service from the app's own Retrofit, so parsing and caching are exercised as the app
 * configures them.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.model.wpjson.common.MediaDetails;
import org.pelvefen.model.wpjson.embed.WpTerm_;
import org.pelvefen.model.wpjson.main.Category;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.network.PelveFenWPService;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class WordPressServiceTest {

    private PelveFenWPService service;

    @Before
    public void setUp() throws IOException {
        Site.up();
        service = Site.service();
    }

    /**
     * Returns the ids in the post's first embedded term group, which the checks below treat as its
     * categories.
     */
    private static List<Integer> categories(Post post) {
        List<Integer> ids = new ArrayList<>();
        for (WpTerm_ term : post.getEmbedded().getWpTerm().get(0)) {
            ids.add(term.getId());
        }
        return ids;
    }

    @Test
    public void readsAPageOfPostsWithTheirAuthorMediaAndTerms() throws IOException {
        List<Post> posts = service.getPostsWithPage(1).execute().body();
        assertEquals(10, posts.size());
        Post newest = posts.get(0);
        assertEquals("lo-que-dejo-el-ano", newest.getSlug());
        assertEquals("Bruno Díaz", newest.getEmbedded().getAuthor().get(0).getName());
        assertEquals(Site.BASE + "wp-content/uploads/avatars/bruno.png",
                newest.getEmbedded().getAuthor().get(0).getAvatarUrls().get96());
        MediaDetails media = newest.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails();
        assertEquals("2026/11/market.png", media.getFile());
        assertEquals(Site.BASE + "wp-content/uploads/2026/11/market-full.png", media.getSizes().getFull().getSourceUrl());
        assertEquals("Opinión", newest.getEmbedded().getWpTerm().get(0).get(0).getName());
        // A post without featured media leaves the embedded list null, not empty.
        assertNull(Site.post("carta-al-lector").getEmbedded().getWpFeaturedmedia());
    }

    @Test
    public void pagesByTenAndAnswers400PastTheLastPage() throws IOException {
        // Eleven posts at ten per page: page 2 holds one, and page 3 is past the end, answered
        // with 400 instead of an empty list.
        assertEquals(1, service.getPostsWithPage(2).execute().body().size());
        assertEquals(400, service.getPostsWithPage(3).execute().code());
    }

    @Test
    public void filtersByCategoryAuthorAndSlugAndLeavesOutTheExcludedCategories() throws IOException {
        List<Post> sport = service.getPostsWithPageAndTag(1, 5).execute().body();
        assertEquals(4, sport.size());
        for (Post post : sport) {
            assertTrue(categories(post).contains(5));
        }
        List<Post> ana = service.getPostsWithPageAndAuthor(1, 1).execute().body();
        assertEquals(4, ana.size());
        for (Post post : ana) {
            assertEquals(1, post.getEmbedded().getAuthor().get(0).getId());
        }
        List<Post> home = new ArrayList<>(service.getPostsWithPage(1).execute().body());
        home.addAll(service.getPostsWithPage(2).execute().body());
        for (Post post : home) {
            // The first two pages together hold every home post, and none of them may carry an
            // excluded category.
            for (int excluded : Arrays.asList(23, 24, 26, 27, 28)) {
                assertFalse(categories(post).contains(excluded));
            }
        }
        // The slug call excludes nothing: this post is in category 26.
        assertEquals(26, (int) categories(Site.post("feria-de-invierno")).get(0));
    }

    @Test
    public void answersEachLookupByIdOrSlugAndAnUnknownIdWith404() throws IOException {
        assertEquals("Opinión", service.getCategoryById(3).execute().body().getName());
        // An unknown id yields 404, and only the code is read because there is no category body.
        assertEquals(404, service.getCategoryById(99).execute().code());
        assertEquals(5, service.getCategoryBySlug("deportes").execute().body().get(0).getId());
        assertEquals("puerto", service.getTagById(31).execute().body().getName());
        assertEquals(33, service.getTagsBySlug("futbol").execute().body().get(0).getId());
        assertEquals("Acerca de", service.getPageById(301).execute().body().getTitle().getRendered());
        assertEquals(302, service.getPageBySlug("contacto").execute().body().get(0).getId());
        // The media lookup returns the original upload URL, not the full-size variant seen in the
        // embed.
        assertEquals(Site.BASE + "wp-content/uploads/2026/11/market.png",
                service.getMediaWithPost(202).execute().body().getSourceUrl());
    }

    @Test
    public void offlineACallMadeBeforeIsAnsweredFromTheCacheAndANewOneFails() throws IOException {
        // This first call goes to the network and leaves its response in the HTTP cache.
        assertEquals(200, service.getCategoryById(3).execute().code());
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the repeated call below must be served without the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Response<Category> cached = service.getCategoryById(3).execute();
        assertEquals("Opinión", cached.body().getName());
        // A null network response shows OkHttp answered from its cache without contacting the
        // server.
        assertNull(cached.raw().networkResponse());
        // Category 2 was never fetched, so nothing is cached for it and the call gets 504 instead
        // of a body.
        assertEquals(504, service.getCategoryById(2).execute().code());
    }
}
