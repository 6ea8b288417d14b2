/*
 * Forbids changing this parameter's value from false to true: values are parsed as booleans and
 * that single transition is registered as disallowed.
 */
package com.elnovio.bc.system.parameter;

import com.elnovio.pl.system.parameter.RestrictConfigParamValueTransitionCheck;

import java.util.Arrays;

public class RestrictChargeProRataTxCreationTransitionCheck extends RestrictConfigParamValueTransitionCheck<Boolean> {
   protected Boolean parseParamValue(String paramValue) {
    return Boolean.parseBoolean(paramValue);
  }

  protected void populateDisallowedValueTransitions() {
    addDisallowedValueTransition(false, Arrays.asList(true));
  }

}
