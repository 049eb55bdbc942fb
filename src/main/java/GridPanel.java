/*
 * Provides a null-layout component showing a grid of BorderedLabel cells sized from its owner:
 * trackSize rows by thumbSize columns. createCells has to run before updatePreferredSize because
 * it sets the owner's baseSize from the first cell. revealCells fills the top-left block of cells,
 * grows the preferred size to fit it and repaints the owner's slider.
 */
import java.awt.Dimension;

import javax.swing.JComponent;

public class GridPanel
  extends JComponent
{
  private final SliderMenuItem2 game;
  private BorderedLabel[][] cells;
  
  public void updatePreferredSize()
  {
    resetCells();
    
    // The width is minThumbSize cells and the height is minTrackSize cells, each multiplied by the
    // cell size. This can shrink the size that revealCells grew.
    setPreferredSize(new Dimension(this.game.minThumbSize * this.game.baseSize.width, this.game.minTrackSize * this.game.baseSize.height));
  }
  
  public GridPanel(SliderMenuItem2 owner)
  {
    this.game = owner;
    setLayout(null);
    createCells();
    updatePreferredSize();
  }
  
  public void resetCells()
  {
    for (int i = 0; i < this.cells.length; i++) {
      for (int j = 0; j < this.cells[i].length; j++) {
        this.cells[i][j].setFilled(false);
      }
    }
  }
  
  public void createCells()
  {
    removeAll();
    
    // Rows come from trackSize and columns from thumbSize. Either being 0 makes the cell [0][0]
    // lookup below throw.
    this.cells = new BorderedLabel[this.game.trackSize][this.game.thumbSize];
    for (int i = 0; i < this.game.trackSize; i++) {
      for (int j = 0; j < this.game.thumbSize; j++)
      {
        this.cells[i][j] = new BorderedLabel(this.game, this.game.icon);
        add(this.cells[i][j]);
        Dimension cellSize = this.cells[i][j].getPreferredSize();
        // Cells are laid out by hand: cell (i, j) is placed at x = j times the cell width and y =
        // i times the cell height.
        this.cells[i][j].setBounds(cellSize.width * j, cellSize.height * i, cellSize.width, cellSize.height);
      }
    }
    this.game.baseSize = new Dimension(this.cells[0][0].getPreferredSize());
  }
  
  public void revealCells(int rows, int columns)
  {
    resetCells();
    // Clamped to the grid size. In a 5 by 4 grid, revealCells(10, 2) fills all 5 rows of the first
    // 2 columns.
    if (columns > this.game.thumbSize) {
      columns = this.game.thumbSize;
    }
    if (rows > this.game.trackSize) {
      rows = this.game.trackSize;
    }
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < columns; j++) {
        this.cells[i][j].setFilled(true);
      }
    }
    Dimension currentSize = getPreferredSize();
    int width = columns * this.game.baseSize.width;
    int height = rows * this.game.baseSize.height;
    // The preferred size only grows here, never shrinks below its current value.
    Dimension newSize = new Dimension(Math.max(currentSize.width, width), Math.max(currentSize.height, height));
    setPreferredSize(newSize);
    this.game.slider.repaint();
  }
}
