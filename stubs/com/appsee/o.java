// Stand-in for the Appsee SDK's internal task type o (not served by any registry), as ll.java runs it.
package com.appsee;

interface o {
    void g() throws Exception;
}
