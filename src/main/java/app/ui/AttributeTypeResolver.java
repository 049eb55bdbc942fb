/*
 * Supplies the reference item and fallback name for a model whose type is carried by a "type"
 * binding. Which element is referenced depends on whether the model is an Attribute or an
 * AssociationEnd.
 */
package app.ui;

public class AttributeTypeResolver extends AbstractNameFilter {

	protected AttributeTypeResolver() {
		super();
	}

	@Override
    protected ModelElement5 getReferenceItem() {
		ModelElement5 e = null;
		ModelElement5 model = getModel();
		String type = model.getModelType();
		if ("Attribute".equals(type)) {
			e = ((ValueBinding)getModel().getBinding("type")).getTarget();
		} else if ("AssociationEnd".equals(type)) {
			ModelElementLink target = (ModelElementLink)model;
			e = target.getElement();
		} else {
			throw new RuntimeException("invalid model");
		}
		return e;
	}
	
	@Override
    protected String getDefaultName() {
		// A null or blank literal, such as "  ", falls back to the configured default primitive
		// type.
		String s = ((ValueBinding)getModel().getBinding("type")).getLiteralValue();
		if ((s == null) || (s.trim().length() == 0)) {
			s = CodeGenSettings2.getDefaultPrimitiveType();
		}
		return s;
	}
}
