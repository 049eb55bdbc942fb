/*
 * Action listener that hands every action event, unchanged, to the license dialog's onCancel
 * method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwardingListener2 implements ActionListener {
  private final AcademicLicenseDialog target;
  EventForwardingListener2(AcademicLicenseDialog target) { this.target = target; }
  public void actionPerformed(ActionEvent event) { target.onCancel(event); }
}
