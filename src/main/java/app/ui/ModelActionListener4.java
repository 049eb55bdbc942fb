/*
 * Reacts to an action on a description editor panel by reading the rows selected in its
 * multi-table panel and removing those rows from its entries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action removes the panel's selected rows from entries.
 */
class ModelActionListener4 implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      adaptee.entries.removeRows(adaptee.multiTablePanel.getSelectedRows());
    }

    ModelActionListener4(final DescriptionEditorPanel adaptee) {
      this.adaptee = adaptee;
    }

    private final DescriptionEditorPanel adaptee;
  }
