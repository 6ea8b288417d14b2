/*
 * Publishes the NewPlcyPeriodBI subtype to Gosu. It adds one accessor beyond its stub interface,
 * which returns the primary ProducerCodeRoleEntry.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewPlcyPeriodBIStubI;

import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.lang.PublishInGosu;

/**
 * The subtype NewPlcyPeriodBI
 */
@PublishInGosu
public interface NewPlcyPeriodBI extends NewPlcyPeriodBIStubI
{
  public ProducerCodeRoleEntry getPrimaryProducerCodeRoleEntry();
}
