package app.ui;

import app.ui.ModelElement5;

public class DeleteImplementAction extends ClassElement2
{

   public DeleteImplementAction() {}

   /**
    * prepare runs before the context is resolved. The resolved element's superclass is then set to
    * the target's display name.
    */
   public void apply(ChangeRecorder recorder)
   {
      prepare();
      ModelElement5 element = resolve(getContext());
      String name = ModelUtils.getDisplayName((ElementLocator) getTarget());
      
      JavaClassifierSupport.getInstance().setSuperclass(element,name);
   }

   public String getName()
   {
      return "Delete_Implement";
   }
}
