/*
 * Exposes the CommissionWriteoffDistItemType type list, whose two codes are negative and positive,
 * through cached constants and static lookups.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionWriteoffDistItemType extends TypeKeyImpl {

  public static final TypeListTypeReference<gw.bc.commission.typekey.CommissionWriteoffDistItemType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CommissionWriteoffDistItemType");

  /**
   * The constants capture TYPE as the class initializes, so TYPE must remain declared above them;
   * if moved below, it would still be null when they are built.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionWriteoffDistItemType> TC_NEGATIVE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionWriteoffDistItemType.TYPE, "negative");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionWriteoffDistItemType> TC_POSITIVE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionWriteoffDistItemType.TYPE, "positive");

  public CommissionWriteoffDistItemType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Looks the code up in the list from TYPE.get() and narrows the result to this class.
   */
  public static gw.bc.commission.typekey.CommissionWriteoffDistItemType getTypeKey(String code) {
    return (gw.bc.commission.typekey.CommissionWriteoffDistItemType) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.CommissionWriteoffDistItemType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization hook that swaps in the list's instance for the stored code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
