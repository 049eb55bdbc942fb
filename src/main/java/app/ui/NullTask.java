/*
 * An AbstractMemberContainer that does nothing: never visible or selected, null content and
 * iterator, and no-op start and cancel.
 */
package app.ui;

import java.util.Iterator;

public class NullTask extends AbstractMemberContainer {
  public boolean isVisible() {
    return false;

  }

  public boolean isSelected() {
    return false;

  }

  public NodeContainer2 getContent() {
    return null;

  }

  public void start() {

  }

  public Iterator getChildIterator() {
    return null;

  }

  public void cancel() {

  }


}
