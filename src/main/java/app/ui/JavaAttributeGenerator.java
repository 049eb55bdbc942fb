/*
 * Renders a model attribute as one Java field declaration: optional Javadoc, indentation by
 * nesting depth, visibility, modifiers, type, identifier and an optional initializer. The modifier
 * flags come from boolean features on the attribute's javaDetail element.
 */
package app.ui;

public class JavaAttributeGenerator extends ModelElementAdapter
	implements DetailProvider {
	JavaAttributeGenerator() {}

	/**
	 * An attribute is static when its scope is "classifier".
	 */
	public boolean isStatic() {
		return getScope() != null && "classifier"
			.equals(getScope().getName());
	}

	public boolean isFinal() {
		// Without a javaFinal feature the attribute is not final; isVolatile and isTransient
		// follow the same rule.
		BooleanOption2 javaFinal =
			getBooleanFeature(getJavaDetail(), "javaFinal");
		if (javaFinal != null) {
			return javaFinal.isFlag();
		} else {
			return false;
		}
	}

	public boolean isVolatile() {
		BooleanOption2 javaVolatile =
			getBooleanFeature(getJavaDetail(), "javaVolatile");
		if (javaVolatile != null) {
			return javaVolatile.isFlag();
		} else {
			return false;
		}
	}

	public boolean isTransient() {
		BooleanOption2 javaTransient =
			getBooleanFeature(getJavaDetail(), "javaTransient");
		if (javaTransient != null) {
			return javaTransient.isFlag();
		} else {
			return false;
		}
	}

	/**
	 * Indentation depth: the number of parents counted above the element's parent, plus one.
	 */
	public int getCount2() {return ClassSourceWriter.countParents(getElement().getParent()) + 1;}

	public String getJavaType(String defaultAttributeType) {
		String type = super.getStereotype();
		// A blank or whitespace-only stereotype falls back to the caller's default; for example, "
		// " becomes "int" when that is the default passed in.
		if (type == null || type.trim().length() <= 0) {
			type = defaultAttributeType;
		}
		return type;
	}

	protected String formatDoc(String aString, CodeGenerationSettings options) {
		return JavadocIndenter.indentText(aString, getCount2(), options);
	}

	public String describe(CodeGenerationSettings options) {
		StringBuffer buf = new StringBuffer("\n");
		JavaLanguageOption option = (JavaLanguageOption) options.getProfile();

		String docs = getName();
		// Whitespace-only text is treated as absent, so no empty Javadoc block is emitted.
		if (docs != null && docs.trim().length() == 0) {
			docs = null;
		}
		if (option.isGenerateJavadoc() && docs != null) {
			buf.append(formatDoc(docs, options));
		}

		buf.append(JavadocIndenter.indentString(getCount2(), options));

		// When none of the three holds, no visibility keyword is written, which leaves package
		// access.
		if (isPublic())
			buf.append("public ");
		else if (isProtected())
			buf.append("protected ");
		else if (isPrivate())
			buf.append("private ");

		buf.append(isFinal() ? "final " : "");
		buf.append(isStatic() ? "static " : "");
		buf.append(isVolatile() ? "volatile " : "");
		buf.append(isTransient() ? "transient " : "");
		buf.append(getJavaType(option.getDefaultAttributeType()));
		buf.append(" ");
		// Spaces and line breaks become underscores so the identifier stays one token; for
		// example, "max size" becomes "max_size".
		buf.append(
			getDescription()
				.replace(' ', '_')
				.replace('\r', '_')
				.replace('\n', '_'));
		String init = getDocumentation3();
		if (init != null && init.trim().length() > 0) {
			buf.append(" = ");
			buf.append(init);
		}
		buf.append(";");
		return buf.toString();
	}

	protected ModelElement5 getJavaDetail() {
		RequiredFlagRenderer attr =
			((RequiredFlagRenderer) getElement()
				.getModelElement()
				.getAttribute("javaDetail"));
		if (attr == null)
			return null;
		return attr.getSelectedElement();
	}

}
