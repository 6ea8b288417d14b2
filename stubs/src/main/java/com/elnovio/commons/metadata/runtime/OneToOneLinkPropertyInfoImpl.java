/* Stand-in for the host platform: a one-to-one link, a link with no column of its own; its value is
   the one bean of the target type whose foreign key points back at the owner. The generated
   constants declare it like any link; which links are one-to-one follows from where the project's
   SQL and code put the foreign key: a T-account container's link to its owner (the owner holds
   HiddenTAccountContainer), a transaction's link to its context (the context holds Transaction),
   and the links listed in FOREIGN_KEYS (e.g. an account's default unapplied fund: the fund holds
   DefaultAccount; its collateral: the collateral holds Account). */
package com.elnovio.commons.metadata.runtime;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.Map;

public class OneToOneLinkPropertyInfoImpl extends LinkPropertyInfoImpl implements IOneToOnePropInfoInternal {
  /** "Owner.Link" to the name of the target's foreign key back to the owner, where no back link below names it: the
      links whose target's key the project's code sets, queries or checks (Collateral.Account, Hold.TroubleTicket,
      the contacts' and commission's Primary* keys, the reversals' keys to what they reverse ...) while it only reads
      or sets the owner's side. */
  private static final Map<String, String> FOREIGN_KEYS = ImmutableMap.<String, String>builder()
      .put("Account.DefaultUnappliedFund", "DefaultAccount")
      .put("Account.Collateral", "Account")
      .put("Account.Insured", "InsuredAccount")
      .put("AgencyBillCycle.AgencyCycleProcess", "AgencyBillCycle")
      .put("CommissionWriteoffDistItem.CommissionWriteoffDistItemContext", "CommissionWriteoffDistItem")
      .put("DelinquencyProcess.TopLevelWorkflow", "TopLevelDelinquencyProcess")
      .put("Disbursement.AuthorityEvent", "Disbursement")
      .put("NegativeWriteoff.NegativeWriteoffRev", "NegativeWriteoff")
      .put("PolicyPeriod.PrimaryInsured", "PrimaryPolicyPeriod")
      .put("PolicyPeriod.PrimaryPolicyCommission", "PrimaryPolicyPeriod")
      .put("Producer.PrimaryContact", "PrimaryProducer")
      .put("Producer.ProducerPaymentRecurrable", "Producer")
      .put("ProducerPayment.OutgoingPayment", "ProducerPayment")
      .put("TroubleTicket.Hold", "TroubleTicket")
      .put("Writeoff.WriteoffReversal", "Writeoff")
      .build();

  /** The foreign keys that make a link back to them one-to-one. */
  private static final ImmutableList<String> BACK_LINKS = ImmutableList.of("HiddenTAccountContainer", "Transaction");

  private final String _foreignKey;

  private IArrayPropertyInfo _array;

  OneToOneLinkPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType, String foreignKey) {
    super(owner, name, javaType);
    _foreignKey = foreignKey;
  }

  /** The target's foreign key back to the owner when the owner's link is one-to-one, else null. */
  static String foreignKey(EntityTypeImpl owner, String link, Class<?> javaType) {
    String listed = FOREIGN_KEYS.get(owner.getRelativeName() + "." + link);
    EntityTypeImpl target = javaType == null ? null : (EntityTypeImpl) EntityTypeRegistry.getEntityType(javaType);
    if (listed != null || target == null || target.getImplementationClass() == null) {
      return listed;
    }
    for (String backLink : BACK_LINKS) {
      try {
        Class<?> back = target.getImplementationClass().getMethod("get" + backLink).getReturnType();
        if (!backLink.equals(link) && back.isAssignableFrom(owner.getBackingClass())) {
          return backLink;
        }
      } catch (NoSuchMethodException e) {
        // the target has no such link
      }
    }
    return null;
  }

  @Override
  public String getColumnName() {
    return null;
  }

  @Override
  public boolean isOneToOneLink() {
    return true;
  }

  @Override
  public IOneToOnePropInfoInternal asOneToOne() {
    return this;
  }

  /** The owner's array of target beans whose foreign key points back at it (at most one). */
  public synchronized IArrayPropertyInfo getArrayProperty() {
    if (_array == null) {
      final IEntityType target = (IEntityType) getFeatureType();
      _array = new ArrayPropertyInfoImpl((EntityTypeImpl) getOwnersType(), getName(), null) {
        @Override
        public IEntityType getComponentEntityType() {
          return target;
        }

        @Override
        public synchronized ILinkPropertyInfo getAssociatedProperty() {
          return (ILinkPropertyInfo) ((EntityTypeImpl) target).getEntityProperty(_foreignKey);
        }

        @Override
        public boolean isOneToOneArray() {
          return true;
        }

        @Override
        public IOneToOnePropInfoInternal asOneToOneLink() {
          return OneToOneLinkPropertyInfoImpl.this;
        }
      };
    }
    return _array;
  }
}
