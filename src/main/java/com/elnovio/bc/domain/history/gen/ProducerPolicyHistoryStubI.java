/*
 * Declares the producer-policy history contract on top of PolicyHistory: getters and setters for
 * the transferred role and the policy transfer. It also holds the shared metadata references that
 * implementations use to reach those fields.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyTransfer;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.history.entity.PolicyHistory;
import gw.bc.history.entity.ProducerPolicyHistory;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("entity")
public interface ProducerPolicyHistoryStubI extends PolicyHistory {
  /**
   * Both property references are built from this TYPE, and their name strings identify the
   * properties. ProducerPolicyHistoryStub resolves them with get() and passes the results to
   * getFieldValue and setFieldValue.
   */
  public static final EntityTypeReference<ProducerPolicyHistory> TYPE = new EntityIntrinsicTypeReference<ProducerPolicyHistory>("entity.ProducerPolicyHistory");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLETRANSFERRED_PROP = new TypekeyPropertyInfoCache<PolicyRole>(TYPE, "RoleTransferred");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>    POLICYTRANSFER_PROP = new LinkPropertyInfoCache<PolicyTransfer>(TYPE, "PolicyTransfer");
  
  public PolicyRole getRoleTransferred();
  public void setRoleTransferred( PolicyRole value );
  
  public PolicyTransfer getPolicyTransfer();
  public void setPolicyTransfer( PolicyTransfer value );
  
}
