/*
 * Holds a parent object, a source-end mapping and a target end for a diagram node, and all three
 * start as null. getType returns the target end's name and getName7 returns the parent object's
 * name, each giving null while the matching field is unset. The setters only store their values,
 * with no checks or notifications.
 */
package app.ui;

public abstract class DiagramNode2 extends OwnedComponent3 {

    public DiagramNode2() {
        this.parentObject = null;
    }

    public ObjectActor getParentObject() {
        return this.parentObject;
    }

    public void setTargetEnd(SourceElement targetEnd) {
        this.targetEnd = targetEnd;
    }

    public SourceElement getTargetEnd() {
        return this.targetEnd;
    }

    public void setSourceEnd(CollaborationToSequenceMapping sourceEnd) {
        this.sourceEnd = sourceEnd;
    }

    public void setParentObject(ObjectActor text) {
        this.parentObject = text;
    }

    public String getType() {
        if(this.targetEnd != null) {
            return this.targetEnd.getName();
        }
        else {
            return null;
        }
    }

    public CollaborationToSequenceMapping getSourceEnd() {
        return this.sourceEnd;
    }

    public String getName7() {
        if(this.parentObject != null) {
            return this.parentObject.getName();
        }
        else {
            return null;
        }
    }

    private ObjectActor parentObject = null;
    private CollaborationToSequenceMapping sourceEnd = null;
    private SourceElement targetEnd = null;
}
