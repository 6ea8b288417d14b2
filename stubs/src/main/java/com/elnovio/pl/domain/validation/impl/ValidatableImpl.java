/* Stand-in for the host platform: the validation delegate of a bean: collects the rejections raised
 * on the bean ("<bean> [field]: reason (level)") in its validation result. */
package com.elnovio.pl.domain.validation.impl;

import com.elnovio.pl.system.entity.aspect.AspectBase;

import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

public class ValidatableImpl extends AspectBase implements ValidatableInternal {
  private ValidationResult _result = new ValidationResult();

  public ValidatableImpl(Validatable owner) {
    super(owner);
  }

  public ValidationResult getValidationResult() {
    return _result;
  }

  public void setValidationResult(ValidationResult result) {
    _result = result;
  }

  public ValidationResult validate() {
    return _result;
  }

  public void reject(ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
    rejectSubField(null, null, errorLevel, errorReason, warningLevel, warningReason);
  }

  public void rejectWithFlowStep(ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
    rejectSubField(null, null, errorLevel, errorReason, warningLevel, warningReason);
  }

  public void rejectField(String field, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
    rejectSubField(null, field, errorLevel, errorReason, warningLevel, warningReason);
  }

  public void rejectFieldWithFlowStep(String field, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
    rejectSubField(null, field, errorLevel, errorReason, warningLevel, warningReason);
  }

  public void rejectSubFieldWithFlowStep(KeyableBean subBean, String field, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
    rejectSubField(subBean, field, errorLevel, errorReason, warningLevel, warningReason);
  }

  public void rejectSubField(KeyableBean subBean, String field, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
    String where = (subBean != null ? subBean : getOwner()) + (field != null ? " " + field : "") + ": ";
    if (errorReason != null) {
      _result.addError(where + errorReason + (errorLevel != null ? " (" + errorLevel.getCode() + ")" : ""));
    }
    if (warningReason != null) {
      _result.addWarning(where + warningReason + (warningLevel != null ? " (" + warningLevel.getCode() + ")" : ""));
    }
  }
}
