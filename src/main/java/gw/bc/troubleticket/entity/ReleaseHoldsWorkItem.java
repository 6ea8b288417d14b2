/*
 * Declares the release holds work item entity, adding no members beyond ReleaseHoldsWorkItemStubI.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.ReleaseHoldsWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ReleaseHoldsWorkItem extends ReleaseHoldsWorkItemStubI
{

}
