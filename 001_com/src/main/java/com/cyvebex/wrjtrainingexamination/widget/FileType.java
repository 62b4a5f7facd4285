package com.cyvebex.wrjtrainingexamination.widget;

import me.rosuh.filepicker.R;

public class FileType implements me.rosuh.filepicker.filetype.FileType {

    private String fileType;

    public FileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public int getFileIconResId() {
        return R.drawable.ic_pdf_file_picker;
    }

    @Override
    public String getFileType() {
        return fileType;
    }

    @Override
    public boolean verify(String filePath) {
        // Matches ".pdf" anywhere in the path, case-sensitive. For example, "a.pdf.txt" passes and
        // "A.PDF" does not.
        if (filePath.contains(".pdf")) {
            return true;
        }
        return false;
    }
}
