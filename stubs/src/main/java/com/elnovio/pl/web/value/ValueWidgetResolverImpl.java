/* Stand-in for the host platform: picks the input widget that edits a value of a given type. */
package com.elnovio.pl.web.value;

import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.Date;

public class ValueWidgetResolverImpl {

  /** The element name of the input for values of the class. */
  public String resolveInputWidget(Class<?> valueType) {
    if (valueType == Boolean.class || valueType == boolean.class) {
      return "BooleanRadioInput";
    }
    if (Date.class.isAssignableFrom(valueType)) {
      return "DateInput";
    }
    if (TypeKey.class.isAssignableFrom(valueType)) {
      return "TypeKeyInput";
    }
    if (MonetaryAmount.class.isAssignableFrom(valueType)) {
      return "MonetaryAmountInput";
    }
    if (KeyableBean.class.isAssignableFrom(valueType)) {
      return "PickerInput";
    }
    if (Number.class.isAssignableFrom(valueType) || BigDecimal.class == valueType || valueType.isPrimitive()) {
      return "NumberInput";
    }
    return "TextInput";
  }
}
