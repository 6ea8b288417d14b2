/*
 * Typekey class for the ActiveStatus type list. It has cached references for the codes Closed and
 * Open, and static lookups that reach the type list through TYPE.get(). The TC_ constants pass
 * TYPE to their constructors, so TYPE must stay declared above them. Java initializes static
 * fields in order, and a constant declared earlier would see TYPE as null.
 */
package gw.bc.search.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
/**
 * Type Code Constants
 */
public final class ActiveStatus extends TypeKeyImpl{
  public static final TypeListTypeReference<ActiveStatus> TYPE = new TypeListIntrinsicTypeCache<ActiveStatus>("ActiveStatus");
  public static final TypeKeyReference<ActiveStatus> TC_CLOSED = new TypeKeyCache<ActiveStatus>(TYPE, "Closed");
  public static final TypeKeyReference<ActiveStatus> TC_OPEN = new TypeKeyCache<ActiveStatus>(TYPE, "Open");

  public ActiveStatus(ITypeList type, String code) {
    super(type, code);
  }
  /**
   * Reflection lookup for a ActiveStatus with the given code.
   *
   * @param code The code of the desired ActiveStatus
   */
  public static ActiveStatus getTypeKey(String code) {
    return (ActiveStatus)TYPE.get().getTypeKey(code);
  }
  /**
   * Reflection lookup for all ActiveStatus.
   */
  public static List<ActiveStatus> getAllTypeKeys() {
    // Passes true to getTypeKeys and returns that list as given.
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Java serialization calls readResolve after reading an object and uses the returned value in
    // its place. Here that value is the instance the type list holds for the same code, not the
    // freshly read copy.
    return getTypeKey(getCode());
  }
}
