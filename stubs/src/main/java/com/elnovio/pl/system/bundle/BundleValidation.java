/* Stand-in for the host platform: the validation step of a commit; validates every new or changed validatable bean and fails the commit on errors. */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

final class BundleValidation {
  private BundleValidation() {
  }

  static void validate(EntityBundleImpl bundle) {
    List<KeyableBean> beans = new ArrayList<KeyableBean>(bundle.getInsertedBeans());
    beans.addAll(bundle.getUpdatedBeans());
    List<String> errors = new ArrayList<String>();
    for (KeyableBean bean : beans) {
      if (bean instanceof ValidatableInternal) {
        ValidationResult result = ((ValidatableInternal) bean).validate();
        if (result != null && result.hasErrors()) {
          errors.addAll(result.getErrors());
        }
      }
    }
    if (!errors.isEmpty()) {
      throw new IllegalStateException("Validation failed: " + errors);
    }
  }
}
