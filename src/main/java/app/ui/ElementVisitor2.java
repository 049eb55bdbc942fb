/*
 * Abstract visitor with one operation that takes a render target and a zoom state.
 */
package app.ui;

/**
 * 元素访问者.
 * 
 */
public abstract class ElementVisitor2 {

	public abstract void visit(RenderTarget painter, ZoomState state);
}
