package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to target.onCancel and ignores the event.
 */
class DelegatingActionListener41 implements ActionListener
  {
    private final AlignShapesDialogPanel2 target;

    DelegatingActionListener41(AlignShapesDialogPanel2 target)
    {
      this.target = target;
    }

    public void actionPerformed(ActionEvent event)
    {
      target.onCancel();
    }
  }
