/*
 * Singleton that fills a caller's hashtable with help-topic keys, each mapped to a relative help
 * page path for deployment diagrams. The keys form three groups: element names prefixed with the
 * diagram name, the same element names without the prefix, and page paths that map to themselves.
 * Because of these groups, a lookup succeeds whether the caller holds a diagram-specific key, a
 * bare element kind or a page path. Every value uses backslash separators, written as escaped
 * backslashes in the literals.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Maps deployment diagram elements and pages to their help topics.
 */

class HelpTopicMap2 implements DiagramConstants2,
                                                 ModelNodeConstants,
                                                 HelpTopicIndex {

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static HelpTopicMap2 instance = new HelpTopicMap2();

    private HelpTopicMap2() {
    }

    /**
     * Adds or overwrites entries in the given table. Hashtable.put replaces any value already
     * stored under a key, so a repeated call, or a call after other registrars have filled the
     * table, changes only the keys listed here. A null table throws NullPointerException.
     */
    public void registerTopics(Hashtable ht) {

        // Note, anchor and constraint elements all lead to the introduction chapter instead of a
        // deployment page.
        ht.put ("DeploymentDiagram-NOTE",               "Chapter1\\Chapter_1_Introduction.htm");
        ht.put ("DeploymentDiagram-Anchor",             "Chapter1\\Chapter_1_Introduction.htm");
        ht.put ("DeploymentDiagram-Constraint",         "Chapter1\\Chapter_1_Introduction.htm");
        ht.put ("DeploymentDiagram-Subsystem",          "Chapter8\\Subsystem.htm");
        ht.put ("DeploymentDiagram-Package",            "Chapter8\\Package.htm");
        ht.put ("DeploymentDiagram-Node",               "Chapter8\\Node.htm");
        ht.put ("DeploymentDiagram-Association",        "Chapter8\\Association.htm");
        ht.put ("DeploymentDiagram-Component",          "Chapter8\\Component.htm");
        ht.put ("DeploymentDiagram-ComponentInterface", "Chapter8\\Interface.htm");
        ht.put ("DeploymentDiagram-ComponentInstance",  "Chapter8\\Component_Instance.htm");
        ht.put ("DeploymentDiagram-ComponentObject",    "Chapter8\\Object.htm");
        ht.put ("DeploymentDiagram-Dependency",         "Chapter8\\Dependency.htm");

        // Bare names repeat the prefixed entries, so "Node" and "DeploymentDiagram-Node" both
        // resolve to Chapter8\Node.htm.
        ht.put ("Constraint",        "Chapter1\\Chapter_1_Introduction.htm");
        ht.put ("Subsystem",         "Chapter8\\Subsystem.htm");
        ht.put ("Package",           "Chapter8\\Package.htm");
        ht.put ("Node",              "Chapter8\\Node.htm");
        ht.put ("Association",       "Chapter8\\Association.htm");
        ht.put ("Component",         "Chapter8\\Component.htm");
        ht.put ("Interface",         "Chapter8\\Interface.htm");
        ht.put ("ComponentInstance", "Chapter8\\Component_Instance.htm");
        ht.put ("ComponentObject",   "Chapter8\\Object.htm");
        ht.put ("Dependency",        "Chapter8\\Dependency.htm");

        // The diagram key itself leads to the chapter overview page.
        ht.put ("DeploymentDiagram", "Chapter8\\Chapter_8_Working_with_Deployment_Diagrams.htm");
        // Identity entries let a caller that already holds a page path look it up and get the same
        // path back, including pages such as the resource-centric interface pages that no element
        // key reaches.
        ht.put ("Chapter8\\Chapter_8_Working_with_Deployment_Diagrams.htm",
                "Chapter8\\Chapter_8_Working_with_Deployment_Diagrams.htm");
        ht.put ("Chapter8\\Creating_Deployment_Diagrams.htm", "Chapter8\\Creating_Deployment_Diagrams.htm");
        ht.put ("Chapter8\\Editing_Deployment_Diagrams.htm", "Chapter8\\Editing_Deployment_Diagrams.htm");

        ht.put ("Chapter8\\Subsystem.htm", "Chapter8\\Subsystem.htm");

        ht.put ("Chapter8\\Package.htm", "Chapter8\\Package.htm");
        ht.put ("Chapter8\\Package_Resource_Centric_Interface.htm",
                "Chapter8\\Package_Resource_Centric_Interface.htm");

        ht.put ("Chapter8\\Node.htm", "Chapter8\\Node.htm");
        ht.put ("Chapter8\\Node_Resource_Centric_Interface.htm", "Chapter8\\Node_Resource_Centric_Interface.htm");
        ht.put ("Chapter8\\Setting_Visibility.htm", "Chapter8\\Setting_Visibility.htm");

        ht.put ("Chapter8\\Association.htm", "Chapter8\\Association.htm");

        ht.put ("Chapter8\\Component.htm", "Chapter8\\Component.htm");
        ht.put ("Chapter8\\Component_Resource_Centric_Interface.htm",
                "Chapter8\\Component_Resource_Centric_Interface.htm");
        ht.put ("Chapter8\\Setting_Visibility1.htm", "Chapter8\\Setting_Visibility1.htm");

        ht.put ("Chapter8\\Component_Instance.htm", "Chapter8\\Component_Instance.htm");
        ht.put ("Chapter8\\Component_Instance_Resource_Centric_Interface.htm",
                "Chapter8\\Component_Instance_Resource_Centric_Interface.htm");

        ht.put ("Chapter8\\Interface.htm", "Chapter8\\Interface.htm");
        ht.put ("Chapter8\\Interface_Resource_Centric_Interface.htm",
                "Chapter8\\Interface_Resource_Centric_Interface.htm");

        ht.put ("Chapter8\\Dependency.htm", "Chapter8\\Dependency.htm");

        ht.put ("Chapter8\\Object.htm", "Chapter8\\Object.htm");
        ht.put ("Chapter8\\Object_Resource_Centric_Interface.htm",
                "Chapter8\\Object_Resource_Centric_Interface.htm");

        ht.put ("Chapter8\\Setting_Multiplicity.htm", "Chapter8\\Setting_Multiplicity.htm");

    }

    /**
     * Returns the shared instance created at class load.
     */
    public static HelpTopicMap2 getInstance() {
        return instance;
    }

}
