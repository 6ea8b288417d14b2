/*
 * Gives typed Java access to the DelinquencyTriggerBasis typelist. TYPE names the list, the TC_
 * constants pair it with three of its codes, and the static methods fetch keys from whatever list
 * TYPE.get() resolves to on each call. Because every lookup goes through TYPE, all paths draw on
 * one source of keys.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyTriggerBasis extends TypeKeyImpl {
  public DelinquencyTriggerBasis(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DelinquencyTriggerBasis> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyTriggerBasis");
  /**
   * Each constant pairs TYPE with a code string, so renaming a code in the typelist means changing
   * the matching string here too.
   */
  public final static TypeKeyReference<DelinquencyTriggerBasis> TC_EXTERNAL = (TypeKeyReference) new TypeKeyCache(TYPE, "External");
  public final static TypeKeyReference<DelinquencyTriggerBasis> TC_INCEPTION = (TypeKeyReference) new TypeKeyCache(TYPE, "Inception");
  public final static TypeKeyReference<DelinquencyTriggerBasis> TC_PAIDTHROUGHDATE = (TypeKeyReference) new TypeKeyCache(TYPE, "PaidThroughDate");

  public static DelinquencyTriggerBasis getTypeKey(String code) {
    return (DelinquencyTriggerBasis) DelinquencyTriggerBasis.TYPE.get().getTypeKey(code);
  }

  public static List<DelinquencyTriggerBasis> getAllTypeKeys() {
    return DelinquencyTriggerBasis.TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook: a deserialized copy is swapped for the key that getTypeKey returns for its
   * code, so callers get the typelist's own key object rather than a fresh copy.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
