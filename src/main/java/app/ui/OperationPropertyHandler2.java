/*
 * Change handler for Operation model elements: it accepts property change events by property name
 * and maps a changed element to its owner as the affected class model.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class OperationPropertyHandler2 implements ModelChangeHandler3 {
    /**
     * Always returns a one-element array holding relative.getOwner(); the property argument is
     * ignored.
     */
    public ModelElement5[] getClassModels(ModelElement5 relative,String property) {
          Vector retainThrowable=new Vector(1);
          retainThrowable.add(relative.getOwner());
       return (ModelElement5[])retainThrowable.toArray(new ModelElement5[retainThrowable.size()]);
    }

    public String getModelType() {
      return "Operation";
    }

    public void perform(PropertyChangeEvent propertyChangeEvent) {
    }

   /**
    * Matching is exact and case-sensitive: returnType passes but ReturnType or type do not, and a
    * null property name fails every equals check and returns false.
    */
   public boolean isRequiredToHandle(PropertyChangeEvent propertyChangeEvent) {
      String propertyName=propertyChangeEvent.getPropertyName();
      if( "name".equals(propertyName) )
        return true;
      if( "returnType".equals(propertyName) )
        return true;
      if( "visibility".equals(propertyName) )
        return true;
      if( "javaDetail".equals(propertyName) )
        return true;
      if( "scope".equals(propertyName) )
        return true;
      if( "abstract".equals(propertyName) )
        return true;
      if( "documentation".equals(propertyName) )
        return true;
      if( "childAdded".equals(propertyName) )
        return true;
      if( "childRemoved".equals(propertyName) )
        return true;

      return false;
   }
}
