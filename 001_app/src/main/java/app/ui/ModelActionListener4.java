package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action appends the panel's current selection to entries.
 */
class ModelActionListener4 implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      adaptee.entries.add(adaptee.multiTablePanel.getSelection());
    }

    ModelActionListener4(final DescriptionEditorPanel adaptee) {
      this.adaptee = adaptee;
    }

    private final DescriptionEditorPanel adaptee;
  }
