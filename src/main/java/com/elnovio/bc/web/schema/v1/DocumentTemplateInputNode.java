/*
 * Picker input PCF element named DocumentTemplateInput, with no attributes of its own and a null
 * class description.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.PickerInputNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings("FeatureEnvy")
public class DocumentTemplateInputNode extends PickerInputNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentTemplateInput";
  }
}
