/*
 * Defines the AuthorityEvent typelist as a final SubtypeKey class. TYPE refers to the typelist
 * named "AuthorityEvent", and fifteen constants each pair TYPE with one code. The static lookups
 * resolve TYPE and then ask the typelist for keys. Deserialization routes through readResolve, so
 * a deserialized key is replaced by the instance the typelist returns for its code.
 */
package gw.bc.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AuthorityEvent extends SubtypeKey {
  /**
   * Referenced by every TC_ constant and by both lookups. It must stay declared above the
   * constants, because static fields initialize in textual order and a constant placed earlier
   * would see TYPE as null. The raw cast turns the cache into a typed reference without a
   * compile-time check.
   */
  public static final TypeListTypeReference<AuthorityEvent> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AuthorityEvent");


  /**
   * Each code equals the name of one entity interface in gw.bc.community.entity, for example
   * "AdvcCmsnAuthEvent". TC_AUTHORITYEVENT carries the base name "AuthorityEvent" itself.
   */
  public static final TypeKeyReference<AuthorityEvent> TC_ADVCCMSNAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AdvcCmsnAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_AUTHORITYEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AuthorityEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_BONUSCMSNAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "BonusCmsnAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_CHARGECOMMISSIONWRITEOFFAUTHORITYEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeCommissionWriteoffAuthorityEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_CHRGRVSLAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "ChrgRvslAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_CREDITAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "CreditAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_CREDITREVERSALAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "CreditReversalAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_DISBAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "DisbAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_FUNDSTRANSFERREVERSALAUTHORITYEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "FundsTransferReversalAuthorityEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_FUNDSXFERAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "FundsXferAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_NEGWROFAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "NegWrofAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_NEGWTOFFREVAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "NegWtoffRevAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_PRODUCERPAYABLETRANSFERAUTHORITYEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "ProducerPayableTransferAuthorityEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_WRITEOFFAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "WriteoffAuthEvent");
  public static final TypeKeyReference<AuthorityEvent> TC_WTOFFREVAUTHEVENT = (TypeKeyReference) new TypeKeyCache(TYPE, "WtoffRevAuthEvent");


  /**
   * Hands the owning typelist and the code to SubtypeKey unchanged. The static lookups below fetch
   * instances from the typelist rather than constructing them here.
   */
  public AuthorityEvent(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Use this method to get an instance of a {@link AuthorityEvent} object
   * given its code.
   *
   * @param code
   *   The code of the {@link AuthorityEvent} to get.
   *
   * @return
   *   The {@link AuthorityEvent} with the given code.
   */
  public static AuthorityEvent getTypeKey(String code) {
    // Resolves TYPE first, then looks up the code in that typelist. The downcast assumes the
    // typelist holds AuthorityEvent instances.
    return (AuthorityEvent) TYPE.get().getTypeKey(code);
  }

  /**
   * Get all values of {@link AuthorityEvent}.
   *
   * @return
   *   A {@link java.util.List} of the {@link AuthorityEvent}
   *   values.
   */
  public static List<AuthorityEvent> getAllTypeKeys() {
    // Returns the typelist's own list of keys. The true argument is passed through as given, and
    // the result is assigned to List<AuthorityEvent> without a checked cast.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading an instance. Returning the typelist's key for the
   * same code means callers receive the registered object rather than the freshly deserialized
   * copy.
   */
  protected Object readResolve() {
    return AuthorityEvent.getTypeKey(getCode());
  }

}
