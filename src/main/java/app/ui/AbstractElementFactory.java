/*
 * Base for factories that build a repository element from a property table and a project. The
 * mapper is fixed at construction; subclasses can reassign the diagram.
 */
package app.ui;

import java.util.Hashtable;

public abstract class AbstractElementFactory implements PropertyNames {
  protected ProjectOpenTask diagram;
  protected final XmlElementWrapper mapper;

  public abstract DataTypeRepository createElement(Hashtable properties, Project2 project);

  public AbstractElementFactory(XmlElementWrapper mapper, ProjectOpenTask diagram) {
    this.mapper = mapper;
    this.diagram = diagram;
  }
}
