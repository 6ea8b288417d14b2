package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.ReleaseChgHoldWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * @see ReleaseChgHoldWorkItemStubI
 */
@PublishInGosu
public interface ReleaseChgHoldWorkItem extends ReleaseChgHoldWorkItemStubI {
}
