/* Stand-in for the host platform: whether a bundle's commit validates its beans. */
package com.elnovio.pl.system.bundle.validation;

public enum BundleValidationOption {
  VALIDATE,
  DONT_VALIDATE
}
