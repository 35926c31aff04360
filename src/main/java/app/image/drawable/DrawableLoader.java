/*
 * Loads a drawable resource by id. It tries AppCompat's loader with an optional theme first, then
 * falls back to ResourcesCompat or ContextCompat depending on how that load fails.
 */
package app.image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableLoader {
    /**
     * Cleared the first time AppCompat classes turn out to be missing. After that, every call goes
     * straight to the compat path for the rest of the process.
     */
    private static volatile boolean useFrameworkResources = true;

    public static Drawable loadDrawable(
            @NonNull Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return loadDrawableInternal(context, context, resId, theme);
    }

    public static Drawable loadDrawableForContext(Context context, Context resourceContext, int resId) {
        return loadDrawableInternal(context, resourceContext, resId, null);
    }

    private static Drawable loadDrawableInternal(
            @NonNull Context context,
            @NonNull Context resourceContext,
            @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        try {
            if (useFrameworkResources) {
                return loadAppCompatDrawable(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            useFrameworkResources = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is rethrown when both contexts share a package. For another
            // package's context, the drawable is loaded through ContextCompat without a theme.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
            // fall back to the compat lookup below
        }
        // Reached when AppCompat is disabled or missing, or the resource was not found. Without an
        // explicit theme, the resource context's own theme is used.
        return loadCompatDrawable(resourceContext, resId, theme != null ? theme : resourceContext.getTheme());
    }


    private static Drawable loadCompatDrawable(
            Context resourceContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, theme);
    }


    private static Drawable loadAppCompatDrawable(
            Context resourceContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // Wraps the context so AppCompat resolves attributes against the given theme. The override
        // configuration must be applied before the wrapper's resources are first used.
        if (theme != null) {
            resourceContext = new ContextThemeWrapper(resourceContext, theme);
            ((ContextThemeWrapper) resourceContext).applyOverrideConfiguration(theme.getResources().getConfiguration());
        }
        return AppCompatResources.getDrawable(resourceContext, resId);
    }
}
