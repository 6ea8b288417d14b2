/*
 * Type key class for the ClearingLogicTarget list, with constant references for the codes both,
 * payments and promises. Every lookup and the serialization hook resolve keys through the static
 * TYPE reference.
 */
package gw.bc.producer.agencybill.typekey;

public final class ClearingLogicTarget
    extends com.elnovio.commons.typelist.TypeKeyImpl
{
  public ClearingLogicTarget( gw.entity.ITypeList type, java.lang.String code )
  {
    super( type, code );
  }

  public static ClearingLogicTarget getTypeKey( java.lang.String code )
  {
    return (ClearingLogicTarget) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<ClearingLogicTarget> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keep this field declared before the three TC_ fields. Each TypeKeyCache receives TYPE while
   * its own field initializes, and static fields initialize from top to bottom.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<ClearingLogicTarget> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ClearingLogicTarget");

  public static final gw.pl.persistence.typelist.TypeKeyReference<ClearingLogicTarget> TC_BOTH = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "both");
  public static final gw.pl.persistence.typelist.TypeKeyReference<ClearingLogicTarget> TC_PAYMENTS = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "payments");
  public static final gw.pl.persistence.typelist.TypeKeyReference<ClearingLogicTarget> TC_PROMISES = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "promises");

  /**
   * On deserialization Java substitutes this return value for the freshly read object, so equality
   * by identity with the list's keys still holds.
   */
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
