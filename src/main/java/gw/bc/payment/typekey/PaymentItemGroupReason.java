/*
 * Defines the typekey class for the PaymentItemGroupReason type list: a reference to the list,
 * twenty-four named code constants, and static lookups that resolve codes through that reference.
 * Callers either use a TC_ constant for a code known at compile time or pass a code string to
 * getTypeKey; both rely on TYPE, which ties every member here to the one list. readResolve keeps
 * serialized keys tied to the same lookup by re-resolving them by code on deserialization.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>PaymentItemGroupReason</code> type list.
 */
public final class PaymentItemGroupReason extends TypeKeyImpl {
  /**
   * Initialized first on purpose: the twenty-four TypeKeyCache constants below read TYPE while the
   * class initializes in source order, so it has to be set before any of them.
   */
  public static final TypeListTypeReference<PaymentItemGroupReason> TYPE = (TypeListTypeReference<PaymentItemGroupReason>) new TypeListIntrinsicTypeCache("PaymentItemGroupReason");
  /**
   * Codes are listed in alphabetical order of their constant names, and each name is TC_ plus the
   * code upper-cased, e.g. "accountpaid" gives TC_ACCOUNTPAID.
   */
  public static final TypeKeyReference<PaymentItemGroupReason> TC_ACCOUNTPAID = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "accountpaid");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_ACCOUNTUNAPPLIED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "accountunapplied");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_ASSIGNMENTOFITEMS = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "assignmentofitems");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_AUTOMATICDISBURSEMENT = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "automaticdisbursement");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_CHARGEREVERSAL = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "chargereversal");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_COLLATERALPAID = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "collateralpaid");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_COLLATERALTRANSFER = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "collateraltransfer");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_CREDITITEMS = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "credititems");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_INVOICEBILLED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "invoicebilled");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_INVOICEDUE = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "invoicedue");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_INVOICEITEMAMOUNTCHANGE = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "invoiceitemamountchange");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_INVOICINGOVERRIDESCHANGE = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "invoicingoverrideschange");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_PAYMENTEXECUTED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "paymentexecuted");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_PAYMENTMOVED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "paymentmoved");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_PAYMENTPLANREFACTOR = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "paymentplanrefactor");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_PAYMENTREVERSED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "paymentreversed");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_PAYMENTUNDISTRIBUTED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "paymentundistributed");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_POLICYCANCELLATION = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "policycancellation");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_POLICYPERIODPAID = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "policyperiodpaid");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_POLICYPERIODPAIDPAYMENTREVERSED = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "policyperiodpaidpaymentreversed");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_POLICYPERIODPAIDRETURNPREMIUM = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "policyperiodpaidreturnpremium");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_REDISTRIBUTE = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "redistribute");
  public static final TypeKeyReference<PaymentItemGroupReason> TC_SUSPENSEPAYMENT = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "suspensepayment");
  /**
   * "unknown" is just another code in the list; nothing in this class treats it as a fallback for
   * codes that getTypeKey cannot resolve.
   */
  public static final TypeKeyReference<PaymentItemGroupReason> TC_UNKNOWN = (TypeKeyReference<PaymentItemGroupReason>) new TypeKeyCache(PaymentItemGroupReason.TYPE, "unknown");
  
  /**
   * Use {@link PaymentItemGroupReason#getTypeKey(String)}.
   */
  public PaymentItemGroupReason(ITypeList type, String code) {
    // Passes the list and code straight to the superclass; this class declares no instance fields,
    // so everything a key carries comes from TypeKeyImpl.
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentItemGroupReason</code> from a typecode.
   */
  public static PaymentItemGroupReason getTypeKey (String code) {
    // Looks the code up on whatever list TYPE.get() returns at call time, then narrows it to
    // PaymentItemGroupReason; the method adds no handling of its own for null or unknown codes, so
    // their outcome is whatever that list's getTypeKey does, and a key of another class would fail
    // the cast.
    return (PaymentItemGroupReason) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentItemGroupReason</code> which exist
   * in the current system.
   */
  public static List<PaymentItemGroupReason> getAllTypeKeys() {
    // Builds nothing from the TC_ fields above; the result comes entirely from the list behind
    // TYPE, queried with the flag true.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Hook used by Java serialization: the object read from the stream is discarded in favour of the
   * key getTypeKey returns for its code, so the stream's copy is not what readObject hands back.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
