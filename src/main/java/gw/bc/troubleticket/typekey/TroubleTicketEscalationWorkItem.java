/*
 * Defines the TroubleTicketEscalationWorkItem subtype key, holding the single
 * TroubleTicketEscalationWorkItem code along with lookup by code and a listing of all keys through
 * TYPE.
 */
package gw.bc.troubleticket.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TroubleTicketEscalationWorkItem extends SubtypeKey
{
  /**
   * TYPE is passed to the constant below and resolved again with get() on every call to the static
   * lookups.
   */
  public static final TypeListTypeReference<TroubleTicketEscalationWorkItem> TYPE = new TypeListIntrinsicTypeCache<TroubleTicketEscalationWorkItem>( "TroubleTicketEscalationWorkItem" );

  public static final TypeKeyReference<TroubleTicketEscalationWorkItem> TC_TROUBLETICKETESCALATIONWORKITEM = new TypeKeyCache<TroubleTicketEscalationWorkItem>( TroubleTicketEscalationWorkItem.TYPE, "TroubleTicketEscalationWorkItem" );

  public TroubleTicketEscalationWorkItem( ITypeList type, String code )
  {
    super( type, code );
  }

  public static TroubleTicketEscalationWorkItem getTypeKey( String code )
  {
    return TYPE.get().getTypeKey( code );
  }

  public static List<TroubleTicketEscalationWorkItem> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  /**
   * Java serialization substitutes this method's return value for the object it read, so a
   * deserialized key turns into the type list's instance for its code instead of a fresh copy.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
