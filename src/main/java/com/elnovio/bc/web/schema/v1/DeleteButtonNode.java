/*
 * Toolbar button PCF element for deleting, declaring the attributes a page author sets on it. The
 * delete action, the location to go to afterward and the confirmation text are required, while
 * visibility, label and shortcut are optional. The class description notes that the delete
 * operation itself belongs in a helper, so this class only describes the element.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractToolbarButtonNode;
import com.elnovio.pl.web.schema.v1.WidgetBaseOptionalIDNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DeleteButtonNode extends WidgetBaseOptionalIDNode implements AbstractToolbarButtonNode {
  public static String getClassDescription() {
    return "a button used to delete (actual delete operation should be implemented in a helper)";
  }

  public String getDefaultElementName() {
    return "DeleteButton";
  }

  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Marked required through the builder, as are afterDelete and confirmMessage.
   */
  public static final XMLAttributeDeclaration<String> DELETE_ACTION = XMLNodeMetadataBuilder.attribute("deleteAction", String.class)
    .required()
    .withDescription("The action to file on delete")
    .build();

  public static final XMLAttributeDeclaration<String> AFTER_DELETE = XMLNodeMetadataBuilder.attribute("afterDelete", String.class)
    .required()
    .withDescription("What location to go to after the delete")
    .build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
    .required()
    .withDescription("The confirmation message")
    .build();

  /**
   * No default is set; per its description, leaving it out shows the button only when the page is
   * not in edit mode.
   */
  public static final XMLAttributeDeclaration<String> DELETE_VISIBLE = XMLNodeMetadataBuilder.attribute("deleteVisible", String.class)
    .withDescription("Whether the delete button is visible. Optional Boolean Gosu expression, by default the delete button is visible when not in edit mode.")
    .build();

  public static final XMLAttributeDeclaration<String> DELETE_LABEL = XMLNodeMetadataBuilder.attribute("deleteLabel", String.class)
    .withDescription("Alternative label for the delete button")
    .build();

  /**
   * With the default "D" and the implicit Alt key, the button answers to Alt+D unless overridden;
   * a value such as "ShiftQ" adds Shift to the combination.
   */
  public static final XMLAttributeDeclaration<String> DELETE_SHORTCUT = XMLNodeMetadataBuilder.attribute("deleteShortcut", String.class)
    .withDefault( "D" )
    .withDescription("Keyboard shortcut character for delete button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
    .build();

}
