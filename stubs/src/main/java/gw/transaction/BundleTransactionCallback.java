/* Stand-in for the host platform: hooks a bundle's commit calls at each of its steps. */
package gw.transaction;

import gw.pl.persistence.core.Bundle;

public interface BundleTransactionCallback {
  void beforeCommit(Bundle bundle);

  void afterSearchDenormObjects(Bundle bundle);

  void afterValidation(Bundle bundle);

  void afterSetIds(Bundle bundle);

  void afterWriteToDatabase(Bundle bundle);

  /** Always called last; didCommit tells whether the commit went through. */
  void afterCommit(Bundle bundle, boolean didCommit);
}
