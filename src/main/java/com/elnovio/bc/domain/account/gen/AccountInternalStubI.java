/*
 * Extends the account's public stub interface with an internal view that adds write access and
 * key-level access. It declares setters such as setCloseDate and setDelinquencyStatus with no
 * getter beside them, Key-typed getters and setters for linked records, and add/remove methods for
 * the account's child collections. It also combines the internal T-account owner, document,
 * history, note, hold, event, retire and validation interfaces, so one internal type covers all of
 * them.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountInternalStubI
    extends com.elnovio.bc.domain.account.gen.AccountStubI, com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal,
            com.elnovio.bc.domain.document.impl.DocumentContainerInternal,
            com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal,
            com.elnovio.bc.domain.note.impl.NoteContainerInternal,
            com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal,
            com.elnovio.pl.domain.messaging.impl.EventAwareInternal,
            com.elnovio.pl.domain.persistence.core.impl.RetireableInternal,
            com.elnovio.pl.domain.validation.impl.ValidatableInternal
{

  /**
   * Only the LoadCommandID setter is declared in this interface.
   */
  public void setLoadCommandID ( java.lang.Long value );
  /**
   * Each of the Denorm values is a plain String with both a getter and a setter here.
   */
  public java.lang.String getAccountNameDenorm ();

  public void setAccountNameDenorm ( java.lang.String value );
  public java.lang.String getAccountNumberDenorm ();

  public void setAccountNumberDenorm ( java.lang.String value );
  /**
   * CloseDate, ChargeHeld, HeldForInvoiceSending and DelinquencyStatus appear here only as
   * setters.
   */
  public void setCloseDate ( java.util.Date value );
  public java.lang.String getFEINDenorm ();

  public void setFEINDenorm ( java.lang.String value );
  public void setChargeHeld ( java.lang.Boolean value );
  public void setHeldForInvoiceSending ( java.lang.Boolean value );
  public java.lang.String getOrganizationTypeDenorm ();

  public void setOrganizationTypeDenorm ( java.lang.String value );
  /**
   * Plan references are typed as gw.pl.persistence.core.Key, so these methods deal in identifiers,
   * not plan entities.
   */
  public gw.pl.persistence.core.Key getBillingPlanID ();

  public void setBillingPlanID ( gw.pl.persistence.core.Key value );
  public gw.pl.persistence.core.Key getDelinquencyPlanID ();

  public void setDelinquencyPlanID ( gw.pl.persistence.core.Key value );
  public gw.pl.persistence.core.Key getPaymentAllocationPlanID ();

  public void setPaymentAllocationPlanID ( gw.pl.persistence.core.Key value );
  /**
   * HiddenTAccountContainer is the only link here with both an entity getter and setter and a Key
   * getter and setter.
   */
  public gw.bc.accounting.entity.AcctTAcctContainer getHiddenTAccountContainer ();

  public void setHiddenTAccountContainer ( gw.bc.accounting.entity.AcctTAcctContainer value );
  public gw.pl.persistence.core.Key getHiddenTAccountContainerID ();

  public void setHiddenTAccountContainerID ( gw.pl.persistence.core.Key value );

  /**
   * CollectionAgency, SecurityZone and ParentAccount are reachable in this interface only by Key.
   */
  public gw.pl.persistence.core.Key getCollectionAgencyID ();
  public void setCollectionAgencyID ( gw.pl.persistence.core.Key value );

  public gw.pl.persistence.core.Key getSecurityZoneID ();
  public void setSecurityZoneID ( gw.pl.persistence.core.Key value );

  public gw.pl.persistence.core.Key getParentAccountID ();

  public void setParentAccountID ( gw.pl.persistence.core.Key value );

  /**
   * _AccountCurrencyGroup, Collateral, Insured and DefaultUnappliedFund each get an entity setter
   * plus a Key getter and setter, but no entity getter here.
   */
  public void set_AccountCurrencyGroup ( gw.bc.account.entity.AccountCurrencyGroup value );
  public gw.pl.persistence.core.Key get_AccountCurrencyGroupID ();

  public void set_AccountCurrencyGroupID ( gw.pl.persistence.core.Key value );

  public void setCollateral ( gw.bc.account.entity.Collateral value );
  public gw.pl.persistence.core.Key getCollateralID ();

  public void setCollateralID ( gw.pl.persistence.core.Key value );

  /**
   * setInsured takes an AccountContact entity.
   */
  public void setInsured ( gw.bc.account.entity.AccountContact value );
  public gw.pl.persistence.core.Key getInsuredID ();

  public void setInsuredID ( gw.pl.persistence.core.Key value );

  public void setDelinquencyStatus ( gw.bc.account.typekey.DelinquencyStatus value );

   // ---- arrays ----

  public void addToPolicies ( gw.bc.account.entity.Policy entity );
  /**
   * Each collection below changes one element at a time through an add/remove pair. Of these
   * collections, only OwnedPaymentInstruments also has a getter here.
   */
  public void removeFromPolicies ( gw.bc.account.entity.Policy entity );
  public void addToInvoices ( gw.bc.invoice.entity.AccountInvoice entity );
  public void removeFromInvoices ( gw.bc.invoice.entity.AccountInvoice entity );
  public void addToTroubleTicketJoinEntities ( gw.bc.troubleticket.entity.TroubleTicketJoinEntity entity );
  public void removeFromTroubleTicketJoinEntities ( gw.bc.troubleticket.entity.TroubleTicketJoinEntity entity );
  public void addToAccountDelinquencyProcesses ( gw.bc.delinquency.entity.DelinquencyProcess entity );
  public void removeFromAccountDelinquencyProcesses ( gw.bc.delinquency.entity.DelinquencyProcess entity );
  public void addToInvoiceStreams ( gw.bc.invoice.entity.InvoiceStream entity );
  public void removeFromInvoiceStreams ( gw.bc.invoice.entity.InvoiceStream entity );
  /**
   * Returns an array, not a list. Changes to membership are declared separately as the add/remove
   * pair below.
   */
  public gw.bc.payment.entity.PaymentInstrument[] getOwnedPaymentInstruments ();
  public void addToOwnedPaymentInstruments ( gw.bc.payment.entity.PaymentInstrument entity );
  public void removeFromOwnedPaymentInstruments ( gw.bc.payment.entity.PaymentInstrument entity );
  /**
   * UnappliedFunds is the fund collection. DefaultUnappliedFund below names a single fund by
   * entity or by Key.
   */
  public void addToUnappliedFunds ( gw.bc.accounting.entity.UnappliedFund entity );
  public void removeFromUnappliedFunds ( gw.bc.accounting.entity.UnappliedFund entity );

  public void setDefaultUnappliedFund ( gw.bc.accounting.entity.UnappliedFund value );
  public gw.pl.persistence.core.Key getDefaultUnappliedFundID ();
  public void setDefaultUnappliedFundID ( gw.pl.persistence.core.Key value );
  /**
   * DefaultPaymentInstrument is reachable here only by Key, while OwnedPaymentInstruments above
   * holds PaymentInstrument entities.
   */
  public gw.pl.persistence.core.Key getDefaultPaymentInstrumentID ();

  public void setDefaultPaymentInstrumentID ( gw.pl.persistence.core.Key value );
}
