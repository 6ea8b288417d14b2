/* Stand-in for the host platform: the host-internal side of a validatable bean. */
package com.elnovio.pl.domain.validation.impl;

import gw.api.validation.ValidationResult;
import gw.pl.validation.entity.Validatable;

public interface ValidatableInternal extends Validatable {
  /** The bean's validation result; the host runs its validation rules here, the program has none. */
  ValidationResult validate();

  void setValidationResult(ValidationResult result);
}
