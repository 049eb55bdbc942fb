/*
 * Base for editor rows with a left-aligned name label taken from the given cell and 2-pixel empty
 * margins above and below.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public abstract class LabeledPanel extends PagePanel
{
    protected final JLabel nameLabel;

    public LabeledPanel(GridBagCell bucket, DataTypeRepository dataTypeRepository, ModelElement5 me)
    {
        super(bucket, dataTypeRepository, me);
        nameLabel = new JLabel(bucket.getDescription(), JLabel.LEFT);
        Dimension dim = nameLabel.getPreferredSize();
        // The label's width comes from the cell's index value, while its height stays the label's
        // own preferred height.
        nameLabel.setPreferredSize(new Dimension(bucket.getIndex(), dim.height));
        nameLabel.setDisplayedMnemonic(bucket.getKind());
        setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    }
}
