/*
 * A connector of kind Usage whose copyElement returns a new UsageNode carrying the copied state.
 */
package app.ui;

public class UsageNode extends Connector2{

    public UsageNode(){
        super("Usage");
    }
    
    public DiagramElement5 copyElement(){
        UsageNode node = new UsageNode();
        copyStateTo(node);
        return node;
    }
}
