/*
 * Declares what a PDF view reports back: download and display results as file paths or errors,
 * loading state, and a contract HTML preview or its failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import androidx.lifecycle.LifecycleOwner;

/**
 * PDF
 */
public interface PDFContract {
    interface View extends LifecycleOwner {
        void downloadSuccess(String path);

        void downloadError();

        void showLoading();

        void hideLoading();

        void showPDF(String path);

        void showPDFError();

        void contractHtmlPreviewOnSuccess(String data);

        void contractHtmlPreviewFailure(String msg);
    }

}
