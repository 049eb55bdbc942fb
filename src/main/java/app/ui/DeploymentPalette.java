/*
 * Defines the deployment diagram type by passing its type name and its list of element kinds to
 * the AbstractDiagram constructor.
 */
package app.ui;

public class DeploymentPalette extends AbstractDiagram {

     /**
      * Element kind names, in the order they are handed to the superclass. The array is static, so
      * every instance shares it.
      */
     private static final String[] elementNames = { "NOTE",
                                                    "Anchor",
                                                    "Constraint",
                                                    "Subsystem",
                                                    "Package",
                                                    "Node",
                                                    "Association",
                                                    "Component",
                                                    "ComponentInstance",
                                                    "ComponentInterface",
                                                    "Dependency",
                                                    "ComponentObject",
                                                    "Containment",
                                                    "Generalization",
                                                    "Realization",
                                                    "GenericConnector",
                                                    "GraphicShape",
                                                   };

     /**
      * Every instance gets the same "DeploymentDiagram" type name and the same shared element
      * list.
      */
     public DeploymentPalette() {
           super("DeploymentDiagram",elementNames);
     }
}
