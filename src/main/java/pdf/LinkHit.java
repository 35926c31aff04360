/*
 * Value holder that pairs a PDF link with the page offsets, size and rectangle given with it. All
 * fields are set once in the constructor, and getLink is the only accessor.
 */
package pdf;

import android.graphics.RectF;

import com.shockwave.pdfium.PdfDocument;

public class LinkHit {
    private float offsetX;
    private float offsetY;
    private float width;
    private float height;
    private RectF bounds;
    private PdfDocument.Link link;

    public LinkHit(float offsetX, float offsetY, float width, float height, RectF bounds, PdfDocument.Link link) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}
