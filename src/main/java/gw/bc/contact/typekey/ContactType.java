/*
 * Typekey class for the ContactType type list, with cached references to its company and person
 * codes. Lookup by code, the full list and deserialization all go through the shared TYPE
 * reference.
 */
package gw.bc.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactType extends TypeKeyImpl {
  /**
   * The raw cast turns the untyped cache object into the typed reference that every static lookup
   * here reads through get().
   */
  public static final TypeListTypeReference<ContactType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ContactType");

  public static final TypeKeyReference<ContactType> TC_COMPANY = (TypeKeyReference) new TypeKeyCache(TYPE, "company");
  public static final TypeKeyReference<ContactType> TC_PERSON = (TypeKeyReference) new TypeKeyCache(TYPE, "person");

  public ContactType(ITypeList type, String code) {
    super(type, code);
  }

  public static ContactType getTypeKey(String code) {
    return (ContactType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that swaps a deserialized copy for the instance the type list returns for
   * the same code, so one instance per code survives a round trip.
   */
  protected Object readResolve()
  {
    return ContactType.getTypeKey(this.getCode());
  }

}
