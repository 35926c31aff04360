/*
 * Builds a Context carrying the theme overlay that a view's XML attributes or default style
 * request. createThemedContext reads the overlay style id. If there is none, or the context
 * already wraps that same style, it returns the original context unchanged. Otherwise it wraps the
 * context in a ContextThemeWrapper for that style. It then forces any theme named by android:theme
 * or the app theme attribute on top.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources4.AttrIds;

public abstract class ThemeOverlayUtils {
    private static final int[] OVERLAY_ATTRS = {AttrIds.themeOverlay};
    private static final int[] THEME_ATTRS = {android.R.attr.theme, AttrIds.theme};

    /**
     * android:theme (index 0) wins over the app theme attribute (index 1), and 0 means neither is
     * set. For example, if only the app attribute is set, index 0 gives 0, so its id is returned.
     */
    private static int readThemeOverlay(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // TypedArray instances are pooled, so each one is recycled as soon as its ids have been
        // read.
        obtainStyledAttributes.recycle();
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    private static int readStyleId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes let the overlay come from the view's default style when the
        // XML does not set it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int styleId = readStyleId(context, attributeSet, defStyleAttr, defStyleRes);
        boolean alreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleId;
        if (styleId == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleId);
        int themeId = readThemeOverlay(context, attributeSet);
        if (themeId != 0) {
            // force=true lets values from android:theme or the app theme replace the same
            // attributes already set by the overlay style.
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }
}
