/*
 * Shows a grid of label cells sized by the model's maximum extent and slack, and marks a block of
 * them opaque to show a selected range. rebuildCells creates and places the cells and stores one
 * cell's size in the model, which refresh and selectRange then use to size the component, so
 * rebuildCells must run first, as the constructor ensures.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Provides a selectable grid
 */
public class GridView2 extends JComponent {

    private BorderedLabel[][] cells;
    final private RangeSliderMenuItem model;

    public GridView2(RangeSliderMenuItem model) {
        this.model = model;
        setLayout(null);
        rebuildCells();
        refresh();
    }

    public void clearSelection() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j].setOpaqueValue(false);
            }
        }
    }

    public void rebuildCells() {
        removeAll();
        // Rows come from maxExtent and columns from maxSlack; if either is zero, the read of
        // cells[0][0] below throws.
        cells = new BorderedLabel[model.maxExtent][model.maxSlack];
        for (int h = 0; h < model.maxExtent; h++) {
            for (int w = 0; w < model.maxSlack; w++) {
                cells[h][w] = new BorderedLabel(model, model.icon);
                add(cells[h][w]);
                Dimension dimension = cells[h][w].getPreferredSize();
                // With a null layout each cell is placed by absolute bounds, e.g. with 20 by 20
                // cells the cell at row 2, column 3 sits at (60, 40).
                cells[h][w].setBounds(dimension.width * w, dimension.height * h, dimension.width, dimension.height);
            }
        }
        model.cachedSize = new Dimension(cells[0][0].getPreferredSize());
    }

    public void refresh() {
        clearSelection();
        // The starting preferred size covers minSlack columns by minExtent rows, not the whole
        // grid.
        setPreferredSize(new Dimension(model.minSlack * model.cachedSize.width, model.minExtent * model.cachedSize.height));
    }

    public void selectRange(int rows, int cols) {
        clearSelection();
        int w = cols;
        if (w > model.maxSlack)
            w = model.maxSlack;
        int h = rows;
        if (h > model.maxExtent)
            h = model.maxExtent;
        for (int rowIndex = 0; rowIndex < h; rowIndex++) {
            for (int colIndex = 0; colIndex < w; colIndex++) {
                cells[rowIndex][colIndex].setOpaqueValue(true);
            }
        }
        Dimension dimension = getPreferredSize();
        // e.g. selectRange(3, 5) with 20 by 20 cells asks for at least 100 by 60; taking the
        // maximum means the preferred size only grows here.
        w *= model.cachedSize.width;
        h *= model.cachedSize.height;
        setPreferredSize(new Dimension(Math.max(dimension.width, w), Math.max(dimension.height, h)));
        model.track.repaint();
    }

}
