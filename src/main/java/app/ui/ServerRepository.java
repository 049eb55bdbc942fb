/*
 * Keeps up to four server host/port pairs as NamedValue slots. open reads them from the first four
 * Server children of a ServerRepository element. load writes all four back as Server elements with
 * host and port attributes, and the setters and getters reach the same slot objects. createEntry
 * asks ProductActivation.activate of each set slot in order, and fireChange calls deactivate on
 * each. The sessions Vector backs count, listEntries and deleteEntry.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class ServerRepository extends AbstractStore {
  private Vector sessions = new Vector();
  private NamedValue firstServer;
  private NamedValue secondServer;
  private NamedValue thirdServer;
  private NamedValue fourthServer;

  /**
   * Shared by open and load, so the element and attribute names written match those read.
   */
  private static final String SERVER_KEY = "Server";
  private static final String HOST_KEY = "host";
  private static final String PORT_KEY = "port";

  /**
   * Every set slot is deactivated in slot order. A failure is logged at debug level and the loop
   * moves on, so one failing server does not stop the rest.
   */
  public void fireChange(String paramGraphicElement, String paramLonNum) {
    Vector ververs = new Vector();
    if (firstServer != null) {
      ververs.add(firstServer);
    }
    if (secondServer != null) {
      ververs.add(secondServer);
    }
    if (thirdServer != null) {
      ververs.add(thirdServer);
    }
    if (fourthServer != null) {
      ververs.add(fourthServer);
    }

    if (!ververs.isEmpty()) {
      for (Iterator iter = ververs.iterator(); iter.hasNext();) {
        try {
          NamedValue value = (NamedValue) iter.next();
          ProductActivation.deactivate(paramGraphicElement, paramLonNum,
              value.getName(), value.getValueAsInt());
        } catch (Exception e) {
          Log.logStackTraceDebug(e);
        }
      }
    }
  }

  /**
   * Unlike the no-argument constructor, this one creates no slots; fields without initializers
   * stay null unless open assigns them.
   */
  public ServerRepository(XmlElementWrapper paramClientAPI) throws RepositoryMismatchException {
    super(paramClientAPI);
  }
    
  protected void open(XmlElementWrapper paramNode)
      throws RepositoryMismatchException
  {
    // A root with any other tag is rejected before any slot is touched.
    if (!paramNode.getTagName().equals("ServerRepository")) {
      throw new RepositoryMismatchException();
    }

    // Each slot is read in its own try, so a missing or bad Server element or attribute leaves
    // only that slot unchanged. Host and port are trimmed, and children are taken by position 0 to
    // 3, the order load writes them.
    try {
      XmlElementWrapper node1 = paramNode.getOrCreate(SERVER_KEY, 0);
      String host = node1.getAttributeNode2(HOST_KEY).getText().trim();
      String port = node1.getAttributeNode2(PORT_KEY).getText().trim();
      firstServer = new NamedValue(this, host, port);
    } catch (Exception e) {
    }

    try {
      XmlElementWrapper node2 = paramNode.getOrCreate(SERVER_KEY, 1);
      String host = node2.getAttributeNode2(HOST_KEY).getText().trim();
      String port = node2.getAttributeNode2(PORT_KEY).getText().trim();
      secondServer = new NamedValue(this, host, port);
    } catch (Exception e) {
    }

    try {
      XmlElementWrapper node3 = paramNode.getOrCreate(SERVER_KEY, 2);
      String host = node3.getAttributeNode2(HOST_KEY).getText().trim();
      String port = node3.getAttributeNode2(PORT_KEY).getText().trim();
      thirdServer = new NamedValue(this, host, port);
    } catch (Exception e) {
    }

    try {
      XmlElementWrapper node4 = paramNode.getOrCreate(SERVER_KEY, 3);
      String host = node4.getAttributeNode2(HOST_KEY).getText().trim();
      String port = node4.getAttributeNode2(PORT_KEY).getText().trim();
      fourthServer = new NamedValue(this, host, port);
    } catch (Exception e) {
    }
  }

  public void close() {
  }

  public void load(XmlElementWrapper paramNode) {
    XmlElementWrapper clientAPI;
    String type = paramNode.getTagName();
    // Writes into paramNode when it is itself the ServerRepository element, otherwise into a new
    // ServerRepository child of it.
    if (type.equals("ServerRepository")) {
      clientAPI = paramNode;
    } else {
      clientAPI = paramNode.addChild("ServerRepository");
    }

    // Each slot becomes a Server child, with host from getName and port from getValue.
    XmlElementWrapper node1 = clientAPI.addChild(SERVER_KEY);
    node1.setAttribute2(HOST_KEY, firstServer.getName());
    node1.setAttribute2(PORT_KEY, firstServer.getValue());

    XmlElementWrapper node2 = clientAPI.addChild(SERVER_KEY);
    node2.setAttribute2(HOST_KEY, secondServer.getName());
    node2.setAttribute2(PORT_KEY, secondServer.getValue());

    XmlElementWrapper node3 = clientAPI.addChild(SERVER_KEY);
    node3.setAttribute2(HOST_KEY, thirdServer.getName());
    node3.setAttribute2(PORT_KEY, thirdServer.getValue());

    XmlElementWrapper node4 = clientAPI.addChild(SERVER_KEY);
    node4.setAttribute2(HOST_KEY, fourthServer.getName());
    node4.setAttribute2(PORT_KEY, fourthServer.getValue());
  }

  /**
   * Starts with four NamedValue slots built from just this repository, so the setters and getters
   * have objects to work on.
   */
  public ServerRepository() {
    firstServer = new NamedValue(this);
    secondServer = new NamedValue(this);
    thirdServer = new NamedValue(this);
    fourthServer = new NamedValue(this);
  }

  /**
   * Tries each set slot in order, passing its name and getValueAsInt to
   * ProductActivation.activate. The first non-null EntryRecord is returned; a failure is logged
   * and the next slot tried. Null comes back when every slot fails or none is set.
   */
  public EntryRecord createEntry(String paramGraphicElement, String paramLonName, long paramLonEntryName) {
    Vector ververs = new Vector();
    if (firstServer != null) {
      ververs.add(firstServer);
    }
    if (secondServer != null) {
      ververs.add(secondServer);
    }
    if (thirdServer != null) {
      ververs.add(thirdServer);
    }
    if (fourthServer != null) {
      ververs.add(fourthServer);
    }

    if (!ververs.isEmpty()) {
      for (Iterator iter = ververs.iterator(); iter.hasNext();) {
        try {
          NamedValue value = (NamedValue) iter.next();
          EntryRecord result = ProductActivation.activate(paramGraphicElement,paramLonName,value.getName(),value.getValueAsInt());
          if (null != result) {
            return result;
          }
        } catch (Exception e) {
          Log.logStackTraceDebug(e);
        }
      }
    }
    return null;
  }

  public int count() {
    return sessions.size();
  }

  public EntryRecord[] listEntries() {
    EntryRecord[] entries = new EntryRecord[sessions.size()];
    for (int i = 0; i < entries.length; ++i) {
      entries[i] = (EntryRecord) sessions.elementAt(i);
    }
    return entries;
  }

  /**
   * Returns true at the first session equal to the argument by its equals, false otherwise;
   * sessions itself is not modified.
   */
  public boolean deleteEntry(EntryRecord paramAclGroupingObject) {
    for (Enumeration e = sessions.elements(); e.hasMoreElements();) {
      EntryRecord entry = (EntryRecord) e.nextElement();
      if (paramAclGroupingObject.equals(entry)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The setters change name and value on the existing slot object, so a NamedValue obtained
   * earlier from a getter sees the change.
   */
  public void setFirstServer(String paramGraphicElement, String paramLonGradient) {
    firstServer.setName(paramGraphicElement);
    firstServer.setValue(paramLonGradient);
  }

  public void setSecondServer(String paramGraphicElement, String paramLonGradient) {
    secondServer.setName(paramGraphicElement);
    secondServer.setValue(paramLonGradient);
  }

  public void setThirdServer(String paramGraphicElement, String paramLonGradient) {
    thirdServer.setName(paramGraphicElement);
    thirdServer.setValue(paramLonGradient);
  }

  public void setFourthServer(String paramGraphicElement, String paramLonGradient) {
    fourthServer.setName(paramGraphicElement);
    fourthServer.setValue(paramLonGradient);
  }

  public NamedValue getFirstServer() {
    return firstServer;
  }

  public NamedValue getSecondServer() {
    return secondServer;
  }

  public NamedValue getThirdServer() {
    return thirdServer;
  }

  public NamedValue getFourthServer() {
    return fourthServer;
  }
}
