/*
 * A callback that receives the single success flag from DataModelImp's request.
 */
package com.zenlario.learnenglish.app.activity.level.model;

public interface GetListener {
    void getResultAfterRequestWithParameter(Boolean response);
}
