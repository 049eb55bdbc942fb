/*
 * Reader that creates a state element from XML and applies the shared connector style. It then
 * reads compartment visibility and the action compartment height.
 */
package app.ui;

public class StateReader extends ConnectorStyleApplier {
   public DiagramElement5 createShape(XmlElementWrapper xmlReader, ItemCollection24 ctx) {
      StateElement state = new StateElement();
      this.readState(xmlReader, state, ctx);
      return state;
   }

   protected void readState(XmlElementWrapper xmlReader, StateElement state, ItemCollection24 ctx) {
      try {
         this.applyStyle(xmlReader, state, ctx);
         // Each attribute defaults to the state's current value, so a missing attribute keeps the
         // element's default.
         state.setActionCompartmentVisible(xmlReader.getBooleanAttribute("actionCompartmentVisible", state.isActionCompartmentVisible()));
         state.setInternalTransitionVisible(xmlReader.getBooleanAttribute("eventCompartmentVisible", state.isInternalTransitionVisible()));
         state.setActionCompartmentHeight(xmlReader.getIntAttribute("actionCompartmentHeight", state.getActionCompartmentHeight()));
      } catch (Exception e) {
         Log.logThrowableError(e);
         LogEntry msg = new ErrorMessage();
         msg.setName("Error in opening State");
         msg.setKind(4);
         CompositeStore.getInstance().add(msg);
      }

   }
}
