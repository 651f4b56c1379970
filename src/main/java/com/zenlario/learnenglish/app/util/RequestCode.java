/*
 * Enum of request codes; getCode gives each one's int, 123 for VIDEO_PREVIEW.
 */
package com.zenlario.learnenglish.app.util;

public enum RequestCode {
    VIDEO_PREVIEW(123);

    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    private RequestCode(int code) {
        this.code = code;
    }
}
