/*
 * Static builders that turn model elements into command or save objects for XML output. Each
 * public method asks the XmlFactoryProvider singleton for a fresh target object and fills it only
 * when it is non-null, using the element's state, names, description and a signature from
 * SignatureBuilder. The object is returned either way, so a null from the provider comes back as
 * null. Label and presentation names are flattened by joinNames and joinIds into star-separated
 * strings, and several methods build a parent>child path as the description.
 */
package app.ui;

import javax.swing.JOptionPane;

public class ModelXmlHelper {

	/**
	 * Uses packageName with the false flag, unlike the package edit commands below, which pass
	 * true.
	 */
	public static RootAddressSpec createLeafElement(DefaultRootModel owner, CompositeNode2 data) {
		RootAddressSpec element = XmlFactoryProvider.getInstance().getLeafSaveElement();
		if (element != null) {
			String group = SignatureBuilder.packageName(data, false);
			// The cast requires data to implement NamedElement6, otherwise a ClassCastException
			// reaches the caller.
			String label = ((NamedElement6) data).getActiveName();
			element.setPackage(data.getState(), group, label, data.getName(), data.getDescription());
		}
		return element;
	}

	/**
	 * Uses the same leaf save element as createLeafElement but fills it through setClass, adding
	 * the figure's joined label names and presentation names.
	 */
	public static RootAddressSpec createCompositeElement(DefaultRootModel owner, Figure definition) {
		RootAddressSpec element = XmlFactoryProvider.getInstance().getLeafSaveElement();
		if (element != null) {
			String picked = SignatureBuilder.classifierSignature(definition, false, false);
			String instance = ((NamedElement5) definition).getActiveName();
			String names = joinNames(definition);
			String ids = joinIds(definition);
			element.setClass(definition.getState(), picked, instance, names, ids, definition.getName(),
					definition.getDescription());
		}
		return element;
	}

	// Joins the names of the presentations with "*"; empty when there are none.
	private static String joinIds(Figure definition) {
		// For presentations named a, b and c the loop gives a*b*c, and a single presentation gives
		// just its name. A null or empty array leaves ids null, so it becomes the empty string
		// below.
		String ids = null;
		PresentationBase[] presentations = definition.getLinks();
		if (presentations != null) {
			int size = presentations.length;
			if (size > 0) {
				StringBuffer sb = new StringBuffer();
				// The first name goes in before the loop so the separator appears only between
				// names; a null name is appended by StringBuffer as the text null.
				sb.append(presentations[0].getName());
				for (int i = 1; i < size; i++) {
					sb.append("*");
					sb.append(presentations[i].getName());
				}
				ids = sb.toString();
			}
		}
		if (ids == null) {
			ids = "";
		}
		return ids;
	}

	// Joins the names of the labels with "*"; empty when there are none.
	private static String joinNames(Figure definition) {
		String names = null;
		// joinNames reads getLabels whereas joinIds reads getLinks; otherwise the two build their
		// strings the same way.
		DefaultPresentationBase[] labels = definition.getLabels();
		if (labels != null) {
			int size = labels.length;
			if (size > 0) {
				StringBuffer sb = new StringBuffer();
				sb.append(labels[0].getName());
				for (int i = 1; i < size; i++) {
					sb.append("*");
					sb.append(labels[i].getName());
				}
				names = sb.toString();
			}
		}
		if (names == null) {
			names = "";
		}
		return names;
	}

	public static PackageEditCommand createPlainElement(CompositeNode2 parent) {
		PackageEditCommand config = XmlFactoryProvider.getInstance().getPackageEditCommand();
		if (config != null) {
			String picked = ((NamedElement6) parent).getDefaultName();
			String package1 = SignatureBuilder.packageName(parent, true);
			config.setUpdatePackage(parent.getState(), picked, package1, parent.getName(),
					parent.getDescription());
		}
		return config;
	}

