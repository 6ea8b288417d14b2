/*
 * Publishes the generated suspense payment disbursement paid context stub to Gosu.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SuspPymntDisbPdContext extends com.elnovio.bc.domain.accounting.transaction.gen.SuspPymntDisbPdContextStubI {
}
