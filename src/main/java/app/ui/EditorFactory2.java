package app.ui;

/**
 * <p/> Creates state <br> diagram <br>
 * definitions
 */

public class EditorFactory2 extends ViewFactory3 {

   public AbstractDiagram create(){

    // Every call returns a new definition; nothing is cached.
    return new StateDiagramDefinition();

  }

}
