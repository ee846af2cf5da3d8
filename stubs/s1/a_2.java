// Stand-in for the AppBrain SDK so the app runs without the real service.
package s1;

/** Ad id; the app calls it by this name. */
public class a_2 {
    public static final a_2 m = new a_2("m");

    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
