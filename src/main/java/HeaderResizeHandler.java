/*
 * Mouse handler for a GroupableTableHeader; owner.super() is required because MouseInputHandler is
 * an inner class that must be bound to its header UI instance.
 */
import java.awt.Component;

import javax.swing.plaf.basic.BasicTableHeaderUI;

public class HeaderResizeHandler extends BasicTableHeaderUI.MouseInputHandler { 
private Component pressedComponent;
protected GroupableTableHeader header;

private final GroupedTableHeaderUI owner;
public HeaderResizeHandler(GroupedTableHeaderUI owner, GroupableTableHeader table) {
	owner.super();
	this.owner = owner;
  this.header = table; 
} 
}
