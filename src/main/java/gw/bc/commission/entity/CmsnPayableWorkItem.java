package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CmsnPayableWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

/**
 * Work item for making commission payable.
 */
@PublishInGosu
public interface CmsnPayableWorkItem extends CmsnPayableWorkItemStubI, BCWorkItem {

}
