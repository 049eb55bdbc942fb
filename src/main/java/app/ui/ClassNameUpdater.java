/*
 * Turns model classes and diagram figures into ClassCodeGenerator objects and runs them. Each
 * class name is checked first with ModelElementResolver.isValidName, and an invalid one is
 * reported through ErrorReporter instead of being generated. regenerateElements and
 * generateClasses build one generator per input, while syncClasses first pairs the given classes
 * with figures, directly and then by diagram lookup. The ChangeRecorder given to the constructor
 * goes to every generator built here.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ClassNameUpdater
{
	private ChangeRecorder context;
	private AbstractNodeContainer model;

	public ClassNameUpdater(AbstractNodeContainer model, ChangeRecorder context)
	{
		this.model = model;
		this.context = context;
	}

	public void regenerateElements(ModelElement5[] elements)
	{
		Vector generators = new Vector();
		// A null array counts as empty, so nothing is generated.
		int count = elements != null ? elements.length : 0;

		for (int i = 0; i < count; i++)
		{
			ModelElement5 element = elements[i];
			generators.add(new ClassCodeGenerator(element, null, getContext()));
		}

		// All generators are built before any runs, and each valid one gets regenerate(model) with
		// no progress listener.
		for (Iterator i = generators.iterator(); i.hasNext();)
		{
			ClassCodeGenerator generator = (ClassCodeGenerator) i.next();
			ModelElement5 element = generator.getNode();
			if (ModelElementResolver.isValidName(element))
			{
				generator.regenerate(model);
			}
			else
			{
				ErrorReporter.reportError(element, "Class name is not valid. "
						+ "The class name '" + element.getName() + "' is not a "
						+ "valid identifier.");
			}
		}
	}

	/**
	 * Example: classes A, B and C, with figures for A and for X, whose class lives in another
	 * repository. A pairs with its figure, and X's figure gets a generator with no class. If B is
	 * then found under the diagram root, it is built and paired, leaving C. With one leftover
	 * class and one foreign figure under default visibility, C is set on X's generator; otherwise
	 * C gets a generator with no figure. artifacts must not be null, because the for-each loop
	 * reads it directly.
	 */
	public void syncClasses(ModelElement5[] modelClasses, Figure[] artifacts, OrderedElementList models, ValueChangeListener2 listener)
	{
		Vector generators = new Vector();
		Vector singleClasses = new Vector();
		Vector diagramUnset = new Vector();
		int count = modelClasses != null ? modelClasses.length : 0;
		// This is the same Vector as diagramUnset, so removing a matched class here also removes
		// it from diagramUnset, which later code reads as the classes still unmatched.
		Vector modelElements = diagramUnset;

		for (int i = 0; i < count; i++)
		{
			ModelElement5 classElement = modelClasses[i];
			modelElements.add(classElement);
		}

		for (Figure artifact : artifacts)
		{
			ModelElement5 modelClass = artifact.getModelElement();
			if (modelElements.contains(modelClass))
			{
				ClassCodeGenerator generator = new ClassCodeGenerator(modelClass, artifact, getContext());
				generators.add(generator);
				modelElements.remove(modelClass);
			}
			else if (modelClass.getRepository() != getContext().getOwnerOrRoot())
			{
				ClassCodeGenerator generator = new ClassCodeGenerator(null, artifact, getContext());
				singleClasses.add(generator);
				generators.add(generator);
			}
			else
			{
				ModelUtils.buildModel(artifact, modelClass, getContext(), listener);
			}
		}

		count = modelElements.size();
		// The array is a snapshot, so removing matched classes inside the loop skips none of them.
		ModelElement5[] fallbackArray = (ModelElement5[]) diagramUnset.toArray(new ModelElement5[count]);

		for (int i = 0; i < count; i++)
		{
			ModelElement5 modelClass = fallbackArray[i];
			Figure artifact = ModelUtils.lookupClassifier(modelClass, ModelUtils.findDiagramRoot(model));
			if (artifact != null)
			{
				ModelUtils.buildModel(artifact, modelClass, getContext(), listener);
				if (artifact.getState() != 'c')
				{
					artifact.setState('u');
				}
				generators.add(new ClassCodeGenerator(modelClass, artifact, getContext()));
				modelElements.remove(modelClass);
			}
		}

		// a single unmatched class and a single foreign artifact are paired up
		if (modelElements.size() == 1 && singleClasses.size() == 1 && (CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility))
		{
			ClassCodeGenerator generator = (ClassCodeGenerator) singleClasses.get(0);
			ModelElement5 element = (ModelElement5) diagramUnset.get(0);
			generator.setNode(element);
		}
		else
		{
			for (Iterator i = diagramUnset.iterator(); i.hasNext();)
			{
				ModelElement5 element = (ModelElement5) i.next();
				ClassCodeGenerator generator = new ClassCodeGenerator(element, null, getContext());
				generators.add(generator);
			}
		}

		// Each generator reports its class path to the listener before running. A skipped one
		// still sends onValueChanged with AbstractProgressTask.countElements of its element.
		for (Iterator i = generators.iterator(); i.hasNext();)
		{
			ClassCodeGenerator generator = (ClassCodeGenerator) i.next();
			ModelElement5 element = generator.getNode();
			if (element != null && listener != null)
			{
				listener.onNameChanged("Update class: " + ModelHelper.getPathName(element));
			}
			element = generator.getNode();
			if (ModelElementResolver.isValidName(element))
			{
				generator.generate(model, models, listener);
			}
			else
			{
				ErrorReporter.reportError(element, "Class name is not valid. "
						+ "The class name '" + element.getName() + "' is not a "
						+ "valid identifier.");
				if (listener != null)
				{
					listener.onValueChanged(AbstractProgressTask.countElements(element));
				}
			}
		}
	}

	public void generateClasses(Figure[] artifacts, OrderedElementList models, ValueChangeListener2 listener)
	{
		int count = artifacts != null ? artifacts.length : 0;

		for (int i = 0; i < count; i++)
		{
			Figure artifact = artifacts[i];
			ClassCodeGenerator generator = new ClassCodeGenerator(artifact.getModelElement(), artifact, context);
			ModelElement5 element = generator.getNode();
			if (ModelElementResolver.isValidName(element))
			{
				generator.generate(model, models, listener);
			}
			else
			{
				ErrorReporter.reportError(element, "Class name is not valid. "
						+ "The class name '" + element.getName() + "' is not a "
						+ "valid identifier.");
				if (listener != null)
				{
					listener.onValueChanged(AbstractProgressTask.countElements(element));
				}
			}
		}
	}

	private ChangeRecorder getContext()
	{
		return context;
	}
}
