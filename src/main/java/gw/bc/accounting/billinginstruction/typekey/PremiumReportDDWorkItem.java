/*
 * Key class for the "PremiumReportDDWorkItem" typelist, built like BillingInstruction but
 * declaring a single key constant, with lookups and readResolve all going through TYPE.get().
 */
package gw.bc.accounting.billinginstruction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PremiumReportDDWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<PremiumReportDDWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PremiumReportDDWorkItem");
  /**
   * The only declared key, and its code is the same string as the typelist name.
   */
  public static final TypeKeyReference<PremiumReportDDWorkItem> TC_PREMIUMREPORTDDWORKITEM = (TypeKeyReference) new TypeKeyCache(PremiumReportDDWorkItem.TYPE, "PremiumReportDDWorkItem");

  public PremiumReportDDWorkItem(
     ITypeList type,
     String code) {
    super(type,code);
  }

  public static PremiumReportDDWorkItem getTypeKey(String code) {
    return (PremiumReportDDWorkItem) PremiumReportDDWorkItem.TYPE.get().getTypeKey(code);
  }

  public static List<PremiumReportDDWorkItem> getAllTypeKeys() {
    return PremiumReportDDWorkItem.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return PremiumReportDDWorkItem.getTypeKey(this.getCode());
  }
}
