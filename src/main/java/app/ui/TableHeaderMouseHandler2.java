/*
 * Mouse handler for a grouped table header UI, built as an inner-class instance of that UI and
 * holding the header it serves.
 */
package app.ui;

import java.awt.Component;

import javax.swing.plaf.basic.BasicTableHeaderUI;

public class TableHeaderMouseHandler2 extends BasicTableHeaderUI.MouseInputHandler {

    private Component headerComponent;

    protected GroupableTableHeader headerUi;

    private final GroupedTableHeaderUI owner;

    public TableHeaderMouseHandler2(GroupedTableHeaderUI owner, GroupableTableHeader headerUi) {
        // owner.super() binds the inherited inner MouseInputHandler to the given UI instance, so
        // owner must not be null.
        owner.super();
        this.owner = owner;
        this.headerUi = headerUi;
    }
}
