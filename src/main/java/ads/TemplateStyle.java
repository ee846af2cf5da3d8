package ads;

/**
 * Look of a native ad template; the app only uses the default one.
 */
public final class TemplateStyle {

    public static final class Builder {
        public TemplateStyle build() {
            // Holds no fields, so every built style is the same default.
            return new TemplateStyle();
        }
    }
}
