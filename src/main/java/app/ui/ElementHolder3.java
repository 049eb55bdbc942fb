/*
 * Getter and setter pair for holding a single ElementFilter2 element.
 */
package app.ui;

public interface ElementHolder3 {
    public ElementFilter2 getElement();

    public void setElement(ElementFilter2 element);
}
