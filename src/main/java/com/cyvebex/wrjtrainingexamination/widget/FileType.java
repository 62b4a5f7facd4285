package com.cyvebex.wrjtrainingexamination.widget;

import java.util.Locale;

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
        // Matches a ".pdf" extension at the end of the path, ignoring case. For example, "A.PDF" passes and
        // "a.pdf.txt" does not.
        if (filePath.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            return true;
        }
        return false;
    }
}
