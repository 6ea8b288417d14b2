/*
 * Publishes the generated commission payable stub interface to Gosu.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CommissionPayable extends com.elnovio.bc.domain.accounting.transaction.gen.CommissionPayableStubI {
}
