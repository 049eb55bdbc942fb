/*
 * A ModelElementNode2 built from a source and a scale setting; the ComponentGroup and
 * ElementRuleSet overloads cast their argument to ModelElementSource, which is checked at run
 * time, and delegate.
 */
package app.ui;

public class SequenceDurationFactory extends ModelElementNode2
{
      public SequenceDurationFactory(ModelElementSource tr, ScaleSetting ts)
      {
          super(tr, ts);
      }
      public SequenceDurationFactory(ComponentGroup cg, ScaleSetting ts)
      {
          this((ModelElementSource) cg, ts);
      }
      public SequenceDurationFactory(ElementRuleSet mt, ScaleSetting ts)
      {
          this((ModelElementSource)mt, ts);
      }

}
