/*
 * Model element node whose refresh is overridden to do nothing.
 */
package app.ui;

public class DefaultItem extends ModelElementNode3
//////////////////////////////////////////////////
{ public void refresh() { }
}
