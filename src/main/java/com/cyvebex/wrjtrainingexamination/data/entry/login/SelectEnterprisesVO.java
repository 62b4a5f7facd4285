/*
 * Pairs an enterprise id with its logo. Only the id can be set; the logo is read-only.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.login;

public class SelectEnterprisesVO {
    private String eId;
    private String enterpriseLogo;

    public String geteId() {
        return eId;
    }

    public void seteId(String eId) {
        this.eId = eId;
    }

    public String getEnterpriseLogo() {
        return enterpriseLogo;
    }
}
