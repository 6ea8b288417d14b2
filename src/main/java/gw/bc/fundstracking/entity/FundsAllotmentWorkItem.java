/*
 * Entity interface combining its generated stub with BCWorkItem, so instances can be handled as
 * BCWorkItem values.
 */
package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsAllotmentWorkItem extends FundsAllotmentWorkItemStubI, BCWorkItem {

}
