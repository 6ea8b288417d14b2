/*
 * Implements the internal TAccount contract on AbstractEditableBeanProxy. Field and array access
 * goes through getFieldValue, getRawFieldValue, setFieldValue, addArrayElement and
 * removeArrayElement, keyed by the property references declared in TAccountStubI. Currency and
 * event calls go to delegates that getEntityDelegate looks up by interface class. The class keeps
 * no state of its own. Every getter casts the returned Object to its declared type, so a stored
 * value of another type raises ClassCastException at the call.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccountContainer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;
import java.util.Map;

/** Abstract base class for all AbstractEditableBeanProxy implementers.
 * Contains helper methods for all entity field delegate calls.
 * Also contains helper methods for all entity array delegate calls.
 */
public abstract class TAccountStub extends AbstractEditableBeanProxy implements TAccountInternalStubI {

  public gw.bc.accounting.typekey.TAccount getSubtype() {
    // Each accessor calls get() on its reference at call time and keeps no property metadata in a
    // field of this class.
    return ( gw.bc.accounting.typekey.TAccount ) this.getFieldValue( SUBTYPE_PROP.get() );
  }

  public void setSubtype(gw.bc.accounting.typekey.TAccount value) {
    this.setFieldValue( SUBTYPE_PROP.get(), value);
  }

  public java.lang.Long getLoadCommandID() {
    return ( java.lang.Long ) this.getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID(java.lang.Long value) {
    this.setFieldValue( LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * BalanceDenorm, BalanceDenorm_amt and BalanceDenorm_cur each use their own property reference.
   * None of these methods calls the others.
   */
  public MonetaryAmount getBalanceDenorm() {
    return ( MonetaryAmount ) this.getFieldValue( BALANCEDENORM_PROP.get() );
  }

  public void setBalanceDenorm(MonetaryAmount value) {
    this.setFieldValue( BALANCEDENORM_PROP.get(), value);
  }

  public java.math.BigDecimal getBalanceDenorm_amt() {
    return ( java.math.BigDecimal ) this.getFieldValue( BALANCEDENORM_AMT_PROP.get() );
  }

  public void setBalanceDenorm_amt(java.math.BigDecimal value) {
    this.setFieldValue( BALANCEDENORM_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getBalanceDenorm_cur() {
    return ( gw.pl.currency.typekey.Currency ) this.getFieldValue( BALANCEDENORM_CUR_PROP.get() );
  }

  public void setBalanceDenorm_cur(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue( BALANCEDENORM_CUR_PROP.get(), value);
  }

  public TAccountContainer getTAccountContainer() {
    return ( TAccountContainer ) this.getFieldValue( TACCOUNTCONTAINER_PROP.get() );
  }

  public void setTAccountContainer(TAccountContainer value) {
    this.setFieldValue( TACCOUNTCONTAINER_PROP.get(), value);
  }

  /**
   * Reads the same link property as getTAccountContainer but through getRawFieldValue, and casts
   * the result to Key instead of TAccountContainer.
   */
  public Key getTAccountContainerID() {
    return ( Key ) this.getRawFieldValue( TACCOUNTCONTAINER_PROP.get() );
  }

  /**
   * Passes a Key to the same setFieldValue call and the same property as setTAccountContainer, so
   * both setters write one link property.
   */
  public void setTAccountContainerID( Key value ) {
    this.setFieldValue( TACCOUNTCONTAINER_PROP.get(), value);
  }

  public TAccountPattern getTAccountPattern() {
    return ( TAccountPattern ) this.getFieldValue( TACCOUNTPATTERN_PROP.get() );
  }

  public void setTAccountPattern(TAccountPattern value) {
    this.setFieldValue( TACCOUNTPATTERN_PROP.get(), value);
  }

  /**
   * Works like getTAccountContainerID: a raw read of the pattern link cast to Key.
   */
  public Key getTAccountPatternID() {
    return ( Key ) this.getRawFieldValue( TACCOUNTPATTERN_PROP.get() );
  }

  public void setTAccountPatternID( Key value ) {
    this.setFieldValue( TACCOUNTPATTERN_PROP.get(), value);
  }

  /**
   * The array comes from getFieldValue, and this class changes it only through addToLineItems and
   * removeFromLineItems below.
   */
  public LineItem[] getLineItems() {
    return (LineItem[]) this.getFieldValue( LINEITEMS_PROP.get() );
  }

  public void addToLineItems( LineItem value ) {
    this.addArrayElement( LINEITEMS_PROP.get(), value );
  }

  public void removeFromLineItems( LineItem value ) {
    this.removeArrayElement( LINEITEMS_PROP.get(), value );
  }

  /**
   * The delegate is looked up by the public InCurrencySilo class but cast to
   * InCurrencySiloInternal. The registered delegate must implement both, or the cast throws.
   */
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).getCurrency();
  }

  public void setCurrency( gw.pl.currency.typekey.Currency value ) {
    ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).setCurrency( value  );
  }

  public void beforeSOAPPopulate( Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> hidden ) {
    ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).beforeSOAPPopulate( hidden );
  }

  /**
   * This overload casts the EventAware delegate to the public interface. The BeanEvent overload
   * and the generate methods cast the same delegate to EventAwareInternal.
   */
  public void addEvent( String eventName ) {
    ( ( gw.pl.messaging.entity.EventAware ) this.getEntityDelegate( gw.pl.messaging.entity.EventAware.class ) ).addEvent( eventName );
  }

  public void addEvent( BeanEvent event ) {
    ( ( EventAwareInternal ) this.getEntityDelegate( EventAware.class ) ).addEvent( event );
  }

  public BeanEvent[] getEvents() {
    return ( ( EventAwareInternal ) this.getEntityDelegate( EventAware.class ) ).getEvents();
  }

  /**
   * Returns a raw List, so element types are not checked by the compiler here.
   */
  public List generateInsertEvents() {
    return ( ( EventAwareInternal ) this.getEntityDelegate( EventAware.class ) ).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ( ( EventAwareInternal ) this.getEntityDelegate( EventAware.class ) ).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ( ( EventAwareInternal ) this.getEntityDelegate( EventAware.class ) ).generateRemoveEvents();
  }
}
