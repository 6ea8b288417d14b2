package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.AdvanceExpirationWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * Work item for the expiration of a commission advance.
 */
@PublishInGosu
public interface AdvanceExpirationWorkItem extends AdvanceExpirationWorkItemStubI  {

}
