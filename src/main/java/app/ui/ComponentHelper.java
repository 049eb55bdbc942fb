/*
 * Offers a static configure entry point for a ComponentContext; its body does nothing.
 */
package app.ui;

public class ComponentHelper {
	
    public static void configure(ComponentContext ctx) {
    }
}
