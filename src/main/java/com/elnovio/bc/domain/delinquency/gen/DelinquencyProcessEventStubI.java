/*
 * Declares the public contract of a delinquency process event, which is at once a currency-siloed
 * entity, a delinquency event and retireable. Its constants name the entity type and each
 * persisted property, each built from TYPE and a property name. The stub class passes these
 * constants to its field accessors. Only getters appear for the load command ID and completion
 * time; their setters sit in the internal interface.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DelinquencyProcessEventStubI extends InCurrencySilo, DelinquencyEvent, Retireable {

    /**
     * Every property reference below is built from this constant, which is why it is declared
     * first.
     */
    public static final EntityTypeReference<DelinquencyProcessEvent> TYPE = new EntityIntrinsicTypeReference<DelinquencyProcessEvent>("entity.DelinquencyProcessEvent");

    /**
     * Plain columns use ColumnPropertyInfoCache, links to other entities use
     * LinkPropertyInfoCache, and typekey values use TypekeyPropertyInfoCache; each is constructed
     * from TYPE and the property's name.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXACTTARGETDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ExactTargetDate");
    
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CURRENTDELINQUENCYPROCESS_PROP = new LinkPropertyInfoCache(TYPE, "CurrentDelinquencyProcess");
    
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP = new LinkPropertyInfoCache(TYPE, "DelinquencyProcess");
    
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> APPROVALACTIVITY_PROP = new LinkPropertyInfoCache(TYPE, "ApprovalActivity");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMPLETIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CompletionTime");
    
    /**
     * These references cover the retirement, creation, update, version and identity properties, so
     * those properties can be looked up by the same mechanism as the event's own fields.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
    
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    
    /**
     * EventName and TriggerBasis are typekeys. Together with Automatic, OffsetDays and
     * RelativeOrder, they are the DelinquencyEvent properties that the stub forwards to its
     * delegate instead of storing through its own fields.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EVENTNAME_PROP = new TypekeyPropertyInfoCache(TYPE, "EventName");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> AUTOMATIC_PROP = new ColumnPropertyInfoCache(TYPE, "Automatic");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFSETDAYS_PROP = new ColumnPropertyInfoCache(TYPE, "OffsetDays");
    
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TRIGGERBASIS_PROP = new TypekeyPropertyInfoCache(TYPE, "TriggerBasis");
    
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RELATIVEORDER_PROP = new ColumnPropertyInfoCache(TYPE, "RelativeOrder");
    
    /**
     * Currency is a typekey and is likewise served by the InCurrencySilo delegate in the stub.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
    

    /**
     * Read-only here; the setter is declared in DelinquencyProcessEventInternalStubI.
     */
    public Long getLoadCommandID();

    public Date getExactTargetDate();

    public void setExactTargetDate(Date ExactTargetDate);

    /**
     * Entity-level access to the link; the Key-level getter and setter exist only in the internal
     * interface.
     */
    public DelinquencyProcess getCurrentDelinquencyProcess();

    public void setCurrentDelinquencyProcess(DelinquencyProcess CurrentDelinquencyProcess);

    public DelinquencyProcess getDelinquencyProcess();

    public void setDelinquencyProcess(DelinquencyProcess DelinquencyProcess);

    public Activity getApprovalActivity();

    public void setApprovalActivity(Activity ApprovalActivity);

    /**
     * Read-only in this interface, like the load command ID.
     */
    public Date getCompletionTime();

}
