/*
 * Turns a style name and a family number into a font file from the app's assets. It can return
 * either a loaded Android Typeface or just the file name. Ten styles in each of three families are
 * held as fixed file names. The no-argument getters always use the first family, while the int
 * overloads choose family 1, 2 or 3 and send every other number to the matching no-argument
 * getter. Typeface getters pass "font/" plus the file name to Typeface.createFromAsset on the
 * stored Context's assets on every call, with no caching, while the String getters return the bare
 * name and never read the Context.
 */
package org.pelvefen.dagger.libs;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The name fields are package-private finals, so code in this package can read them directly, and
 * other code reaches them only through the String getters.
 */
public class CustomTypeface {
    /**
     * First family, made of ten .ttf file names, one per style slot. The no-argument getters and
     * the int overloads called with 1 or any unmatched number read from this group. Values are
     * names relative to the assets "font/" folder, not full paths.
     */
    final String TYPEFACE_BOLD = "OpenSans-Bold.ttf";
    final String TYPEFACE_BOLD_ITALIC = "OpenSans-BoldItalic.ttf";
    final String TYPEFACE_EXTRA_BOLD = "OpenSans-ExtraBold.ttf";
    final String TYPEFACE_EXTRA_BOLD_ITALIC = "OpenSans-ExtraBoldItalic.ttf";
    final String TYPEFACE_ITALIC = "OpenSans-Italic.ttf";
    final String TYPEFACE_LIGHT = "OpenSans-Light.ttf";
    final String TYPEFACE_LIGHT_ITALIC = "OpenSans-LightItalic.ttf";
    final String TYPEFACE_REGULAR = "OpenSans-Regular.ttf";
    final String TYPEFACE_SEMI_BOLD = "OpenSans-SemiBold.ttf";
    final String TYPEFACE_SEMI_BOLD_ITALIC = "OpenSans-SemiBoldItalic.ttf";
    /**
     * Second family, chosen by passing 2 to the int overloads; these are .otf files loaded from
     * the same "font/" folder. Each name is joined into the asset path unchanged, so it must match
     * the bundled file exactly, including case.
     */
    final String TYPEFACE2_BOLD = "HelveticaNeueLTStd-BdCn.otf";
    final String TYPEFACE2_BOLD_ITALIC = "OHelveticaNeueLTStd-BdCnO.otf";
    final String TYPEFACE2_EXTRA_BOLD = "HelveticaNeueLTStd-BlkCn.otf";
    final String TYPEFACE2_EXTRA_BOLD_ITALIC = "HelveticaNeueLTStd-BlkCnO.otf";
    final String TYPEFACE2_ITALIC = "HelveticaNeueLTStd-CnO.otf";
    final String TYPEFACE2_LIGHT = "HelveticaNeueLTStd-LtCn.otf";
    final String TYPEFACE2_LIGHT_ITALIC = "HelveticaNeueLTStd-LtCnO.otf";
    final String TYPEFACE2_REGULAR = "HelveticaNeueLTStd-Cn.otf";
    final String TYPEFACE2_SEMI_BOLD = "HelveticaNeueLTStd-MdCn.otf";
    final String TYPEFACE2_SEMI_BOLD_ITALIC = "HelveticaNeueLTStd-MdCnO.otf";
    /**
     * Third family, chosen by 3. It fills the same ten style slots, so every int overload has a
     * file name for each of the three families.
     */
    final String TYPEFACE3_BOLD = "HelveticaNeueLTStd-Bd.otf";
    final String TYPEFACE3_BOLD_ITALIC = "HelveticaNeueLTStd-BdIt.otf";
    final String TYPEFACE3_EXTRA_BOLD = "HelveticaNeueLTStd-Blk.otf";
    final String TYPEFACE3_EXTRA_BOLD_ITALIC = "HelveticaNeueLTStd-BlkIt.otf";
    final String TYPEFACE3_ITALIC = "HelveticaNeueLTStd-It.otf";
    final String TYPEFACE3_LIGHT = "HelveticaNeueLTStd-Lt.otf";
    final String TYPEFACE3_LIGHT_ITALIC = "HelveticaNeueLTStd-LtIt.otf";
    final String TYPEFACE3_REGULAR = "HelveticaNeueLTStd-Roman.otf";
    final String TYPEFACE3_SEMI_BOLD = "HelveticaNeueLTStd-Md.otf";
    final String TYPEFACE3_SEMI_BOLD_ITALIC = "HelveticaNeueLTStd-MdIt.otf";
    /**
     * Read only to reach getAssets() when a Typeface is built; none of the String getters touch
     * it.
     */
    private Context context;

