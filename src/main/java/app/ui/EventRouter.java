/*
 * Action that passes execution to another action, found in the context by the key of the model
 * element behind a DiagramElement5.
 */
package app.ui;

public class EventRouter extends ModelAction {
   public void execute(Object userObject) {
      ElementActionContext model = this.getModel();
      // Nothing runs without a context, or for any other kind of user object.
      if (null != model && null != userObject && userObject instanceof DiagramElement5) {
         ModelElement5 me = ((DiagramElement5)userObject).getModelElement();
         String key = ObjectKeys.keyOf(me);
         ModelAction action = model.findAction(key);
         if (null != action) {
            // The found action receives the model element, not the diagram element.
            action.execute(me);
         } else {
            // fall back to the action registered for the key prefix
            key = ObjectKeys.prefixOf(me);
            action = model.findAction(key);
            if (null != action) {
               action.execute(me);
            }
         }
      }

   }

   public EventRouter() {
   }

   public EventRouter(ElementActionContext ctx) {
      super(ctx);
   }
}
