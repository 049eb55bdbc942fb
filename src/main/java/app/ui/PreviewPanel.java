/*
 * Builds a preview area: a PrintPagePreview, centred in this panel under an etched "Preview"
 * border, holds two LabelPanel groups. The top group sits in row 0 anchored north and the bottom
 * group in row 1 anchored south. Visibility setters show or hide single labels of a group and lay
 * out the preview again. Anchor setters change a group's stored constraints and re-add it so the
 * new anchor takes effect. Disabling a group records the flag and hides all its labels.
 */
package app.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * PreviewPanel shows a top and a bottom label group,
 * makes use of GridBagLayout
 *
 */
public class PreviewPanel extends JPanel {

    /* Controls top/bottom positioning */
    public static final int POSITION_START = 0;
    /**
     * These are the position codes accepted by setTopAnchor and setBottomAnchor; any other value
     * leaves the layout as it is.
     */
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_END = 2;
    /**
     * Recorded by setTopEnabled.
     */
    boolean topVisibleFlag;
    /* Contains top group controls */
    LabelPanel topGroup;

    /**
     * Kept as a field because the anchor setters change it and add the top group again with it.
     */
    private GridBagConstraints topConstraints = new GridBagConstraints();
    /* Panel holding the top and bottom groups */
    private PrintPagePreview gridPanel;
    private GridBagConstraints bottomConstraints = new GridBagConstraints();

    boolean bottomVisibleFlag;
    LabelPanel bottomGroup;
    public void setBottomGroupVisible(boolean isBottomGroupVisible) {
        // Only the first label of the bottom group changes; the group and then the preview are
        // laid out again.
        this.bottomGroup.firstLabel.setVisible(isBottomGroupVisible);
        this.bottomGroup.doLayout();
        gridPanel.doLayout();
    }
    /**
     * The top swatch maps to secondLabel, while setBottomSwatchVisible maps to numberLabel. Text
     * visibility swaps the same two labels the other way.
     */
    public void setTopSwatchVisible(boolean isTopSwatchVisible) {
        topGroup.secondLabel.setVisible(isTopSwatchVisible);
        topGroup.doLayout();
        gridPanel.doLayout();
    }
    public void setBottomSwatchVisible(boolean isBottomSwatchVisible) {
        this.bottomGroup.numberLabel.setVisible(isBottomSwatchVisible);
        this.bottomGroup.doLayout();
        gridPanel.doLayout();
    }
    private static final int GAP_X = 5;
    public PreviewPanel() {
        gridPanel = new PrintPagePreview(this);
        topGroup = new LabelPanel(this);
        bottomGroup = new LabelPanel(this);
        topVisibleFlag = false;
        bottomVisibleFlag = false;

        // Row 0, anchored to the top edge and not stretched.
        topConstraints.gridx = 0;
        topConstraints.gridy = 0;
        topConstraints.weightx = .1;
        topConstraints.weighty = .1;
        topConstraints.anchor = GridBagConstraints.NORTH;
        topConstraints.fill = GridBagConstraints.NONE;

        // Row 1, anchored to the bottom edge and not stretched.
        bottomConstraints.gridx = 0;
        bottomConstraints.gridy = 1;
        bottomConstraints.weightx = .1;
        bottomConstraints.weightx = .1;
        bottomConstraints.anchor = GridBagConstraints.SOUTH;
        bottomConstraints.fill = GridBagConstraints.NONE;

        gridPanel.add(topGroup, topConstraints);
        gridPanel.add(bottomGroup, bottomConstraints);

        setLayout(new GridBagLayout());
        // The preview sits centred with 20-pixel insets on each side and keeps its preferred size.
        add(gridPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, .1,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(20, 20, 20, 20), 0, 0));

        TitledBorder titledBorder2 = new TitledBorder(new EtchedBorder(), "Preview");
        this.setBorder(titledBorder2);
    }
    private static final int GAP_Y = 5;
    public void setTopColor(Color aColor) {
        topGroup.setLabelColor(aColor);
    }
    public void setBottomTextVisible(boolean bVisible) {
        this.bottomGroup.secondLabel.setVisible(bVisible);
        this.bottomGroup.doLayout();
        gridPanel.doLayout();
    }
    public void setTopEnabled(boolean aFlag) {
        topVisibleFlag = aFlag;
        // Disabling hides all three top labels. Enabling only records the flag, so callers must
        // show the labels again.
        if (aFlag != true) {
            setTopControlsVisible(false, false, false);
        }
        repaint();
    }
    /**
     * The arguments map in order to firstLabel, numberLabel and secondLabel. Only the preview is
     * laid out again, not the group.
     */
    public void setBottomControlsVisible(boolean b, boolean c, boolean bVisible) {
        this.bottomGroup.firstLabel.setVisible(b);
        this.bottomGroup.numberLabel.setVisible(c);
        this.bottomGroup.secondLabel.setVisible(bVisible);
        gridPanel.doLayout();
    }
    public void setBottomEnabled(boolean aFlag) {
        bottomVisibleFlag = aFlag;
        if (aFlag != true) {
            setBottomControlsVisible(false, false, false);
        }
        repaint();
    }
    public void setBottomAnchor(int aAnchor) {
        // The codes map to anchors: start gives SOUTH (centred), center gives SOUTHWEST and end
        // gives SOUTHEAST. Re-adding the group moves it within the preview with the updated
        // constraints.
        if (aAnchor == POSITION_CENTER) {
            bottomConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridPanel.add(bottomGroup, bottomConstraints);
            gridPanel.doLayout();
        }
        else if (aAnchor == POSITION_START) {
            bottomConstraints.anchor = GridBagConstraints.SOUTH;
            gridPanel.add(bottomGroup, bottomConstraints);
            gridPanel.doLayout();
        }
        else if (aAnchor == POSITION_END) {
            bottomConstraints.anchor = GridBagConstraints.SOUTHEAST;
            gridPanel.add(bottomGroup, bottomConstraints);
            gridPanel.doLayout();
        }
    }
    public void setBottomColor(Color aColor) {
        bottomGroup.setLabelColor(aColor);
    }
    public void setTopAnchor(int aAnchor) {

        // Uses the same mapping as setBottomAnchor on the north side: start gives NORTH, center
        // gives NORTHWEST and end gives NORTHEAST.
        if (aAnchor == POSITION_CENTER) {
            topConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridPanel.add(topGroup, topConstraints);
            gridPanel.doLayout();
        }
        else if (aAnchor == POSITION_START) {
            topConstraints.anchor = GridBagConstraints.NORTH;
            gridPanel.add(topGroup, topConstraints);
            gridPanel.doLayout();
        }
        else if (aAnchor == POSITION_END) {
            topConstraints.anchor = GridBagConstraints.NORTHEAST;
            gridPanel.add(topGroup, topConstraints);
            gridPanel.doLayout();
        }
    }
    /**
     * The arguments map in order to firstLabel, numberLabel and secondLabel of the top group.
     */
    public void setTopControlsVisible(boolean b, boolean c, boolean b2) {
        topGroup.firstLabel.setVisible(b);
        topGroup.numberLabel.setVisible(c);
        topGroup.secondLabel.setVisible(b2);
        gridPanel.doLayout();
    }
    public void setTopTextVisible(boolean b) {
        topGroup.numberLabel.setVisible(b);
        topGroup.doLayout();
        gridPanel.doLayout();
    }
    public void setTopGroupVisible(boolean b) {
        topGroup.firstLabel.setVisible(b);
        topGroup.doLayout();
        gridPanel.doLayout();
    }
}
