/*
 * Maps the "BaseNonReceivableDistItem" type list onto a final Java class with seven code
 * constants, each a TypeKeyCache tied to TYPE. Callers either hold a constant or go through
 * getTypeKey and getAllTypeKeys, which resolve TYPE first; serialization funnels back into
 * getTypeKey via readResolve.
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
public final class BaseNonReceivableDistItem extends SubtypeKey {
  
  // Static initialization runs top to bottom, and every TC_ constructor below receives this field,
  // so it has to be assigned first.
  public static final TypeListTypeReference<BaseNonReceivableDistItem> TYPE = new TypeListIntrinsicTypeCache("BaseNonReceivableDistItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_AGENCYSUSPPMNTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "AgencySuspPmntItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_AGENCYSUSPPROMISEITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "AgencySuspPromiseItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_BASENONRECEIVABLEDISTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "BaseNonReceivableDistItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_BASESUSPDISTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "BaseSuspDistItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_BASESUSPPMNTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "BaseSuspPmntItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_COLLATERALPAYMENTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "CollateralPaymentItem");
  public static final TypeKeyReference<BaseNonReceivableDistItem> TC_DIRECTSUSPPMNTITEM = new TypeKeyCache<BaseNonReceivableDistItem>(TYPE, "DirectSuspPmntItem");

  public BaseNonReceivableDistItem(ITypeList type, String code) {
    super(type, code);
  }

  public static List<BaseNonReceivableDistItem> getAllTypeKeys() {
    // Resolves TYPE on each call rather than storing the list in a field of this class.
    return TYPE.get().getTypeKeys(true);
  }

  public static BaseNonReceivableDistItem getTypeKey(String code) {
    return (BaseNonReceivableDistItem) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // Deserialization hands the caller the object returned here, not the freshly read one.
    return getTypeKey(getCode());
  }
}
