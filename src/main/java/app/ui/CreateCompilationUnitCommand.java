/*
 * Adds a CodeField to the Java source of the type that owns it. It finds the outermost enclosing
 * type, locates that type's compilation unit by simple name and package, fetches the cached DOM
 * for that unit, finds the node of the field's owning type, appends a generated field there and
 * then sets the field's state to '2'. If the DOM or the type node is not found, nothing is added
 * and the state is left unchanged. readFrom does nothing.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMNode;

public class CreateCompilationUnitCommand
extends AbstractViewNode2
{
	public void applyTo( PropertyHolder3 p )
	{
		CodeField	codeField = (CodeField)getElement();
		JavaProjectContext	javaContext = (JavaProjectContext)p;

		Figure toplevel = FindUtil.findOutermostMember( (Figure)codeField.getParent() );
		// The simple name is the last segment of the dotted qualified name, so "a.b.Outer" gives
		// "Outer".
		String[] nameParts = SharedInstance.getInstance().splitDotPath( toplevel.getQualifiedName() );
		String simpleName = nameParts[ nameParts.length - 1 ];

		ICompilationUnit unit =
			FindUtil.findCompilationUnit(
				javaContext.getCompilationUnits(), simpleName, NameUtil.packageName( toplevel ) );

		IDOMCompilationUnit domCompilationUnit = javaContext.getCache().getUnit( unit );



		IDOMNode parentDomType = null == domCompilationUnit ? null : WriterUtil.getInstance().findTypeInTree( ((IDOMNode)domCompilationUnit).getChildren(), (Figure)codeField.getParent() );

		if( null != parentDomType )
		{
			if( null != unit )
			{
				if( null != domCompilationUnit )
				{
					parentDomType.addChild( SourceCodeBuilder.getInstance().createField( codeField, unit, domCompilationUnit ) );
					codeField.setState( '2' );
				}
			}
		}
	}

	public void readFrom( PropertyHolder3 p )
	{
	}
}
