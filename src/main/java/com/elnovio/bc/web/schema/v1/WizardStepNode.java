/*
 * Declares the schema for a WizardStep element on top of the base wizard step node. It adds two
 * optional Gosu expression attributes: onEnter, run the first time the step is entered, and
 * onChange, run every time the step's screen values change.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractWizardStepsRefNode;
import com.elnovio.pl.web.schema.v1.WizardStepBaseNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WizardStepNode extends WizardStepBaseNode implements AbstractWizardStepsRefNode
{

  public static String getClassDescription()
  {
    return null;
  }

  /**
   * No required() call is made, so a step may leave this attribute out.
   */
  public static final XMLAttributeDeclaration<String> ON_ENTER = new XMLNodeMetadataBuilder().attribute( "onEnter", String.class )
    .withDescription( "A Gosu expression which is executed the first time this step is entered." )
    .build();
  /**
   * This is built through the static attribute call, not a builder instance, and is also optional.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = XMLNodeMetadataBuilder.attribute( "onChange", String.class )
    .withDescription( "A Gosu expression which is executed every time the values in the step's screen changes." )
    .build();

  @Override
  public String getDefaultElementName()
  {
    return "WizardStep";
  }
}
