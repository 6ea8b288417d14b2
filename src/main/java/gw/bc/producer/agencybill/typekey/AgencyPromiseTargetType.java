/*
 * Type key class for the AgencyPromiseTargetType list. Lookups and the savedpromise and statement
 * constants all go through the shared TYPE reference.
 */
package gw.bc.producer.agencybill.typekey;

public final class AgencyPromiseTargetType
    extends com.elnovio.commons.typelist.TypeKeyImpl
{
  public AgencyPromiseTargetType( gw.entity.ITypeList type, java.lang.String code )
  {
    super( type, code );
  }

  public static AgencyPromiseTargetType getTypeKey( java.lang.String code )
  {
    return (AgencyPromiseTargetType) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyPromiseTargetType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * This field must stay above the TC_ constants. Java runs static initializers in source order,
   * so moving it below them would hand each TypeKeyCache a null TYPE.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<AgencyPromiseTargetType> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("AgencyPromiseTargetType");

  public static final gw.pl.persistence.typelist.TypeKeyReference<AgencyPromiseTargetType> TC_SAVEDPROMISE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "savedpromise");
  public static final gw.pl.persistence.typelist.TypeKeyReference<AgencyPromiseTargetType> TC_STATEMENT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "statement");

  /**
   * This is the serialization hook. Java returns this value in place of the object just read, so a
   * deserialized key becomes the list's own instance for that code.
   */
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
