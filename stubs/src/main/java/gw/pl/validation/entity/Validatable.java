/* Stand-in for the host platform: a bean that validation rules run on; the rejections go to the bean's validation delegate. */
package gw.pl.validation.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.typekey.ValidationLevel;
import gw.pl.persistence.type.EntityTypeReference;

public interface Validatable extends Bean {
  EntityTypeReference<Validatable> TYPE = new EntityIntrinsicTypeReference("entity.Validatable");

  ValidationResult getValidationResult();

  void reject(ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason);

  void rejectWithFlowStep(ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason, String flowStepId);

  void rejectField(String strRelativeFieldPath, ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason);

  void rejectFieldWithFlowStep(String strRelativeFieldPath, ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason, String flowStepId);

  void rejectSubField(KeyableBean subBean, String strRelativeFieldPath, ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason);

  void rejectSubFieldWithFlowStep(KeyableBean subBean, String strRelativeFieldPath, ValidationLevel errorLevel, String strErrorReason, ValidationLevel warningLevel, String strWarningReason, String flowStepId);
}
