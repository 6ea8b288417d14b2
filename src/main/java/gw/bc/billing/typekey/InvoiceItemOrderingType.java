/*
 * Defines a typekey class for the InvoiceItemOrderingType type list, holding references to ten
 * codes plus static lookups by code or for the whole list. Callers reach instances through the TC_
 * constants or getTypeKey, and both are tied to TYPE. readResolve routes deserialized objects back
 * through getTypeKey, so every path ends at the type list's own instances.
 */
package gw.bc.billing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Suppresses the warnings from casting raw cache objects to the generic reference types of the
 * fields below.
 */
@SuppressWarnings("unchecked")
public final class InvoiceItemOrderingType extends TypeKeyImpl {

  /**
   * Must stay above the constants: static fields initialize in textual order, and each constant is
   * built with TYPE, so moving TYPE below them would hand them null.
   */
  public static final TypeListTypeReference<InvoiceItemOrderingType> TYPE = (TypeListTypeReference<InvoiceItemOrderingType>) new TypeListIntrinsicTypeCache("InvoiceItemOrderingType");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_BILLEDDATE = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "BilledDate");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_BILLEDSTATUS = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "BilledStatus");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_CHARGEPATTERN = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "ChargePattern");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_EVENTDATE = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "EventDate");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_INVOICE = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "Invoice");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_POLICYPERIOD = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "PolicyPeriod");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_RECAPTUREFIRST = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "RecaptureFirst");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_REVERSEBILLEDDATE = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "ReverseBilledDate");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_REVERSEEVENTDATE = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "ReverseEventDate");

  public static final TypeKeyReference<InvoiceItemOrderingType> TC_SPREADEXCESSEVEN = (TypeKeyReference<InvoiceItemOrderingType>) new TypeKeyCache(TYPE, "SpreadExcessEven");

  /**
   * Creates a new instance of InvoiceItemOrderingType with the given code.
   */
  public InvoiceItemOrderingType(final ITypeList list, final String code) {
    super(list, code);
  }

  public static InvoiceItemOrderingType getTypeKey(final String code) {
    // Looks up the code in the list obtained from TYPE, then casts the returned key to this class.
    return (gw.bc.billing.typekey.InvoiceItemOrderingType) InvoiceItemOrderingType.TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceItemOrderingType> getAllTypeKeys() {
    // Fetches the keys from the list each time it is called, so this class keeps no copy of its
    // own.
    return InvoiceItemOrderingType.TYPE.get().getTypeKeys(true);
  }

  /**
   * Called when this instance is loaded from JAVA serialization.
   */
  protected Object readResolve() {
    // Replaces the deserialized copy with the instance the type list holds for the same code.
    return getTypeKey(getCode());
  }
}
