/*
 * Exposes a legacy model element through the plugin model's end-relationship type. initFrom must
 * run first: it wraps the element in a ModelAccessor and copies its type and id, and the property
 * getters and repository setter then delegate to that accessor. prepareDispose releases the
 * accessor and clears it.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.EndRelationshipImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

public class RelationshipProxy extends EndRelationshipImpl implements
		PropertyHolder {
	private ModelAccessor delegate;

	public void prepareDispose() {
		super.prepareDispose();
		if (delegate != null) {
			delegate.release();
			delegate = null;
		}
	}

	public ModelElement getPropertyAsModelElement(String name) {
		// Before initFrom or after prepareDispose the delegate is null, so these delegating calls
		// throw NullPointerException.
		return delegate.findElement(name);
	}

	public int getPropertyAsInt(String name) {
		return delegate.getIndex(name);
	}

	public String getPropertyAsString(String name) {
		return delegate.translate(name);
	}

	public void r_setModelRepository(ModelRepository amr) {
		super.r_setModelRepository(amr);
		delegate.setRepository(amr);
	}

	public void initFrom(ModelElement5 c) {
		delegate = new ModelAccessor(c);
		r_setType(c.getElementType());
		r_setID(c.getIdentifier());
	}

	public ModelElement5 getModelElement() {
		return delegate.getModel();
	}

	public boolean getPropertyAsBoolean(String name) {
		return delegate.containsName(name);
	}
}
