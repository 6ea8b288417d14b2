package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.WriteoffStagingWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * @see WriteoffStagingWorkItemStubI
 */
@PublishInGosu
public interface WriteoffStagingWorkItem extends WriteoffStagingWorkItemStubI {
}
