/*
 * Typed key for the DistributionFilterType list, with six cached code references that share the
 * TYPE handle declared first. Lookups by code and of the whole list both go through TYPE.get(),
 * and readResolve sends deserialized keys through getTypeKey.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DistributionFilterType extends TypeKeyImpl {
  public static final TypeListTypeReference<DistributionFilterType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DistributionFilterType");

  public static final TypeKeyReference<DistributionFilterType> TC_BILLEDORDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "BilledOrDue");

  public static final TypeKeyReference<DistributionFilterType> TC_INVOICE = (TypeKeyReference) new TypeKeyCache(TYPE, "Invoice");

  public static final TypeKeyReference<DistributionFilterType> TC_NEXTPLANNEDINVOICE = (TypeKeyReference) new TypeKeyCache(TYPE, "NextPlannedInvoice");

  public static final TypeKeyReference<DistributionFilterType> TC_PASTDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "PastDue");

  public static final TypeKeyReference<DistributionFilterType> TC_POLICYPERIOD = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyPeriod");

  public static final TypeKeyReference<DistributionFilterType> TC_POSITIVE = (TypeKeyReference) new TypeKeyCache(TYPE, "Positive");

  public DistributionFilterType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Casts whatever the list returns for the code to this class. A key of another class stored
   * under that code would raise ClassCastException here.
   */
  public static DistributionFilterType getTypeKey(String code) {
    return (DistributionFilterType) TYPE.get().getTypeKey(code);
  }

  public static List<DistributionFilterType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that replaces the instance read from a stream with the one getTypeKey
   * returns for its code. This keeps lookup by code and deserialization in agreement.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
