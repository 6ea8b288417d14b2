/*
 * Holds the CommissionPaymentType type list with its two codes, allcurrent and other, and offers
 * static lookup by code or of all keys.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionPaymentType extends TypeKeyImpl {

  /**
   * Every static member below reaches the list through get() on this reference; the constants also
   * capture it during class initialization, so it is declared first.
   */
  public static final TypeListTypeReference<gw.bc.commission.typekey.CommissionPaymentType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CommissionPaymentType");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPaymentType> TC_ALLCURRENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPaymentType.TYPE, "allcurrent");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPaymentType> TC_OTHER = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPaymentType.TYPE, "other");

  /**
   * Has no fields of its own; its state lives in the superclass.
   */
  public CommissionPaymentType(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.CommissionPaymentType getTypeKey(String code) {
    return (gw.bc.commission.typekey.CommissionPaymentType) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.CommissionPaymentType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * When deserialized, gives back getTypeKey of the stored code instead of the freshly read
   * object.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
