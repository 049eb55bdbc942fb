/*
 * On refresh, makes sure a DiagramSettings2 exists under the fallback activity diagram type and
 * titles it with this node's name. It then takes a sequence diagram model from the repository and
 * adds it to the project's current document. Scenario, stereotype, label and an optional source
 * are recorded on the converter. An ItemBinding then ties the settings to the diagram. The
 * settings, the diagram and the name are stored back on this node.
 */
package app.ui;

public class CreateSequenceDiagramAction extends AbstractDocumentNode {
  public void refresh() {
    LicenseDescriptorBase licensedescriptorbase;
    ActivityScenarioConverter activityscenarioconverter;
    Project2 project;
    ActivityDiagramType activitydiagramtype;
    DiagramElement5 diagramelement5;
    DiagramSettings2 diagramsettings2;
    String s;
    SequenceDiagramUIModel sequencediagramuimodel;
    licensedescriptorbase = getTarget();
    activityscenarioconverter = (ActivityScenarioConverter)licensedescriptorbase.getDescriptor();
    project = licensedescriptorbase.getContext().getOwner();
    activitydiagramtype = getFallback();
    diagramsettings2 = getSource();
    diagramelement5 = getModel();
    s = getName13();
    // With no source yet, a new settings object is added to the fallback type and owned by it.
    // setSource at the end stores it, so a later refresh reuses it.
    if(diagramsettings2 == null) {
      diagramsettings2 = new DiagramSettings2();
      activitydiagramtype.add(diagramsettings2);
      diagramsettings2.setOwner(activitydiagramtype);
    }
    diagramsettings2.setTitle(s);
    AbstractDiagram diagramuimodel = ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");
    sequencediagramuimodel = (SequenceDiagramUIModel)diagramuimodel;
    project.getCurrentDocument().addDiagramObject(sequencediagramuimodel);
    // The new diagram starts with grid snapping and grid display turned off.
    sequencediagramuimodel.setAlignToGrid(false);
    sequencediagramuimodel.setGridVisible(false);
    activityscenarioconverter.setScenario(diagramsettings2.getDefaultName());
    activityscenarioconverter.setStereotype(activitydiagramtype.getId());
    activityscenarioconverter.setLabel(sequencediagramuimodel.getId());
    // The converter's source is set only when a model element is present.
    if(diagramelement5 != null)
      activityscenarioconverter.setSource(diagramelement5.getName10());
    ItemBinding itembinding;
    itembinding = new ItemBinding();
    itembinding.setItem(diagramsettings2);
    itembinding.setHandler(sequencediagramuimodel);
    itembinding.update();
    setSource(diagramsettings2);
    setDocument(sequencediagramuimodel);
    setName(s);
  }
}
