/*
 * Lists the invoice treatments onetime, singledeposit, singleinstallment and
 * depositandinstallments as keys of one typelist. Callers use the TC_ constants or resolve stored
 * codes through getTypeKey. getAllTypeKeys and readResolve consult the same TYPE reference, so
 * every path ends at the list TYPE.get() returns.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class InvoiceTreatment extends TypeKeyImpl {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.InvoiceTreatment> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("InvoiceTreatment");

  /**
   * Codes are lowercase run-together words, so this key is identified by "depositandinstallments"
   * exactly as written, with no separators.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.InvoiceTreatment> TC_DEPOSITANDINSTALLMENTS = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "depositandinstallments");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.InvoiceTreatment> TC_ONETIME = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "onetime");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.InvoiceTreatment> TC_SINGLEDEPOSIT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "singledeposit");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.InvoiceTreatment> TC_SINGLEINSTALLMENT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "singleinstallment");

  public InvoiceTreatment(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("onetime") fetches the typelist, asks it for the key with code
   * "onetime" and casts that key to InvoiceTreatment before returning it.
   */
  public static InvoiceTreatment getTypeKey(java.lang.String code) {
    return (InvoiceTreatment) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<InvoiceTreatment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization replaces the read object with the typelist's key for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
