// Stand-in for the native PDFium renderer (pdfium-android) for running on a desktop JVM.
package com.shockwave.pdfium;

import android.graphics.RectF;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Wraps a PDFBox document; Meta and Bookmark hold nothing here, unlike pdfium-android's versions.
 */
public class PdfDocument {
    final PDDocument pdf;

    PdfDocument(PDDocument pdf) {
        this.pdf = pdf;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
