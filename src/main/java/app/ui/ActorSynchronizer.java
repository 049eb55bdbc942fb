/*
 * Creates a collaboration actor in the target diagram for the current sequence actor, joins the
 * two through a LinkEndPair, and records the pairing as a rule in the source model's descriptor.
 * The rule is then registered, and the new actor becomes the created element and is announced
 * through a link event.
 */
package app.ui;

public class ActorSynchronizer 
  extends ModelSyncProcessor
{
  public void refresh()
  {
    LicenseDescriptorBase model = getSourceModel();
    ConvertibleSequenceDiagram desc =
      (ConvertibleSequenceDiagram)model.getDescriptor();
      
    AbstractDiagram col = 
      getContainer().getTarget2();
    ObjectActor seqActor = 
      getActor();

    SourceElement collabActor =
      (SourceElement)col.createAndAddLink("CollaborationActor");
    
    LinkEndPair pair = new LinkEndPair();
    pair.setFromEnd(seqActor);
    pair.setToEnd(collabActor);
    pair.update();
    
    SequenceActorToCollaborationActorRule rule = 
      (SequenceActorToCollaborationActorRule)
        desc.findChild(seqActor.getId());
      
    // A rule already stored under the sequence actor's id is reused and overwritten, so repeated
    // refreshes never add a second rule for that actor.
    if (rule == null)
    {
      rule = 
        new SequenceActorToCollaborationActorRule();
      desc.addChild(rule);
    }
      
    rule.setStereotype(seqActor.getId());
    rule.setLabel(collabActor.getId());
    registerRule(rule);
    setCreatedElement(collabActor);
    col.fireLinkEvent(collabActor);
  }
}
