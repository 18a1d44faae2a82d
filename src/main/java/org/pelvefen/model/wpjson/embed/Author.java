/*
 * Gson target for one embedded author, with avatar_urls mapped to AvatarUrls; AuthorActivity reads
 * the name, description, id and the "96" avatar from it.
 */
package org.pelvefen.model.wpjson.embed;

import com.google.gson.annotations.SerializedName;

/**
 * A post's author, as the post embeds it.
 */
public class Author {

    private int id;
    private String name;
    private String description;
    @SerializedName("avatar_urls")
    private AvatarUrls avatarUrls;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public AvatarUrls getAvatarUrls() {
        return avatarUrls;
    }
}
