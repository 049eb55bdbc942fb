/*
 * Turns a petal visibility relationship and its import views into a Dependency model element plus
 * one connector per view. renderItem must run first, because it stores the relationship and
 * creates the model element that layout, render, renderObject and createNode all read.
 * renderObject builds each connector with its points. layout links the dependency to the model
 * node of the view registered under the relationship's quidu, and render attaches each connector's
 * end to a shape in that same view.
 */
package app.ui;

import cb.petal.ImportView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.Relationship;
import cb.petal.View;
import cb.petal.VisibilityRelationship;

import java.awt.Point;
import java.util.Vector;

public class DependencyView2 extends DiagramElement6 {
	private ModelElementSource dependency;
	private VisibilityRelationship relationship;
	
	public ModelElement5 createNode() {
		return dependency;
	}
	
	public void render(ViewRegistry views, DelegatingList2 modelItems) {
		applyNodeToViews(dependency);
		DiagramElement6 endView = views.get(((QuiduObject)relationship).getQuidu());
		// set end
		View[] dvs = getViews();
		
		if (dvs != null) {
			int length= dvs.length;
			for (int i = 0; i < length ; i++) {
				
				ImportView dv = (ImportView)dvs[i];
				// Each connector is found by its view's tag, and its end becomes the shape in the
				// end view whose tag equals this view's supplier value.
				Connector2 li = (Connector2) findElementByTag(dv.getTag());

				li.setToEnd((ShapeElement)
					endView.findElementByTag(dv.getSupplier().getValue()));
			}
		}
		
		setLabelVisible(true);
	
	}
	
	public void renderItem(
			DataTypeRepository model,
			DiagramManager diagram,
			ViewRegistry views,
			PetalObject object,
			DelegatingList2 itemQueue) {
			
			relationship = (VisibilityRelationship)object;
			String stereotype = ((Relationship)relationship).getStereotype();
			// A null stereotype leaves the property unset.
			dependency = (ModelElementSource) model.createAndAdd("Dependency",true);
			if (stereotype != null) dependency.setStringProperty("stereotype", stereotype );
	
			addDocumentation(relationship, dependency,model, diagram);
			setBordered(true);
	}

	public void layout(ViewRegistry views, DelegatingList2 modelItems) {
		// get used
		RelationshipModel using = (RelationshipModel) 
			views.get(
				((QuiduObject)relationship).getQuidu()).createNode();
		dependency.accepts(using);
	
		setShadowed(true);
	}
	
	public void renderObject(
			DataTypeRepository model,
			DiagramManager diagram,
			ViewRegistry views,
			PetalObject petalObject,
			DelegatingList2 itemQueue) {
			
			ImportView dv = (ImportView) petalObject; 

			Connector2 li = null;
			li= (Connector2)
				ModelRepository3.getInstance().createElement("Dependency");
			mapView(dv,li);
			Vector comments=new Vector();
			
			Object vertices =((PetalObject)dv).getProperty("vertices");
            
		           // Without a vertices property no points are collected, so li gets no points
		           // added here.
		           if(  vertices!=null)
		           {
		           	   List list =(List) vertices;
		           	   int totalP =list.size();
		           	   
		           	   for(int k=0;k<totalP;k++)
		           	   {
		           	   	Location point= (Location)list.get(k);
		           	   	// Each coordinate is divided by 3.125 and truncated by the int cast; for
		           	   	// example (1001, 500) becomes (320, 160).
		           	   	int x=(int)(point.getFirstValue()/3.125);
		           	   	int y=(int)(point.getSecondValue()/3.125);
		           	   	comments.add(new Point(x,y));
		           	   	
				       }
		           }

		     
					
					int  countPoint =comments.size();
					if (countPoint>0){
						
				        Point[] points=new Point[countPoint];
				        comments.toArray(points);
					     for(int k=0;k<countPoint;k++)
						{
				    	   li.add(points[k]);
						}  
					} 
			
			applyStyle(dv, null, dependency, li, model, diagram);
			
					setExpanded(true);
	}
	
}
