/**
 * Runs createStyles and then registerStyles when the class initializes, uses the initialized flag
 * to skip repeat calls, and then exposes baseStyle as defaultStyle.
 */
public class Styles extends StyleDefaults {

    public static boolean initialized = false;
    public static Attributes defaultStyle;

    static {
        Styles.ensureInitialized();
        Styles.defaultStyle = Styles.baseStyle;
    }

    public static void ensureInitialized() {
        if (initialized) {
            return;
        }
        Styles.createStyles();
        Styles.registerStyles();
        initialized = true;
    }
}