	public static PackageEditCommand createAttachedElement(CompositeNode2 parent, Figure child) {
		// Combines the parent package's name and default name with the child figure's signature,
		// active name and joined names to fill a rename command.
		PackageEditCommand data = XmlFactoryProvider.getInstance().getPackageEditCommand();
		if (data != null) {
			String package1 = SignatureBuilder.packageName(parent, true);
			String picked = SignatureBuilder.classifierSignature(child, false, false);
			String picked1 = ((NamedElement6) parent).getDefaultName();
			String friendly = ((NamedElement5) child).getActiveName();
			data.setRenameClass(child.getState(), package1, picked1, picked, friendly, joinNames(child),
					joinIds(child), child.getName(), child.getDescription());
		}
		return data;
	}

	public static CommandBuilder createBareElement(Figure definition) {
		CommandBuilder data = XmlFactoryProvider.getInstance().getCommandBuilder();
		if (data != null) {
			String instance = ((NamedElement5) definition).getDefaultName();
			String picked = definition.getName();
			String names = joinNames(definition);
			String ids = joinIds(definition);
			// The final true flag makes this signature differ from the one in
			// createCompositeElement, which passes false, false.
			String picked1 = SignatureBuilder.classifierSignature(definition, false, true);
			data.initUpdate(definition.getState(), picked1, picked, definition.getDescription(),
					names, ids, instance);
		}
		return data;
	}

	public static CommandBuilder createFlowElement(Figure source, Figure target) {
		CommandBuilder data = XmlFactoryProvider.getInstance().getCommandBuilder();
		// Only the default name and signature of source are used; every other field, state
		// included, comes from target.
		if (data != null) {
			String instance = ((NamedElement5) source).getDefaultName();
			String picked = SignatureBuilder.classifierSignature(source, true, true);
			String names = joinNames(target);
			String ids = joinIds(target);
			String instance1 = ((NamedElement5) target).getActiveName();
			String picked1 = SignatureBuilder.classifierSignature(target, false, false);
			// The final argument is target's position among its parent's children, so target must
			// have a parent or a NullPointerException is thrown.
			data.initAddIcon(target.getState(), instance, picked, names, ids, target.getName(),
					target.getDescription(), picked1, instance1, target.getParent().indexOf(target));
		}
		return data;
	}

	public static CommandBuilder createTransitionLinkElement(Figure data, CodeField element) {
		CommandBuilder config = XmlFactoryProvider.getInstance().getCommandBuilder();
		if (config != null) {
			String picked = SignatureBuilder.classifierSignature(data, true, true);
			String instance = SignatureBuilder.attributeSignature(element, false, false);
			String instance1 = ((NamedElement5) data).getDefaultName();
			String instance2 = ((NamedSettings) element).getActiveName();

			// As in createFlowElement, the element's index in its parent is passed last and needs
			// a non-null parent.
			config.initAddField(element.getState(), instance1, picked, instance, element.getName(),
					element.getDescription(), instance2, element.getParent().indexOf(element));
		}
		return config;
	}

	public static CommandBuilder createTransitionElement(Figure data, CodeMethodBase element) {
		CommandBuilder config = XmlFactoryProvider.getInstance().getCommandBuilder();
		// Unlike the other builders, any Throwable raised while filling, such as a failed cast or
		// a missing parent, is caught and its text shown in a modal message dialog. The command is
		// still returned, possibly unfilled.
		try {
			if (config != null) {
				String picked = SignatureBuilder.classifierSignature(data, true, true);
				String instance = SignatureBuilder.operationSignature(element, false, false);
				String instance1 = ((NamedElement5) data).getDefaultName();
				String instance2 = ((ModelElement4) element).getActiveName();
				config.initAddMethod(element.getState(), instance1, picked, instance, element.getName(),
						element.getDescription(), instance2, element.getParent().indexOf(element));
			}
		} catch (Throwable ex) {
			JOptionPane.showMessageDialog(null, ex.toString());
		}
		return config;
	}

