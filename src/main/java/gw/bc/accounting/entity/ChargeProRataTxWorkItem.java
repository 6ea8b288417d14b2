/*
 * Marker entity that is both its stub type and a BCWorkItem.
 */
package gw.bc.accounting.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeProRataTxWorkItem extends com.elnovio.bc.domain.accounting.gen.ChargeProRataTxWorkItemStubI, com.elnovio.bc.system.batchprocessing.BCWorkItem {

}
