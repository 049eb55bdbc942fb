/*
 * Orders objects by a fixed priority table keyed on their exact runtime class, with lower numbers
 * first. The constructor fills the table and compare subtracts the two priorities. Classes not in
 * the table rank 0, ahead of every registered class, since registered priorities start at 1.
 */
package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

class PopupPriorityComparator implements Comparator {
   /**
    * Keys are Class objects and values are Integer priorities. Several classes share a number,
    * such as 2, 20 and 200, and objects with equal priorities compare as 0.
    */
   private Hashtable priorities = new Hashtable();
   static Class resettableComponentClass;
   static Class defaultActionRunnerClass;
   static Class defaultConfiguratorClass;
   static Class sequenceCreateFixerClass;
   static Class sequenceCreateActionClass;
   static Class createSequenceMessageActionClass;
   static Class sequenceDiagramAction5Class;
   static Class createLinkActionClass;
   static Class applyAction2Class;
   static Class modelReloadViewClass;
   static Class objectActorUpdaterClass;
   static Class clearDiagramCommandClass;

   private void register(int priority, Class type) {
      this.priorities.put(type, new Integer(priority));
   }

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public int compare(Object first, Object second) {
      // A null on either side compares as equal to anything.
      if(first != null && second != null) {
         // Lookup by exact class means subclasses of a registered class rank 0.
         Class firstClass = first.getClass();
         Class secondClass = second.getClass();
         // With priorities from 0 to 300 the difference cannot overflow. For example, a
         // SequenceCreateFixer (30) against an ObjectActorUpdater (200) gives -170, so the fixer
         // sorts first.
         return this.priorityOf(firstClass) - this.priorityOf(secondClass);
      } else {
         return 0;
      }
   }

   // Unregistered classes get priority 0.
   private int priorityOf(Class type) {
      Integer priority = (Integer)this.priorities.get(type);
      return priority != null?priority.intValue():0;
   }

   /**
    * Priorities run from 1 to 300. Registering the same class twice would keep the later number.
    */
   private void registerDefaults() {
      // Each class is loaded once and cached in its static field; a missing class makes
      // construction fail with NoClassDefFoundError.
      Class type = resettableComponentClass == null?classForName("app.ui.ResettableComponent"):resettableComponentClass;
      resettableComponentClass = type;
      this.register(1, type);
      type = modelReloadViewClass == null?classForName("app.ui.ModelReloadView"):modelReloadViewClass;
      modelReloadViewClass = type;
      this.register(2, type);
      type = clearDiagramCommandClass == null?classForName("app.ui.ClearDiagramCommand"):clearDiagramCommandClass;
      clearDiagramCommandClass = type;
      this.register(2, type);
      type = defaultActionRunnerClass == null?classForName("app.ui.DefaultActionRunner"):defaultActionRunnerClass;
      defaultActionRunnerClass = type;
      this.register(3, type);
      type = defaultConfiguratorClass == null?classForName("app.ui.DefaultConfigurator"):defaultConfiguratorClass;
      defaultConfiguratorClass = type;
      this.register(10, type);
      type = createLinkActionClass == null?classForName("app.ui.CreateLinkAction"):createLinkActionClass;
      createLinkActionClass = type;
      this.register(20, type);
      type = applyAction2Class == null?classForName("app.ui.ApplyAction2"):applyAction2Class;
      applyAction2Class = type;
      this.register(20, type);
      type = sequenceCreateFixerClass == null?classForName("app.ui.SequenceCreateFixer"):sequenceCreateFixerClass;
      sequenceCreateFixerClass = type;
      this.register(30, type);
      type = sequenceDiagramAction5Class == null?classForName("app.ui.SequenceDiagramAction5"):sequenceDiagramAction5Class;
      sequenceDiagramAction5Class = type;
      this.register(100, type);
      type = objectActorUpdaterClass == null?classForName("app.ui.ObjectActorUpdater"):objectActorUpdaterClass;
      objectActorUpdaterClass = type;
      this.register(200, type);
      type = sequenceCreateActionClass == null?classForName("app.ui.SequenceCreateAction"):sequenceCreateActionClass;
      sequenceCreateActionClass = type;
      this.register(200, type);
      type = createSequenceMessageActionClass == null?classForName("app.ui.CreateSequenceMessageAction"):createSequenceMessageActionClass;
      createSequenceMessageActionClass = type;
      this.register(300, type);
   }

   public PopupPriorityComparator() {
      this.registerDefaults();
   }
}
