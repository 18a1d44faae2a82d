/*
 * Wraps a post's HTML fragment in a full page whose stylesheet declares font faces from the app's
 * asset fonts. It then loads that page with the assets folder as base, so the relative font URLs
 * resolve there.
 */
package org.pelvefen.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.system.App;

/**
 * Shows a post's HTML in the app's own fonts. It sits in a NestedScrollView at its full content
 * height, so the scroll view scrolls it.
 */
public class LocalStyledNestedWebView extends WebView {

    // Relative font URLs in the stylesheet resolve against the app's assets.
    private static final String ASSETS_URL = "file:///android_asset/";

    public LocalStyledNestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStringData(String html) {
        CustomTypeface typeface =
                ((App) getContext().getApplicationContext()).getStyleComponent().getCustomTypeface();
        // Always uses font set 1. The bold and italic families get normal weight and style so the
        // renderer does not add faux bold or slant on top of them, and images are capped at the
        // view's width.
        String style = "<style>"
                + fontFace("regular", typeface.getRegularString(1))
                + fontFace("bold", typeface.getBoldString(1))
                + fontFace("italic", typeface.getItalicString(1))
                + "body{font-family:regular;margin:0}"
                + "b,strong,h1,h2,h3,h4{font-family:bold;font-weight:normal}"
                + "em,i{font-family:italic;font-style:normal}"
                + "img{max-width:100%;height:auto}"
                + "</style>";
        loadDataWithBaseURL(ASSETS_URL, "<html><head>" + style + "</head><body>" + html
                + "</body></html>", "text/html", "UTF-8", null);
    }

    private static String fontFace(String family, String file) {
        return "@font-face{font-family:" + family + ";src:url('font/" + file + "')}";
    }
}
