/*
 * Gives typed access to the "CommissionTransferOption" typelist with four named constants. Each
 * constant binds a lowercase code to the static TYPE reference, and getTypeKey, getAllTypeKeys and
 * readResolve read entries through TYPE.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionTransferOption extends TypeKeyImpl {
  public static final TypeListTypeReference<CommissionTransferOption> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CommissionTransferOption");

  /**
   * Built from TYPE, so this constant and the three below it must stay after TYPE, since static
   * fields initialize in source order.
   */
  public static final TypeKeyReference<CommissionTransferOption> TC_AFTERRENEWAL =
      (TypeKeyReference)new TypeKeyCache(TYPE, "afterrenewal");

  public static final TypeKeyReference<CommissionTransferOption> TC_ALLFUTURE =
      (TypeKeyReference)new TypeKeyCache(TYPE, "allfuture");

  public static final TypeKeyReference<CommissionTransferOption> TC_POINTINTIME =
      (TypeKeyReference)new TypeKeyCache(TYPE, "pointintime");

  public static final TypeKeyReference<CommissionTransferOption> TC_RETROACTIVE =
      (TypeKeyReference)new TypeKeyCache(TYPE, "retroactive");

  /**
   * Passes the owning typelist and code to TypeKeyImpl unchanged; the class adds no fields.
   */
  public CommissionTransferOption(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CommissionTransferOption getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns an entry of another class.
    return (CommissionTransferOption)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CommissionTransferOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
