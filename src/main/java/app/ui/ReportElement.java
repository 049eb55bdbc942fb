/*
 * Adds nothing to ModelUndoableEdit2; it only gives that edit another type.
 */
package app.ui;

public class ReportElement extends ModelUndoableEdit2{

}
