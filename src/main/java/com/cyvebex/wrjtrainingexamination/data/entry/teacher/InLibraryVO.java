/*
 * Bundles four kinds of warehouse-entry form (borrow, lease, purchase and receive), each held both
 * as a single record and as a list. Every accessor only reads or writes its field.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class InLibraryVO {
    /**
     * Nothing in this class links a kind's single record to its list or requires either one to be
     * set. Callers must null-check whichever one they read.
     */
    private BorrowFromVO borrowFrom;
    private LeaseFormVO leaseForm;
    private PurchaseVO purchase;
    private ReceiveFormVO receiveForm;
    /**
     * The list getters return the stored lists themselves, not copies, so changes by a caller show
     * up here.
     */
    private List<BorrowFromVO> borrowFromList;
    private List<LeaseFormVO> leaseFormList;
    private List<PurchaseVO> purchaseList;
    private List<ReceiveFormVO> receiveFormList;

    public BorrowFromVO getBorrowFrom() {
        return borrowFrom;
    }

    public void setBorrowFrom(BorrowFromVO borrowFrom) {
        this.borrowFrom = borrowFrom;
    }

    public LeaseFormVO getLeaseForm() {
        return leaseForm;
    }

    public void setLeaseForm(LeaseFormVO leaseForm) {
        this.leaseForm = leaseForm;
    }

    public PurchaseVO getPurchase() {
        return purchase;
    }

    public void setPurchase(PurchaseVO purchase) {
        this.purchase = purchase;
    }

    public ReceiveFormVO getReceiveForm() {
        return receiveForm;
    }

    public void setReceiveForm(ReceiveFormVO receiveForm) {
        this.receiveForm = receiveForm;
    }

    public List<BorrowFromVO> getBorrowFromList() {
        return borrowFromList;
    }

    public void setBorrowFromList(List<BorrowFromVO> borrowFromList) {
        this.borrowFromList = borrowFromList;
    }

    public List<LeaseFormVO> getLeaseFormList() {
        return leaseFormList;
    }

    public void setLeaseFormList(List<LeaseFormVO> leaseFormList) {
        this.leaseFormList = leaseFormList;
    }

    public List<PurchaseVO> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseVO> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public List<ReceiveFormVO> getReceiveFormList() {
        return receiveFormList;
    }

    public void setReceiveFormList(List<ReceiveFormVO> receiveFormList) {
        this.receiveFormList = receiveFormList;
    }
}
