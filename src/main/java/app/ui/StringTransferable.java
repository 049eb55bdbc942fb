package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Offers its text under one flavor only, DataFlavor.stringFlavor.
 */
public class StringTransferable
  implements Transferable {
  private String text;

  private DataFlavor[] flavors = {DataFlavor.stringFlavor};

  /**
   * Any flavor equal to DataFlavor.stringFlavor (as the candidate panel's own) gives the text; any
   * other flavor gives null rather than an exception.
   */
  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException {
    Object data = null;

    if (DataFlavor.stringFlavor.equals(flavor)) {
      data = text;
    }

    return data;
  }

  public StringTransferable(String text) {
    this.text = text;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    boolean isFlavorSupported = false;

    for (int i = 0; i < flavors.length; i++) {
      if (flavors[i].equals(flavor)) {
        isFlavorSupported = true;

        break;
      }
    }

    return isFlavorSupported;
  }
}
