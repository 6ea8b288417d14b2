/*
 * Implements the TAccountPattern properties on an editable, retireable bean proxy, where each
 * accessor reads or writes the field named by a property reference from TAccountPatternStubI. The
 * owner-pattern link can be reached in two ways through one property reference: as an entity via
 * getFieldValue, or as a Key via getRawFieldValue. Both of its setters write through setFieldValue
 * on that same reference.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public abstract class TAccountPatternStub
  extends AbstractEditableRetireableBeanProxy
  implements TAccountPatternInternalStubI
{

  @Override
  public gw.bc.accounting.config.typekey.TAccountPattern getSubtype()
  {
    return (gw.bc.accounting.config.typekey.TAccountPattern)getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(gw.bc.accounting.config.typekey.TAccountPattern value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }


  @Override
  public java.lang.String getTAccountName()
  {
    // Only the name uses the ForCodegen accessors; the subtype, the type and the owner pattern go
    // through getFieldValue and setFieldValue.
    return (java.lang.String)getFieldValueForCodegen(TACCOUNTNAME_PROP.get());
  }

  @Override
  public void setTAccountName(java.lang.String value)
  {
    setFieldValueForCodegen(TACCOUNTNAME_PROP.get(), value);
  }


  @Override
  public gw.bc.accounting.typekey.TAccountType getTAccountType()
  {
    return (gw.bc.accounting.typekey.TAccountType)getFieldValue(TACCOUNTTYPE_PROP.get());
  }

  @Override
  public void setTAccountType(gw.bc.accounting.typekey.TAccountType value)
  {
    setFieldValue(TACCOUNTTYPE_PROP.get(), value);
  }


  @Override
  public gw.bc.accounting.config.entity.TAccountOwnerPattern getTAccountOwnerPattern()
  {
    // The same TACCOUNTOWNERPATTERN_PROP field backs this getter and getTAccountOwnerPatternID, so
    // the two always describe one link.
    return (gw.bc.accounting.config.entity.TAccountOwnerPattern)getFieldValue(TACCOUNTOWNERPATTERN_PROP.get());
  }

  @Override
  public void setTAccountOwnerPattern(gw.bc.accounting.config.entity.TAccountOwnerPattern value)
  {
    setFieldValue(TACCOUNTOWNERPATTERN_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getTAccountOwnerPatternID()
  {
    // Takes the stored value of the link field through getRawFieldValue and casts it to Key,
    // reading the same field that getTAccountOwnerPattern returns as an entity.
    return (gw.pl.persistence.core.Key)getRawFieldValue(TACCOUNTOWNERPATTERN_PROP.get());
  }

  @Override
  public void setTAccountOwnerPatternID(gw.pl.persistence.core.Key key)
  {
    // Passes the Key to the same setFieldValue call that the entity setter uses, so setting by ID
    // and setting by entity both replace the one owner link.
    setFieldValue(TACCOUNTOWNERPATTERN_PROP.get(), key);
  }

}
