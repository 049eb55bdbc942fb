/*
 * Listener that turns element and link events into calls on a MainController: selection, project
 * code generation, opening the code editor, deleting items and drop-handler creation. Deletions
 * and link removals visit each element with an object that ObjectFactory builds for the active
 * component.
 */
package app.ui;

public class DiagramActionHandler implements ElementEventListener {
    private MainController diagram;
    
    public DiagramActionHandler(MainController diagram) {
        this.diagram = diagram;
    }
    
    public void linkChanged(DiagramElement5 element) {
        diagram.selectElement(element);
    }
    
    /**
     * Update Project to the IDE.
     */
    public void diagramChanged(Project2 project) {
        diagram.generateProjectCode(project);
    }

    /**
     * Deletes the elements from the model. Null or empty arrays are ignored. One holder from the
     * factory is shared by all deleted elements.
     */
    public void elementsDeleted(ModelElement5[] source) {
        if (source!=null && source.length>0) {
            int len = source.length;
            ComponentHolder handler2 = ObjectFactory.getInstance().create(diagram.getActiveComponent());
            for (int i=0; i<len; i++) {
                source[i].detachTo(handler2);
            }
        }
    }
    
    /**
     * Select in the IDE.
     */
    public void elementsCreated(ModelElement5[] source) {
        diagram.openCodeEditor(source);
    }
    
    /**
     * Update to the IDE.
     */
    public void elementsHidden(ModelElement5[] source) {
        diagram.deleteItems(source);
    }
    
    public void linksRemoved(DiagramElement5[] source) {
        if (source!=null && source.length>0) {
            int len = source.length;
            // The factory result is cast to ElementSelectionListener2, so the factory must return
            // one for the active component; each link then accepts it as a visitor.
            ElementSelectionListener2 handler2 = (ElementSelectionListener2)ObjectFactory.getInstance().create(diagram.getActiveComponent());
            for (int i=0; i<len; i++) {
                source[i].accept(handler2);
            }
        }
    }

    public void elementsRenamed(ModelElement5[] source) {
        // Null arrays are skipped, while empty ones still reach the drop handler.
        if (source!=null) {
            diagram.getDropHandler().create(source, diagram.getActiveComponent());
        }
    }
    
    public void elementsSelected(ModelElement5[] source) {
        if (source!=null) {
            // The selection-based events differ only in the char they pass: 'h' here, 'n' for
            // moves and 'c' for moving nodes up.
            diagram.getDropHandler().createFromSelection(source, diagram.getActiveComponent(), 'h');
        }
    }
    
    public void elementsMoved(ModelElement5[] source) {
        if (source!=null) {
            diagram.getDropHandler().createFromSelection(source, diagram.getActiveComponent(), 'n');
        }
    }

    public void moveNodesUp(ModelElement5[] source) {
        // Unlike the other drop-handler events, this one passes source on without a null check.
        diagram.getDropHandler().createFromSelection(source, diagram.getActiveComponent(), 'c');
    }

}
