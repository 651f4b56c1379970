/*
 * An empty interface with no methods, implemented by DataModelImp.
 */
package com.zenlario.learnenglish.app.activity.level.model;

public interface DataModel {

}
