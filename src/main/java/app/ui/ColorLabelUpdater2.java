/*
 * Callback that shows each received status string in the owner's value label, colours the label
 * for that status and repaints it.
 */
package app.ui;

class ColorLabelUpdater2 implements StringCallback {
  private final StatusLabelPanel owner;

   public void accept( String value) {
     this.owner.valueLabel.setText(value);
     this.owner.valueLabel.setForeground(ExecutionStatus.colorForStatus(value));
     this.owner.valueLabel.repaint();
   }

   ColorLabelUpdater2( StatusLabelPanel owner) {
     this.owner = owner;
   }
 };
