/*
 * Groups int constants under drawable-style names. The fields initialized in place are
 * compile-time constants that javac copies into the classes that read them.
 */
package app.lifecycle;

public final class DrawableResIds {
    /**
     * The three open__icon fields are blank finals. The static block sets them to 2131623963
     * through 2131623965, in the reverse of their declaration order.
     */
    public static final int open__icon_sheb;
    public static final int open__icon_map;
    public static final int open__icon_cunchu;
    public static final int api_bg_full_native = 2131623936;
    public static final int api_icon_progress = 2131623940;
    public static final int api_icon_close_shadow = 2131623938;
    public static final int api_icon_close_gray = 2131623937;
    public static final int ic_launcher = 2131623946;
    public static final int tab__ic_03 = 2131623981;
    public static final int tab__ic_04 = 2131623982;

    static {
        open__icon_cunchu = 2131623963;
        open__icon_map = 2131623964;
        open__icon_sheb = 2131623965;
    }
}
