/*
 * Shared string names for the component-related element types. Each alias has the same value as
 * the type it belongs to.
 */
package app.ui;

public interface ComponentTypes extends DiagramConstants2 {

    String componentInterfaceType = "ComponentInterface";

    String componentObjectType = "ComponentObject";

    String componentInstanceType = "ComponentInstance";

    String interfaceType = "Interface";

    String componentType = "Component";

    String componentTypeAlias = "Component";

    String componentInstanceAlias = "ComponentInstance";

    String componentObjectAlias = "ComponentObject";

}
