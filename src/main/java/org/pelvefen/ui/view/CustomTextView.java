/*
 * Lets code give a text view one of the app's typefaces after inflation. Each setter looks up the
 * shared CustomTypeface through the application and applies the weight it names for the given font
 * set.
 */
package org.pelvefen.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.system.App;

/**
 * A text view in the app's fonts. The int picks the font set as CustomTypeface does: 1, 2 or 3,
 * anything else the first set.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looked up on every call rather than in the constructors, so it needs the application context
     * to be an App whose style component is already built.
     */
    private CustomTypeface customTypeface() {
        return ((App) getContext().getApplicationContext()).getStyleComponent().getCustomTypeface();
    }

    public void setRegular(int typeFace) {
        setTypeface(customTypeface().getRegular(typeFace));
    }

    public void setSemiBold(int typeFace) {
        setTypeface(customTypeface().getSemiBold(typeFace));
    }

    public void setBold(int typeFace) {
        setTypeface(customTypeface().getBold(typeFace));
    }

    public void setLight(int typeFace) {
        setTypeface(customTypeface().getLight(typeFace));
    }
}
