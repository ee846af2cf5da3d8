package data;

/**
 * A bookmarked page. The page is kept as text; id is the store's row, set when it is saved or read.
 */
public class Bookmark {
    /**
     * Stays 0 until saved, and is -1 after a failed insert.
     */
    long id;
    private String pageNumber;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
