/*
 * Keeps only the avatar URL under the JSON key "96"; Gson skips the other keys.
 */
package org.pelvefen.model.wpjson.embed;

import com.google.gson.annotations.SerializedName;

public class AvatarUrls {

    @SerializedName("96")
    private String _96;

    public String get96() {
        return _96;
    }
}
