/*
 * Wraps a ModelElement5 in a plugin ModelElementImpl chosen by runtime type: ElementContainer4
 * gives a RelationshipProxy, ModelElementSource gives a ModelRelationship, and anything else gives
 * a ModelElementWrapper. Each wrapper is initialized from the source element.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElementImpl;

public class ModelElementFactory3 {
	public ModelElementImpl createModelElement(ModelElement5 mme){
		// mme must be non-null because this print dereferences it. An element matching both types
		// takes the first branch.
		System.out.println("mme: " + mme + ", name: " + mme.getElementName());
		if(mme instanceof ElementContainer4){
			RelationshipProxy r = new RelationshipProxy();
			r.initFrom(mme);
			return r;
		}else if (mme instanceof ModelElementSource){
			ModelRelationship r = new ModelRelationship();
			r.initialize(mme);
			return r;
		}
		
		ModelElementWrapper p = new ModelElementWrapper();
		p.initFromElement(mme);
		return p;
	} 
}
