/*
 * Subtype key for the FundsTracker typelist, with references to three codes, FundsSourceTracker,
 * FundsTracker and FundsUseTracker, matching the names of the entity interfaces; lookups and
 * readResolve all go through TYPE.get().
 */
package gw.bc.fundstracking.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class FundsTracker extends SubtypeKey {

  /**
   * Initialized before the three TC_ constants, which each pass TYPE to TypeKeyCache; moving it
   * below them would hand them null.
   */
  public static final TypeListTypeReference<FundsTracker> TYPE =
      (TypeListTypeReference) new TypeListIntrinsicTypeCache("FundsTracker");

  public static final TypeKeyReference<FundsTracker> TC_FUNDSSOURCETRACKER =
      (TypeKeyReference) new TypeKeyCache(FundsTracker.TYPE, "FundsSourceTracker");

  public static final TypeKeyReference<FundsTracker> TC_FUNDSTRACKER =
      (TypeKeyReference) new TypeKeyCache(FundsTracker.TYPE, "FundsTracker");

  public static final TypeKeyReference<FundsTracker> TC_FUNDSUSETRACKER =
      (TypeKeyReference) new TypeKeyCache(FundsTracker.TYPE, "FundsUseTracker");

  public FundsTracker(ITypeList type, String code) {
    super(type, code);
  }

  public static FundsTracker getTypeKey(String code) {
    return (FundsTracker) FundsTracker.TYPE.get().getTypeKey(code);
  }

  public static List<FundsTracker> getAllTypeKeys() {
    return FundsTracker.TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the key the typelist holds for the same code.
   */
  protected Object readResolve() {
    return FundsTracker.getTypeKey(this.getCode());
  }

}
