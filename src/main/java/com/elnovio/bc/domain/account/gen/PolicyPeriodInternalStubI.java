package com.elnovio.bc.domain.account.gen;

/**
 * Internal API
 */

public interface PolicyPeriodInternalStubI extends com.elnovio.bc.domain.account.gen.PolicyPeriodStubI, com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal, com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal, com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal, com.elnovio.pl.domain.messaging.impl.EventAwareInternal, com.elnovio.pl.domain.persistence.core.impl.RetireableInternal, com.elnovio.pl.domain.validation.impl.ValidatableInternal
{
  /** public abstract */ public void setLoadCommandID( java.lang.Long value );
  /** public abstract */ public void setChargeHeld( java.lang.Boolean value );
  /** public abstract */ public void setCloseDate( java.util.Date value );
  /** public abstract */ public void setDiscountedPaymentThreshold_amt( java.math.BigDecimal value );
  /** public abstract */ public void setDiscountedPaymentThreshold_cur( gw.pl.currency.typekey.Currency value );
  /** public abstract */ public java.lang.String getPolicyNumberDenorm();
  /** public abstract */ public void setPolicyNumberDenorm( java.lang.String value );
  /** public abstract */ public void setPolicyNumberLong( java.lang.String value );
  /** public abstract */ public java.lang.String getPolicyNumberLongDenorm();
  /** public abstract */ public void setPolicyNumberLongDenorm( java.lang.String value );
  /** public abstract */ public void setWesternMethod( java.lang.Boolean value );
  /** public abstract */ public void setHeldForInvoiceSending( java.lang.Boolean value );
  /** public abstract */ public void setClosureStatus( gw.bc.account.typekey.PolicyClosureStatus value );
  /** public abstract */ public gw.pl.persistence.core.Key getPolicyPeriodDelinquencyPlanID();
  /** public abstract */ public void setPolicyPeriodDelinquencyPlanID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void setOverridingInvoiceStream( gw.bc.invoice.entity.InvoiceStream value );
  /** public abstract */ public gw.pl.persistence.core.Key getOverridingInvoiceStreamID();
  /** public abstract */ public void setOverridingInvoiceStreamID( gw.pl.persistence.core.Key value );
  /** public abstract */ public gw.bc.accounting.entity.PolTAcctContainer getHiddenTAccountContainer();
  /** public abstract */ public void setHiddenTAccountContainer( gw.bc.accounting.entity.PolTAcctContainer value );
  /** public abstract */ public gw.pl.persistence.core.Key getHiddenTAccountContainerID();
  /** public abstract */ public void setHiddenTAccountContainerID( gw.pl.persistence.core.Key value );
  /** public abstract */ public gw.pl.persistence.core.Key getPaymentPlanID();
  /** public abstract */ public void setPaymentPlanID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void setOverridingPayerAccount( gw.bc.account.entity.Account value );
  /** public abstract */ public gw.pl.persistence.core.Key getOverridingPayerAccountID();
  /** public abstract */ public void setOverridingPayerAccountID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void setPolicy( gw.bc.account.entity.Policy value );
  /** public abstract */ public gw.pl.persistence.core.Key getPolicyID();
  /** public abstract */ public void setPolicyID( gw.pl.persistence.core.Key value );
  /** public abstract */ public gw.pl.persistence.core.Key getSecurityZoneID();
  /** public abstract */ public void setSecurityZoneID( gw.pl.persistence.core.Key value );
  /** public abstract */ public gw.pl.persistence.core.Key getReturnPremiumPlanID();
  /** public abstract */ public void setReturnPremiumPlanID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void addToPolicyDelinquencyProcesses( gw.bc.delinquency.entity.PolicyDlnqProcess value );
  /** public abstract */ public void removeFromPolicyDelinquencyProcesses( gw.bc.delinquency.entity.PolicyDlnqProcess value );
  /** public abstract */ public void setPrimaryInsured( gw.bc.account.entity.PolicyPeriodContact value );
  /** public abstract */ public gw.pl.persistence.core.Key getPrimaryInsuredID();
  /** public abstract */ public void setPrimaryInsuredID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void addToPolicyCommissions( gw.bc.account.entity.PolicyCommission value );
  /** public abstract */ public void removeFromPolicyCommissions( gw.bc.account.entity.PolicyCommission value );
  /** public abstract */ public void setPrimaryPolicyCommission( gw.bc.account.entity.PolicyCommission value );
  /** public abstract */ public gw.pl.persistence.core.Key getPrimaryPolicyCommissionID();
  /** public abstract */ public void setPrimaryPolicyCommissionID( gw.pl.persistence.core.Key value );
  /** public abstract */ public void addToTroubleTicketJoinEntities( gw.bc.troubleticket.entity.TroubleTicketJoinEntity value );
  /** public abstract */ public void removeFromTroubleTicketJoinEntities( gw.bc.troubleticket.entity.TroubleTicketJoinEntity value );
}
