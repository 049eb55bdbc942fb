/*
 * Label whose tooltip text is read from the panel's colorText field on every query, so it shows
 * that field's current value without being reset.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

class TooltipLabel2 extends JLabel
    {
        private final ColorChooserPanel5 dialogObject;

        public String getToolTipText(MouseEvent event)
        {
            return dialogObject.colorText;
        }

        TooltipLabel2(ColorChooserPanel5 dialogPanel, String text, int alignment) {
            super(text, alignment);
            dialogObject = dialogPanel;
        }
    }
