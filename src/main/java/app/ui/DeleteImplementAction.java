package app.ui;

import app.ui.ModelElement5;

public class DeleteImplementAction extends ClassElement2
{

   public DeleteImplementAction() {}

   /**
    * The context is resolved and the resolved element's superclass is then set to
    * the target's display name.
    */
   public void apply(ChangeRecorder recorder)
   {
      getContext();
      ModelElement5 element = resolve(getContext());
      String name = ModelUtils.getDisplayName((ElementLocator) getModelObject());
      
      JavaClassifierSupport.getInstance().setSuperclass(element,name);
   }

   public String getName()
   {
      return "Delete_Implement";
   }
}
