/*
 * Detaches this node after clearing the target model's context and refreshing the owner binding.
 */
package app.ui;

public class ModelReloadView extends DiagramNode2 {

  public void refresh() {
    LicenseDescriptorBase targetModel = getTarget();
    // The target's descriptor must be a CollaborationToSequenceConverter, or this cast throws.
    ModelNode4 mode = (CollaborationToSequenceConverter) targetModel.getDescriptor();
    EntryManager ctx = targetModel.getContext();
    ctx.clear();
    targetModel.getSettings();
    ModelBinding5 tracker = getOwner();
    tracker.refresh();
    ObjectActor recentlyContacted = getParentObject();
    recentlyContacted.accept((ElementSelectionListener2) null);
    // The source end is removed from the descriptor before both links are nulled.
    mode.removeChild(getSourceEnd());
    this.setParentObject(null);
    this.setSourceEnd( (CollaborationToSequenceMapping)null);

  }
}
