package com.elnovio.bc.domain.producer.gen;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.ProducerStatement;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/** The domain interface of a ProducerStatement. */
@SuppressWarnings("PMD.UncommentedEmptyMethod")
public interface ProducerStatementStubI extends InCurrencySilo, EventAware, Retireable, Validatable
{

  /** Metadata type reference, the basis for Properties. */
  EntityTypeReference<ProducerStatement> TYPE =
          new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<ProducerStatement>(
          "entity.ProducerStatement"
          );
  /** Property type reference, references the loadCommandID property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "LoadCommandID") ;

  /**
   * LOADCOMMANDID_PROP and every later constant build on TYPE. Interface constants initialize in
   * textual order, so TYPE must stay declared first, or those references would see null.
   */
  Long getLoadCommandID() ;



  /** Property type reference, references the producer property. */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP =
          new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ProducerStatementStubI.TYPE, "Producer") ;

  /**
   * setProducer is the only setter declared here. The other setters exist only on the stub class
   * and cannot be called through this interface type.
   */
  gw.bc.producer.entity.Producer getProducer();
  /** Setter for the Producer. */
  void setProducer(gw.bc.producer.entity.Producer value);



  /** Property type reference, references the previousBalance property. */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PREVIOUSBALANCE_PROP =
          new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(ProducerStatementStubI.TYPE, "PreviousBalance") ;

  /**
   * The MonetaryAmount view has its own PREVIOUSBALANCE_PROP, separate from the _AMT and _CUR
   * constants for its parts.
   */
  gw.pl.currency.MonetaryAmount getPreviousBalance();



  /** Property type reference, references the previousBalance_amt property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> PREVIOUSBALANCE_AMT_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "PreviousBalance_amt") ;

   /**
    * This is the amount part of the balance. BigDecimal equality depends on scale, so use
    * compareTo to compare values.
    */
   java.math.BigDecimal getPreviousBalance_amt();



  /** Property type reference, references the previousBalance_cur property. */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PREVIOUSBALANCE_CUR_PROP =
          new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ProducerStatementStubI.TYPE, "PreviousBalance_cur") ;

   /**
    * This is the currency part of the balance, held as a typekey.
    */
   gw.pl.currency.typekey.Currency getPreviousBalance_cur();



  /** Property type reference, references the statementDate property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> STATEMENTDATE_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "StatementDate") ;

  /**
   * StatementDate is a java.util.Date column referenced by STATEMENTDATE_PROP.
   */
  java.util.Date getStatementDate();



  /** Property type reference, references the statementNumber property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> STATEMENTNUMBER_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "StatementNumber") ;

  /**
   * The stub reads and writes this property through the ForCodegen field methods, unlike the
   * others.
   */
  java.lang.String getStatementNumber();



  /** Property type reference, references the type property. */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP =
          new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ProducerStatementStubI.TYPE, "Type") ;

   /**
    * Returns the statement's type typekey. Don't confuse it with the TYPE constant above, the
    * entity type reference that every property constant is built on.
    */
   gw.bc.invoice.typekey.ProducerStatementType getType();



  /** Property type reference, references the retiredValue property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "RetiredValue") ;



  /** Property type reference, references the createTime property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "CreateTime") ;



  /** Property type reference, references the updateTime property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "UpdateTime") ;



  /** Property type reference, references the createUser property. */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
          new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ProducerStatementStubI.TYPE, "CreateUser") ;



  /** Property type reference, references the updateUser property. */
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
          new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ProducerStatementStubI.TYPE, "UpdateUser") ;



  /** Property type reference, references the beanVersion property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "BeanVersion") ;



  /** Property type reference, references the id property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "ID") ;



  /** Property type reference, references the publicID property. */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
          new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ProducerStatementStubI.TYPE, "PublicID") ;



  /** Property type reference, references the currency property. */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
          new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ProducerStatementStubI.TYPE, "Currency") ;



  /**
   * The entity was added to the database.
   */
  String PRODUCERSTATEMENTADDED_EVENT = "ProducerStatementAdded";
  /**
   * The entity was modified in the database.
   */
  String PRODUCERSTATEMENTCHANGED_EVENT = "ProducerStatementChanged";
  /**
   * The entity was removed from the database.
   */
  String PRODUCERSTATEMENTREMOVED_EVENT = "ProducerStatementRemoved";

}
