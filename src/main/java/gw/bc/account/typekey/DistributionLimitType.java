/*
 * Typed key for the DistributionLimitType list. It holds four cached code references built on TYPE
 * and the same static lookups as the other type keys in this package.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DistributionLimitType extends TypeKeyImpl {
  public static final TypeListTypeReference<DistributionLimitType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DistributionLimitType");

  public static final TypeKeyReference<DistributionLimitType> TC_NEXTINVOICE = (TypeKeyReference) new TypeKeyCache(TYPE, "nextinvoice");

  public static final TypeKeyReference<DistributionLimitType> TC_OUTSTANDING = (TypeKeyReference) new TypeKeyCache(TYPE, "outstanding");

  /**
   * The constant name is upper-cased, but the code it caches is "pastDue", in mixed case unlike
   * the three other codes here. The code string for this entry comes from this literal, not from
   * the field name.
   */
  public static final TypeKeyReference<DistributionLimitType> TC_PASTDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "pastDue");

  public static final TypeKeyReference<DistributionLimitType> TC_UNDERCONTRACT = (TypeKeyReference) new TypeKeyCache(TYPE, "undercontract");

  public DistributionLimitType(ITypeList type, String code) {
    super(type, code);
  }

  public static DistributionLimitType getTypeKey(String code) {
    return (DistributionLimitType) TYPE.get().getTypeKey(code);
  }

  public static List<DistributionLimitType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
