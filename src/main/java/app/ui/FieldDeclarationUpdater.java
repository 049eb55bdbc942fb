/*
 * Copies a CodeField's name, modifiers and initializer onto a parsed field declaration, casting
 * the declaration to JotVariableDeclaration for each setter.
 */
package app.ui;

import com.borland.jbuilder.jot.JotFieldDeclaration;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotVariableDeclaration;

/**
 * Updates an existing field declaration from the information
 * cached in the domain model field.
 */
public class FieldDeclarationUpdater {

  /**
   * The initializer text is the value's toString, so a CodeField whose value is null throws here.
   */
  private void setInitializerFrom(JotFieldDeclaration decl, CodeField info) {
    ((JotVariableDeclaration) decl).setInitializer(info.getValue().toString());
  }

  private void setNameFrom(JotFieldDeclaration decl, CodeField info) {
    ((JotVariableDeclaration) decl).setName(info.getName());
  }

  private void setTextFrom(JotFieldDeclaration decl, CodeField info) {
    ((JotSourceElement) decl).setText(info.getContainer().getUmlString());
  }

  private void setModifiersFrom(JotFieldDeclaration decl, CodeField info) {
    ((JotVariableDeclaration) decl).setModifiers(info.getModifiers());
  }

  public void updateField(JotFieldDeclaration decl, CodeField info) {
    setNameFrom(decl, info);
    setModifiersFrom(decl, info);
    // This runs last, so a null value throws only after the name and modifiers are already
    // written.
    setInitializerFrom(decl, info);
  }

}
