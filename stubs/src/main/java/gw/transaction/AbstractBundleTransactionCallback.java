/* Stand-in for the host platform: a bundle transaction callback whose hooks do nothing until overridden. */
package gw.transaction;

import gw.pl.persistence.core.Bundle;

public abstract class AbstractBundleTransactionCallback implements BundleTransactionCallback {
  public void beforeCommit(Bundle bundle) {
  }

  public void afterSearchDenormObjects(Bundle bundle) {
  }

  public void afterValidation(Bundle bundle) {
  }

  public void afterSetIds(Bundle bundle) {
  }

  public void afterWriteToDatabase(Bundle bundle) {
  }

  public void afterCommit(Bundle bundle, boolean didCommit) {
  }
}
