/*
 * Retrofit interface declaring GET calls on the WordPress REST API v2 routes for posts, pages,
 * categories, tags and media. Every route carries _embed, so responses include linked resources
 * such as authors, featured media and terms inside an embedded object, which PostActivity reads.
 * Lookups by slug return lists because the API answers a slug query with an array. Paged post
 * listings also send a fixed category exclusion list.
 */
package org.pelvefen.network;

import java.util.List;

import org.pelvefen.model.wpjson.common.Media;
import org.pelvefen.model.wpjson.main.Category;
import org.pelvefen.model.wpjson.main.Page;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.model.wpjson.main.Tag;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PelveFenWPService {

    /**
     * The leading slash makes each route absolute, so Retrofit keeps only the host of its base URL
     * and drops any path on it.
     */
    String BASE_SERVICE = "/wp-json/wp/v2";

    @GET(BASE_SERVICE +"/categories/{category_id}?_embed")
    Call<Category> getCategoryById(@Path("category_id") int id);

    @GET(BASE_SERVICE +"/tags/{tag_id}?_embed")
    Call<Tag> getTagById(@Path("tag_id") int id);

    /**
     * Retrofit appends the page parameter after the literal query string with an ampersand, so the
     * exclusions and _embed are sent with every page.
     */
    @GET(BASE_SERVICE +"/posts?_embed&categories_exclude=26,27,28,23,24")
    Call<List<Post>> getPostsWithPage(@Query("page") int page);

    /**
     * The second argument is sent as the categories filter, together with the same fixed
     * exclusions.
     */
    @GET(BASE_SERVICE +"/posts?_embed&categories_exclude=26,27,28,23,24")
    Call<List<Post>> getPostsWithPageAndTag(@Query("page") int page, @Query("categories") int category);

    /**
     * Restricts the paged listing to one author id while keeping the category exclusions.
     */
    @GET(BASE_SERVICE +"/posts?_embed&categories_exclude=26,27,28,23,24")
    Call<List<Post>> getPostsWithPageAndAuthor(@Query("page") int page, @Query("author") int author);

    @GET(BASE_SERVICE +"/pages/{page_id}?_embed")
    Call<Page> getPageById(@Path("page_id") int id);

    /**
     * A slug query returns a JSON array, hence the List return type, even though a slug names at
     * most one category.
     */
    @GET(BASE_SERVICE +"/categories?_embed")
    Call<List<Category>> getCategoryBySlug(@Query("slug") String slug);

    @GET(BASE_SERVICE +"/pages?_embed")
    Call<List<Page>> getPageBySlug(@Query("slug") String slug);

    @GET(BASE_SERVICE +"/tags?_embed")
    Call<List<Tag>> getTagsBySlug(@Query("slug") String slug);

    /**
     * Unlike the paged listings, this slug lookup sends no category exclusions.
     */
    @GET(BASE_SERVICE +"/posts?_embed")
    Call<List<Post>> getPostBySlug(@Query("slug") String slug);

    /**
     * Fetches one media item by its numeric id.
     */
    @GET(BASE_SERVICE +"/media/{featured_media}?_embed")
    Call<Media> getMediaWithPost(@Path("featured_media") int id);

}
