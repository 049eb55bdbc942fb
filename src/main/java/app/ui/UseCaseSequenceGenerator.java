/*
 * Reads five names from the model's descriptor and looks up the matching use case in the project,
 * the activity diagram, and that activity's initial state, transition and final state. It then has
 * ClassFactory2 create an element under the "UseCaseToSequenceDiagram" key, fills it with these
 * references and adds it to the settings. A name that finds nothing leaves the matching reference
 * null.
 */
package app.ui;

/**
 * Builds a sequence descriptor from a use case and the states of an activity
 * diagram and adds it to the settings.
 */
public class UseCaseSequenceGenerator extends ModelGeneratorProcessor
{
	public UseCaseSequenceGenerator()
	{
		super();
	}

	public UseCaseSequenceGenerator(LicenseDescriptorBase path)
	{
		super(path);
	}

	public void process()
	{
		LicenseDescriptorBase config = getModel();
		// The descriptor must be a UseCaseActivityConverter, or this cast throws
		// ClassCastException.
		UseCaseActivityConverter descriptor = (UseCaseActivityConverter)config.getDescriptor();
		EntryManager context = config.getContext();
		Project2 project = context.getOwner();
		ItemCollection31 data = config.getSettings();
		String ucName = descriptor.getStereotype();
		String activityName = descriptor.getLabel();
		String isName = descriptor.getName18();
		String actionName = descriptor.getNote();
		String fsName = descriptor.getCaption();
		UseCaseModel ucNode = (UseCaseModel)ArrayUtils.findNodeNamed(ucName, project);
		ActivityDiagramType activity = (ActivityDiagramType)ArrayUtils.findNamedDiagram(activityName,  project);
		InitialStateNode isNode = (InitialStateNode)ArrayUtils.findChildNamed(isName, activity);
		TransitionElement actionNode = (TransitionElement)ArrayUtils.findChildNamed(actionName, activity);
		FinalStateNode fsNode = (FinalStateNode)ArrayUtils.findChildNamed(fsName, activity);
		// A failed lookup passes its name on as null. Only the use case name and the activity's
		// type name reach the factory.
		String ucMetaDataName = (ucNode != null) ? ucNode.getName() : null;
		String activityMetaDataName = activity != null ? activity.getTypeName() : null;
		String isMetaDataName = isNode != null ? isNode.getName() : null;
		String fsMetaDataName = fsNode != null ? fsNode.getName() : null;
		String actionMetaDataName = actionNode != null ? actionNode.getName() : null;
		ElementContextBase sequenceDescriptor =
			(ElementContextBase)ClassFactory2.getInstance().create(ucMetaDataName,
				activityMetaDataName, "UseCaseToSequenceDiagram");
		sequenceDescriptor.setTarget(config);
		sequenceDescriptor.setContext(ucNode);
		sequenceDescriptor.setElement(activity);
		sequenceDescriptor.setModel(isNode);
		sequenceDescriptor.setView(actionNode);
		sequenceDescriptor.setRenderer(fsNode);
		sequenceDescriptor.setOwner(null);
		// Every descriptor built here gets no owner and the fixed name "0".
		sequenceDescriptor.setName("0");
		data.add(sequenceDescriptor);
	}
}