    /**
     * The Context is stored as given, with no null check. A null only shows up later, as a
     * NullPointerException from context.getAssets() in whichever Typeface getter runs first, while
     * the String getters keep working. The instance keeps the Context reachable for as long as the
     * instance itself is held.
     */
    public CustomTypeface(Context context) {
        this.context = context;
    }

    /**
     * Joins "font/" with TYPEFACE_BOLD and loads that asset. A new Typeface is created on every
     * call, so a caller applying one font to many views can keep the returned object instead of
     * calling again. getBold(int) calls this for any number outside 1 to 3.
     */
    public Typeface getBold() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_BOLD);
    }

    /**
     * Same path rule as getBold, using the first-family bold-italic file; getBoldItalic(int)
     * reuses this for numbers such as 0 or -1.
     */
    public Typeface getBoldItalic() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_BOLD_ITALIC);
    }

    /**
     * Loads "font/" plus TYPEFACE_EXTRA_BOLD; this is the fallback target of getExtraBold(int) for
     * unmatched family numbers.
     */
    public Typeface getExtraBold() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_EXTRA_BOLD);
    }

    /**
     * Loads the first-family extra-bold-italic file; each call reads the asset again rather than
     * returning a stored object.
     */
    public Typeface getExtraBoldItalic() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_EXTRA_BOLD_ITALIC);
    }

    /**
     * Loads "font/" plus TYPEFACE_ITALIC; getItalic(int) with 0 or 4 ends up here.
     */
    public Typeface getItalic() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_ITALIC);
    }

    /**
     * Loads the first-family light file from the assets folder, the fallback for getLight(int).
     */
    public Typeface getLight() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_LIGHT);
    }

    /**
     * Same pattern for the light-italic slot of the first family.
     */
    public Typeface getLightItalic() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_LIGHT_ITALIC);
    }

    /**
     * Loads "font/" plus TYPEFACE_REGULAR. getRegular(1) and getRegular(9) both yield a Typeface
     * built from this same file.
     */
    public Typeface getRegular() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_REGULAR);
    }

    /**
     * Loads the first-family semi-bold file; getSemiBold(int) falls back here.
     */
    public Typeface getSemiBold() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_SEMI_BOLD);
    }

    /**
     * Loads the first-family semi-bold-italic file, the last of the ten no-argument Typeface
     * getters.
     */
    public Typeface getSemiBoldItalic() {
        return Typeface.createFromAsset(context.getAssets(), "font/"
                + TYPEFACE_SEMI_BOLD_ITALIC);
    }

    /**
     * Returns the bare first-family file name, without "font/". A caller that builds its own asset
     * path must add the folder itself. getBoldString(int) falls back here for unmatched numbers.
     */
    public String getBoldString() {
        return TYPEFACE_BOLD;
    }

    public String getBoldItalicString() {
        return TYPEFACE_BOLD_ITALIC;
    }

    public String getExtraBoldString() {
        return TYPEFACE_EXTRA_BOLD;
    }

    /**
     * Like the other no-argument String getters, this just returns the field, so it needs no
     * Context and cannot fail.
     */
    public String getExtraBoldItalicString() {
        return TYPEFACE_EXTRA_BOLD_ITALIC;
    }

    public String getItalicString() {
        return TYPEFACE_ITALIC;
    }

    public String getLightString() {
        return TYPEFACE_LIGHT;
    }

    public String getLightItalicString() {
        return TYPEFACE_LIGHT_ITALIC;
    }

    /**
     * Returns TYPEFACE_REGULAR unchanged; getRegularString(int) delegates here for any number
     * other than 1, 2 or 3.
     */
    public String getRegularString() {
        return TYPEFACE_REGULAR;
    }

    public String getSemiBoldString() {
        return TYPEFACE_SEMI_BOLD;
    }

    public String getSemiBoldItalicString() {
        return TYPEFACE_SEMI_BOLD_ITALIC;
    }

    /**
     * Chooses the bold file by family number and loads it from "font/". For example, getBold(2)
     * loads "font/" + TYPEFACE2_BOLD and getBold(3) loads "font/" + TYPEFACE3_BOLD. getBold(1) and
     * getBold(0) both load TYPEFACE_BOLD: case 1 does it directly, and 0 goes through the default
     * branch to getBold().
     */
    public Typeface getBold(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_BOLD);
                break;
            case 2:
                typeface = TYPEFACE2_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_BOLD);
                break;
            case 3:
                typeface = TYPEFACE3_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_BOLD);
                break;
            // Any number outside 1 to 3, including 0, negatives and 4 or more, lands here and
            // delegates to the no-argument getter. An out-of-range family therefore quietly yields
            // the first family instead of failing.
            default:
                typeface = getBold();
                break;
        }
        return typeface;
    }

    /**
     * Bold-italic by family number: getBoldItalic(3) loads "font/" + TYPEFACE3_BOLD_ITALIC, and
     * unmatched numbers fall through to getBoldItalic().
     */
    public Typeface getBoldItalic(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_BOLD_ITALIC);
                break;
            case 2:
                typeface = TYPEFACE2_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_BOLD_ITALIC);
                break;
            case 3:
                typeface = TYPEFACE3_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_BOLD_ITALIC);
                break;
            default:
                typeface = getBoldItalic();
                break;
        }
        return typeface;
    }

    /**
     * Extra-bold by family number: 2 loads "font/" + TYPEFACE2_EXTRA_BOLD, and -5 ends in
     * getExtraBold(), which uses the first family.
     */
    public Typeface getExtraBold(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_EXTRA_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_EXTRA_BOLD);
                break;
            case 2:
                typeface = TYPEFACE2_EXTRA_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_EXTRA_BOLD);
                break;
            case 3:
                typeface = TYPEFACE3_EXTRA_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_EXTRA_BOLD);
                break;
            default:
                typeface = getExtraBold();
                break;
        }
        return typeface;
    }

    /**
     * Extra-bold-italic by family number, using the same three cases plus a first-family default
     * as the other overloads.
     */
    public Typeface getExtraBoldItalic(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_EXTRA_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_EXTRA_BOLD_ITALIC);
                break;
            case 2:
                typeface = TYPEFACE2_EXTRA_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_EXTRA_BOLD_ITALIC);
                break;
            case 3:
                typeface = TYPEFACE3_EXTRA_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_EXTRA_BOLD_ITALIC);
                break;
            default:
                typeface = getExtraBoldItalic();
                break;
        }
        return typeface;
    }

    /**
     * Italic by family number: getItalic(2) loads "font/" + TYPEFACE2_ITALIC. A new Typeface is
     * built on each call, as with the no-argument getter.
     */
    public Typeface getItalic(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_ITALIC);
                break;
            case 2:
                typeface = TYPEFACE2_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_ITALIC);
                break;
            case 3:
                typeface = TYPEFACE3_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_ITALIC);
                break;
            default:
                typeface = getItalic();
                break;
        }
        return typeface;
    }

    /**
     * Light by family number: getLight(3) loads "font/" + TYPEFACE3_LIGHT, and 0 falls back to
     * getLight().
     */
    public Typeface getLight(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_LIGHT == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_LIGHT);
                break;
            case 2:
                typeface = TYPEFACE2_LIGHT == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_LIGHT);
                break;
            case 3:
                typeface = TYPEFACE3_LIGHT == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_LIGHT);
                break;
            default:
                typeface = getLight();
                break;
        }
        return typeface;
    }

    /**
     * Light-italic by family number, with the same case layout as getLight(int).
     */
    public Typeface getLightItalic(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_LIGHT_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_LIGHT_ITALIC);
                break;
            case 2:
                typeface = TYPEFACE2_LIGHT_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_LIGHT_ITALIC);
                break;
            case 3:
                typeface = TYPEFACE3_LIGHT_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_LIGHT_ITALIC);
                break;
            default:
                typeface = getLightItalic();
                break;
        }
        return typeface;
    }

    /**
     * Regular by family number: 1 loads TYPEFACE_REGULAR, 2 TYPEFACE2_REGULAR and 3
     * TYPEFACE3_REGULAR, each under "font/"; any other number returns getRegular().
     */
    public Typeface getRegular(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_REGULAR == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_REGULAR);
                break;
            case 2:
                typeface = TYPEFACE2_REGULAR == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_REGULAR);
                break;
            case 3:
                typeface = TYPEFACE3_REGULAR == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_REGULAR);
                break;
            default:
                typeface = getRegular();
                break;
        }
        return typeface;
    }

    /**
     * Semi-bold by family number: getSemiBold(2) loads "font/" + TYPEFACE2_SEMI_BOLD.
     */
    public Typeface getSemiBold(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_SEMI_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_SEMI_BOLD);
                break;
            case 2:
                typeface = TYPEFACE2_SEMI_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_SEMI_BOLD);
                break;
            case 3:
                typeface = TYPEFACE3_SEMI_BOLD == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_SEMI_BOLD);
                break;
            default:
                typeface = getSemiBold();
                break;
        }
        return typeface;
    }

    /**
     * Semi-bold-italic by family number. Adding a fourth family would mean a new case here and in
     * each of the other nineteen int overloads, since each overload keeps its own switch.
     */
    public Typeface getSemiBoldItalic(int typeFace) {
        Typeface typeface;
        switch (typeFace) {
            case 1:
                typeface = TYPEFACE_SEMI_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE_SEMI_BOLD_ITALIC);
                break;
            case 2:
                typeface = TYPEFACE2_SEMI_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE2_SEMI_BOLD_ITALIC);
                break;
            case 3:
                typeface = TYPEFACE3_SEMI_BOLD_ITALIC == null ? Typeface.defaultFromStyle(Typeface.BOLD)
                        : Typeface.createFromAsset(context.getAssets(), "font/"
                        + TYPEFACE3_SEMI_BOLD_ITALIC);
                break;
            default:
                typeface = getSemiBoldItalic();
                break;
        }
        return typeface;
    }

    /**
     * Returns the bold file name for family 1, 2 or 3 without loading anything and without the
     * "font/" prefix. For example, getBoldString(3) returns TYPEFACE3_BOLD, and getBoldString(7)
     * returns TYPEFACE_BOLD through getBoldString().
     */
    public String getBoldString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_BOLD;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_BOLD;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_BOLD;
                break;
            // Unmatched numbers reuse the no-argument String getter, so this default and case 1
            // always agree.
            default:
                stringTypeFace = getBoldString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Bold-italic name by family number: 2 returns TYPEFACE2_BOLD_ITALIC unchanged.
     */
    public String getBoldItalicString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_BOLD_ITALIC;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_BOLD_ITALIC;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_BOLD_ITALIC;
                break;
            default:
                stringTypeFace = getBoldItalicString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Extra-bold name by family number, with the same three cases and first-family default.
     */
    public String getExtraBoldString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_EXTRA_BOLD;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_EXTRA_BOLD;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_EXTRA_BOLD;
                break;
            default:
                stringTypeFace = getExtraBoldString();
                break;
        }
        return stringTypeFace;
    }

    public String getExtraBoldItalicString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_EXTRA_BOLD_ITALIC;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_EXTRA_BOLD_ITALIC;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_EXTRA_BOLD_ITALIC;
                break;
            default:
                stringTypeFace = getExtraBoldItalicString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Italic name by family number: getItalicString(-1) returns TYPEFACE_ITALIC.
     */
    public String getItalicString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_ITALIC;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_ITALIC;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_ITALIC;
                break;
            default:
                stringTypeFace = getItalicString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Light name by family number; it needs no Context, so it works even when the instance was
     * built with a null one.
     */
    public String getLightString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_LIGHT;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_LIGHT;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_LIGHT;
                break;
            default:
                stringTypeFace = getLightString();
                break;
        }
        return stringTypeFace;
    }

    public String getLightItalicString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_LIGHT_ITALIC;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_LIGHT_ITALIC;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_LIGHT_ITALIC;
                break;
            default:
                stringTypeFace = getLightItalicString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Regular name by family number: getRegularString(2) returns TYPEFACE2_REGULAR, the same file
     * getRegular(2) loads once "font/" is prefixed.
     */
    public String getRegularString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_REGULAR;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_REGULAR;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_REGULAR;
                break;
            default:
                stringTypeFace = getRegularString();
                break;
        }
        return stringTypeFace;
    }

    public String getSemiBoldString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_SEMI_BOLD;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_SEMI_BOLD;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_SEMI_BOLD;
                break;
            default:
                stringTypeFace = getSemiBoldString();
                break;
        }
        return stringTypeFace;
    }

    /**
     * Semi-bold-italic name by family number; it mirrors getSemiBoldItalic(int) case for case,
     * minus the asset loading.
     */
    public String getSemiBoldItalicString(int typeFace) {
        String stringTypeFace;
        switch (typeFace) {
            case 1:
                stringTypeFace = TYPEFACE_SEMI_BOLD_ITALIC;
                break;
            case 2:
                stringTypeFace = TYPEFACE2_SEMI_BOLD_ITALIC;
                break;
            case 3:
                stringTypeFace = TYPEFACE3_SEMI_BOLD_ITALIC;
                break;
            default:
                stringTypeFace = getSemiBoldItalicString();
                break;
        }
        return stringTypeFace;
    }
}
