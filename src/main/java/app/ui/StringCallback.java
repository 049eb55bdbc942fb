/*
 * Single-method callback that receives one string value.
 */
package app.ui;

public interface StringCallback
{

    public abstract void accept(String s);
}
