/*
 * Defines a typed key list of seven invoice item kinds: the three commission codes (adjustment,
 * remainder and upgrade), deposit, deposit adjustment, installment and onetime. As in the other
 * key classes, TYPE names the list and each TC_ constant pairs it with a lowercase code. Lookups
 * and deserialization resolve through TYPE to the registered key.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceItemType extends TypeKeyImpl {

  public static final TypeListTypeReference<InvoiceItemType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "InvoiceItemType");
  /**
   * The three commission codes share a prefix; commissionremainder also exists in
   * InvoiceAssemblerContext, where it is typed separately.
   */
  public static final TypeKeyReference<InvoiceItemType> TC_COMMISSIONADJUSTMENT = (TypeKeyReference) new TypeKeyCache(
      TYPE, "commissionadjustment");
  public static final TypeKeyReference<InvoiceItemType> TC_COMMISSIONREMAINDER = (TypeKeyReference) new TypeKeyCache(
      TYPE, "commissionremainder");
  public static final TypeKeyReference<InvoiceItemType> TC_COMMISSIONUPGRADE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "commissionupgrade");
  public static final TypeKeyReference<InvoiceItemType> TC_DEPOSIT = (TypeKeyReference) new TypeKeyCache(
      TYPE, "deposit");
  public static final TypeKeyReference<InvoiceItemType> TC_DEPOSITADJUSTMENT = (TypeKeyReference) new TypeKeyCache(
      TYPE, "depositadjustment");
  public static final TypeKeyReference<InvoiceItemType> TC_INSTALLMENT = (TypeKeyReference) new TypeKeyCache(
      TYPE, "installment");
  /**
   * onetime is written as a single word with no separator, like the other codes in this list.
   */
  public static final TypeKeyReference<InvoiceItemType> TC_ONETIME = (TypeKeyReference) new TypeKeyCache(
      TYPE, "onetime");

  public InvoiceItemType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Narrows the key returned for code; the lookup itself happens in the type list.
   */
  public static InvoiceItemType getTypeKey(String code) {
    return (InvoiceItemType) TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceItemType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the one the list holds for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
