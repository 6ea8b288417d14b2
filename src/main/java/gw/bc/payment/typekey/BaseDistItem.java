/*
 * Gives Java code typed handles on the "BaseDistItem" type list: TYPE names the list, and each TC_
 * constant pairs TYPE with one code. Lookup by code and the full listing both go through
 * TYPE.get(), and deserialization reuses the code lookup.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public final class BaseDistItem extends SubtypeKey {
  
  // Every constant below reads TYPE while the class initializes, so it has to be declared first.
  public static final TypeListTypeReference<BaseDistItem> TYPE = new TypeListIntrinsicTypeCache("BaseDistItem");
  public static final TypeKeyReference<BaseDistItem> TC_AGENCYPAYMENTITEM = new TypeKeyCache<BaseDistItem>(TYPE, "AgencyPaymentItem");
  public static final TypeKeyReference<BaseDistItem> TC_AGENCYPROMISEITEM = new TypeKeyCache<BaseDistItem>(TYPE, "AgencyPromiseItem");
  public static final TypeKeyReference<BaseDistItem> TC_BASEDISTITEM = new TypeKeyCache<BaseDistItem>(TYPE, "BaseDistItem");
  public static final TypeKeyReference<BaseDistItem> TC_BASEPAYMENTITEM = new TypeKeyCache<BaseDistItem>(TYPE, "BasePaymentItem");
  public static final TypeKeyReference<BaseDistItem> TC_DIRECTBILLPAYMENTITEM = new TypeKeyCache<BaseDistItem>(TYPE, "DirectBillPaymentItem");

  public BaseDistItem(ITypeList type, String code) {
    super(type, code);
  }

  public static List<BaseDistItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static BaseDistItem getTypeKey(String code) {
    // Throws ClassCastException if the list returns a key that is not a BaseDistItem.
    return (BaseDistItem) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
