// Stand-in for the JDK's Windows look and feel (com.sun.java.swing.plaf.windows), which Linux JDKs
// lack: a Metal look and feel under the Windows name, with the static call that jide-oss's menu UIs make.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel {

    public String getName() {
        return "Windows";
    }

    public String getID() {
        return "Windows";
    }

    public String getDescription() {
        return "Windows look and feel (stand-in drawn with Metal)";
    }

    /** Mnemonics are always shown. */
    public static boolean isMnemonicHidden() {
        // The JDK's version hides mnemonics until Alt is pressed, unless Button.showMnemonics is
        // set.
        return false;
    }
}
