package app.ui;

public class ModelReloadView extends DiagramNode2 {

  /**
   * The mapping is removed while getSourceEnd still returns it, and only then is the source end
   * cleared. A descriptor of another type throws ClassCastException.
   */
  public void refresh() {
    LicenseDescriptorBase targetModel = getTargetModel();
    ConverterBase mode = (CollaborationToSequenceConverter) targetModel.getDescriptor();
    EditingContext ctx = targetModel.getContext();
    ctx.reset();
    targetModel.getSettings();
    IProgressTracker tracker = getProgressTracker();
    tracker.finish();
    EventList1 recentlyContacted = getParentObject();
    recentlyContacted.setCurrent(null);
    mode.removeMapping(getSourceEnd());
    this.setParentObject(null);
    this.setSourceEnd( (CollaborationToSequenceMapping)null);

  }
}
