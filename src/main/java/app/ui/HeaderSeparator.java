package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class HeaderSeparator extends JComponent {

    protected final Color shadowColor;
    protected static final int PREFERRED_SIZE = 20;
    protected final Color highlightColor;
    protected static final int STRIPE_SPACING = 4;
    private final CollapsableToolBarTab owner;
    private int thickness;

    public void paint(Graphics graphics) {
        graphics.setColor(UIManager.getColor("TableHeader.background"));
        graphics.fillRect(2, 2, getWidth() - 4, getHeight() - 4);

        int height = getHeight();
        int width = getWidth();
        int startX = 4;
        for (int y = 2; y < height - 2; y += STRIPE_SPACING) {
            graphics.setColor(shadowColor);
            graphics.drawLine(startX, y, width - 4, y);
            graphics.setColor(highlightColor);
            graphics.drawLine(startX, y + 1, width - 4, y + 1);
        }

    }
 
    protected HeaderSeparator(CollapsableToolBarTab owner) {
        this.owner = owner;
        shadowColor = Color.GRAY;
        highlightColor = Color.WHITE;
        thickness = 12;
        setPreferredSize(new Dimension(PREFERRED_SIZE, PREFERRED_SIZE));
        addMouseListener(new HeaderSeparatorMouseListener(this));
    }
}
