/*
 * Panel whose setEnabled also switches every radio button in the owner's styleRadios array and
 * colours the owner's gradientStyleBorder title black when enabled and gray when disabled.
 */
package app.ui;

import java.awt.Color;

import javax.swing.JPanel;

class OptionGroupPanel extends JPanel
{
    private final GradientFillPanel owner;

    public void setEnabled (boolean enabled)
    {
        super.setEnabled(enabled);
        // The owner's array is read on every call, so the owner must have created styleRadios and
        // gradientStyleBorder before setEnabled is first used.
        int count = owner.styleRadios.length;
        for (int index = 0; index < count; index++)
        {
            owner.styleRadios[index].setEnabled(enabled);
        }

        if (enabled)
        {
            owner.gradientStyleBorder.setTitleColor(Color.black);
        } else
        {
            owner.gradientStyleBorder.setTitleColor(Color.gray);
        }
    }

    OptionGroupPanel (GradientFillPanel owner)
    {
        super();
        this.owner = owner;
    }
}
