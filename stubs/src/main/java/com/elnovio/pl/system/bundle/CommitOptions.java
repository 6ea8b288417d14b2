/* Stand-in for the host platform: how a bundle commits (whether it validates). */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.bundle.validation.BundleValidationOption;

public class CommitOptions {
  private BundleValidationOption _validationOption = BundleValidationOption.VALIDATE;

  public BundleValidationOption getValidationOption() {
    return _validationOption;
  }

  public void setValidationOption(BundleValidationOption validationOption) {
    _validationOption = validationOption;
  }
}
