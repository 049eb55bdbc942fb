import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

/**
 * Option that selects a look and feel by its display name
 * and stores its class name.
 */
public class LookAndFeelOption extends Property {
    public static final String METAL = "Metal";
    public static final String WINDOWS = "Windows";
    public static final String ECLIPSE_METAL = "Eclipse Metal";
    public static final String ECLIPSE_WINDOWS = "Eclipse Windows";
    private String[] lookAndFeelNames;
    private LookAndFeelInfo[] lookAndFeelInfos;

    /**
     * Creates a new LookAndFeelOption object.
     */
    public LookAndFeelOption(String className, String label, String value) {
        super(className, label, value, String.class);

        // The mode is read only once, here, so changing it later does not rebuild the lists. Mode
        // 2 offers a fixed list, and the Windows entries appear only on Windows.
        if (OptionsManager.getInstance().getRootOptions().getMode() == 2) {
            if (ProcessLauncher.isWindows()) {
                // lookAndFeelNames[i] must equal lookAndFeelInfos[i].getName(). getOptions exposes
                // the names, while getKey and setValueText match against the infos.
                lookAndFeelNames = new String[] {
                        METAL,
                    WINDOWS, ECLIPSE_METAL,
                    ECLIPSE_WINDOWS
                    };
                lookAndFeelInfos = new LookAndFeelInfo[] {
                        new LookAndFeelInfo(METAL,
                        "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel"),
                    new LookAndFeelInfo(WINDOWS,
                        "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"),
                    new LookAndFeelInfo(ECLIPSE_METAL,
                        "com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel"),
                    new LookAndFeelInfo(ECLIPSE_WINDOWS,
                        "com.jidesoft.plaf.eclipse.EclipseWindowsLookAndFeel")
                    };
            } else {
                lookAndFeelNames = new String[] {
                        METAL
                    };
                lookAndFeelInfos = new LookAndFeelInfo[] {
                        new LookAndFeelInfo(METAL,
                        "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel")
                    };
            }
        } else {
            // Every other mode offers the look and feels installed in the running JVM.
            lookAndFeelInfos = UIManager.getInstalledLookAndFeels();
            lookAndFeelNames = new String[lookAndFeelInfos.length];

            for (int i = 0; i < lookAndFeelNames.length; i++) {
                lookAndFeelNames[i] = lookAndFeelInfos[i].getName();
            }
        }
    }

    /**
     * Returns the display name of the currently stored look and feel class,
     * or an empty string if it is not in the list.
     */
    public String getKey() {
        String key = "";
        Object val = getValue();

        // There is no break, so if two entries share a class name the last entry's name is
        // returned. A null value matches nothing and gives "".
        for (int i = 0; i < lookAndFeelInfos.length; i++) {
            if (lookAndFeelInfos[i].getClassName().equals(val)) {
                key = lookAndFeelInfos[i].getName();
            }
        }

        return key;
    }

    public String[] getOptions() {
        return lookAndFeelNames;
    }

    /**
     * Stores the class name of the look and feel with the given display name.
     */
    public void setValueText(String label) {
        // A null or unknown label leaves the stored value unchanged. If two entries share a
        // display name, the last match wins.
        if (label != null) {
            for (int i = 0; i < lookAndFeelInfos.length; i++) {
                if (lookAndFeelInfos[i].getName().equals(label)) {
                    setValue(lookAndFeelInfos[i].getClassName());
                }
            }
        }
    }
}
