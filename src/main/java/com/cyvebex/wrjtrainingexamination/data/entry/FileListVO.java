package com.cyvebex.wrjtrainingexamination.data.entry;

/**
 * An uploaded file: original file name and the path the file server returned.
 */
public class FileListVO {
    private String fileName;
    private String filePath;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
