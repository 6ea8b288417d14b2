/*
 * Typekey class for the AnchorEvent type list, with cached references to three of its codes:
 * DelinquencyInception, DelinquencyUnapplied and PolicyCanceled. Lookup by code, the full list and
 * deserialization all resolve through the shared TYPE reference, so they all see the same list.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AnchorEvent extends TypeKeyImpl {
  /**
   * The raw cast adapts the intrinsic type cache to the typed reference. Each TC_ constant below
   * is built on top of this reference.
   */
  public static final TypeListTypeReference<AnchorEvent> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AnchorEvent");

  public static final TypeKeyReference<AnchorEvent> TC_DELINQUENCYINCEPTION = (TypeKeyReference) new TypeKeyCache(TYPE, "DelinquencyInception");
  public static final TypeKeyReference<AnchorEvent> TC_DELINQUENCYUNAPPLIED = (TypeKeyReference) new TypeKeyCache(TYPE, "DelinquencyUnapplied");
  public static final TypeKeyReference<AnchorEvent> TC_POLICYCANCELED = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyCanceled");

  /**
   * Takes the owning type list and the code; this class adds no instance fields, so all key state
   * sits in TypeKeyImpl.
   */
  public AnchorEvent(ITypeList type, String code) {
    super(type, code);
  }

  public static AnchorEvent getTypeKey(String code){
    return (AnchorEvent) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; what that flag selects is decided by the type list, not here.
   */
  public static List<AnchorEvent> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that replaces the deserialized copy with the list's own key for this code,
   * so comparisons by identity against the constants still hold.
   */
  protected Object readResolve()
  {
    return AnchorEvent.getTypeKey(this.getCode());
  }

}
