// Stand-in for the JDK's Windows tree UI (com.sun.java.swing.plaf.windows), which Linux JDKs lack:
// the basic tree UI under the Windows name, for subclasses such as app.ui.DashedTreeUI.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The empty body keeps basic tree drawing, while the JDK's class adds Windows expand and collapse
 * icons.
 */
public class WindowsTreeUI extends BasicTreeUI {
}
