/*
 * Entity interface that only extends its stub interface, declaring nothing more.
 */
package gw.bc.producer.agencybill.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AGBLSuspPmntWorkItem extends com.elnovio.bc.domain.producer.agencybill.gen.AGBLSuspPmntWorkItemStubI
{
}
