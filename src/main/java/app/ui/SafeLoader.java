/*
 * Runs diagram serialization so that no Throwable escapes the call.
 */
package app.ui;

import java.util.Vector;

public class SafeLoader extends DiagramSerializer {

		/**
		 * Any Throwable is logged and null is returned, so callers must handle a null result.
		 */
		public XmlElementWrapper writeDiagram(XmlElementWrapper root, AbstractDiagram source, DiagramElement5[] skipList,  Vector treeNodes){
			XmlElementWrapper result = null;		
			try{
				result = buildDiagramNode(root, source, skipList, treeNodes);
			} catch(Throwable t){
				Log.logThrowableError(t);
			}
			return result;
		}
}
