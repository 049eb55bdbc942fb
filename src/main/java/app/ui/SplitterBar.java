/*
 * Divider component that paints diagonal black hatching on white and, depending on mode, places a
 * 5-pixel black label at each of its west and east edges. Mouse and motion listeners are always
 * attached to the bar itself. Mode 2 also attaches listeners to the east label, and mode 1 adds
 * both labels without those extra listeners. Any other mode adds no labels.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class SplitterBar extends JComponent
{
    public static final int MODE_RIGHT = 2;
    Component rootComponent;
    public static final int MODE_LEFT = 1;
    public static final int MODE_CENTER = 3;
    JComponent rightPane;
    private JComponent leftPane;
    int dividerPos;
    public static final int MODE_NONE = 4;
    WindowFrame host;
    int mode;
    int dragOffset;
    Component leftComponent;

    private void addSplitListeners()
    {
        rightPane.addMouseListener(new DiagramMouseHandler2(this));
        rightPane.addMouseMotionListener(new ResizeDragListener3(this));
    }

    private void paintDivider(Graphics2D graphics2d)
    {
        graphics2d.setColor(Color.WHITE);
        graphics2d.fillRect(0, 0, getWidth(), getHeight());
        int i = 0;
        int j = 0;
        graphics2d.setColor(Color.BLACK);
        int l;
        // The line count is twice the longer side over 5, plus one, so the 45-degree lines spaced
        // 5 pixels apart reach past the far corner; 100 by 10 gives l = 21 and 42 lines.
        if(getWidth() > getHeight())
            l = getWidth() / 5 + 1;
        else
            l = getHeight() / 5 + 1;
        for(int i1 = 0; i1 < l * 2; i1++)
        {
            graphics2d.drawLine(0, j, i, 0);
            j += 5;
            i += 5;
        }

    }

    private void configureNone()
    {
    }

    public SplitterBar(WindowFrame windowframe, Component component, int i)
    {
        rootComponent = this;
        leftPane = new JLabel();
        rightPane = new JLabel();
        host = null;
        leftComponent = null;
        dragOffset = 0;
        mode = 0;
        dividerPos = 0;
        host = windowframe;
        leftComponent = component;
        mode = i;
        setBackground(Color.WHITE);
        addPanelListeners();
        leftPane.setBackground(Color.BLACK);
        rightPane.setBackground(Color.BLACK);
        leftPane.setPreferredSize(new Dimension(5, 5));
        rightPane.setPreferredSize(new Dimension(5, 5));
        leftPane.setOpaque(true);
        rightPane.setOpaque(true);
        setLayout(new BorderLayout());
        // MODE_CENTER has no case, so like mode 4 it adds no labels.
        switch(mode)
        {
        case 1: // '\001'
            add("West", leftPane);
            add("East", rightPane);
            configureNone();
            break;

        case 4: // '\004'
            break;

        case 2: // '\002'
            add("West", leftPane);
            add("East", rightPane);
            addSplitListeners();
            break;
        }
    }

    private void addPanelListeners()
    {
        addMouseListener(new CanvasCursorListener(this));
        addMouseMotionListener(new ResizeDragListener2(this));
    }

    public void paint(Graphics g)
    {
        // The hatching is drawn first so that super.paint draws the labels over it.
        paintDivider((Graphics2D)g);
        super.paint(g);
    }

}
