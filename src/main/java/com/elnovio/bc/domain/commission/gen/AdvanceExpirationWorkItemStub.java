/*
 * Generated base for advance expiration work items. Its own fields, the subtype and the advance
 * commission payment reference, are stored on this bean. Every generic work-item field and
 * operation is forwarded to the WorkItem delegate from getEntityDelegate. That covers status,
 * check-out and check-in, attempts, failure and process history. The queue sets the payment by key
 * when it creates an item, and the worker reads it back as an entity.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.typekey.AdvanceExpirationWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings( "EqualsAndHashcode" )
public abstract class AdvanceExpirationWorkItemStub extends AbstractKeyableBeanProxy implements AdvanceExpirationWorkItemInternalStubI {
    public AdvanceExpirationWorkItem getSubtype() {
        return ( AdvanceExpirationWorkItem )getFieldValue( SUBTYPE_PROP.get() );
    }

    public void setSubtype( AdvanceExpirationWorkItem value ) {
        setFieldValue( SUBTYPE_PROP.get(), value );
    }

    public AdvanceCmsnPayment getAdvanceCmsnPayment() {
        // Resolves the stored reference to the payment entity; the distributed worker reads it
        // this way.
        return ( AdvanceCmsnPayment )getFieldValue( ADVANCECMSNPAYMENT_PROP.get() );
    }

    public void setAdvanceCmsnPayment( AdvanceCmsnPayment value ) {
        setFieldValue( ADVANCECMSNPAYMENT_PROP.get(), value );
    }

    public Key getAdvanceCmsnPaymentID() {
        // getRawFieldValue returns the stored key without loading the payment, unlike
        // getAdvanceCmsnPayment.
        return ( Key )getRawFieldValue( ADVANCECMSNPAYMENT_PROP.get() );
    }

    public void setAdvanceCmsnPaymentID( Key value ) {
        // Writes a Key into the same property that setAdvanceCmsnPayment writes as an entity; the
        // queue's creator uses this form.
        setFieldValue( ADVANCECMSNPAYMENT_PROP.get(), value );
    }

    public Long getProcessHistoryID() {
        // Each call fetches the WorkItem delegate again, and the value lives on that delegate, not
        // in this class's own fields.
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getProcessHistoryID();
    }

    public void setProcessHistoryID( Long value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setProcessHistoryID( value );
    }

    public WorkItemStatusType getStatus() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getStatus();
    }

    public void setStatus( WorkItemStatusType value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setStatus( value );
    }

    public Date getLastUpdateTime() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getLastUpdateTime();
    }

    public void setLastUpdateTime( Date value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setLastUpdateTime( value );
    }

    /**
     * AvailableSince is a BigDecimal here; the AsLong and AsDate accessors further down are also
     * answered by the delegate.
     */
    public BigDecimal getAvailableSince() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getAvailableSince();
    }

    public void setAvailableSince( BigDecimal value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setAvailableSince( value );
    }

    public Integer getPriority() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getPriority();
    }

    public void setPriority( Integer value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setPriority( value );
    }

    public String getCheckedOutBy() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getCheckedOutBy();
    }

    public void setCheckedOutBy( String value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setCheckedOutBy( value );
    }

    public Date getCreationTime() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getCreationTime();
    }

    public void setCreationTime( Date value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setCreationTime( value );
    }

    public Integer getAttempts() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getAttempts();
    }

    public void setAttempts( Integer value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setAttempts( value );
    }

    public String getException() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getException();
    }

    public void setException( String value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setException( value );
    }

    /**
     * Lifecycle operations go through the public WorkItem type, while the field setters above use
     * WorkItemInternal.
     */
    public void initialize( Date date ) {
        ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).initialize( date );
    }

    /**
     * The check-out time, attempt count and timeout are passed to the delegate unchanged.
     */
    public void checkOut( Date date, int attempts, long timeout ) {
        ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).checkOut( date, attempts, timeout );
    }

    public void checkIn( Date checkInTime, Date availableSince ) {
        ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).checkIn( checkInTime, availableSince );
    }

    public void fail( Date failTime, String exception ) {
        ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).fail( failTime, exception );
    }

    public ProcessHistory getProcessHistory() {
        return ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).getProcessHistory();
    }

    @Override
    public Integer getNumRetries() {
        return ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).getNumRetries();
    }

    @Override
    public Long getAvailableSinceAsLong() {
        return ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).getAvailableSinceAsLong();
    }

    public Date getAvailableSinceAsDate() {
        return ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).getAvailableSinceAsDate();
    }

    public void setAvailableSinceAsLong( Long value ) {
        ( ( WorkItem )getEntityDelegate( WorkItem.class ) ).setAvailableSinceAsLong( value );
    }

    public String getProfilingDescription() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).getProfilingDescription();
    }

    /**
     * Status predicates are answered by the delegate, since this class keeps no status of its own.
     */
    public boolean isCheckedOut() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).isCheckedOut();
    }

    public boolean isAvailable() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).isAvailable();
    }

    public boolean isFailed() {
        return ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).isFailed();
    }

    /**
     * The process history link is set on the delegate, so getProcessHistory above reads back the
     * same value.
     */
    public void setProcessHistory( ProcessHistory value ) {
        ( ( WorkItemInternal )getEntityDelegate( WorkItem.class ) ).setProcessHistory( value );
    }
}
