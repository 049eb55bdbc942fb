/*
 * A Swing internal frame that, under look and feels other than Motif and Aqua, blanks its own
 * title and puts a ComponentStrip in the title pane in its place. setUI creates the strip once and
 * adds it to each new north pane. The constructor then registers a resize listener and lays the
 * strip out. layoutTitleBar places the strip to the right of the frame icon and keeps a fixed band
 * at the right edge free. setTitleProvider gives the strip its model, and getTitle and setTitle
 * report an empty title while the strip is in use.
 */
package app.ui;

import com.sun.java.swing.plaf.motif.MotifLookAndFeel;

import java.awt.event.ComponentListener;

import javax.swing.Icon;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.InternalFrameUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Internal frame that places a component strip in its title pane when the
 * look and feel allows it.
 */
public class DecoratedInternalFrame extends JInternalFrame {
    /**
     * Pixels kept free at the right end of the title pane; they are subtracted from the strip's
     * width.
     */
    private static final int RESERVED_TITLE_WIDTH = 80;
    public static final String MOTIF_LAF =
    "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
    public static final String METAL_LAF =
    "javax.swing.plaf.metal.MetalLookAndFeel";
    public static final String AQUA_LAF = "apple.laf.AquaLookAndFeel";
    public static final String WINDOWS_LAF =
    "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    public static final String VSNET_METAL_LAF =
"com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel"; 
    public static final String VSNET_WINDOWS_LAF =
"com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"; 
    public static final String ECLIPSE_WINDOWS_LAF =
"com.jidesoft.plaf.eclipse.EclipseWindowsLookAndFeel"; 
    public static final String ECLIPSE_METAL_LAF =
"com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel"; 
    /**
     * This initializer runs only after super() returns, so the listener is registered in the
     * constructor rather than in setUI.
     */
    private ComponentListener componentListener = new ResizeListener8(
                this);
    /**
     * It has no initializer, so the strip that setUI creates while the super constructor runs is
     * kept.
     */
    ComponentStrip titleBar;
    private static final int TITLE_PAD = 2;
    private static final int TITLE_GAP = 3;
    private String title;
    private AbstractDiagram titleProvider;
    public DecoratedInternalFrame(String s, boolean b, boolean b1,
                                  boolean dimH, boolean b2)
    {
        // The four flags go to JInternalFrame in its order: resizable, closable, maximizable,
        // iconifiable.
        super(s, b, b1, dimH, b2);
        if (isTitleBarSupported() && isCustomizableLookAndFeel())
        {
            addComponentListener(componentListener);
            titleBar.refreshChildren();
            ((BasicInternalFrameUI) getUI()).getNorthPane().add(titleBar);
            layoutTitleBar();
        }
    }
    private boolean isCustomizableLookAndFeel()
    {
        // Motif is matched by instanceof, which includes subclasses, while Aqua is matched by
        // exact class name. When no look and feel is set, the method returns true.
        if (UIManager.getLookAndFeel() != null)
        {
            return !(UIManager.getLookAndFeel() instanceof MotifLookAndFeel)
                && !UIManager.getLookAndFeel().getClass().getName().equals(
                    "apple.laf.AquaLookAndFeel");
        }
        return true;
    }
    public void setUI(InternalFrameUI safe)
    {
        // JInternalFrame calls setUI during construction and again when the look and feel changes.
        // Each new north pane needs the strip added again, but the strip itself is created only
        // once.
        super.setUI(safe);
        if (isTitleBarSupported() && isCustomizableLookAndFeel())
        {
            if (titleBar == null)
            {
                titleBar = new ComponentStrip(this);
            }
            ((BasicInternalFrameUI) getUI()).getNorthPane().add(titleBar);
            titleBar.refreshChildren();
            doLayout();
            layoutTitleBar();
        }
    }
    public void layoutTitleBar() {
        if (!isTitleBarSupported()) {
            return;
        }
        // Queues a FrameLayoutTask on the event thread and also lays out immediately, so the north
        // pane height read below is current.
        SwingUtilities.invokeLater(new FrameLayoutTask(this));
        doLayout();
        // Because getTitle returns "" here, getTitleWidth is just TITLE_GAP. With a 16-pixel icon,
        // x = 2 + 21 + 3 + 3 = 29, and on a 400-pixel frame the width is 400 - 29 - 80 = 291.
        int x = TITLE_PAD+getTitleLeftOffset()+getTitleWidth()+TITLE_GAP;
        int y = TITLE_PAD;
        int width = getWidth()-x-RESERVED_TITLE_WIDTH;
        int height =((BasicInternalFrameUI) getUI()).getNorthPane().getHeight()-4;
        titleBar.setBounds(x, y, width, height);
    }
    public int getTitleLeftOffset()
    {
        Icon anIcon = getFrameIcon();
        if (anIcon != null)
        {
            // The icon width plus a 5-pixel gap, or 5 pixels when there is no icon.
            return anIcon.getIconWidth() + 5;
        }
        return 5;
    }
    public int getTitleWidth()
    {
        return SwingUtilities.computeStringWidth(getFontMetrics(
            UIManager.getFont("InternalFrame.titleFont")), getTitle())+TITLE_GAP;
    }
    public DecoratedInternalFrame()
    {
        // Empty title and all four frame flags false.
        this("", false, false, false);
    }
    public DecoratedInternalFrame(String aStr)
    {
        this(aStr, false);
    }
    public DecoratedInternalFrame(String aStr, boolean b)
    {
        this(aStr, b, false);
    }
    public DecoratedInternalFrame(String aStr, boolean b, boolean b1)
    {
        this(aStr, b, b1, false);
    }
    public DecoratedInternalFrame(String aStr, boolean b, boolean b1,
                                  boolean dimH)    {
        this(aStr, b, b1, dimH, false);
    }
    protected static boolean isTitleBarSupported()
    {
        // Excludes the Aqua and Motif classes by exact name.
        String laf = UIManager.getLookAndFeel().getClass().getName();
        return laf != null
            && !"apple.laf.AquaLookAndFeel".equals(laf)
            && !"com.sun.java.swing.plaf.motif.MotifLookAndFeel".equals(laf);
    }
    public void setTitle(String title) {
        if (isTitleBarSupported()) {
            // The argument is discarded and the native title is blanked, so the north pane draws
            // no text under the strip.
            super.setTitle("");
        }
        else {
            super.setTitle(title);
        }
    }
    public void setTitleProvider(AbstractDiagram titleProvider) {
        this.titleProvider = titleProvider;
        // The provider is stored in every case, but the strip gets it only when the title bar is
        // supported and the provider is non-null.
        if (isTitleBarSupported() && titleProvider != null) {
            titleBar.setModel(titleProvider);
            titleBar.refreshChildren();
            layoutTitleBar();
        }
    }
    public String getTitle() {
        if (isTitleBarSupported()) {
            return "";
        }
        // Without the strip, the provider's name takes precedence over the title held by the
        // superclass.
        if (titleProvider != null) {
            return titleProvider.getName();
        }
        return super.getTitle();
    }
}
