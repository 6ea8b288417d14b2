/*
 * Values allowed for the alert bar's dismissButtonSide attribute; each constant carries a
 * description string that it returns through EnumWithDescription.
 */
package com.elnovio.bc.web.schema.v1;

import gw.xml.parser2.EnumWithDescription;

public enum DismissButtonSide implements EnumWithDescription {
  /**
   * Constant names are lowercase, matching the attribute default "right" declared on
   * BCAlertBarNode.
   */
  left("dismiss button on left"),
  right("dismiss button on right"),
  both("dismiss button on both left and right sides");

  private String _description;

  private DismissButtonSide(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Which side the alert bar's dismission button should appear on";
  }
}
