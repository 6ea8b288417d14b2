/*
 * Implements the delinquency process event's properties on top of a retireable bean proxy. Its own
 * columns and links are read and written through the proxy's field store, keyed by property
 * references from DelinquencyProcessEventStubI. Properties inherited from DelinquencyEvent and
 * InCurrencySilo are forwarded to the delegate the proxy returns for those types. Each link is
 * reachable both as an entity and as a raw Key, and both forms write the same stored property.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyEventInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.Map;

/**
 * Abstract, so only a subclass can be instantiated; it supplies the interface methods by routing
 * them to field storage or to delegates.
 */
public abstract class DelinquencyProcessEventStub extends AbstractEditableRetireableBeanProxy implements DelinquencyProcessEventInternalStubI {

    /**
     * The property reference is resolved with get() on every call, and the stored value is cast to
     * the declared type, so a value of another type in that field fails here with
     * ClassCastException.
     */
    public Long getLoadCommandID() { return (Long )getFieldValue(LOADCOMMANDID_PROP.get());}

    public void setLoadCommandID(Long LoadCommandID) { setFieldValue(LOADCOMMANDID_PROP.get(), LoadCommandID);}

    public Date getExactTargetDate() { return (Date )getFieldValue(EXACTTARGETDATE_PROP.get());}

    public void setExactTargetDate(Date ExactTargetDate) { setFieldValue(EXACTTARGETDATE_PROP.get(), ExactTargetDate);}

    /**
     * getFieldValue yields the linked DelinquencyProcess entity, whereas the ID getter below reads
     * the same property with getRawFieldValue to get its Key.
     */
    public DelinquencyProcess getCurrentDelinquencyProcess() { return (DelinquencyProcess )getFieldValue(CURRENTDELINQUENCYPROCESS_PROP.get());}

    public void setCurrentDelinquencyProcess(DelinquencyProcess CurrentDelinquencyProcess) { setFieldValue(CURRENTDELINQUENCYPROCESS_PROP.get(), CurrentDelinquencyProcess);}

    public Key getCurrentDelinquencyProcessID() { return (Key )getRawFieldValue(CURRENTDELINQUENCYPROCESS_PROP.get());}

    /**
     * Writes the Key to the same property as setCurrentDelinquencyProcess, so setting the entity
     * and then the ID keeps only the later value; the same holds for the other two link pairs.
     */
    public void setCurrentDelinquencyProcessID(Key CurrentDelinquencyProcessID) { setFieldValue(CURRENTDELINQUENCYPROCESS_PROP.get(), CurrentDelinquencyProcessID);}

    public DelinquencyProcess getDelinquencyProcess() { return (DelinquencyProcess )getFieldValue(DELINQUENCYPROCESS_PROP.get());}

    public void setDelinquencyProcess(DelinquencyProcess DelinquencyProcess) { setFieldValue(DELINQUENCYPROCESS_PROP.get(), DelinquencyProcess);}

    public Key getDelinquencyProcessID() { return (Key )getRawFieldValue(DELINQUENCYPROCESS_PROP.get());}

    public void setDelinquencyProcessID(Key DelinquencyProcessID) { setFieldValue(DELINQUENCYPROCESS_PROP.get(), DelinquencyProcessID);}

    public Activity getApprovalActivity() { return (Activity )getFieldValue(APPROVALACTIVITY_PROP.get());}

    public void setApprovalActivity(Activity ApprovalActivity) { setFieldValue(APPROVALACTIVITY_PROP.get(), ApprovalActivity);}

    public Key getApprovalActivityID() { return (Key )getRawFieldValue(APPROVALACTIVITY_PROP.get());}

    public void setApprovalActivityID(Key ApprovalActivityID) { setFieldValue(APPROVALACTIVITY_PROP.get(), ApprovalActivityID);}

    public Date getCompletionTime() { return (Date )getFieldValue(COMPLETIONTIME_PROP.get());}

    public void setCompletionTime(Date CompletionTime) { setFieldValue(COMPLETIONTIME_PROP.get(), CompletionTime);}

    /**
     * Event properties do not go through this proxy's fields: each call fetches the
     * DelinquencyEvent delegate and casts it to DelinquencyEventInternal before forwarding, so
     * reads and writes land on that delegate.
     */
    public DelinquencyEventName getEventName() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).getEventName();}

    public void setEventName(DelinquencyEventName EventName) { ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).setEventName(EventName);}

    public Boolean isAutomatic() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).isAutomatic();}

    public void setAutomatic(Boolean Automatic) { ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).setAutomatic(Automatic);}

    public Integer getOffsetDays() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).getOffsetDays();}

    public void setOffsetDays(Integer OffsetDays) { ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).setOffsetDays(OffsetDays);}

    public DelinquencyTriggerBasis getTriggerBasis() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).getTriggerBasis();}

    public void setTriggerBasis(DelinquencyTriggerBasis TriggerBasis) { ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).setTriggerBasis(TriggerBasis);}

    public Integer getRelativeOrder() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).getRelativeOrder();}

    public void setRelativeOrder(Integer RelativeOrder) { ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).setRelativeOrder(RelativeOrder);}

    /**
     * Read-only: only a getter is forwarded, and its Comparable result comes straight from the
     * delegate.
     */
    public Comparable getOffset() { return ((DelinquencyEventInternal)getEntityDelegate(DelinquencyEvent.class)).getOffset();}

    /**
     * Currency and the hook below go to the InCurrencySilo delegate instead, cast to its internal
     * interface.
     */
    public Currency getCurrency() { return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();}

    public void setCurrency(Currency Currency) { ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(Currency);}

    /**
     * Hands the property map to the currency delegate's method of the same name without inspecting
     * it.
     */
    public void beforeSOAPPopulate(Map<IPropertyInfo, Object> props) { ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(props);}

}
