/*
 * Alert bar PCF element that declares one extra attribute, dismissButtonSide, typed by the
 * DismissButtonSide enum with a default of right.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractAlertBarNode;
import com.elnovio.pl.web.schema.v1.ActionBaseNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class BCAlertBarNode extends ActionBaseNode implements AbstractAlertBarNode {

  /**
   * BCAlertBarTrigger removes this attribute when it turns the element into an AlertBar.
   */
  public static final XMLAttributeDeclaration<DismissButtonSide> DISMISS_BUTTON_SIDE = XMLNodeMetadataBuilder.attribute("dismissButtonSide", DismissButtonSide.class)
    .withDefault("right")
    .build();

}
