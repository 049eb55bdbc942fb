/*
 * Creates a CandidateItem, restores its style through applyStyle and then its priority; on any
 * exception it logs, posts a kind 4 message through CompositeStore and still returns the item.
 */
package app.ui;

/**
 * Restores a textual analysis candidate ("CandidateItemUIModel"); its priority is saved under the
 * attribute "rowHeight" (see CandidateItemUIModelBuilder).
 */
public class CandidateItemLoader extends ConnectorStyleApplier {

  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 items) {
    CandidateItem item = new CandidateItem();
    try {
      applyStyle(element, item, items);
      // Runs after styling, so a failure in applyStyle leaves the priority at whatever default the
      // item starts with.
      item.setPriority(element.getIntValue("rowHeight"));
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry msg = new BasicCodeBrowser();
      msg.setName("Error in opening Candidate Item");
      msg.setKind(4);
      CompositeStore.getInstance().showMessage(msg);
    }
    return item;
  }
}
