// Stand-in for the JDK's Windows look-and-feel text painter (com.sun.java.swing.plaf.windows), which
// Linux JDKs lack: paints a button's text with its mnemonic underline, as jide-oss's menu UIs ask.
package com.sun.java.swing.plaf.windows;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class WindowsGraphicsUtils {

    public static void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text, int textShiftOffset) {
        FontMetrics fm = b.getFontMetrics(g.getFont());
        ButtonModel model = b.getModel();
        int mnemonicIndex = WindowsLookAndFeel.isMnemonicHidden() ? -1 : b.getDisplayedMnemonicIndex();
        int x = textRect.x + textShiftOffset;
        int y = textRect.y + fm.getAscent() + textShiftOffset;
        if (model.isEnabled()) {
            g.setColor(b.getForeground());
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemonicIndex, x, y);
        } else {
            // Disabled text gets one pass in Button.shadow here, while the JDK's classic Windows
            // painter drew it etched, with a highlight copy one pixel off.
            g.setColor(UIManager.getColor("Button.shadow") != null ? UIManager.getColor("Button.shadow") : b.getBackground().darker());
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemonicIndex, x, y);
        }
    }
}
