/*
 * Builds nine alignment commands once and reuses them. Each setter writes its boolean onto one
 * command's dismissed flag and then sends that same command object through the communicator taken
 * from the NativeCommunicator singleton. The command keeps the flag after it is sent, so the
 * object always carries the value set last. The setters share no other state, so they can be
 * called in any order once construction is done.
 */
package app.ui;

/**
 * Each alignment option is a command with the url "Alignment" and its own message.
 */
public class AlignmentOptions implements EmptyMarker2 {
    /**
     * The fields are final, so each setter changes and resends the same instance instead of
     * building a new command. The order of the fields differs from the order of setup in the
     * constructor, and this has no effect.
     */
    private final UpdateAvailableCommand horizontal = new UpdateAvailableCommand();
    private final UpdateAvailableCommand vertical = new UpdateAvailableCommand();
    private final UpdateAvailableCommand top = new UpdateAvailableCommand();
    private final UpdateAvailableCommand bottom = new UpdateAvailableCommand();
    private final UpdateAvailableCommand left = new UpdateAvailableCommand();
    private final UpdateAvailableCommand right = new UpdateAvailableCommand();
    private final UpdateAvailableCommand sameWidth = new UpdateAvailableCommand();
    private final UpdateAvailableCommand sameHeight = new UpdateAvailableCommand();
    private final UpdateAvailableCommand shapes = new UpdateAvailableCommand();
    
    /**
     * Every command gets the same url, so the message string is the only value set here that tells
     * them apart.
     */
    public AlignmentOptions() {      
        super();

        top.setUrl("Alignment");
        top.setMessage("Top");

        bottom.setUrl("Alignment");
        bottom.setMessage("Bottom");

        left.setUrl("Alignment");
        left.setMessage("Left");

        right.setUrl("Alignment");
        right.setMessage("Right");

        horizontal.setUrl("Alignment");
        horizontal.setMessage("Horizontal");

        vertical.setUrl("Alignment");
        vertical.setMessage("Vertical");

        sameWidth.setUrl("Alignment");
        sameWidth.setMessage("SameWidth");

        sameHeight.setUrl("Alignment");
        sameHeight.setMessage("SameHeight");

        shapes.setUrl("Alignment");
        shapes.setMessage("Shapes");
    }
    
    /**
     * The flag is passed to setDismissed, and the command is sent on every call, even when the
     * value is unchanged. All the other setters follow the same pattern.
     */
    public void setShapes(boolean shapes) {
        this.shapes.setDismissed(shapes);
        // The communicator is looked up again on each call rather than cached, so each send goes
        // to whatever communicator the singleton returns at that moment.
        NativeCommunicator.getInstance().getCommunicator().send(this.shapes);            
    }
    
    public void setTop(boolean top) {
        this.top.setDismissed(top);        
        NativeCommunicator.getInstance().getCommunicator().send(this.top);        
    }
        
    public void setSameWidth(boolean width) {
        this.sameWidth.setDismissed(width);
        NativeCommunicator.getInstance().getCommunicator().send(this.sameWidth);
        
    }
    
    public void setVertical(boolean vertical) {
        this.vertical.setDismissed(vertical);
        NativeCommunicator.getInstance().getCommunicator().send(this.vertical);
    }
    
    public void setRight(boolean right) {
        this.right.setDismissed(right);
        NativeCommunicator.getInstance().getCommunicator().send(this.right);
    }
    
    public void setBottom(boolean bottom) {
        this.bottom.setDismissed(bottom);
        NativeCommunicator.getInstance().getCommunicator().send(this.bottom);        
    }
    
    public void setHorizontal(boolean horizontal) {
        this.horizontal.setDismissed(horizontal);
        NativeCommunicator.getInstance().getCommunicator().send(this.horizontal);
    }
    
    /**
     * The parameter only fills the dismissed flag of sameHeight, just as width does for sameWidth.
     */
    public void setSameHeight(boolean height) {
        this.sameHeight.setDismissed(height);
        NativeCommunicator.getInstance().getCommunicator().send(this.sameHeight);        
    }
    
    public void setLeft(boolean left) {
        this.left.setDismissed(left);
        NativeCommunicator.getInstance().getCommunicator().send(this.left);
    }
}
