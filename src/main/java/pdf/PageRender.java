/*
 * Holds the rendered bitmap of one page together with its bounds, visibility and rotation.
 * Rotation is the only field that can change after construction.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PageRender {
    private int pageIndex;
    private int rotation;
    private Bitmap bitmap;
    private RectF bounds;
    private boolean visible;

    public PageRender(int pageIndex, Bitmap bitmap, RectF bounds, boolean visible, int rotation) {
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Two renders are equal when the page index and all four bound edges match. Bitmap, visibility
     * and rotation are ignored. For example, page 2 with bounds 0,0,100,50 equals another page 2
     * with the same edges even if one has rotation 90 and the other 0.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PageRender)) {
            return false;
        }
         PageRender newRender = (PageRender) obj;

        return newRender.getPageIndex() == pageIndex &&
                newRender.getBounds().left == bounds.left &&
                newRender.getBounds().right == bounds.right &&
                newRender.getBounds().top == bounds.top &&
                newRender.getBounds().bottom == bounds.bottom;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
