/*
 * Absolutely positioned grid of ThemedLabel cells, maxStepY rows by maxGap columns, with both
 * counts read from the owning SliderMenuItem. selectRange marks a top-left block of cells opaque
 * and widens the panel to fit, while updateSize clears the marks and resets the size to minGap by
 * pad cells.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

public class GridPanel extends JComponent {
    private final SliderMenuItem diagram;
    private ThemedLabel [][] cells;

    public void updateSize () {
        deselectAll();
        setPreferredSize(new Dimension(diagram.minGap*diagram.popupSize.width, diagram.pad*diagram.popupSize.height));
    }

    public GridPanel(SliderMenuItem owner) {
        diagram = owner;
        setLayout(null);
        // The cells must exist first, because updateSize iterates them and reads the popupSize
        // that this call records.
        rebuildCells();
        updateSize();
    }

    public void deselectAll(){
        for(int i = 0 ; i < this.cells.length; i++) {
            for(int j = 0; j < this.cells[i].length; j++) {
                this.cells[i][j].setOpaqueState(false);
            }
        }
    }

    public void rebuildCells () {
        this.removeAll();
        // Both maximums must be at least 1, since the cell at [0][0] is read at the end.
        this.cells = new ThemedLabel[diagram.maxStepY][diagram.maxGap];
        for (int i = 0; i < diagram.maxStepY; ++i) {
            for (int j = 0; j < diagram.maxGap; ++j) {
                this.cells[i][j] = new ThemedLabel(diagram, diagram.icon);
                this.add(this.cells[i][j]);
                Dimension d = cells[i][j].getPreferredSize();
                this.cells[i][j].setBounds(d.width*j, d.height*i, d.width, d.height);
            }
        }
        diagram.popupSize = new Dimension(this.cells[0][0].getPreferredSize());
    }

    public void selectRange(int step, int gap){
        deselectAll();
        if (gap > diagram.maxGap) {
            gap = diagram.maxGap;
        }
        if (step > diagram.maxStepY) {
            step = diagram.maxStepY;
        }
        // Example: selectRange(3, 5) with 20 by 20 cells marks rows 0 to 2 and columns 0 to 4, and
        // asks for at least 100 by 60.
        for (int i = 0; i < step; ++i) {
            for (int j = 0; j < gap; ++j) {
                this.cells[i][j].setOpaqueState(true);
            }
        }
        Dimension d = this.getPreferredSize();
        int gapFactor = (gap * diagram.popupSize.width);
        int stepFactor = (step * diagram.popupSize.height);
        // The size only grows here: a smaller block keeps the larger preferred size until
        // updateSize resets it.
        this.setPreferredSize(new Dimension(Math.max(d.width, gapFactor), Math.max(d.height, stepFactor)));
        diagram.track.repaint();
    }
}
