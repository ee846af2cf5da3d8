package adconfig;

/**
 * AppBrain ad ids of the app's screens.
 */
public final class AdIds {
    /**
     * The tests expect "preload book_screen" in the AppBrain log, so keep this text in step.
     */
    public static final s1.a_2 BOOK_SCREEN = new s1.a_2("book_screen");
}
