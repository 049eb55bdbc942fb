/*
 * Resolver that ignores both arguments and returns null for every lookup.
 */
package app.ui;

public class DefaultValueResolver extends ValueResolver {
    
    public ElementList18 resolve(String s, Object object) {
        return null;
    }

    
}
