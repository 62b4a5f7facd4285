/*
 * Holds the payment options: a WeChat flag and a list of bank-transfer accounts, each of which can
 * be marked selected.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

public class PaymentConfigListVO {
    // 1 when WeChat pay is offered
    private int isHaveWx;
    private List<PaymentMethodConfigList> paymentMethodConfigList;

    public int getIsHaveWx() {
        return isHaveWx;
    }

    public List<PaymentMethodConfigList> getPaymentMethodConfigList() {
        return paymentMethodConfigList;
    }

    /**
     * One bank-transfer account: bank, branch, account number and payee, plus a selection flag
     * that only this class's setter changes.
     */
    public static class PaymentMethodConfigList {
        private String bankName;
        private String bankBranch;
        private String bankAccount;
        private String payeeCompany;
        // chosen row in the list, null until tapped
        private Boolean select;

        public String getBankName() {
            return bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getPayeeCompany() {
            return payeeCompany;
        }

        /**
         * Returns the boxed flag, which starts as null. Boolean.TRUE.equals(getSelect()) avoids a
         * NullPointerException where unboxing would throw one.
         */
        public Boolean getSelect() {
            return select;
        }

        /**
         * Marking one row as chosen does not clear the other rows. Keeping a single selection is
         * left to the caller.
         */
        public void setSelect(Boolean select) {
            this.select = select;
        }
    }
}
