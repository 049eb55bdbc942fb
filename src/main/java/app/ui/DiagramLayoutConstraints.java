/*
 * Grid-bag constraints preset to column zero, a small horizontal weight and horizontal fill.
 * Accessors let each row set its own gridy and ipady.
 */
package app.ui;

import java.awt.GridBagConstraints;

public class DiagramLayoutConstraints extends GridBagConstraints {
  public void setIpady(int ipady) {
    this.ipady = ipady;
  }
  public int getGridy() {
    return gridy;
  }

  public DiagramLayoutConstraints() {
    super();

    gridx = 0;
    weightx = 0.1D;
    fill = HORIZONTAL;
  }

  public int getIpady() {
    return ipady;
  }

  public void setGridy(int gridy) {
    this.gridy = gridy;
  }
}
