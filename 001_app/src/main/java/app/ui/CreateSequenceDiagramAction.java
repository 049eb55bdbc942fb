package app.ui;

/**
 * Creates a sequence diagram for an activity diagram scenario. It passes the scenario name and the
 * source and target diagram ids to the converter.
 */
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
    licensedescriptorbase = getDescriptor();
    activityscenarioconverter = (ActivityScenarioConverter)licensedescriptorbase.getDescriptor();
    project = licensedescriptorbase.getWorkspace().getProject();
    activitydiagramtype = getActivityDiagram();
    diagramsettings2 = getScenario();
    diagramelement5 = getStartElement();
    s = getScenarioName();
    // Without a given scenario, a new one is created, added to the activity diagram and owned by
    // it.
    if(diagramsettings2 == null) {
      diagramsettings2 = new DiagramSettings2();
      activitydiagramtype.addScenario(diagramsettings2);
      diagramsettings2.setOwner(activitydiagramtype);
    }
    diagramsettings2.setName(s);
    DiagramUIModel diagramuimodel = ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");
    sequencediagramuimodel = (SequenceDiagramUIModel)diagramuimodel;
    project.getCurrentDocument().addDiagram(sequencediagramuimodel);
    // The new diagram starts unmodified and unselected.
    sequencediagramuimodel.setModified(false);
    sequencediagramuimodel.setSelected(false);
    // The converter receives the scenario's default name, not the name set just above.
    activityscenarioconverter.setScenarioName(diagramsettings2.getDefaultName());
    activityscenarioconverter.setSourceDiagramId(activitydiagramtype.getId());
    activityscenarioconverter.setTargetDiagramId(sequencediagramuimodel.getId());
    // The start element is optional.
    if(diagramelement5 != null)
      activityscenarioconverter.setStartElementName(diagramelement5.getName10());
    ItemBinding itembinding;
    itembinding = new ItemBinding();
    itembinding.setItem(diagramsettings2);
    itembinding.setHandler(sequencediagramuimodel);
    itembinding.update();
    // The results are stored back on this node.
    setScenario(diagramsettings2);
    setDiagram(sequencediagramuimodel);
    setScenarioName(s);
  }
}
