/*
 * Request body that carries the id of the enterprise to switch to.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.index;

public class SwitchEnterpriseValidator {
    private String enterpriseId;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
