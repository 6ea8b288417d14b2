/*
 * Stores the transferred role and the policy-transfer link of a producer-policy history record in
 * the entity's own field slots. Each slot is reached by calling get() on a property reference
 * declared on ProducerPolicyHistoryStubI.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.PolicyHistoryImpl;

import gw.bc.account.entity.PolicyTransfer;
import gw.bc.account.typekey.PolicyRole;

@SuppressWarnings("entity")
public abstract class ProducerPolicyHistoryStub extends PolicyHistoryImpl implements ProducerPolicyHistoryInternalStubI {
  public PolicyRole getRoleTransferred() {
    return (PolicyRole) this.getFieldValue( ROLETRANSFERRED_PROP.get() );
  }
  public void setRoleTransferred( PolicyRole value ) {
    setFieldValue( ROLETRANSFERRED_PROP.get(), value );
  }
  
  public PolicyTransfer getPolicyTransfer() {
    return (PolicyTransfer) this.getFieldValue( POLICYTRANSFER_PROP.get() );
  }
  public void setPolicyTransfer( PolicyTransfer value ) {
    setFieldValue( POLICYTRANSFER_PROP.get(), value );
  }
  /**
   * Reads the raw stored value of the PolicyTransfer link as a Key, whereas getPolicyTransfer
   * returns the PolicyTransfer object from the same property. setPolicyTransferID writes a Key
   * through that same property.
   */
  public gw.pl.persistence.core.Key getPolicyTransferID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue( POLICYTRANSFER_PROP.get() );
  }
  public void setPolicyTransferID( gw.pl.persistence.core.Key value ) {
    setFieldValue( POLICYTRANSFER_PROP.get(), value );
  }
  
}
