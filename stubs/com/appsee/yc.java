// Stand-in for the Appsee SDK's internal string helper yc (not served by any registry), as ll.java
// calls it. Decodes nothing: the string is handed back as it is.
package com.appsee;

final class yc {

    private yc() {
    }

    static String A(String s) {
        return s;
    }
}
