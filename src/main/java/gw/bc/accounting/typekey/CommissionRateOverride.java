/*
 * Subtype keys for commission rate overrides, with the three codes CommissionRateOverride,
 * ChargeCommissionRateOverride and InvoiceItemCommissionRateOverride. Constants, lookup by code,
 * the full list and deserialization all go through the single TYPE reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class CommissionRateOverride extends SubtypeKey {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.CommissionRateOverride> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("CommissionRateOverride");

  /**
   * These codes are mixed case and equal the constant names once uppercased. For example,
   * TC_CHARGECOMMISSIONRATEOVERRIDE holds "ChargeCommissionRateOverride", and that string, not the
   * constant name, is what identifies the key.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.CommissionRateOverride> TC_CHARGECOMMISSIONRATEOVERRIDE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ChargeCommissionRateOverride");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.CommissionRateOverride> TC_COMMISSIONRATEOVERRIDE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "CommissionRateOverride");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.CommissionRateOverride> TC_INVOICEITEMCOMMISSIONRATEOVERRIDE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "InvoiceItemCommissionRateOverride");

  public CommissionRateOverride(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("CommissionRateOverride") asks the list from TYPE.get() for that
   * code and casts the result. Because the cast targets this class, a key of another type would
   * throw ClassCastException.
   */
  public static CommissionRateOverride getTypeKey(java.lang.String code) {
    return (CommissionRateOverride) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<CommissionRateOverride> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
