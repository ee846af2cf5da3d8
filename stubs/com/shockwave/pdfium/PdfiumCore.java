// Stand-in for the native PDFium renderer (pdfium-android) for running on a desktop JVM.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.util.Size;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

/** Reads page count, page sizes and links with PDFBox; pages are not drawn. */
public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        return newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
    }

    public synchronized int getPageCount(PdfDocument doc) {
        return doc.pdf.getNumberOfPages();
    }

    /**
     * Returns the page index itself and opens nothing, whereas pdfium-android opens the page
     * natively and returns a handle to it.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public synchronized Size getPageSize(PdfDocument doc, int pageIndex) {
        PDRectangle box = doc.pdf.getPage(pageIndex).getCropBox();
        return new Size((int) (box.getWidth() * densityDpi / 72), (int) (box.getHeight() * densityDpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
    }

    public synchronized void closeDocument(PdfDocument doc) {
        try {
            doc.pdf.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Gives an empty Meta, unlike pdfium-android, which fills in the document's title, author and
     * other info.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /**
     * Always an empty list here, while pdfium-android returns the document's bookmark tree.
     */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    /** Link bounds are in PDF page units (origin bottom left), as mapRectToDevice expects. */
    public synchronized List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        try {
            for (PDAnnotation a : doc.pdf.getPage(pageIndex).getAnnotations()) {
                if (a instanceof PDAnnotationLink link) {
                    PDRectangle r = link.getRectangle();
                    String uri = link.getAction() instanceof PDActionURI u ? u.getURI() : null;
                    Integer dest = link.getDestination() instanceof PDPageDestination d ? d.retrievePageNumber() : null;
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                            r.getUpperRightX(), r.getLowerLeftY()), dest, uri));
                }
            }
        } catch (IOException ignored) {
        }
        return links;
    }

    /** Maps a rect in PDF page units linearly (y flipped) into the device rect; rotate is ignored. */
    public synchronized RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY,
            int sizeX, int sizeY, int rotate, RectF coords) {
        PDRectangle box = doc.pdf.getPage(pageIndex).getCropBox();
        float sx = sizeX / box.getWidth();
        float sy = sizeY / box.getHeight();
        RectF out = new RectF(startX + (coords.left - box.getLowerLeftX()) * sx,
                startY + (box.getUpperRightY() - coords.top) * sy,
                startX + (coords.right - box.getLowerLeftX()) * sx,
                startY + (box.getUpperRightY() - coords.bottom) * sy);
        out.sort();
        return out;
    }
}
