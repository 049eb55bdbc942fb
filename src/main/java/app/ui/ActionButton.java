/*
 * A Swing button that listens to its own clicks. On each click it asks the ControlHandlerRegistry
 * singleton for a handler built from actionKey, and if one comes back it passes that handler
 * argument and detail. The constructors set only the text, icon, tooltip, key and detail values
 * they receive as non-null, so anything left unset stays null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ActionButton extends JButton implements ActionListener {

  public ActionButton() {
    // Every other constructor chains here through this(), so each button is registered as its own
    // listener exactly once.
    addActionListener(this);
  }

  public ActionButton(String s, String key) {
    this();
    if (s != null)
      setText(s);
    if (key != null)
      actionKey = key;
  }

  public void actionPerformed(ActionEvent actionevent) {
    StatusCallback statuscallback = ControlHandlerRegistry.getInstance().createHandler(actionKey);
    // A null handler, for example when actionKey was never set, makes the click do nothing.
    if (statuscallback != null) {
      System.out.println("222");
      statuscallback.onValueChanged(argument, detail);
    }
  }

  public ActionButton(String s, String toolTip, String key) {
    this();
    if (s != null) {
      setIcon(ImageResources.loadIcon(s));
    }
    if (toolTip != null)
      setToolTipText(toolTip);
    if (key != null)
      actionKey = key;
  }

  public ActionButton(String s, String text, String toolTip, String key, String detailText) {
    this();
    if (text != null)
      setText(text);
    if (toolTip != null)
      setToolTipText(toolTip);
    if (key != null)
      actionKey = key;
    if (detailText != null)
      detail = detailText;
    argument = s;
  }

  private String actionKey;

  private String argument;

  private String detail;
}
