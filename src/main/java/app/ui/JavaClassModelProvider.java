/*
 * Maps a model class to the Java class code-detail model and reacts only to the "javaFinal" and
 * "javaInterface" property changes. getClassModels gives the class models affected by a property
 * change, and isRequiredToHandle filters the events. perform does nothing.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class JavaClassModelProvider extends AbstractModelMapper {

    /**
     * The mapped element always comes first. For "javaInterface", the Class-typed targets of its
     * generalizations follow, then those of its realizations, each list read from last to first.
     * For example, generalization targets [A, B] give [cls, B, A]. Any other property name returns
     * only the mapped element.
     */
    public ModelElement5[] getClassModels(ModelElement5 pClass, String propName) {
        Vector v = new Vector();
        ModelElement5 cls = getMapping(pClass);
        v.add(cls);

        JavaClassDeclarer.isJavaInterface(cls);
        if ("javaInterface".equals(propName)) {
            ModelElement5[] generalizations = ModelHelper.getGeneralizations(cls);
            for (int i = generalizations.length - 1; i >= 0; i--) {
                // Each generalization is cast to ElementRuleSet, and getToElements gives its
                // target element.
                ModelElement5 rl = ((ElementRuleSet) generalizations[i]).getToElements();
                if ("Class".equals(rl.getMetaType())) {
                    v.add(rl);
                }
            }
            ModelElement5[] specializations = ModelHelper.getRealizations(cls);
            for (int i = specializations.length - 1; i >= 0; i--) {
                ModelElement5 rl = ((ElementRuleSet) specializations[i]).getToElements();
                if ("Class".equals(rl.getMetaType())) {
                    v.add(rl);
                }
            }
        }
        return (ModelElement5[]) v.toArray(new ModelElement5[v.size()]);
    }

    public String getModelType() {
        return "JavaClassCodeDetail";
    }

    public void perform(PropertyChangeEvent e) {

    }

    /**
     * Only the property names "javaFinal" and "javaInterface" return true; any other name,
     * including null, returns false.
     */
    public boolean isRequiredToHandle(PropertyChangeEvent e) {
        String name = e.getPropertyName();
        if ("javaFinal".equals(name)) {
            return true;
        } else if ("javaInterface".equals(name)) {
            return true;
        }
        return false;
    }

}
