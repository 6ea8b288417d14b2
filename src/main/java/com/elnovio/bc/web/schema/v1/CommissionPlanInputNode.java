/*
 * Text input PCF element registered under the element name CommissionPlanInput. It declares no
 * attributes of its own and returns null as its class description.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractInputNode;
import com.elnovio.pl.web.schema.v1.TextInputTypeNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings("FeatureEnvy")
public class CommissionPlanInputNode extends TextInputTypeNode implements AbstractInputNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "CommissionPlanInput";
  }

}
