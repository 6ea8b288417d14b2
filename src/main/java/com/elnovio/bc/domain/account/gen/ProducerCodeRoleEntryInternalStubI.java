/*
 * Widens the public ProducerCodeRoleEntry stub with the internal silo and retirement interfaces.
 * It adds setters for LoadCommandID and Role, plus Key-level accessors for the three links, none
 * of which the public stub interface declares.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.typekey.PolicyRole;
import gw.pl.persistence.core.Key;

public interface ProducerCodeRoleEntryInternalStubI extends ProducerCodeRoleEntryStubI, InCurrencySiloInternal, RetireableInternal
{
  public void setLoadCommandID(Long value);
  public void setRole(PolicyRole value);
  abstract Key getBillingInstructionID();
  abstract void setBillingInstructionID(Key fk);
  abstract Key getProducerCodeID();
  abstract void setProducerCodeID(Key fk);
  abstract Key getProducerID();
  abstract void setProducerID(Key fk);
}
