/*
 * Repository for AuditDetailsA that holds no state and sends no requests.
 */
package com.torvelio.jfps.ui.home.mvp;

public class AuditDetailsAModel implements AuditDetailsAConTract.Repository {

    public AuditDetailsAModel() {
    }
    
    
}
