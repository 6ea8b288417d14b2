/*
 * Subtype key for the FundsAllotmentWorkItem typelist: TYPE refers to the typelist by name,
 * TC_FUNDSALLOTMENTWORKITEM to one code in it, and both static lookups and readResolve go through
 * TYPE.get().
 */
package gw.bc.fundstracking.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class FundsAllotmentWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<FundsAllotmentWorkItem> TYPE =
      (TypeListTypeReference) new TypeListIntrinsicTypeCache("FundsAllotmentWorkItem");

  /**
   * Declared after TYPE because Java runs static initializers in textual order; placed earlier it
   * would receive a null TYPE.
   */
  public static final TypeKeyReference<FundsAllotmentWorkItem> TC_FUNDSALLOTMENTWORKITEM =
      (TypeKeyReference) new TypeKeyCache(FundsAllotmentWorkItem.TYPE, "FundsAllotmentWorkItem");

  public FundsAllotmentWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static FundsAllotmentWorkItem getTypeKey(String code) {
    return (FundsAllotmentWorkItem) FundsAllotmentWorkItem.TYPE.get().getTypeKey(code);
  }

  public static List<FundsAllotmentWorkItem> getAllTypeKeys() {
    return FundsAllotmentWorkItem.TYPE.get().getTypeKeys(true);
  }

  /**
   * When Java serialization reads an instance, it keeps this return value instead, the key found
   * by the same code.
   */
  protected Object readResolve() {
    return FundsAllotmentWorkItem.getTypeKey(this.getCode());
  }

}
