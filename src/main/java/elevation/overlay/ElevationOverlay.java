package elevation.overlay;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import attr.ElevationAttrs;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** A utility class for applying color overlays to surfaces to indicate elevation. */
public class ElevationOverlay {
    /** Alpha applied to the overlay color before it is composited. */
    private static final int ELEVATION_ALPHA_FACTOR = (int) Math.round(255 * 0.02);

    private final boolean enabled;
    private final int backgroundColor;
    private final int overlayColor;
    private final int surfaceColor;
    private final float density;

    /** Returns true if elevation overlay is enabled. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Instantiates ElevationOverlay for the given context, using theme attributes. */
    public ElevationOverlay(Context context) {
        // Theme values go in as surface, overlay, background; all are ints, so a swapped order
        // would still compile.
        this(
                MaterialAttributes.resolveBoolean(context, ElevationAttrs.enabledAttr, false),
                MaterialColors.getColor(context, ElevationAttrs.surfaceColorAttr, 0),
                MaterialColors.getColor(context, ElevationAttrs.overlayColorAttr, 0),
                MaterialColors.getColor(context, ElevationAttrs.backgroundColorAttr, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(
            boolean enabled,
            int surfaceColor,
            int overlayColor,
            int backgroundColor,
            float density) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }

    /** Determines if color is equal to background color. */
    private boolean isBackgroundColor(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
    }

    /** Calculates the overlay alpha fraction to use based on elevation and density. */
    public float calculateOverlayAlpha(float elevation) {
        // Non-positive density would divide by zero or flip the sign; non-positive elevation means
        // no overlay.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }

        float dp = elevation / density;
        // Example: elevation 8 at density 2 gives 4 dp, and (4.5 * ln 5 + 2) / 100 is about 0.092.
        float alphaValue = (4.5f * (float) Math.log1p(dp) + 2f) / 100f;
        return Math.min(alphaValue, 1.0f);
    }

    /**
     * Blends the opaque color toward the surface color by the overlay alpha, composites the
     * overlay color on top and restores the original alpha.
     */
    public int compositeColor(int originalColor, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        int originalAlpha = Color.alpha(originalColor);

        int compositeBaseColor = ColorUtils.setAlphaComponent(originalColor, 255);
        // This local shadows the backgroundColor field, which is not read in this method.
        int backgroundColor = MaterialColors.layer(compositeBaseColor, this.surfaceColor, overlayAlphaFraction);
        // With a zero fraction or a transparent overlay color, the overlay step is skipped.
        if (overlayAlphaFraction > 0.0f && overlayColor != Color.TRANSPARENT) {
            // ELEVATION_ALPHA_FACTOR is round(5.1) = 5 out of 255.
            int overlayPlaceholderColor = ColorUtils.setAlphaComponent(overlayColor, ELEVATION_ALPHA_FACTOR);
            backgroundColor = MaterialColors.layer(backgroundColor, overlayPlaceholderColor);
        }

        return ColorUtils.setAlphaComponent(backgroundColor, originalAlpha);
    }

    /**
     * If {@code overlayPlaceholderColor} is the background color and elevation overlay is enabled,
     * composite it with the calculated overlay color.
     */
    public int applyOverlay(int overlayPlaceholderColor, float elevation) {
        // A disabled overlay, or any color not matching the background, returns the input
        // untouched.
        if (enabled && isBackgroundColor(overlayPlaceholderColor)) {
            return compositeColor(overlayPlaceholderColor, elevation);
        }
        return overlayPlaceholderColor;

    }

    /** Applies the overlay to the background color if elevation overlay is enabled. */
    public int getOverlaidBackground(float elevation) {
        return applyOverlay(backgroundColor, elevation);
    }
}
