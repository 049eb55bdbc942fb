// Stand-in for Adobe's Acrobat viewer, which no registry serves: the viewer preferences, set as
// client properties of a transaction.
package com.adobe.acrobat.gui;

import com.adobe.pe.notify.Transaction;

import java.util.Properties;

public class ReaderPrefs {
  private ReaderPrefs() {
  }

  public static void setClientProperties(Transaction t, Properties properties) {
    if (properties != null) {
      t.getClientProperties().putAll(properties);
    }
  }
}
