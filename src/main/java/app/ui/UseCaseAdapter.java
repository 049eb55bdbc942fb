/*
 * Converts a petal use case and its view into a diagram node in stages. renderItem creates the
 * "UseCase" model element, copies the stereotype and the abstract flag, renders the superclass and
 * visible-module relations into the shared generalizations list, and keeps both relation arrays.
 * layout then resolves each kept relation through the registry by quid and attaches that
 * relation's edges to shapes of this node. renderObject builds the ellipse shape and styles it
 * with the element from renderItem, so renderItem must run before both.
 */
package app.ui;

import cb.petal.DependencyRelationship;
import cb.petal.DependencyView;
import cb.petal.InheritView;
import cb.petal.InheritanceRelationship;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.StereoTyped;
import cb.petal.UseCase;
import cb.petal.UseCaseView;
import cb.petal.View;

public class UseCaseAdapter extends DiagramElement6
{
	private UseCase useCase;
	/**
	 * Null when the use case has no "superclasses" property. layout skips either array when it is
	 * null.
	 */
	private InheritanceRelationship[] superclassRelations;
	private RelationshipModel useCaseElement;
	private DependencyRelationship[] dependencyRelations;

	/**
	 * Returns null until renderItem has run.
	 */
	public ModelElement5 createNode()
	{
		return this.useCaseElement;
	}

	public void render( ViewRegistry registry, DelegatingList2 generalizations )
	{
		this.applyNodeToViews( this.useCaseElement );
		this.setLabelVisible( true );
	}

	public void renderItem( DataTypeRepository repository, DiagramManager diagram,
		ViewRegistry registry, PetalObject petalNode, DelegatingList2 generalizations )
	{
		this.useCase = (UseCase)petalNode;

		// This element is what createNode returns and what layout and renderObject work with.
		RelationshipModel useCaseElement = (RelationshipModel)repository.createAndAdd(
			"UseCase", true );

		this.useCaseElement = useCaseElement;

		String value = ((StereoTyped)this.useCase).getStereotype();

		if( value != null )
		{
			useCaseElement.setStringProperty(
				"stereotype",
				value );
		}

		useCaseElement.setBooleanProperty(
			"abstract",
			((PetalObject)this.useCase).getPropertyAsBoolean( "abstract" ) );

		// Each list item must be an InheritanceRelationship, or the cast below throws.
		List superclasses = (List)((PetalObject)this.useCase).getProperty( "superclasses" );
		InheritanceRelationship[] elements = null;

		if( superclasses != null )
		{
			int count = superclasses.size();
			elements = new InheritanceRelationship[ count ];

			for( int i = 0; i < count; i++ )
			{
				elements[ i ] = (InheritanceRelationship)superclasses.get(i);
			}

			DelegatingList2 relations = generalizations;
			this.renderList( superclasses , repository, diagram, registry, relations );
		}

		this.superclassRelations = elements;

		List visibleModules = (List)((PetalObject)this.useCase).getProperty( "visible_modules" );
		DependencyRelationship[] dependencies = null;

		if( visibleModules != null )
		{
			int count = visibleModules.size();
			dependencies = new DependencyRelationship[ count ];

			for( int i = 0; i < count; i++ )
			{
				dependencies[ i ] = (DependencyRelationship)visibleModules.get(i);
			}

			// Dependencies are rendered into the same generalizations list as the superclasses.
			DelegatingList2 relations = generalizations;
			this.renderList( visibleModules , repository, diagram, registry, relations );
		}

		this.dependencyRelations = dependencies;

		this.addDocumentation( this.useCase, this.useCaseElement , repository, diagram );
		this.setBordered( true );
	}

	public void layout( ViewRegistry registry, DelegatingList2 generalizations )
	{
		InheritanceRelationship[] superclassRelations = this.superclassRelations;
		RelationshipModel useCaseElement = this.useCaseElement;

		if( superclassRelations != null )
		{
			for( InheritanceRelationship superclassRelation : superclassRelations )
			{
				QuidObject quidObject = (QuidObject)superclassRelation;
				String quid = quidObject.getQuid();
				DiagramElement6 elementSource = registry.get(quid);
				// Assumes the registry holds an adapter for every relation's quid; a missing one
				// leaves elementSource unusable here.
				ModelElementSource source = (ModelElementSource)elementSource.createNode();
				source.accepts(useCaseElement);
				View[] views = elementSource.getViews();

				if( views != null )
				{
					for( View view : views )
					{
						InheritView link = (InheritView)view;
						// The view's client value is the tag of a shape in this adapter, and the
						// view's own tag names the edge inside the source. For example, a view
						// with tag 5 and client 9 points edge 5 of the source at shape 9 here.
						int toTag = link.getClient().getValue();
						Connector2 edge = (Connector2)elementSource.findElementByTag(link.getTag());
						edge.setToEnd( (ShapeElement)this.findElementByTag(toTag) );
					}
				}
			}
		}

		DependencyRelationship[] dependencyRelations = this.dependencyRelations;
		RelationshipModel dependencyTarget = this.useCaseElement;

		if( dependencyRelations != null )
		{
			for( DependencyRelationship dependencyRelation : dependencyRelations )
			{
				QuidObject quidObject = (QuidObject)dependencyRelation;
				String quid = quidObject.getQuid();
				DiagramElement6 dependencySource = registry.get(quid);
				ModelElementSource theElementSource = (ModelElementSource)dependencySource.createNode();
				theElementSource.canAccept(dependencyTarget);
				View[] views = dependencySource.getViews();

				if( views != null )
				{
					for( View view : views )
					{
						DependencyView link = (DependencyView)view;
						// Mirrors the inheritance case, but it sets the edge's from-end instead of
						// its to-end.
						int fromTag = link.getClient().getValue();
						Connector2 edge = (Connector2)dependencySource.findElementByTag(link.getTag());
						edge.setFromEnd( (ShapeElement)this.findElementByTag(fromTag) );
					}
				}
			}
		}

		this.setShadowed( true );
	}

	public void renderObject( DataTypeRepository repository, DiagramManager diagram,
		ViewRegistry registry, PetalObject petalNode, DelegatingList2 generalizations )
	{
		UseCaseView useCaseView = (UseCaseView)petalNode;
		// The default node size is 75 wide by 40 high.
		this.setDefaultWidth( 75 );
		this.setDefaultHeight( 40 );

		ShapeElement ellipse = (ShapeElement)ModelRepository3.getInstance().createElement(
			"UseCase" );

		this.mapView( useCaseView ,ellipse );
		PetalObject text = useCaseView.getLabel();
		// Uses the element created by renderItem; before that call it is still null.
		this.applyStyle( useCaseView, text, this.useCaseElement , ellipse, repository, diagram );
		this.setExpanded( true );
	}
}
