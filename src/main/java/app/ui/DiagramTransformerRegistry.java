package app.ui;

import java.util.Hashtable;

/**
 * A global registry of all diagram transformers.
 */
public class DiagramTransformerRegistry {

	private Hashtable transformerClasses = new Hashtable();

	private static DiagramTransformerRegistry instance = null;


	/**
	 * A private construcor because of the singleton pattern
	 */
	private DiagramTransformerRegistry() {
		// All seven classes load here. A missing one makes loadClass throw NoClassDefFoundError,
		// so getInstance() fails.
		registerTransformers();
	}

	/**
	 * Register all transfomers.
	 */
	private void registerTransformers() {
		/**
		 *  call 'register' once for each transformer type
		 */
		register("UseCaseToSequenceDiagram", useCaseToSequenceType == null ? (useCaseToSequenceType = loadClass("app.ui.UseCaseDiagramKit")) : useCaseToSequenceType);
		// Each class is cached in a static field, so later registries skip Class.forName.
		register("SequenceDiagramToCollaborationDiagram", sequenceToCollaborationType == null ? (sequenceToCollaborationType = loadClass("app.ui.SequenceToCollaborationDiagram")) : sequenceToCollaborationType);
		register("CollaborationDiagramToSequenceDiagram", collaborationToSequenceType == null ? (collaborationToSequenceType = loadClass("app.ui.CollaborationToSequenceDiagram")) : collaborationToSequenceType);
		register("UseCaseToActivityDiagram", useCaseToActivityType == null ? (useCaseToActivityType = loadClass("app.ui.ActivityDiagramTransformer")) : useCaseToActivityType);
		register("ActivityDiagramToUseCase", activityToUseCaseType == null ? (activityToUseCaseType = loadClass("app.ui.ActivityUseCaseConverter")) : activityToUseCaseType);
		register("ActivityDiagramScenarioToSequenceDiagram", activityScenarioToSequenceType == null ? (activityScenarioToSequenceType = loadClass("app.ui.ActivityDiagramScenario")) : activityScenarioToSequenceType);
		register("ExecutionToSequenceDiagram", executionToSequenceType == null ? (executionToSequenceType = loadClass("app.ui.ExecutionToSequenceDiagramNode")) : executionToSequenceType);

	}

	 /**
	  * @return the single transformer registry
	  */
	  public static DiagramTransformerRegistry getInstance() {

		  if (instance == null) {
			  instance = new DiagramTransformerRegistry();
		  }
		  return instance;

	  }

	  /**
	   * Create a value mapping transfomer for a given type.
	   *
	   * @param type one of the transformer types registered in registerTransformers
	   */
	   public LicenseDescriptorBase createTransformer(String type) {

		   // A null or unknown type, or a failed instantiation, returns null. newInstance needs a
		   // public no-arg constructor.
		   if (type != null) {

			   Class clazz = (Class)transformerClasses.get(type);
			   if (clazz != null) {
				   try {
					   return (LicenseDescriptorBase)clazz.newInstance();

				   } catch (Exception e) {
					   Log.logThrowableError(e);
					   return null;
				   }
			   }
		   }
		   return null;
	   }

	   /**
		* Register a transformer class for a type.
		*/
	   private void register(String type, Class clazz) {
		   // Registering a type again replaces the earlier class.
		   transformerClasses.put(type, clazz);
	   }

		static Class useCaseToSequenceType;
		static Class sequenceToCollaborationType;
		static Class collaborationToSequenceType;
		static Class useCaseToActivityType;
		static Class activityToUseCaseType;
		static Class activityScenarioToSequenceType;
		static Class executionToSequenceType;

		//lookup and fail if class is missing
		static Class loadClass(String className) {
			// Turns the checked exception into an Error with the same message, so callers need no
			// catch.
			try {
				return Class.forName(className);

			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

}
