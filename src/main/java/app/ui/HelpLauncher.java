package app.ui;

import java.io.IOException;

/**
 * Help launcher
 */
public class HelpLauncher implements HelpTopicIndex {

    /**
     * Separator between the help file and the topic path.
     */
    final static String ANCHOR_SEPARATOR = "::/";

    /**
     * The help viewer executable.
     */
    static final String HELP_EXECUTABLE = "hh.exe";

    /**
     * Separator between the executable and its argument.
     */
    final static String SPACE = " ";

    /**
     * The singleton instance.
     */
    private static HelpLauncher instance = null;

    /**
     * The notation help file.
     */
    final String notationGuidePath = "vp_help/VP_Notation.chm";

    /**
     * The user guide help file.
     */
    final String userGuidePath = "vp_help/VP_User_Guide.chm";

    /**
     * Cached class object used in log messages.
     */
    static Class helpClass;

    private HelpLauncher() {
    }

    /**
     * Lets the class lookup sit inside an expression; a missing class is rethrown as
     * NoClassDefFoundError with the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Create or locate the singleton instance.
     */
    public static HelpLauncher getInstance() {
        // The instance is created on the first call and the same one is returned afterwards.
        if (instance == null) {
            instance = new HelpLauncher();
        }
        return instance;
    }

    /**
     * Looks up the notation help topic for the given key.
     * 
     * @param key the help topic key to resolve.
     */
    public String resolveHelpPath(String key) {
        // The key goes through the localized string table, and the result is used as the topic
        // path inside the notation help file.
        String translatedKey = LocalizedStrings.getInstance().translate(key);
        return translatedKey;
    }

    /**
     * Opens the help viewer at the topic for the given key.
     * 
     * @param key the help topic key, or null or empty for the introduction.
     */
    public void showHelp(String key) {
        String notationKey = null;
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("hh.exe");
        stringbuffer.append(" ");
        // A null or empty key opens the user guide at its introduction chapter. Any other key goes
        // to the notation guide at its translated topic.
        if ((key == null) || "".equals(key)) {
            key = "Chapter1\\Chapter_1_Introduction.htm";

        } else {
            notationKey = resolveHelpPath(key);
        }
        try {
            // Only one viewer is kept: the previous process is ended before a new one starts.
            if (helpProcess != null)
                helpProcess.destroy();
            // A translation that yields null sends the raw key to the user guide.
            if (notationKey == null) {
                stringbuffer.append(userGuidePath);
                stringbuffer.append(ANCHOR_SEPARATOR);
                stringbuffer.append(key);
            } else {
                stringbuffer.append(notationGuidePath);
                stringbuffer.append(ANCHOR_SEPARATOR);
                stringbuffer.append(notationKey);
            }
            // The command has the form "hh.exe <help file>::/<topic>".
            helpProcess = (Runtime.getRuntime()).exec(stringbuffer.toString());
        } catch (IOException ioexception) {
            // Launch failures are only logged. The class used in the message is resolved once and
            // cached in helpClass.
            Log.logStringError((helpClass == null ? (helpClass = classForName("app.ui.HelpLauncher")) : helpClass).getName() + " : " + ioexception);
        }
    }

    /**
     * The running help viewer process.
     */
    static Process helpProcess = null;
}
