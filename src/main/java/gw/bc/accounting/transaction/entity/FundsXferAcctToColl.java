/*
 * Publishes the generated account-to-collateral transfer stub to Gosu, also as a FundsUse.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsXferAcctToColl extends com.elnovio.bc.domain.accounting.transaction.gen.FundsXferAcctToCollStubI, com.elnovio.bc.domain.fundstracking.impl.FundsUse {
}
