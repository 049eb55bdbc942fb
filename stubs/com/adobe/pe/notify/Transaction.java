// Stand-in for Adobe's Acrobat viewer notification API, which no registry serves: one change
// made to the viewer, with the client properties set on it.
package com.adobe.pe.notify;

import java.util.Properties;

public class Transaction {
  private final Properties clientProperties = new Properties();

  public Properties getClientProperties() {
    return clientProperties;
  }
}