	public static FieldUpCommand createHierarchyElement(CodeField data) {
		FieldUpCommand config = XmlFactoryProvider.getInstance().getFieldUpCommand();
		if (config != null) {
			String instance = ((NamedSettings) data).getDefaultName();
			// The description is the parent's name and > before the field name, e.g. field x in
			// Point gives Point>x; without a parent it is just x.
			StringBuffer sb = new StringBuffer();
			CodeElement parent = data.getParent();
			if (parent != null) {
				sb.append(parent.getName());
				sb.append(">");
			}
			sb.append(data.getName());
			String description = sb.toString();
			String picked = SignatureBuilder.attributeSignature(data, false, false);
			config.set(data.getState(), picked, instance, description, data.getDescription());
		}
		return config;
	}

	public static ParameterUpdate createNestedElement(AbstractParameter definition) {
		ParameterUpdate data = XmlFactoryProvider.getInstance().getParameterUpdate();
		if (data != null) {
			String instance = ((NamedElementModel) definition).getDefaultName();

			// Up to two ancestors are prefixed: parameter g of method draw in class Shape gives
			// Shape>draw>g, a method without a parent gives draw>g, and a parameter without a
			// parent gives g.
			StringBuffer sb = new StringBuffer();
			CodeElement parent = definition.getParent();
			if (parent != null) {
				CodeElement grandParent = parent.getParent();
				if (grandParent != null) {
					sb.append(grandParent.getName());
					sb.append(">");
				}
				sb.append(parent.getName());
				sb.append(">");
			}
			sb.append(definition.getName());
			String description = sb.toString();
			String picked = SignatureBuilder.parameterSignature(definition, false, false);
			data.set(definition.getState(), instance, picked, description,
					definition.getDescription());
		}
		return data;
	}

	public static PackageEditCommand createLinkElement(CompositeNode2 source, CompositeNode2 target) {
		PackageEditCommand config = XmlFactoryProvider.getInstance().getPackageEditCommand();
		if (config != null) {
			// The source package name uses the true flag and the target's the false flag, while
			// state, name and description come from target.
			String source1 = SignatureBuilder.packageName(source, true);
			String target1 = SignatureBuilder.packageName(target, false);
			String source2 = ((NamedElement6) source).getDefaultName();
			String target2 = ((NamedElement6) target).getActiveName();
			config.setAddPackage(target.getState(), source1, source2, target1, target2,
					target.getName(), target.getDescription());
		}
		return config;
	}

	public static MethodSignatureKey createLabeledElement(CodeMethodBase data) {
		MethodSignatureKey config = XmlFactoryProvider.getInstance().getMethodSignatureKey();
		if (config != null) {
			String instance = ((ModelElement4) data).getDefaultName();
			// Builds the same parent>name description as createHierarchyElement, here for a
			// method, e.g. Point>move.
			StringBuffer sb = new StringBuffer();
			CodeElement parent = data.getParent();
			if (parent != null) {
				sb.append(parent.getName());
				sb.append(">");
			}
			sb.append(data.getName());
			String description = sb.toString();
			String picked = SignatureBuilder.operationSignature(data, false, false);
			config.initUpdate(data.getState(), instance, picked, description,
					data.getDescription());
		}
		return config;
	}

	public static MethodSignatureKey createEdgeElement(CodeMethodBase source, AbstractParameter target) {
		MethodSignatureKey element = XmlFactoryProvider.getInstance().getMethodSignatureKey();
		if (element != null) {
			// The source method contributes its operation signature and default name. The
			// parameter supplies the rest, including its index in its parent, which must not be
			// null.
			String source1 = SignatureBuilder.operationSignature(source, true, false);
			String target1 = SignatureBuilder.parameterSignature(target, false, true);
			String source2 = ((ModelElement4) source).getDefaultName();

			element.initAdd(target.getState(), source2, source1, target1,
					target.getName(), target.getDescription(), target.getParent().indexOf(target));
		}
		return element;
	}
}
