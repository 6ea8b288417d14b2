/*
 * Entity interface declaring no members beyond those of its stub interface.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.LegacyAGBLWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LegacyAGBLWorkItem extends LegacyAGBLWorkItemStubI
{
}
