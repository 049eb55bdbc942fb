package app.ui;

public class ExecuteCommand extends MessageLink{

  public void refresh(){
  
    LicenseDescriptorBase ec = getTarget();
    
    // The descriptor is read before the context is cleared, and must be a UseCaseToSequenceConfig.
    ModelNode4 tl = (UseCaseToSequenceConfig) ec.getDescriptor();
    ec.getContext().clear();
    ec.getSettings();

    getDiagram().refresh();
    getLink().accept((ElementSelectionListener2) null);

    tl.addChild(getSource());
    setSource(null);
    setLink(null);
  }
}
