package gw.bc.document.entity;

import com.elnovio.bc.domain.document.impl.DocumentCoreExtMethods;

import gw.pl.document.entity.Document;

/*
  Extension to entity Document

 */
public interface DocumentCoreExt extends DocumentCoreExtMethods, Document {
}
