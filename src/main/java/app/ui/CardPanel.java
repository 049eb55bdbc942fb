/*
 * A panel laid out by CardLayout, so it shows one added child at a time.
 */
package app.ui;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class CardPanel extends JPanel
{
    public CardPanel()
    {
        super(new CardLayout());
    }
}
