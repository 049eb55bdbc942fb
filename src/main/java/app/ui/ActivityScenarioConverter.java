/*
 * Holds the source, target and scenario names for the diagram action identified by the kind string
 * "ActivityDiagramScenarioToSequenceDiagram". The three values are plain properties that start as
 * null, and nothing here reads or checks them beyond returning them.
 */
package app.ui;

public class ActivityScenarioConverter extends BaseDiagramAction
{
   private String source = null;
   private String target = null;
   private String scenario = null;
   
   public ActivityScenarioConverter(final ModelNode4 modelNode)
   {
      super(modelNode);
   }

   
   public String getSource()
   {
      return source;
   }
   
   
   public ActivityScenarioConverter()
   {
      super();
   }


   public String getKind()
   {
      return "ActivityDiagramScenarioToSequenceDiagram";
   }

   
   public void setSource(String source)
   {
      this.source = source;
   }


   public String getScenario()
   {
      return scenario;
   }


   public void setScenario(final String scenario)
   {
      this.scenario = scenario;
   }


   public void setTarget(String name)
   {
      this.target = name;
   }


   public String getTarget()
   {
      return target;
   }
   
}
